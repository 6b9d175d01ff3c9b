/*
 * Binds nearby bus items to item_nearby_bus_detail rows and gives each row two click listeners:
 * one toggles the collection and one opens the details. Both listeners get the adapter's
 * nearbyBuses list and the bound position, not the item held by the diffed list.
 */
package com.galvovia.iseasytotravel.module.home

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.common.module.mine.vip.service.complaint.BusDetailClickListener
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.NearbyBusBean
import com.galvovia.iseasytotravel.databinding.ItemNearbyBusDetailBinding

class NearBusAdapter(
    val nearbyBuses:ArrayList<NearbyBusBean>,
    val fragment: HomeLocationedFragment,
    diffCallback: DiffUtil.ItemCallback<NearbyBusBean>
):BaseAdapter<NearbyBusBean, ItemNearbyBusDetailBinding>(
    24,
    diffCallback = diffCallback
) {
    override fun getItemLayoutId(): Int =R.layout.item_nearby_bus_detail
    override fun onBindViewHolder(holder: BaseViewHolder<ItemNearbyBusDetailBinding>, position: Int) {
        // The base adapter binds the row first. The listeners set below replace the ones from any
        // earlier binding of this holder.
        super.onBindViewHolder(holder, position)
        val binding: ItemNearbyBusDetailBinding = holder.binding
        // Passing this adapter lets the listener resubmit nearbyBuses after a toggle.
        binding.clickCollect.setOnClickListener(
            NearbyBusClickListener(
                nearbyBuses,
                position,
                fragment,
                this
            )
        )
        binding.clickBody.setOnClickListener(BusDetailClickListener(fragment,nearbyBuses,position))
    }

}
