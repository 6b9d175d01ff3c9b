package com.galvovia.iseasytotravel.module.mine.vip

import android.app.Dialog
import android.view.View

/** The back dialog's close: leaves the VIP page. */
class VipCloseClickListener(private val dialog: Dialog, private val fragment: VipFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        fragment.navigateBack()
    }
}
