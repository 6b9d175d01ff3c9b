/*
 * Drives the header view's size from an animator, applying each frame's value to both axes so the
 * header scales evenly.
 */
package com.galvovia.iseasytotravel.module.subway

import android.animation.ValueAnimator

/**
 * 顶部图标缩放动画的监听：每次数值变化时，同步更新进城页头图的缩放比例。
 */
class HeadScaleAnimatorListener(val activity: NoCityActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.mViewBinding.head.scaleX = animation.animatedValue as Float
        activity.mViewBinding.head.scaleY = animation.animatedValue as Float
    }
}
