package com.welsalia.common.module.mine.httplog

import android.view.View
import com.galvovia.iseasytotravel.module.travel.TravelFragment
import com.rainy.dialog.BaseDialog
import kotlin.jvm.internal.Ref

/** The tools dialog's "try once": what the countdown would do at its end, now (the reward video, the dialog closed). */
class ConfirmClickListener(private val kind: Int, private val target: Any, private val dialogRef: Ref.ObjectRef<BaseDialog>) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val timer = (target as TravelFragment).countDownTimer
        timer?.cancel()
        timer?.onFinish() ?: dialogRef.element?.dismiss()
    }
}
