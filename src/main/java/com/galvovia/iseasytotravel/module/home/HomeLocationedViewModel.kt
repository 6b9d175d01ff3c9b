package com.galvovia.iseasytotravel.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvovia.iseasytotravel.data.database.RoomManager
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeLocationedViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * HomeLocationedLocationListener sets this only after a fix with a non-empty city.
     */
    var locationReady = false

    /**
     * Starts as true before any data arrives.
     */
    val loading : MutableLiveData<Boolean> = MutableLiveData(true)
    // Hands the city list on
    interface CityListCallback {
        fun onCityListLoaded(cityList: List<CityList?>?)
    }

    /**
     * Read only after a successful location fix. While null, the city list asset is never read.
     */
    var cityListCallback: CityListCallback? = null


    // The DAO, taken from RoomManager when first used
    val busCollectDao by lazy { RoomManager.getInstance().busCollectDao }


    /**
     * Saves the line when no collection exists for its id, else drops it. Null fields become empty
     * strings in BusCollect. Only the count query is moved to Dispatchers.IO.
     */
    suspend fun updateBusCollect(bus: LuXianBusRes) {
        if (busCollectDao.findAllCollectByLine(bus.bus_linestrid?:"").isEmpty()) {
            busCollectDao.addBusCollect(
                BusCollect(
                    bus.bus_endstan ?: "",
                    bus.bus_stastan ?: "",
                    bus.bus_linestrid ?: "",
                    bus.bus_linenum ?: "",
                    bus.bus_staname ?: ""
                )
            )

        } else {
            busCollectDao.deleteByLineStrId(bus.bus_linestrid ?: "")
        }
        withContext(Dispatchers.IO){
            busCollectDao.findCountCollectByLine("")>0
        }

    }


    // Reads the city data from its asset file
    @Throws(IOException::class)
    fun readBusCityList(context: Application): String {
        // Open the file from the assets directory
        val inputStream: InputStream = context.assets.open("bus_city_list.json")
        // use closes the reader, and with it the asset stream, even if readText throws. A missing
        // asset makes open throw IOException.
        return inputStream.bufferedReader().use { it.readText() } // Return the file contents as a string
    }

}
