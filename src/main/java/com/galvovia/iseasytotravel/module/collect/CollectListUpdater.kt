package com.galvovia.iseasytotravel.module.collect

import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList

class CollectListUpdater(private val fragment: CollectLineFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val index = CollectLineFragment.DEFAULT_INDEX
        // A value that is not a List throws ClassCastException; its elements are not checked here.
        val currentListState = value as List<CityList>
        (fragment.adapterLazy.value as CollectLineAdapter).submitList(currentListState)
    }
}
