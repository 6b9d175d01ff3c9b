package com.galvovia.iseasytotravel.module.home

import android.os.Looper
import com.galvovia.iseasytotravel.databinding.FragmentGoingUnlocationBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.LocationHelper
import com.welsalia.permission.LocationPermissionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home tab without the location permission: the header shows the city once a fix comes; the
 * button asks for the permission and, granted, puts the located home in this page's place.
 */
class HomeHeadTabFragment : MYBaseFragment<FragmentGoingUnlocationBinding, HomeHeadTabViewModel>() {
    override val mViewModel: HomeHeadTabViewModel by viewModel()
    private val locationCallback = HomeHeadLocationListener(this)
    private var locationHelper: LocationHelper? = null

    override fun bindBinding() {
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    override fun bindListeners() {
        mViewBinding.bottomLocationActv.setOnClickListener {
            LocationPermissionUtils.applyLocationPermission(this, {}) {
                parentFragmentManager.beginTransaction().replace(id, HomeLocationedFragment()).commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        locationHelper = LocationHelper(Looper.getMainLooper(), requireContext()).apply {
            setListener(locationCallback)
            startLocation()
        }
    }

    override fun onStop() {
        super.onStop()
        locationHelper?.run {
            stopLocation()
            client?.onDestroy()
        }
        locationHelper = null
    }
}
