// com.rainy.dialog stand-in: makes a CommonBindDialog set up by the given block.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object BindDialogFactory {
    @JvmStatic
    fun <B : ViewDataBinding> create(config: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
        CommonBindDialog<B>().apply(config)
}

fun <B : ViewDataBinding> bindDialog(config: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    BindDialogFactory.create(config)
