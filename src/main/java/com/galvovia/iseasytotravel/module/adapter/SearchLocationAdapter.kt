package com.galvovia.iseasytotravel.module.adapter

import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.ItemSearchLocationBinding
import com.galvovia.iseasytotravel.util.overlay.LocationUtil

/** The places found for the typed text: name and address. */
class SearchLocationAdapter : ClickListAdapter<LocationUtil.LocationSubway, ItemSearchLocationBinding>(R.layout.item_search_location) {
    fun setItems(list: List<LocationUtil.LocationSubway>?) = submitList(list)

    override fun bind(binding: ItemSearchLocationBinding, item: LocationUtil.LocationSubway) {
        binding.tvName.text = item.addrStr
        binding.tvAddress.text = item.district
    }
}
