/*
 * Casts each observed value to a list of collected bus lines and sets it on the fragment's
 * adapter, creating the lazy adapter on first use.
 */
package com.galvovia.iseasytotravel.module.collect

import com.galvovia.iseasytotravel.data.database.table.BusCollect

class CollectListUpdater(private val fragment: CollectLineFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val currentListState = value as List<BusCollect>
        fragment.adapterLazy.value.setList(currentListState)
    }
}
