/*
 * Searches bus routes between two places and lists the found paths. initData reads the start and
 * end from the intent and takes the city from the app-wide view model. It then starts an
 * asynchronous bus route search whose listener fills LineSearchViewModel. The activity shows
 * busPaths in the adapter. Tapping a path opens LineDetailActivity with that path and the whole
 * route result.
 */
package com.galvovia.iseasytotravel.module.travel

import android.content.Intent
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityRouter
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearch
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.databinding.ActivityLineSearchBinding
import com.galvovia.iseasytotravel.module.adapter.LineSearchAdapter
import com.welsalia.base.arch.BaseActivity
import com.galvovia.iseasytotravel.util.AdapterClickBinder
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ToastHelper

class LineSearchActivity : BaseActivity<ActivityLineSearchBinding, LineSearchViewModel>() {

    private val viewModel by viewModel<LineSearchViewModel>()
    private val adapter by lazy { LineSearchAdapter() }
    /**
     * Read lazily on first use in initData, after the intent is available; the cast needs the
     * extra to be a LocationSubway.
     */
    private val startLocation by lazy {
        intent.getSerializableExtra("startLocation") as LocationUtil.LocationSubway
    }
    private val endLocation by lazy {
        intent.getSerializableExtra("endLocation") as LocationUtil.LocationSubway
    }

    override val mViewModel get() = viewModel

    override fun bindBinding() {
        mViewBinding.setOnClickListener(this@LineSearchActivity)
        mViewBinding.viewModel = mViewModel
    }

    override fun setupRecycler() {
        mViewBinding.rvLineSearch.adapter = adapter
    }

    override fun observeData() {
        mViewModel.busPaths.observe(this@LineSearchActivity) {
            adapter.submitList(it)
        }
    }

    override fun bindListeners() {
        // The tapped position indexes the current busPaths list; if no list is set yet, the tap
        // does nothing.
        AdapterClickBinder.bindItemClick(adapter) { position: Int ->
            mViewModel.busPaths.value?.get(position)?.let { path ->
                val result = mViewModel.busRouteResult
                val router = ActivityRouter(this@LineSearchActivity)
                // With CLEAR_TOP and SINGLE_TOP, an existing LineDetailActivity in the task is
                // brought forward, and activities above it are closed, instead of stacking a new
                // copy.
                router.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // These keys are the ones LineDetailViewModel reads; the route result key keeps
                // the spelling "basRouteResult".
                router.putExtra("basRouteResult", result)
                router.putExtra("busPath", path)
                router.startActivity(LineDetailActivity::class.java, null)
            }
        }
    }

    override fun initData() {
        val model = mViewModel
        val start = startLocation
        val end = endLocation
        val city = MyApplication.instance.appViewModel.cityName.value!!
        val app = model.app
        // With no city name, the user gets a toast and no search starts.
        if (city.isEmpty()) {
            ToastHelper.showToast(app, "\u672a\u83b7\u53d6\u5230\u57ce\u5e02\uff0c\u65e0\u6cd5\u641c\u7d22")
        } else {
            val fromAndTo = RouteSearch.FromAndTo(
                LatLonPoint(start.latitude, start.longitude),
                LatLonPoint(end.latitude, end.longitude)
            )
            // The query is scoped to the current city.
            val query = RouteSearch.BusRouteQuery(fromAndTo, 0, city, 0)
            val search = RouteSearch(app)
            // The listener gets the view model so it can store the results once the search
            // finishes.
            search.setRouteSearchListener(LineRouteSearchListener(model))
            search.calculateBusRouteAsyn(query)
        }
    }
}
