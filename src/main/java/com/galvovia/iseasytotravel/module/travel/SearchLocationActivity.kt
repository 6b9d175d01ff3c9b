/*
 * Lets the user search places in the current city and sends the chosen one back to the caller. The
 * city comes from the app-wide view model's locationCity. Each edit of the search box runs a
 * search on the view model, which publishes results in subwayLiveData. The adapter is filled from
 * those results, and a tapped item is returned under "location" with RESULT_OK, together with the
 * "type" extra the caller passed in.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Activity
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseViewModel
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.databinding.ActivitySearchLocationBinding
import com.galvovia.iseasytotravel.module.adapter.SearchLocationAdapter
import com.welsalia.base.arch.BaseActivity
import com.galvovia.iseasytotravel.util.bindItemClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ToastHelper

/**
 * 搜索地点
 */
class SearchLocationActivity : BaseActivity<ActivitySearchLocationBinding, SearchLocationViewModel>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Koin supplies this view model scoped to the activity, and mViewModel hands it to the base
     * class.
     */
    private val searchLocationViewModel: SearchLocationViewModel by viewModel()

    /** 类型参数 */
    private val typeArg by lazy { intent.getIntExtra("type", 1) }

    /** 城市参数 */
    private val cityArg by lazy {
        // orEmpty turns a missing city into "", so the blank check in initData catches both cases.
        MyApplication.getInstance().getAppViewModel().locationCity.value.orEmpty()
    }

    /** 列表适配器 */
    private val adapter by lazy { SearchLocationAdapter() }

    /**
     * This is the caller's "type" extra, or 1 when none was passed, and it is returned unchanged
     * in the result.
     */
    private val type: Int
        get() = typeArg

    override val mViewModel get() = searchLocationViewModel

    override fun bindBinding() {
        mViewBinding.setOnClickListener(this)
        mViewBinding.viewModel = mViewModel
    }

    override fun initData() {
        // A blank city ends the screen at once, and the return keeps currentCity from being set.
        if (cityArg.isBlank()) {
            ToastHelper.showToast(this, "未获取到城市，无法搜索")
            finish()
            return
        }
        mViewModel.currentCity = cityArg
    }

    override fun setupRecycler() {
        mViewBinding.rvList.adapter = adapter
    }

    override fun bindListeners() {
        // Every edit starts a new search, including one that clears the box.
        mViewBinding.etSearch.doAfterTextChanged { mViewModel.search(it.toString()) }
        adapter.bindItemClick { position ->
            val list = mViewModel.subwayLiveData.value ?: return@bindItemClick
            // The position indexes the list last given to the adapter; a missing list or a null
            // entry ignores the click.
            val sub = list[position]
            sub ?: return@bindItemClick
            Intent().apply {
                // The explicit label is needed because inside apply, this is the Intent.
                putExtra("type", this@SearchLocationActivity.type)
                putExtra("location", sub)
                // The activity's own setResult gets this intent as its data, and finish then
                // delivers it to the caller.
                setResult(Activity.RESULT_OK, this)
                finish()
            }
        }
    }

    override fun observeData() {
        // Each new result list replaces the adapter's items, so the click handler indexes the same
        // list the adapter shows.
        mViewModel.subwayLiveData.observe(this, Observer { adapter.setItems(it) })
    }
}
