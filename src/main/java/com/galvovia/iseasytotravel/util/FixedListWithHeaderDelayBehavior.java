/*
 * Extends the AppBarLayout behavior so that a fling, which is a non-touch nested scroll, stops
 * once the header reaches an edge. Both overrides first let the base behavior move the header and
 * then read the header's offset. If the fling still pushes toward the edge already reached, they
 * stop the target's non-touch nested scroll. Touch scrolling is left unchanged.
 */
package com.galvovia.iseasytotravel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {

    public FixedListWithHeaderDelayBehavior() {
        super();
    }

    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // This runs first so that the offset read below already includes what this pre-scroll
        // moved.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int headerHeight = child.getTotalScrollRange();
            int currentOffset = getTopAndBottomOffset();
            //dy<0，列表向上滑动列表顶部; dy>0，列表向下滑动列表底部。
            //currentOffset = 0 展开顶部状态；currentOffset = -headerHeight 收缩底部状态。
            if ((dy < 0 && currentOffset == 0) || (dy > 0 && currentOffset == -headerHeight)){
                // For example, with a scroll range of 300 px and an offset of -300, a dy of 20
                // ends the fling; with an offset of -120, the fling goes on.
                ViewCompat.stopNestedScroll(target,ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Runs the same test after the scroll, using the distance the target itself consumed
        // instead of the pre-scroll delta.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int headerHeight = child.getTotalScrollRange();
            int currentOffset = getTopAndBottomOffset();
            //dyConsumed<0，列表向上滑动列表顶部; dyConsumed>0，列表向下滑动列表底部。
            //currentOffset = 0 展开顶部状态；currentOffset = -headerHeight 收缩底部状态。
            if ((dyConsumed < 0 && currentOffset == 0) || (dyConsumed > 0 && currentOffset == -headerHeight)) {
                ViewCompat.stopNestedScroll(target,ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
