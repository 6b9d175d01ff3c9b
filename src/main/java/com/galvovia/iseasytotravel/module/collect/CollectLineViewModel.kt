/*
 * Keeps the state of the collected-lines screen. The collects LiveData is queried once in init and
 * shared with every observer. Selected coordinates and city are written from outside. The callback
 * points back to the fragment that called setCallback. readCityListJson loads a bundled asset as
 * one string.
 */
package com.galvovia.iseasytotravel.module.collect

import android.app.Application
import androidx.lifecycle.LiveData
import com.amap.api.maps.model.LatLng
import com.galvovia.iseasytotravel.data.bean.NearbyBusBean
import com.galvovia.iseasytotravel.data.database.RoomManager
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel
import java.io.IOException

class CollectLineViewModel(app: Application) : MYBaseViewModel(app) {
    private val busCollectDao by lazy { RoomManager.getInstance().busCollectDao }
    /**
     * Assigned once in init, so getAllCollectsLive returns the same instance each time and
     * re-observing does not re-query.
     */
    private var allCollectsLive: LiveData<List<BusCollect>>

    /**
     * Null means no location has been chosen yet, and CollectLineFragment.onStart relies on that
     * to decide whether to locate again.
     */
    internal var selectedLatLng: LatLng? = null
    private var selectedCity: CityList? = null
    /**
     * Holds the fragment until it is replaced, and initView sets it again on every view creation.
     */
    internal var callback: CityListCallback? = null
    val nearbyBuses = ArrayList<NearbyBusBean?>()

    init {
        allCollectsLive = busCollectDao.findAllCollect()
    }

    fun getCallback(): CityListCallback? {
        return callback
    }

    fun setCallback(action: CityListCallback) {
        this.callback = action
    }

    fun getSelectedCity(): CityList? {
        return selectedCity
    }

    fun setSelectedLatLng(selectedLatLng: LatLng?) {
        this.selectedLatLng = selectedLatLng
    }

    fun setSelectedCity(selectedCity: CityList?) {
        this.selectedCity = selectedCity
    }



    fun getAllCollectsLive() = allCollectsLive

    @Throws(IOException::class)
    fun readCityListJson(context: Application): String {

        // Read the JSON file from assets and return it as a string
        val inputStream = context.assets.open("bus_city_list.json")
        val reader = inputStream.bufferedReader()
        // use closes the reader and the asset stream even if reading throws. A missing asset
        // raises IOException from open.
        return reader.use { it.readText() }
    }

    /**
     * Implemented by CollectLineFragment, where update redraws all rows and onCityListLoaded may
     * receive null.
     */
    interface CityListCallback {
        fun onCityListLoaded(cityList: MutableList<CityList>?)
        fun update()
    }
}
