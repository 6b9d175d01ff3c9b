package com.galvovia.iseasytotravel.module.travel

import androidx.lifecycle.Observer

/**
 * Both branches call callback, so id has no effect.
 */
class TeDayObserver(val id: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(weather: Any?) {
        when (id) {
            0 -> {
                callback(weather)
            }
            else -> {
                callback(weather)
            }
        }
    }
}
