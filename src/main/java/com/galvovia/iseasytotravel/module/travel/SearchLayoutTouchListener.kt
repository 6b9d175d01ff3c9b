/*
 * Hides the soft keyboard of the search fragment's searchLayout whenever a drag moves across the
 * view.
 */
package com.galvovia.iseasytotravel.module.travel

import android.view.MotionEvent
import android.view.View
import com.galvovia.iseasytotravel.util.KeyboardUtil

class SearchLayoutTouchListener(val fragment: SearchCityFragment):View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                KeyboardUtil.hideKeyboard(fragment.mViewBinding.searchLayout)
            }
        }
        // Only move events are consumed; taps and other actions return false and pass on.
        return event.action==MotionEvent.ACTION_MOVE
    }
}
