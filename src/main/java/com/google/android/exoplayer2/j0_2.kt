package com.google.android.exoplayer2

import adapter.ItemAdapter
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.PageStack
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.travel.WeatherAllCityFragment
import com.galvovia.iseasytotravel.module.travel.WeatherCityManageFragment

/**
 * One object serves several callback interfaces. target is cast to whatever each callback expects,
 * and type only picks a branch in invoke, so pairing the wrong target with a callback fails with a
 * ClassCastException.
 */
class j0_2(
    private val target: Any,
    private val type: Int,
) : ItemAdapter.OnItemClickListener<Any> {
    /**
     * The tapped PcaCode becomes the selected city before navigating to city management with an
     * empty Bundle.
     */
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val fragment = target as WeatherAllCityFragment
        val pcaCode = item as PcaCode

        when (fragment) {
            is WeatherAllCityFragment -> fragment.mViewModel
        }

        when (fragment) {
            is WeatherAllCityFragment -> CityCodeManager.select(pcaCode)
        }

        when (fragment) {
            is WeatherAllCityFragment -> PageStack.navigateTo(WeatherCityManageFragment::class.java, Bundle())
        }
    }
}
