package com.welsalia.wechatloginpay;

/** This module's data binding mapper: it owns no layout of this app. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
