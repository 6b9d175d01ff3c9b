/*
 * Wraps a plain function as a LiveData Observer and passes each changed value straight to it.
 */
package com.galvovia.iseasytotravel.module.travel

import androidx.lifecycle.Observer

internal class CallbackObserver<T>(
    private val callback: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) = callback(value)
}
