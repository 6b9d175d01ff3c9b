// Stand-in for the data binding mapper of com.rainy.mvvm.databinding's library (not served): it owns no layout of this app.
package com.rainy.mvvm.databinding;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
