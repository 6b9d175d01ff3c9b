/*
 * Dialog binding step that hands three click listeners to the reward-pin layout's binding
 * variables, which the layout's buttons then use.
 */
package com.galvovia.iseasytotravel.module.subway

import android.app.Dialog
import android.view.View
import com.galvovia.iseasytotravel.databinding.DialogRewardPinBinding

/**
 * 奖励 Pin 弹窗的绑定方法：把关闭、确认、支付三个回调事件绑定到弹窗按钮。
 */
class RewardPinBindAction(
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val confirmPayClickListener: View.OnClickListener,
) : (DialogRewardPinBinding, Dialog) -> Unit {
    /**
     * The Dialog argument belongs to the expected signature, and only the binding is changed here.
     */
    override fun invoke(binding: DialogRewardPinBinding, dialog: Dialog) {
        binding.onClickClose = closeClickListener
        binding.onClickConfirm = confirmClickListener
        binding.onClickPay = confirmPayClickListener
    }
}
