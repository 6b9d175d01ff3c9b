/*
 * Shows the screen opened when no city is available, with a VIP icon and a header that pulse in
 * size. initData sets the VIP icon's visibility from config and VIP status. It then starts an
 * endless scale animation on both views and cancels it when the activity is destroyed. goToVip
 * opens the VIP screen, and appViewModelLazy gives deferred access to the app-wide view model.
 */
package com.galvovia.iseasytotravel.module.subway

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welsalia.common.VipHelper
import com.welsalia.common.util.ConfigHelper
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.databinding.ActivityNoCityBinding
import com.welsalia.base.arch.BaseActivity
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoCityActivity : BaseActivity<ActivityNoCityBinding, NoCityViewModel>() {
    private val viewModel: NoCityViewModel by viewModel()

    val appViewModelLazy = lazy {
        MyApplication.instance.getAppViewModel()
    }

    override fun bindBinding() {
        mViewBinding.onClickListener = this
        mViewBinding.viewModel = mViewModel
    }

    override fun initData() {
        when {
            // The icon shows only when ordering is enabled and the user is not VIP; the animation
            // below still scales it when hidden.
            ConfigHelper.isOpenOrder() && !VipHelper.isVip(this) -> {
                mViewBinding.ivVip.visibility = View.VISIBLE
            }

            else -> mViewBinding.ivVip.visibility =
                View.GONE
        }

        // Scale runs from 0.7 to 1 in 500 ms and then back, so one full pulse takes 1000 ms. The
        // overshoot interpolator briefly pushes values past both ends.
        var scaleAnimation = ValueAnimator.ofFloat(0.7f, 1f)
        scaleAnimation.setDuration(500)
        scaleAnimation.interpolator = AnticipateOvershootInterpolator()
        scaleAnimation.repeatCount = ValueAnimator.INFINITE
        scaleAnimation.repeatMode = ValueAnimator.REVERSE
        scaleAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // animatedValue is a boxed Float because the animator was built with ofFloat.
                val scale = animation.animatedValue as Float
                mViewBinding.ivVip.setScaleX(scale)
                mViewBinding.ivVip.setScaleY(scale)
                mViewBinding.head.setScaleX(scale)
                mViewBinding.head.setScaleY(scale)
            }
        })
        scaleAnimation.start()
        // The animation repeats forever, so it ends with the page.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) scaleAnimation.cancel() })
    }

    fun goToVip(view: View) {
        VipFragment.start(this)
    }

    override val mViewModel get() = viewModel
}
