/*
 * Runs the add-city screen: it binds the page and view model, may start a location fix, loads up
 * to 18 city entries from province data in the background, and shows them in a list. The adapter
 * is created lazily and attached only after the load succeeds. Tapping an entry stores it in
 * LocalCityStore and closes the activity. While LocationHelper2.locationSwitchOn is set, each new
 * location triggers addCityLocateRefresh.
 */
package com.galvovia.iseasytotravel.module.travel

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.databinding.FragmentCityAddTempBinding
import com.galvovia.iseasytotravel.module.base.LocalCityStore
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.LocationHelper2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionLists
import permission.PermissionUtils
import statusbar.ActivityBarHelper
import app.util.ToastHelper

class AddCityFragment : MYBaseFragment<FragmentCityAddTempBinding, AddCityVm>() {

    /**
     * Fetched lazily on first access. The same instance is passed to loadProvinces and observed
     * for location updates below.
     */
    val locationHelper by lazy { LocationHelper2.getInstance() }

    override val mViewModel: AddCityVm by viewModel()

    val sharedViewModel get() = mViewModel

    @get:SuppressLint("CheckResult")
    private val mAdapter by lazy {
        // A tap saves the city through LocalCityStore and finishes the host activity, with no
        // activity result set.
        object : CommonAdapter<PcaCode>(
            variableId = 2,
            diffCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = { _, _, bean, _ ->
                LocalCityStore.insert(bean)
                requireActivity().finish()
            }
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_hot_city
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityBarHelper.setTranslucentStatusBar(requireActivity())

        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        mViewBinding.lifecycleOwner = this

        // A fix is requested only when no location is known yet and fine-location permission is
        // already granted. No permission request is made here.
        if (locationHelper.location.value == null && PermissionUtils.isGranted(
                requireContext(), PermissionLists.asList(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) {
            // Even with the permission granted, nothing starts while the global locationSwitchOn
            // flag is off.
            if (LocationHelper2.locationSwitchOn) {
                ToastHelper.showToast(this, "正在获取位置信息....")
                locationHelper.startLocation()
            }
        }

        // 取各省下名称含“市”的前18个城市
        val hot = mViewModel.execute {
            val china = LocationHelper2.loadProvinces(locationHelper)
            val cities = mutableListOf<PcaCode>()
            // Provinces whose children are null add nothing. Cities keep province order, so if the
            // first province has 12 matching cities and the second has 10, take(18) returns those
            // 12 plus the first 6 of the second.
            for (node in china) {
                cities.addAll(node.children ?: emptyList())
            }
            cities.filter { it.name.orEmpty().contains("市") }
                .take(18)
        }

        // A null result gets the same error toast as a failure, and the list is left without an
        // adapter.
        hot.onSuccess { pcas ->
            if (pcas != null) {
                mViewBinding.recyclerView.adapter = mAdapter
                mAdapter.submitList(pcas.toList())
            } else {
                ToastHelper.showToast(this@AddCityFragment, "获取数据出错")
            }
        }
        hot.onError {
            ToastHelper.showToast(this@AddCityFragment, "获取数据出错")
        }

        // Observed for the view's life, so every new location value triggers a refresh while
        // locationSwitchOn is set.
        locationHelper.location.observe(viewLifecycleOwner) {
            if (LocationHelper2.locationSwitchOn) {
                mViewModel.launch { addCityLocateRefresh(it) }
            }
        }
    }

}
