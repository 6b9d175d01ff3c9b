package com.welsalia.common.module.mine.httplog

import android.view.View
import com.galvovia.iseasytotravel.module.travel.TravelFragment
import com.rainy.dialog.BaseDialog
import kotlin.jvm.internal.Ref

/** The tools dialog's "try once": starts the countdown, at whose end the reward video plays. */
class ConfirmClickListener(private val kind: Int, private val target: Any, private val dialogRef: Ref.ObjectRef<BaseDialog>) :
    View.OnClickListener {
    override fun onClick(view: View) {
        view.isEnabled = false
        (target as TravelFragment).countDownTimer?.start()
    }
}
