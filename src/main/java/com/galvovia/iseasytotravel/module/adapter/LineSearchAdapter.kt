package com.galvovia.iseasytotravel.module.adapter

import com.amap.api.services.route.BusPath
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.ItemLineSearchBinding

/** The bus routes found: their lines, time, walk and fare. */
class LineSearchAdapter : ClickListAdapter<BusPath, ItemLineSearchBinding>(R.layout.item_line_search) {
    override fun bind(binding: ItemLineSearchBinding, item: BusPath) {
        binding.tvLineName.text = item.steps.mapNotNull { it.busLine?.busLineName }.joinToString(" → ")
        binding.tvLineInfo.text = "${(item.duration + 59) / 60}分钟 · 步行${item.walkDistance.toInt()}米 · ${item.cost}元"
    }
}
