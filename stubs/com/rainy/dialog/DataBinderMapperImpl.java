// Stand-in for the data binding mapper of com.rainy.dialog's library (not served): it owns no layout of this app.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
