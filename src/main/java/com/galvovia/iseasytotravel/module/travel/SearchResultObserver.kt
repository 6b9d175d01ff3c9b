package com.galvovia.iseasytotravel.module.travel

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

// For ids 0 and 1 the fragment field holds a callback; otherwise it is a list fragment whose adapter receives the data.
class SearchResultObserver(val fragment: Any, val id:Int):Observer<Any?> {

    /**
     * Unchecked casts: a wrong fragment type, or null or non-list data in the else branch, throws.
     * The list is copied before submitList, so the adapter always receives a new instance.
     */
    override fun onChanged(t: Any?) {
        when (id) {
            0 -> {
                (fragment as (Any?) -> Unit)(t)
            }
            1 -> {
                (fragment as (Any?) -> Unit)(t)
            }
            else -> {
                (fragment as BaseListFragment<Any>).listAdapter.submitList((t as List<Any>).toMutableList())

            }
        }

    }
}
