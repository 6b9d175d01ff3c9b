/*
 * Lists the VIP goods from its view model, lets the user pick one good and a pay channel, and pays
 * for the pick. A goods click sets selected, and the selected observer sets the pay button's text.
 * Both the back arrow and the system back go through showBackDialog. That method leaves at once
 * when nothing is picked; otherwise it sets WeChat as the channel and shows the dialog built by
 * VipDialogInitializer.
 */
package com.galvovia.iseasytotravel.module.mine.vip

import adapter.ItemAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import app.util.ToastHelper
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.FragmentVipBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.mine.vip.VipViewModel.Companion.PAY_QQ
import com.galvovia.iseasytotravel.module.mine.vip.VipViewModel.Companion.PAY_WECHAT
import com.rainy.dialog.bindDialog
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.httplog.QqClickListener
import com.welsalia.common.module.mine.httplog.WechatClickListener
import com.welsalia.wechatloginpay.WechatAccount
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The VIP page: the goods, the pay channel and the pay button; leaving it shows the back dialog. */
class VipFragment : MYBaseFragment<FragmentVipBinding, VipViewModel>() {
    /**
     * The fragment's arguments, or an empty Bundle when there are none, are passed to
     * VipViewModel's constructor.
     */
    override val mViewModel: VipViewModel by viewModel { parametersOf(arguments ?: Bundle()) }

    private val goodsAdapter = object : CommonAdapter<GoodInfo>(2, ListHelper.getSimpleItemCallback(),
        ItemAdapter.OnItemClickListener { _, _, item, _ -> mViewModel.selected.value = item }) {
        override fun getItemLayoutId() = R.layout.item_vip_good
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.recyclerView.adapter = goodsAdapter
    }

    override fun bindListeners() {
        mViewBinding.back.setOnClickListener { showBackDialog() }
        mViewBinding.payWechat.setOnClickListener(WechatClickListener(PAY_WECHAT, mViewBinding, this))
        mViewBinding.payQq.setOnClickListener(QqClickListener(PAY_QQ, mViewBinding, this))
        // Nothing happens when no good is selected.
        mViewBinding.btnPay.setOnClickListener { mViewModel.selected.value?.let { pay(it) } }
        // This callback is tied to the view's lifecycle and starts enabled, so while the view
        // lives the system back shows the dialog instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showBackDialog()
        })
    }

    override fun observeData() {
        mViewModel.goods.observe(viewLifecycleOwner) { goodsAdapter.submitList(it) }
        // A null selection sets the text to null, which clears the button's label.
        mViewModel.selected.observe(viewLifecycleOwner) { mViewBinding.btnPay.text = it?.let { "¥${it.price} 立即开通" } }
    }

    /**
     * Records the pay type and checks the matching radio button in the given binding's root; any
     * type other than PAY_WECHAT checks the QQ button.
     */
    fun choosePay(type: Int, binding: ViewDataBinding) {
        mViewModel.payType = type
        binding.root.findViewById<RadioButton>(if (type == PAY_WECHAT) R.id.payWechat else R.id.payQq).isChecked = true
    }

    /** Pays for [good] with the chosen pay type; it counts as done only once the user is VIP. */
    fun pay(good: GoodInfo) {
        // isVip is checked only when pay returns true, because && short-circuits.
        val paid = WechatAccount.pay(good.name, mViewModel.payType) && VipHelper.isVip(requireContext())
        ToastHelper.showToast(this, if (paid) "开通成功" else "支付未完成")
    }

    private fun showBackDialog() {
        val good = mViewModel.selected.value ?: return navigateBack()
        // Resets the channel to WeChat before the dialog shows, whatever channel the user had
        // picked.
        choosePay(PAY_WECHAT, mViewBinding)
        bindDialog(VipDialogInitializer(good, this)).show(this)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) = ActivityRouter.from(activity).startFragment(VipFragment::class.java)
    }
}
