/*
 * Drives the travel tools screen: the layout calls openTool with a tool number, which either opens
 * the weather, temperature, line or decision page, or calls
 * SimulatedCallFragment.VisibilityHelper.notifyVisibility with true or false. Tools 5 and 6 are
 * gated. While the VIP switch is on, the user is not VIP and dialogShown is false, showVipDialog
 * opens a reward dialog instead of running the tool. The same switch and VIP check decide whether
 * the toolsVip marker is visible.
 */
package com.galvovia.iseasytotravel.module.travel

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.VipHelper
import com.welsalia.common.module.mine.httplog.CloseClickListener
import com.welsalia.common.module.mine.httplog.ConfirmClickListener
import com.welsalia.common.util.AppSwitchUtil
import com.welsalia.topon.module.reward.RewardAdHelper
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.DialogRewardPinBinding
import com.galvovia.iseasytotravel.databinding.FragmentTravelBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.decision.DecisionFragment
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelFragment : MYBaseFragment<FragmentTravelBinding, TravelViewModel>() {
    private val viewModel: TravelViewModel by viewModel()

    /**
     * Read only by openTool; while false, gated tools open the VIP dialog instead of running the
     * tool.
     */
    var dialogShown = false
    /**
     * Cancelled by the VIP dialog's dismissAction; a null value means there is nothing to cancel.
     */
    var countDownTimer: CountDownTimer? = null

    companion object {
        const val NO_ACTION = 0
    }
    /**
     * Lazy so that requireActivity runs at first use, which must happen while the fragment is
     * attached.
     */
    val rewardHelper by lazy {
        RewardAdHelper(requireActivity(), this, TravelRewardUnlockCallback(this))
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            page = this@TravelFragment
            viewModel = this@TravelFragment.viewModel
            setLifecycleOwner(this@TravelFragment)
        }
        mViewBinding.apply {
            // Hidden when the VIP switch is off or the user is already VIP, so it shows only for a
            // non-VIP user with the switch on.
            if (!AppSwitchUtil.isVipOpen() || VipHelper.isVip(requireContext())) {
                toolsVip.visibility = View.GONE
            } else {
                // 没开通会员的显示该标识
                toolsVip.visibility = View.VISIBLE
            }
        }
    }
    fun showVipDialog() {
        // The click listeners are built holding this empty reference before the dialog exists.
        val dialogRef = Ref.ObjectRef<BaseDialog>()
        val closeClickListener: View.OnClickListener = CloseClickListener(4, this, dialogRef)
        val confirmClickListener: View.OnClickListener = ConfirmClickListener(3, this, dialogRef)
        val confirmPayClickListener: View.OnClickListener = ConfirmPayClickListener(this)
        val dialog = bindDialog<DialogRewardPinBinding> {
            layoutId = R.layout.dialog_reward_pin
            dimAmount = 0f
            widthRatio(0.8f)
            heightRatio(0.6f)
            bindAction = VipDialogAction(this@TravelFragment, closeClickListener, confirmClickListener, confirmPayClickListener)
            dismissAction = { countDownTimer?.cancel() }
        }
        // Filled after the dialog is built and before show, so the reference is set by the time
        // the dialog is on screen.
        dialogRef.element = dialog
        dialog.show(this)
    }
    // 这里处理跳转
    // 1：天气 2：温度 3：线路 4：决策 5、6：模拟来电
    fun openTool(position: Int) {
        fun gotoPage() {

            when(position) {
                1 -> {
                    ActivityRouter.from(this).startFragment(WeatherFragment::class.java)
                }
                2 -> {
                    ActivityRouter.from(this).startFragment(TemperatureFragment::class.java)
                }
                3 -> {
                    ActivityRouter.from(this).startFragment(LineFragment::class.java)
                }
                4 -> {
                    ActivityRouter.from(this).startFragment(DecisionFragment::class.java)
                }
                5 -> {
                    SimulatedCallFragment.VisibilityHelper.notifyVisibility(this, true)
                }
                6 -> {
                    SimulatedCallFragment.VisibilityHelper.notifyVisibility(this, false)
                }

            }
        }
        fun isVipOk(): Boolean {
            return AppSwitchUtil.isVipOpen() && !VipHelper.isVip(requireContext())
        }


        // Numbers outside 1 to 6 match no branch and do nothing. For example, 5 with the switch
        // on, a non-VIP user and dialogShown false opens the dialog, while the same tap from a VIP
        // user calls notifyVisibility(this, true).
        when(position) {
            1 -> {
                gotoPage()
            }
            2 -> {
                gotoPage()
            }
            3 -> {
                gotoPage()
            }
            4 -> {
                gotoPage()
            }
            5 -> {
                if (isVipOk() && !dialogShown) {
                    showVipDialog()
                } else {
                    gotoPage()
                }
            }
            6 -> {
                if (isVipOk() && !dialogShown) {
                    showVipDialog()
                } else {
                    gotoPage()
                }
            }
        }

    }

    /**
     * Gives the base fragment the Koin-injected view model.
     */
    override val mViewModel get() = viewModel
}
