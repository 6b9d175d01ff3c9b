/*
 * Sets up the cancel-confirmation dialog for one collected bus line as a function applied to a
 * CommonBindDialog: it picks the layout, centers the dialog and wires the dismiss action and both
 * buttons. The collect, its row binding and the adapter are captured here and handed on to the
 * listeners, which do the actual work.
 */
package com.galvovia.iseasytotravel.module.collect

import android.view.Gravity
import com.welsalia.common.module.main.NotifyCollectRemoveListener
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.databinding.DialogcancelBinding
import com.galvovia.iseasytotravel.databinding.ItemCollectBusDetailBinding
import com.rainy.dialog.CommonBindDialog

class CancelDialogConfigurer(
    private val collect: BusCollect,
    private val binding: ItemCollectBusDetailBinding,
    private val adapter: CollectLineAdapter,
) : (CommonBindDialog<DialogcancelBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogcancelBinding>) {
        dialog.layoutId = R.layout.dialogcancel
        dialog.setGravity(Gravity.CENTER)
        // The dismiss action gets the same row binding that the close button's listener receives.
        dialog.dismissAction = SetCollectCheckedAction(binding)
        // Both listeners get boundDialog, the instance passed to bindAction, so each button acts on
        // the dialog it was bound in.
        dialog.bindAction = { dialogCancelBinding, boundDialog ->
            dialogCancelBinding.dialogClose.setOnClickListener(ClickDispatchListener(boundDialog, binding, 0))
            dialogCancelBinding.dialogNotarize.setOnClickListener(NotifyCollectRemoveListener(1, adapter, collect, boundDialog))
        }
    }
}
