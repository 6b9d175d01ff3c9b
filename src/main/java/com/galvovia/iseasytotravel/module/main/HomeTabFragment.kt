package com.galvovia.iseasytotravel.module.main

import android.os.Bundle
import android.view.View
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.FragmentTabHomeBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.home.HomeHeadTabFragment
import com.galvovia.iseasytotravel.module.mine.MineFragment
import com.galvovia.iseasytotravel.module.travel.TravelFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import tab.TabClickHelper

/** The tab host of the main screen: home, travel tools and mine pages. */
class HomeTabFragment : MYBaseFragment<FragmentTabHomeBinding, HomeTabViewModel>() {
    override val mViewModel: HomeTabViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val tabHost = mViewBinding.tabhost
        tabHost.setup(requireContext(), childFragmentManager, android.R.id.tabcontent)
        listOf(
            R.string.tab_home to HomeHeadTabFragment::class.java,
            R.string.tab_travel to TravelFragment::class.java,
            R.string.tab_mine to MineFragment::class.java
        ).forEach { (label, page) ->
            tabHost.addTab(tabHost.newTabSpec(getString(label)).setIndicator(getString(label)), page, null)
        }
        TabClickHelper.bind(tabHost, MainTabReselectListener(requireActivity() as MainActivity))
    }
}
