package com.galvovia.iseasytotravel.module.travel

import androidx.lifecycle.Observer

/**
 * Both branches call pit, so id has no effect.
 */
class TeDayObserver(val id: Int, val pit: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(weather: Any?) {
        when (id) {
            0 -> {
                pit(weather)
            }
            else -> {
                pit(weather)
            }
        }
    }
}
