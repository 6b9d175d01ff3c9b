/*
 * Observer that hands each value it receives, null included, to the lambda given at construction,
 * whatever type it was built with.
 */
package com.galvovia.iseasytotravel.module.planning

import androidx.lifecycle.Observer

/**
 * 将 LiveData 的变化转交给回调
 */
class CallbackObserver(
    val type: Int, val callback: (t: Any?) -> Unit
) : Observer<Any?> {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onChanged(t: Any?) {
        when (type) {
            DEFAULT_TYPE -> {
                callback(t)
            }
            else -> {
                callback(t)
            }
        }
    }
}
