/*
 * Serves two kinds of callback for travel screens: item clicks in a city-management list and
 * activity results for a line screen. Item clicks cast the target to WeatherCityManageFragment and
 * the item to PcaCode, then branch on the clicked child view's id to delete the city, start a
 * location permission request, or save the city as the selection. Deletion removes the matching
 * entry from the view model's LiveData list, from CityCache and from CityCodeManager's cache, then
 * persists the remaining list. Activity results act only when kind is 4, copying a picked subway
 * location into the start or end LiveData.
 */
package com.galvovia.iseasytotravel.module.travel

import adapter.ItemAdapter
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MutableLiveData
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.util.CityCache
import com.galvovia.iseasytotravel.util.LocationHelper2
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import app.util.ToastHelper

class TravelCallback(
    private val target: Any,
    private val kind: Int
) : ActivityResultCallback<ActivityResult>,
    ItemAdapter.OnItemClickListener<Any> {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val fragment = target as WeatherCityManageFragment
        val pcaCode = item as PcaCode
        when (view.id) {
            R.id.btnDel -> {
                val viewModel = fragment.mViewModel
                val cityList = viewModel.cityList
                // Matches by code, not by identity, and takes only the first entry with that code.
                val removed = cityList.value?.firstOrNull { it.code == pcaCode.code }
                if (removed != null) {
                    val list = cityList.value
                    if (list != null) {
                        list.remove(removed)
                        // Reassigning the same mutated list makes LiveData notify its observers;
                        // changing it in place alone would not.
                        cityList.value = list
                        CityCache.cityList.remove(removed)
                        CityCodeManager.pcaCodeCache.remove(removed)
                        CityCodeManager.saveCityCodes(list)
                        return
                    }
                }
                // Reached when no entry has the code or the list is null.
                ToastHelper.showToast(viewModel.app, "删除失败")
            }

            R.id.loc_tv -> {
                if (!LocationHelper2.locationSwitchOn) {
                    ToastHelper.showToast(fragment, "定位开关暂未打开，请去我的页面打开！")
                    return
                }
                val locationHelper = LocationHelper2.getInstance()
                locationHelper.requestPermissions(
                    fragment.requireActivity(),
                    PermissionGrantedCallback(fragment),
                    PermissionDeniedCallback(fragment)
                )
            }

            else -> {
                com.galvovia.iseasytotravel.module.travel.PublicVm.savePcaSelection(pcaCode, false)
                fragment.onCitySelected()
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            4 -> {
                val fragment = target as LineFragment
                // Any result but OK leaves both locations unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val locationSubway = data?.getSerializableExtra("location") as LocationUtil.LocationSubway
                    val type = data?.getIntExtra("type", 0) ?: 0
                    // A type of 1 sets the start and 2 sets the end; any other value, including a
                    // missing extra read as 0, updates nothing.
                    val liveData: MutableLiveData<LocationUtil.LocationSubway>? = when (type) {
                        1 -> fragment.mViewModel.startLocation
                        2 -> fragment.mViewModel.endLocation
                        else -> null
                    }
                    liveData?.value = locationSubway
                }
            }
        }
    }
}
