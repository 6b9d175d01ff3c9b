/*
 * Builds the main tab host from its tab bar. The text of each bar child labels one of three pages.
 * The bar's selected child follows the host's current tab, and TabClickHelper then ties the bar to
 * the host with a reselect listener on MainActivity.
 */
package com.galvovia.iseasytotravel.module.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.galvovia.iseasytotravel.databinding.FragmentTabHomeBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.home.HomeHeadTabFragment
import com.galvovia.iseasytotravel.module.mine.MineFragment
import com.galvovia.iseasytotravel.module.travel.TravelFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import tab.TabClickHelper

/** The tab host of the main screen: home, travel tools and mine pages, switched from its tab bar. */
class HomeTabFragment : MYBaseFragment<FragmentTabHomeBinding, HomeTabViewModel>() {
    override val mViewModel: HomeTabViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val tabHost = mViewBinding.tabhost
        tabHost.setup(requireContext(), childFragmentManager, android.R.id.tabcontent)
        // The bar's children are taken in order, and the page list assumes at least three, each a
        // TextView; otherwise the index or the cast throws.
        val tabs = mViewBinding.tabBar.children.toList()
        listOf(HomeHeadTabFragment::class.java, TravelFragment::class.java, MineFragment::class.java).forEachIndexed { i, page ->
            val label = (tabs[i] as TextView).text.toString()
            tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label), page, null)
        }
        // The listener is set after the tabs are added, so the first tab's selected state is set
        // by hand below.
        tabHost.setOnTabChangedListener { tabs.forEachIndexed { i, tab -> tab.isSelected = i == tabHost.currentTab } }
        tabs[0].isSelected = true
        TabClickHelper.bind(tabHost, tabs, MainTabReselectListener(requireActivity() as MainActivity))
    }
}
