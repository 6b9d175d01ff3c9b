package com.galvovia.iseasytotravel.module.travel

import androidx.lifecycle.Observer

/**
 * Both branches call pit, so id has no effect.
 */
class WeatherObserver(val id: Int, val pit: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (id) {
            0 -> {
                pit(t)
            }
            else -> {
                pit(t)
            }
        }

    }
}
