/*
 * Lists the place results for the typed text, one row each: addrStr goes into the name view and
 * district into the address view.
 */
package com.galvovia.iseasytotravel.module.adapter

import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.ItemSearchLocationBinding
import com.galvovia.iseasytotravel.util.AdapterClickBinder
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.galvovia.iseasytotravel.util.overlay.LocationUtil

/** The places found for the typed text: name and address. */
class SearchLocationAdapter : BaseAdapter<LocationUtil.LocationSubway, ItemSearchLocationBinding>(0, ListHelper.getSimpleItemCallback(), AdapterClickBinder.rowClick) {
    override fun getItemLayoutId() = R.layout.item_search_location

    /**
     * setItems passes the list straight to submitList, which replaces what the rows show.
     */
    fun setItems(list: List<LocationUtil.LocationSubway>?) = submitList(list)

    /**
     * No super call is made here, so each row is filled only by the two assignments below.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ItemSearchLocationBinding>, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        binding.tvName.text = item.addrStr
        binding.tvAddress.text = item.district
    }
}
