/*
 * A spinner screen: the fragment binds itself and a Koin-provided DecisionViewModel to the layout,
 * and both the start button and the start image spin ivRotate by a random angle. When the activity
 * is created it also requests the "interstitial_ad_home" interstitial ad with an empty callback.
 */
package com.galvovia.iseasytotravel.module.decision

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.welsalia.base.arch.BaseViewModel
import com.galvovia.iseasytotravel.databinding.FragmentDecisionBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DecisionFragment : MYBaseFragment<FragmentDecisionBinding, DecisionViewModel>() {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    val decisionViewModel by viewModel<DecisionViewModel>()

    /**
     * Returns the injected instance, so the base class and the binding share one view model.
     */
    override val mViewModel: DecisionViewModel get() {
        return decisionViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(decisionViewModel)
        mViewBinding.setLifecycleOwner(this)

        mViewBinding.btnStart.setOnClickListener { startRotateAnimation() }

        mViewBinding.ivStart.setOnClickListener { startRotateAnimation() }

        showInterstitialAd("interstitial_ad_home", NoOpAction)
    }

    /**
     * 启动旋转动画
     */
    fun startRotateAnimation() {
        // 定义一个 ObjectAnimator，使 ImageView 进行旋转
        val randomAngle = (400..1000).random().toFloat() // 随机度数

        // Each spin starts again from 0°, not from where the last one stopped. An angle of 730
        // ends 10° past two full turns.
        val rotateAnimator = ObjectAnimator.ofFloat(
            mViewBinding.ivRotate,
            "rotation",
            0f,
            randomAngle
        ).apply {
            duration = 2000L
            // Slows down toward the end, like a wheel coming to rest.
            interpolator = FastOutSlowInInterpolator()
        }

        rotateAnimator.start()
    }
}
