package com.galvovia.iseasytotravel.module.adapter

import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.ItemStationBinding
import com.galvovia.iseasytotravel.util.AdapterClickBinder
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter

/** A list of names (subway stations, cities); a row click goes to AdapterClickBinder. */
class StationAdapter : BaseAdapter<String, ItemStationBinding>(6, ListHelper.getSimpleItemCallback(), AdapterClickBinder.rowClick) {
    override fun getItemLayoutId(): Int = R.layout.item_station
}
