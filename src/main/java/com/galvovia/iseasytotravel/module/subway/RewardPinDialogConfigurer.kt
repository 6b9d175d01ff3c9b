package com.galvovia.iseasytotravel.module.subway

import com.google.android.material.search.j_2
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.module.collect.ClickDispatchListener
import com.rainy.dialog.CommonBindDialog

/**
 * 奖励 Pin 弹窗的配置方法：设置布局、透明度、宽高占比和绑定按钮事件。
 */
class RewardPinDialogConfigurer(
    private val closeClickListener: DialogDismissListener,
    private val confirmClickListener: ClickDispatchListener,
    private val confirmPayClickListener: j_2,
) : (CommonBindDialog) -> Unit {
    /**
     * scaleW 0.8 and scaleH 0.6 give the dialog's width and height shares. The buttons get their
     * listeners through RewardPinBindAction.
     */
    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutRes = R.layout.dialog_reward_pin
        dialog.alpha = 0f
        dialog.scaleW = 0.8f
        dialog.scaleH = 0.6f
        dialog.bindAction = RewardPinBindAction(closeClickListener, confirmClickListener, confirmPayClickListener)
    }
}
