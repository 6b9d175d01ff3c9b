package com.galvovia.iseasytotravel.module.home

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.FragmentGoingUnlocationBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.subway.HomeSubwayFragment
import com.galvovia.iseasytotravel.util.LocationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home tab: its header shows the city once a fix comes; its two head tabs show the nearby buses
 * (the located page) or the subway map below them, each page kept while the other shows.
 */
class HomeHeadTabFragment : MYBaseFragment<FragmentGoingUnlocationBinding, HomeHeadTabViewModel>() {
    override val mViewModel: HomeHeadTabViewModel by viewModel()
    private val locationCallback = HomeHeadLocationListener(this)
    private var locationHelper: LocationHelper? = null

    override fun bindBinding() {
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.middleActv.setOnClickListener { showPage(LOCATED) }
        mViewBinding.bottomLocationActv.setOnClickListener { showPage(SUBWAY) }
        showPage(childFragmentManager.fragments.firstOrNull { !it.isHidden }?.tag ?: LOCATED)
    }

    /** A fix of the page below (or of the subway map) titles the header too. */
    override fun observeData() {
        MyApplication.instance.appViewModel.locationCity.observe(viewLifecycleOwner) { mViewBinding.headerTitle.text = it }
    }

    fun showPage(tag: String) {
        val pages = childFragmentManager
        pages.beginTransaction().apply {
            listOf(LOCATED, SUBWAY).mapNotNull { pages.findFragmentByTag(it) }.forEach { if (it.tag != tag) hide(it) else show(it) }
            if (pages.findFragmentByTag(tag) == null) add(R.id.ll1, if (tag == LOCATED) HomeLocationedFragment() else HomeSubwayFragment(), tag)
        }.commitNow()
        mViewBinding.middleActv.setTextColor(if (tag == LOCATED) SELECTED else Color.GRAY)
        mViewBinding.bottomLocationActv.setTextColor(if (tag == SUBWAY) SELECTED else Color.GRAY)
    }

    /** The header locates once, when its view is made, as the page below does; onStop destroys the client. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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

    companion object {
        const val LOCATED = "home_located"
        const val SUBWAY = "home_subway"
        private val SELECTED = Color.parseColor("#1E88E5")
    }
}
