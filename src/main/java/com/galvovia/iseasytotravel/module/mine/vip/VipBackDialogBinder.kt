/*
 * Fills the dialog's binding when the dialog calls it with that binding and its Dialog.
 * VipDialogInitializer installs it as bindAction. It sets goodInfo as the layout's viewModel and
 * attaches close, Wechat, Qq and pay click handlers, each given the fragment or dialog it needs.
 */
package com.galvovia.iseasytotravel.module.mine.vip

import android.app.Dialog

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.httplog.QqClickListener
import com.welsalia.common.module.mine.httplog.WechatClickListener
import com.galvovia.iseasytotravel.databinding.DialogVipBackBinding
import com.rainy.dialog.CommonBindDialog
import pay.PayClickListener

class VipBackDialogBinder(
    private val bindDialog: CommonBindDialog<DialogVipBackBinding>,
    private val goodInfo: GoodInfo,
    private val fragment: VipFragment
) : Function2<DialogVipBackBinding , Dialog , Unit>{
    override fun invoke(binding: DialogVipBackBinding, dialog: Dialog) {
        // The dialog is the lifecycle owner, so LiveData used by the layout's bindings follows the
        // dialog's lifecycle.
        binding.setLifecycleOwner(bindDialog)
        binding.viewModel = goodInfo
        //关闭弹窗
        binding.onClickClose = VipCloseClickListener(dialog, fragment, 0)
        binding.onClickWechat = WechatClickListener(2, binding , fragment)
        binding.onClickQq = QqClickListener(1, binding, fragment)
        //支付按钮的点击事件
        binding.onClickPay = PayClickListener(1, fragment, goodInfo, dialog)
    }
}
