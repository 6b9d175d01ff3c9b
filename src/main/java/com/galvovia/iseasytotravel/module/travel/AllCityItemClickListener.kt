package com.galvovia.iseasytotravel.module.travel

import adapter.ItemAdapter
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.PageStack
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.CityCodeManager

/**
 * Row click of the province's city list. target is cast to WeatherAllCityFragment, so any other
 * target fails with a ClassCastException; type is not read.
 */
class AllCityItemClickListener(
    private val target: Any,
    private val type: Int,
) : ItemAdapter.OnItemClickListener<Any> {
    /**
     * The tapped PcaCode becomes the selected city before navigating to city management with an
     * empty Bundle.
     */
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        target as WeatherAllCityFragment
        val pcaCode = item as PcaCode
        CityCodeManager.select(pcaCode)
        PageStack.navigateTo(WeatherCityManageFragment::class.java, Bundle())
    }
}
