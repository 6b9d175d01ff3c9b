/*
 * Lets a callback act as a LiveData observer, passing on every value, null included.
 */
package com.galvovia.iseasytotravel.module.subway

import androidx.lifecycle.Observer

class ObserverCallbackAdapter(private val callback: Function1Callback) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        callback(it)
    }
}
