/*
 * Finds the metro stations of one city in a bundled JSON asset and publishes them. city must be
 * assigned before loadStations is called. The matching names are copied into stationList, and that
 * same list is posted through stations.
 */
package com.galvovia.iseasytotravel.module.subway

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.galvovia.iseasytotravel.data.bean.StationEntity
import com.squareup.moshi.Types
import java.io.IOException
import java.nio.charset.Charset
import app.data.JsonConfig

class StationInputViewModel(app: Application) : AhzyViewModel(app) {
    lateinit var city: String
    val stationList = ArrayList<String>()
    val stations = MutableLiveData<List<String>>()
    val message = MutableLiveData<String>() //城市地铁获取信息

    // 根据城市获取对应城市地铁数据
    @Throws(IOException::class)
    fun loadStations() {
        // If city was never assigned, it returns without changing anything.
        if (!::city.isInitialized) return
        stationList.clear()
        var city = this.city
        //确保city是“XX市”格式
        if (!city.endsWith("市")) {
            city = city.plus("市")
        }
        val inputStream = app.assets.open("station.json")
        val length = inputStream.available()
        val buffer = ByteArray(length)
        inputStream.read(buffer)
        inputStream.close()
        val fJson = String(buffer, Charset.forName("UTF-8"))
        val moshi = JsonConfig.moshi

        // station.json 的根结构为数组
        val type = Types.newParameterizedType(List::class.java, StationEntity::class.java)
        val adapter = moshi.adapter<List<StationEntity>>(type)

        // 解析JSON：直接获取List<StationEntity>
        val stationEntities = adapter.fromJson(fJson).orEmpty()
        // Only the first entry whose city is exactly equal is used. When nothing matches, stations
        // is not updated and keeps its previous value.
        val targetEntity = stationEntities.find { it.city == city }
        if (targetEntity != null) {
            stationList.addAll(targetEntity.stationList)
            stations.value = stationList
        }
    }
}
