/*
 * Passes an observed value on according to kind: kinds 0 and 1 call target as a one-argument
 * function.
 */
package com.galvovia.iseasytotravel.module.travel

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListActivity

internal class DispatchObserver(private val target: Any, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        // Any other kind treats target as a list activity and submits a mutable copy of the value,
        // cast to a list.
        when (kind) {
            0 -> (target as (Any) -> Unit).invoke(value)
            1 -> (target as (Any) -> Unit).invoke(value)
            else -> (target as BaseListActivity<Any?>).listAdapter.submitList((value as List<*>).toMutableList())
        }
    }
}
