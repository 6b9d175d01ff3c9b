/*
 * Hides the keyboard of the search-city fragment's search layout while the user drags. Only move
 * events are consumed, so taps and other events pass on.
 */
package com.galvovia.iseasytotravel.module.travel

import android.view.MotionEvent
import android.view.View
import com.galvovia.iseasytotravel.util.KeyboardUtil

internal class SearchCityTouchListener(private val searchFragment: WeatherSearchCityFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean = with(searchFragment) {
        if (event.action == MotionEvent.ACTION_MOVE) {
            KeyboardUtil.hideKeyboard(mViewBinding.searchLayout)
        }
        event.action == MotionEvent.ACTION_MOVE
    }
}
