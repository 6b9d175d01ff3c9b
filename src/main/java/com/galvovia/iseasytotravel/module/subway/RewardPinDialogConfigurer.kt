package com.galvovia.iseasytotravel.module.subway

import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.DialogRewardPinBinding
import com.galvovia.iseasytotravel.module.collect.ClickDispatchListener
import com.rainy.dialog.CommonBindDialog

/**
 * 奖励 Pin 弹窗的配置方法：设置布局、透明度、宽高占比和绑定按钮事件。
 */
class RewardPinDialogConfigurer(
    private val closeClickListener: DialogDismissListener,
    private val confirmClickListener: ClickDispatchListener,
    private val confirmPayClickListener: RewardPinPayListener,
) : (CommonBindDialog<DialogRewardPinBinding>) -> Unit {
    /**
     * widthRatio 0.8 and heightRatio 0.6 give the dialog's width and height shares. The buttons get their
     * listeners through RewardPinBindAction.
     */
    override fun invoke(dialog: CommonBindDialog<DialogRewardPinBinding>) {
        dialog.layoutId = R.layout.dialog_reward_pin
        dialog.dimAmount = 0f
        dialog.widthRatio(0.8f)
        dialog.heightRatio(0.6f)
        dialog.bindAction = RewardPinBindAction(closeClickListener, confirmClickListener, confirmPayClickListener)
    }
}
