package com.galvovia.iseasytotravel.module.travel

import android.app.Dialog
import android.view.View
import com.galvovia.iseasytotravel.databinding.DialogRewardPinBinding

/** Binds the tools' VIP dialog: its close, "try once" and pay buttons, and the countdown "try once" starts. */
class VipDialogAction(
    private val fragment: TravelFragment,
    private val close: View.OnClickListener,
    private val confirm: View.OnClickListener,
    private val confirmPay: View.OnClickListener
) : (DialogRewardPinBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogRewardPinBinding, dialog: Dialog) {
        binding.onClickClose = close
        binding.onClickConfirm = confirm
        binding.onClickPay = confirmPay
        fragment.countDownTimer = PinRewardCountdownTimer(binding, fragment, dialog)
    }
}
