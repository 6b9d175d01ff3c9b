/*
 * Configures a CommonBindDialog before it shows: its width ratio, its layout, no cancelling by the
 * back key or an outside touch, and a VipBackDialogBinder as its bindAction.
 */
package com.galvovia.iseasytotravel.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.DialogVipBackBinding
import com.rainy.dialog.CommonBindDialog

class VipDialogInitializer(
    private val goodInfo: GoodInfo,
    private val fragment: VipFragment
) : Function1<CommonBindDialog<DialogVipBackBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogVipBackBinding>) {
        dialog.widthRatio(0.86f)
        dialog.layoutId = R.layout.dialog_vip_back
        // With both cancel paths off, closing the dialog rests on the click handlers the binder
        // attaches.
        dialog.isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.bindAction = VipBackDialogBinder(dialog, goodInfo, fragment)
    }

}
