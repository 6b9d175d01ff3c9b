/*
 * Lists the cities read from assets. A pick writes that city into the app-wide cityName and
 * finishes the activity. initData also requests location permission with the hint and refresh
 * helpers. requestLocation shows the locating tip and hands CitySelectLocationCallback to
 * LocationUtil, and pickLocated uses city once it holds a value.
 */
package com.galvovia.iseasytotravel.module.subway

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.databinding.ActivityCitySelectBinding
import com.galvovia.iseasytotravel.module.adapter.StationAdapter
import com.galvovia.iseasytotravel.util.AdapterClickBinder
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import com.welsalia.base.arch.BaseActivity
import com.welsalia.permission.InputViewModelDefinition
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Picks the app-wide city: the located one (a tap on the tip) or one with a subway map from the list. */
class CitySelectActivity : BaseActivity<ActivityCitySelectBinding, CitySelectViewModel>() {
    val citySelectViewModel: CitySelectViewModel by viewModel()
    /**
     * The base class's model is the same Koin-provided instance as citySelectViewModel.
     */
    override val mViewModel get() = citySelectViewModel
    private val adapter = StationAdapter()

    override fun bindBinding() {
        mViewBinding.onClickListener = this
        mViewBinding.viewModel = citySelectViewModel
    }

    override fun setupRecycler() {
        mViewBinding.rvCity.adapter = adapter
    }

    override fun bindListeners() {
        // The clicked position indexes the adapter's current list, so the pick is whichever row is
        // shown at that moment.
        AdapterClickBinder.bindItemClick(adapter) { pick(adapter.currentList[it]) }
    }

    override fun observeData() {
        citySelectViewModel.cities.observe(this) { adapter.submitList(it) }
    }

    override fun initData() {
        citySelectViewModel.loadCities()
        InputViewModelDefinition.requestPermissions(
            this, listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            { false }, CitySelectPermissionHint(this), CitySelectRefreshAction(this)
        )
    }

    fun requestLocation() {
        citySelectViewModel.locationTip.value = "正在定位..."
        LocationUtil.requestLocation(CitySelectLocationCallback(this))
    }

    /** The tip: picks the located city, or locates again when there is none. */
    fun pickLocated() {
        // Picks city when it has a value; otherwise it runs a new CitySelectRefreshAction at once.
        citySelectViewModel.city.value?.let { pick(it) } ?: CitySelectRefreshAction(this)()
    }

    fun pick(city: String) {
        // The app-wide cityName is set before finish, so it already holds the pick when this
        // screen closes.
        MyApplication.instance.getAppViewModel().cityName.value = city
        finish()
    }

    companion object {
        const val INIT_FLAG = 0

        @JvmStatic
        fun start(activity: Activity) = activity.startActivity(Intent(activity, CitySelectActivity::class.java))
    }
}
