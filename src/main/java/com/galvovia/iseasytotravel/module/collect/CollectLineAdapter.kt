/*
 * Binds each saved BusCollect to a row, pairs the row by position with an entry of
 * HomeNearbyBuses.nearbyBusList, and always shows the collect toggle as checked. The lazily
 * fetched DAO is exposed for other classes such as DeleteCollectCoroutine.
 */
package com.galvovia.iseasytotravel.module.collect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.database.RoomManager
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.databinding.ItemCollectBusDetailBinding
import com.galvovia.iseasytotravel.module.home.HomeNearbyBuses

class CollectLineAdapter(val collectFragment: CollectLineFragment) :
    BaseQuickAdapter<BusCollect, BaseDataBindingHolder<ItemCollectBusDetailBinding>>(R.layout.item_collect_bus_detail, null) {
    val busCollectDao by lazy { RoomManager.getInstance().busCollectDao }

    override fun convert(holder: BaseDataBindingHolder<ItemCollectBusDetailBinding>, item: BusCollect) {
        val binding = holder.dataBinding
        binding?.apply {
            this.viewModel = item
            // The nearby list can be shorter than the collects. For example, row 3 with two nearby
            // entries skips this assignment.
            if (holder.position < HomeNearbyBuses.nearbyBusList.size) this.nearbyBusBean =
                HomeNearbyBuses.nearbyBusList[holder.position]
            // The toggle is checked before the new listener is attached. A recycled view's old
            // listener reacts only to unchecking, so this line opens no dialog.
            clickCollect.isChecked = true
            clickCollect.setOnCheckedChangeListener(CollectCheckListener(item, this, this@CollectLineAdapter))
        }
    }
}
