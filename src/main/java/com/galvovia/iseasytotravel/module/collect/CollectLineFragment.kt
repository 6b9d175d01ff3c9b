/*
 * Shows the user's saved bus lines and tracks location for the city match. initView links the view
 * model back to this fragment as its CityListCallback. It starts location updates only when
 * fine-location permission is granted, binds the adapter to the collects LiveData and opens the
 * map screen on a row tap. onStop stops and destroys the location client. onStart builds a new
 * helper if no coordinates are selected yet. update refreshes every row, and onCityListLoaded
 * picks the city whose name matches the shown one.
 */
package com.galvovia.iseasytotravel.module.collect

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.databinding.FragmentCollectBinding
import com.galvovia.iseasytotravel.module.amapbus.BusAmapFragment
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.collect.CollectLineViewModel.CityListCallback
import com.galvovia.iseasytotravel.util.LocationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionUtils
import statusbar.ActivityBarHelper
import app.util.ToastHelper

class CollectLineFragment : MYBaseFragment<FragmentCollectBinding, CollectLineViewModel>(),
    CityListCallback {

    /**
     * initView always assigns this, even without permission, because onStop dereferences it with
     * !!.
     */
    var locationHelper: LocationHelper? = null
    private val viewModel: CollectLineViewModel by viewModel()
    val adapterLazy = lazy { CollectLineAdapter(this) }
    private val adapter by adapterLazy
    /**
     * One listener instance is shared by every helper, so the same object can be unregistered in
     * onStop.
     */
    private val locationListener = CollectLocationListener(this)
    companion object{
        const val DEFAULT_INDEX = 0
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ActivityBarHelper.setTranslucentStatusBar(requireActivity())
        ActivityBarHelper.setLightStatusBar(activity)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        viewModel.setCallback(this)

        // Permission is checked once here. Without it the helper exists but never starts, so
        // onStop still has a helper to stop.
        val hasLocationPermission = PermissionUtils.isGranted(
            requireContext(),
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        )
        locationHelper = LocationHelper(Looper.getMainLooper(), context).apply {
            if (hasLocationPermission) {
                setListener(locationListener)
                startLocation()
            }
        }
        mViewBinding.collectBusCollasp.layoutManager = LinearLayoutManager(context)
        mViewBinding.collectBusCollasp.adapter = adapter
        // position indexes adapter.data, which is the list last delivered by the LiveData
        // observer.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->

            startActivity(
                BusAmapFragment.newIntent(requireContext(), adapter.data[position])
            )
        }

        // Each Room emission replaces the whole adapter list, and the observer lives as long as
        // this fragment's lifecycle.
        viewModel.getAllCollectsLive().observe(this) {
            adapter.setList(it)
        }

        mViewBinding.adContainer.apply { loadBannerAd("banner_collect_ad", this) }
    }

    override fun update() {
        adapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        // A stop before the page's one fix came destroyed its client: it locates again on return.
        if (mViewModel.selectedLatLng == null && locationHelper?.client?.isStarted == false &&
            PermissionUtils.isGranted(requireContext(), listOf(Manifest.permission.ACCESS_FINE_LOCATION))
        ) {
            // If client is null, `client?.isStarted == false` is false, so no restart happens in
            // that case.
            locationHelper = LocationHelper(Looper.getMainLooper(), context).apply { setListener(locationListener); startLocation() }
        }
    }

    override fun onStop() {
        super.onStop()
        // Order matters: updates stop, the listener is detached, then the client is destroyed
        // while holding the helper's lock.
        locationHelper!!.apply {
            stopLocation()
            client?.unRegisterLocationListener(locationListener)
            synchronized(lock) { client?.onDestroy() }
        }
    }

    override val mViewModel: CollectLineViewModel get() {
        return viewModel
    }

    /**
     * Only an exact match on the displayed city name selects a city. No match or a null list
     * leaves the selection unchanged, and an empty name shows a toast instead.
     */
    override fun onCityListLoaded(cityList: MutableList<CityList>?) {
        val cityName = mViewBinding.cityName.text.toString()
        if (cityName != "") {
            mViewModel.launch {
                cityList?.find { it.city == cityName }?.also {
                    mViewModel.setSelectedCity(it)
                }
            }
        } else {
            ToastHelper.showToast(this@CollectLineFragment, "定位城市为空！")
        }
    }
}
