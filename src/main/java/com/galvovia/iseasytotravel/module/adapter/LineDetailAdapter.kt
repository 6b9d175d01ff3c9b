/*
 * Builds the text of each step row of a transit plan from its SchemeBusStep flags. The flags are
 * tested in a fixed order: start, end, walk, bus, railway, and anything else as taxi.
 */
package com.galvovia.iseasytotravel.module.adapter

import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.SchemeBusStep
import com.galvovia.iseasytotravel.databinding.ItemLineDetailBinding
import com.galvovia.iseasytotravel.util.AdapterClickBinder
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

/** The steps of a route, from the start mark to the end mark. */
class LineDetailAdapter : BaseAdapter<SchemeBusStep, ItemLineDetailBinding>(0, ListHelper.getSimpleItemCallback(), AdapterClickBinder.rowClick) {
    override fun getItemLayoutId() = R.layout.item_line_detail

    override fun onBindViewHolder(holder: BaseViewHolder<ItemLineDetailBinding>, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        val step = item.step
        binding.tvStep.text = when {
            item.isStart -> "起点"
            item.isEnd -> "终点"
            // Walk and bus rows need a non-null step. The walk distance is cut to an integer, so
            // 120.8 shows as 120.
            item.isWalk -> "步行${step!!.walk.distance.toInt()}米"
            // The stop count shown is passStationNum plus one, so 3 passed stations read as 4.
            item.isBus -> step!!.busLine.run {
                "$busLineName：${departureBusStation.busStationName}上车，${passStationNum + 1}站后${arrivalBusStation.busStationName}下车"
            }
            item.isRailway -> "乘坐火车"
            else -> "乘坐出租车"
        }
    }
}
