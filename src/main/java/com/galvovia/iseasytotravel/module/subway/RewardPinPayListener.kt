package com.galvovia.iseasytotravel.module.subway

import android.view.View
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/** The reward-pin dialog's pay button: closes the dialog and opens the VIP page. */
class RewardPinPayListener(
    private val fragment: HomeSubwayFragment,
    private val dialogRef: Ref.ObjectRef<CommonBindDialog<*>?>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialogRef.element?.dismiss()
        VipFragment.start(fragment.requireActivity())
    }
}
