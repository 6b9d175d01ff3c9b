package com.galvovia.iseasytotravel.module.collect

import androidx.lifecycle.Observer
import com.galvovia.iseasytotravel.module.travel.TemperatureFragment

/**
 * Observer that forwards every value it receives to [callback].
 */
class ForwardingObserver(
    /**
     * 0 when used by CollectLineFragment, any other value when used by TemperatureFragment.
     */
    val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    /**
     * Both branches pass the value on unchanged; kind only picks which fragment's DEFAULT_INDEX is
     * read.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val index = CollectLineFragment.DEFAULT_INDEX
                callback(it)
            }
            else -> {
                val index = TemperatureFragment.DEFAULT_INDEX
                callback(it)
            }
        }
    }
}
