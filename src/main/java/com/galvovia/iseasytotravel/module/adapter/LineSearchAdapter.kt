/*
 * Shows each BusPath found as one row: its bus line names joined by arrows, then the minutes, the
 * walk distance and the fare.
 */
package com.galvovia.iseasytotravel.module.adapter

import com.amap.api.services.route.BusPath
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.ItemLineSearchBinding
import com.galvovia.iseasytotravel.util.AdapterClickBinder
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

/** The bus routes found: their lines, time, walk and fare. */
class LineSearchAdapter : BaseAdapter<BusPath, ItemLineSearchBinding>(0, ListHelper.getSimpleItemCallback(), AdapterClickBinder.rowClick) {
    override fun getItemLayoutId() = R.layout.item_line_search

    override fun onBindViewHolder(holder: BaseViewHolder<ItemLineSearchBinding>, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        // Steps without a bus line, such as walks, are dropped, so a walk-only path gives an empty
        // text.
        binding.tvLineName.text = item.steps.mapNotNull { it.busLine?.busLineName }.joinToString(" → ")
        // Adding 59 before dividing rounds up, so 61 gives 2 minutes and 120 also gives 2.
        binding.tvLineInfo.text = "${(item.duration + 59) / 60}分钟 · 步行${item.walkDistance.toInt()}米 · ${item.cost}元"
    }
}
