package com.galvovia.iseasytotravel.module.travel

import adapter.ItemAdapter
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.PageStack
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.CityCodeManager

/**
 * One object serves several callback interfaces. target is cast to whatever each callback expects,
 * and type only picks a branch in invoke, so pairing the wrong target with a callback fails with a
 * ClassCastException.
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
