package com.galvovia.iseasytotravel.module.travel

import androidx.lifecycle.Observer

/**
 * Both branches call callback, so id has no effect.
 */
class WeatherObserver(val id: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (id) {
            0 -> {
                callback(t)
            }
            else -> {
                callback(t)
            }
        }

    }
}
