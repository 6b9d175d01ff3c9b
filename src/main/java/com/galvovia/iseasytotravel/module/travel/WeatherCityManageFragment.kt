/*
 * Lets the user manage saved weather cities. On each resume it reloads the saved city codes, sorts
 * them, stores them in CityCache and publishes them to the view model's cityList, adding a default
 * city when none are saved. Observing cityList feeds the adapter and clears every delete flag.
 * Clicking a row toggles that row's delete flag, and clicks on other views in the row go to
 * TravelCallback. A new location, while the location switch is on, rewrites and saves the entry
 * marked isLocal.
 */
package com.galvovia.iseasytotravel.module.travel

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.BundleHelper
import com.amap.api.location.AMapLocation
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.databinding.FragmentCityManageWeatherBinding
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.CityCache
import com.galvovia.iseasytotravel.util.LocationHelper2
import com.galvovia.iseasytotravel.util.PcaLocalLastSortComparator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ToastHelper

class WeatherCityManageFragment : MYBaseFragment<FragmentCityManageWeatherBinding, WeatherCityMVm>(),
    BundleHelper.ArgumentsParser {

    /**
     * Koin supplies the view model, whose cityList is shared by the resume reload, the adapter and
     * the location update.
     */
    override val mViewModel: WeatherCityMVm by viewModel()

    private val locationHelper by lazy { LocationHelper2.getInstance() }

    private val mAdapter by lazy {
        object : CommonAdapter<PcaCode>(
            2,
            ListHelper.getSimpleItemCallback(),
            click@{ row, view, item: PcaCode, position ->
                if (view !== row) return@click TravelCallback(this@WeatherCityManageFragment, 0).onItemClick(row, view, item, position)
                // Show the delete state on the clicked city only
                val deleting = item.mIsDelete.get()
                /**
                 * deleting is read before the reset, so clicking a row already deleting turns it
                 * off, and clicking another row moves the state there.
                 */
                setAllDeleteState(false)
                item.mIsDelete.set(!deleting)
            },
            18
        ) {
            override fun getItemLayoutId(): Int = R.layout.weather_city_manage_item
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding needs a lifecycle owner for its LiveData expressions to update, and page and
        // vm expose this fragment and the view model to the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel

        mViewModel.cityList.observe(viewLifecycleOwner) { list: List<PcaCode>? ->
            if (!list.isNullOrEmpty()) {
                // The adapter is attached only when the first non-empty list arrives, and a null
                // or empty list leaves the rows already shown.
                if (mViewBinding.recyclerViewCity.adapter == null)
                    mViewBinding.recyclerViewCity.adapter = mAdapter
                mAdapter.submitList(list.toList())
            }
            // This runs for every emission, even an empty one, so each reload clears any pending
            // delete state.
            setAllDeleteState(false)
        }
        locationHelper.location.observe(viewLifecycleOwner) { location: AMapLocation? ->
            if (location != null && LocationHelper2.locationSwitchOn) {
                ToastHelper.showToast(this, "刷新成功")
                val cityList = mViewModel.cityList.value
                // Only the first entry with isLocal is updated; if none exists, nothing is changed
                // or saved.
                cityList?.find { pc ->
                    pc.isLocal
                }?.apply {
                    code = location.adCode
                    suffix = "·${location.city}·${location.province}"
                    name = location.district
                    // The entry is changed in place, which the list's diff cannot see: its row is
                    // redrawn.
                    mAdapter.notifyItemChanged(mAdapter.currentList.indexOf(this))

                    CityCodeManager.save(this)
                }
            }
        }
    }

    /**
     * No argument is read from the bundle.
     */
    override fun parseArguments(data: Bundle) {
    }

    override fun onResume() {
        super.onResume()

        val vm = mViewModel
        // Reload the saved cities, falling back to the default city when none are saved
        runCatching {
            // The cache is rebuilt on every resume; with no saved codes it becomes a one-element
            // list holding CityCache.defaultPca().
            CityCache.cityList = CityCodeManager.cityCodes.sortedWith(PcaLocalLastSortComparator<PcaCode>()).toMutableList().apply {
                if(isNotEmpty())
                    return@apply
                add(CityCache.defaultPca())
            }
            vm.cityList.value = CityCache.cityList
        }.onFailure {
            vm.cityList.value = mutableListOf()
        }
    }

    /** Back to the weather page, which shows the city just chosen. */
    fun onCitySelected() = navigateBack()

    /**
     * This does nothing while cityList has no value.
     */
    fun setAllDeleteState(value: Boolean) {
        mViewModel.cityList.value?.forEach {
            it.mIsDelete.set(value)
        }
    }

}
