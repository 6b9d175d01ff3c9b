/*
 * Passes the chosen start and end stations to the web page's route function and flags the route as
 * shown.
 */
package com.galvovia.iseasytotravel.module.subway

import cn.gravity.android.LogUtil

class EvaluateScriptAction(private val fragment: HomeSubwayFragment) : () -> Unit {
    override fun invoke() {
        // 调webview的js方法
        val start = fragment.subwayViewModel.startStation.value!!
        // Both stations must already be set before this runs, or `!!` throws.
        val end = fragment.subwayViewModel.endStation.value!!
        val script = "javascript:setDrct(`${start}`,`${end}`)"
        LogUtil.log("script = $script")
        // 执行JS代码
        fragment.webView.evaluateJavascript(script, SubwayJsValueCallback())
        // This is set as soon as the script is queued, because evaluateJavascript runs
        // asynchronously and does not wait for its result.
        fragment.subwayViewModel.routeShown.value = true
    }

}
