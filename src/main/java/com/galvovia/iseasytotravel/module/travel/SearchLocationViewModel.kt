/*
 * Holds the search city and the place results for the search screen. Each search sends an AMap
 * input-tips query for the keyword within currentCity asynchronously, and the results reach
 * subwayLiveData, where the activity observes them.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.welsalia.common.module.base.AhzyViewModel
import com.galvovia.iseasytotravel.util.overlay.LocationUtil

class SearchLocationViewModel(app: Application) : AhzyViewModel(app) {

    /** 地点列表 */
    val subwayLiveData: MutableLiveData<List<LocationUtil.LocationSubway>> = MutableLiveData()

    val cityLiveData: MutableLiveData<String> = MutableLiveData()

    /** 当前城市 */
    var currentCity: String = ""

    /** Lists the tips of [currentCity] for [keyword]; SearchTipsListener posts them. */
    fun search(keyword: String) {
        // Each call builds its own Inputtips and listener, and currentCity stays "" until the
        // activity assigns it.
        Inputtips(app, InputtipsQuery(keyword, currentCity)).apply { setInputtipsListener(SearchTipsListener(this@SearchLocationViewModel)) }
            .requestInputtipsAsyn()
    }
}
