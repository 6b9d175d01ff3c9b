/*
 * Hosts the tab page and binds itself and its view model into the layout; other code reaches the
 * tab page through tabHome.
 */
package com.galvovia.iseasytotravel.module.main

import com.galvovia.iseasytotravel.databinding.ActivityMainBinding
import com.welsalia.base.arch.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The main screen: it holds the tab host page (HomeTabFragment, tag "tab_home"). */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    override val mViewModel: MainViewModel by viewModel()

    /**
     * Looks the page up by tag on every read; the cast fails when no fragment has that tag.
     */
    val tabHome: HomeTabFragment
        get() = supportFragmentManager.findFragmentByTag(TAB_HOME) as HomeTabFragment

    override fun bindBinding() {
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    companion object {
        const val TAB_HOME = "tab_home"
    }
}
