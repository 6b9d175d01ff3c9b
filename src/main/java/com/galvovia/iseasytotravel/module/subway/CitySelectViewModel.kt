/*
 * Holds the list's cities and the located city with its tip, and loads the city names from
 * assets/station.json.
 */
package com.galvovia.iseasytotravel.module.subway

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.JsonConfig
import com.galvovia.iseasytotravel.data.bean.StationEntity
import com.squareup.moshi.Types
import com.welsalia.common.module.base.AhzyViewModel

class CitySelectViewModel(app: Application) : AhzyViewModel(app) {
    val city = MutableLiveData<String>()
    val locationTip = MutableLiveData<String>()
    val locationEnabled = MutableLiveData(true)
    val cities = MutableLiveData<List<String>>()

    /** The cities whose subway stations assets/station.json holds. */
    fun loadCities() {
        // The asset is read and parsed on the calling thread. A null parse gives an empty list,
        // and the names keep the file's order, duplicates included.
        val json = app.assets.open("station.json").bufferedReader().use { it.readText() }
        val type = Types.newParameterizedType(List::class.java, StationEntity::class.java)
        cities.value = JsonConfig.moshi.adapter<List<StationEntity>>(type).fromJson(json).orEmpty().map { it.city }
    }
}
