package com.galvovia.iseasytotravel.module.subway

import android.app.Activity
import android.content.Intent
import com.welsalia.base.arch.BaseViewModel
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.databinding.ActivityStationInputBinding
import com.galvovia.iseasytotravel.module.adapter.StationAdapter
import com.welsalia.base.arch.BaseActivity
import com.galvovia.iseasytotravel.util.AdapterClickBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ToastHelper

/**
 * 地铁站搜索页面
 */
class StationInputActivity : BaseActivity<ActivityStationInputBinding, StationInputViewModel>() {

    /**
     * Returned as mViewModel so the base activity works with the same instance this page
     * uses.
     */
    private val viewModel by viewModel<StationInputViewModel>()

    override val mViewModel: StationInputViewModel get() {
        return viewModel
    }

    private val adapter by lazy {
        StationAdapter()
    }
    private val type by lazy {
        // Defaults to 1 when the caller passes no "type"; the value is echoed back unchanged in
        // the result.
        intent.getIntExtra("type", 1)
    }
    private val city by lazy {
        (MyApplication.getInstance().getAppViewModel().cityName.value) ?: ""
    }

    override fun initData() {
        viewModel.city = city
        // Catches the IOException declared by loadStations and any parse error, so a bad asset
        // shows a toast instead of crashing.
        runCatching {
            viewModel.loadStations()
        }.onFailure {
            ToastHelper.showToast(application, "未获取到城市地铁")
        }
        // Without a city no station list can be matched, so the page closes right after the toast.
        if (city.isBlank()) {
            ToastHelper.showToast(this, "未获取到城市，无法选择站点")
            finish()
        }
    }

    override fun bindListeners() {
        // The position indexes the list last posted to stations; a null list does nothing.
        AdapterClickBinder.bindItemClick(adapter) { position ->
            viewModel.stations.value?.get(position)?.let {
                Intent().apply {
                    putExtra("type", type)
                    putExtra("station", it)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }
        }

    }

    override fun observeData() {
        // Every new station list replaces the adapter contents.
        viewModel.stations.observe(this) {
            adapter.submitList(it)
        }
    }

    override fun setupRecycler() {
        mViewBinding.rvStation.adapter = adapter
    }

    override fun bindBinding() {
        mViewBinding.setOnClickListener(this)
        mViewBinding.viewModel = viewModel
    }
}
