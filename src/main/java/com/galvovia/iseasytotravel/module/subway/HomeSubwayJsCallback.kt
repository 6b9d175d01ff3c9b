/*
 * Receives start and end station names from the web page and stores them in the fragment's view
 * model. Each update is launched on the main thread through the fragment's lifecycle scope, so it
 * never runs after that scope is cancelled.
 */
package com.galvovia.iseasytotravel.module.subway

import androidx.lifecycle.lifecycleScope
import cn.gravity.android.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * JS回调类：接收网页传回的起点/终点站
 */
class HomeSubwayJsCallback(private val fragment: HomeSubwayFragment) :
    HomeSubwayFragment.OnWebEventListener {
    override fun onSubwayEnd(end: String) {
        LogUtil.log("androidSetEnd $end")
        // 主线程更新LiveData或其他UI
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // A blank name is ignored, so the previously chosen end station stays.
            if (end.isNotBlank()) {
                fragment.subwayViewModel.endStation.value = end
            }
        }
    }

    override fun onSubwayStart(start: String) {
        LogUtil.log("androidSetStart $start")
        // 主线程更新LiveData或其他UI
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (start.isNotBlank()) {
                fragment.subwayViewModel.startStation.value = start
            }
        }
    }
}
