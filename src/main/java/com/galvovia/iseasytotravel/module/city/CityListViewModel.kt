/*
 * Holds the fragment's load callback and reads the bundled city list JSON from assets as one
 * string. The fragment parses that string and passes the cities back through the callback.
 */
package com.galvovia.iseasytotravel.module.city

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel
import java.io.IOException

class CityListViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Set by the fragment; the fragment's load step runs only while this is non-null.
     */
    var cityListCallback: CityListCallback? = null
    val toast : MutableLiveData<String> = MutableLiveData()

    fun interface CityListCallback {
        fun onCityListLoaded(list: List<CityList>?)
    }

    /**
     * 读取城市列表
     */
    @Throws(IOException::class)
    fun readCityListJson(context: Application): String {
        // Reads the whole asset as UTF-8 text and closes the stream through use; a missing asset
        // throws IOException.
        return context.assets.open("bus_city_list.json").bufferedReader().use { it.readText() }
    }
}
