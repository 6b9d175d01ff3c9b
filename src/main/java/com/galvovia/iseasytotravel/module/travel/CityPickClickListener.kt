/*
 * Handles a row click in two city lists, picked by type. Type 4 reads target as SearchCityFragment
 * and item as a Tip and adds that city through the fragment's view model. Any other type reads
 * target as WeatherPrepoCityFragment and item as PcaCode and opens WeatherAllCityFragment with it.
 * A mismatched target or item throws ClassCastException.
 */
package com.galvovia.iseasytotravel.module.travel

import adapter.ItemAdapter
import android.view.View
import com.amap.api.services.help.Tip
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.util.KeyboardUtil
import app.util.ToastHelper

class CityPickClickListener(
    private val target: Any,
    private val type: Int,
) : ItemAdapter.OnItemClickListener<Any> {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        when (type) {
            4 -> {
                val fragment = target as SearchCityFragment
                val tip = item as Tip
                // The keyboard is hidden before the tip is checked, so it closes even when the tip
                // is rejected.
                KeyboardUtil.hideKeyboard(fragment.mViewBinding.searchLayout)
                // A tip with no adcode, or with a null or empty district, is rejected with a toast
                // and never reaches addCity.
                if (tip.adcode == null || tip.district.isNullOrEmpty()) {
                    ToastHelper.showToast(fragment, "呀！找不到当前位置哦，请重新搜素。")
                    return
                }
                fragment.mViewModel.addCity(tip)
            }
            else -> {
                val fragment = target as WeatherPrepoCityFragment
                val pcaCode = item as PcaCode
                WeatherAllCityFragment.Navigator.openWithCity(fragment.requireActivity(), pcaCode)
            }
        }
    }
}
