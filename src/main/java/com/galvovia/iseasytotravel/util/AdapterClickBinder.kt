package com.galvovia.iseasytotravel.util

import com.galvovia.iseasytotravel.module.adapter.ClickListAdapter

/** A click on a row of this adapter runs [action] with the row's position. */
fun ClickListAdapter<*, *>.bindItemClick(action: (Int) -> Unit) {
    onItemClick = action
}

object AdapterClickBinder {
    fun bindItemClick(adapter: ClickListAdapter<*, *>, action: (Int) -> Unit) = adapter.bindItemClick(action)
}
