/*
 * Holds one shared AMap location client, built by LocationClientFactory on first use, and a static
 * entry that passes a caller's LocationSubway callback to that client.
 */
package com.galvovia.iseasytotravel.util.overlay

import com.amap.api.location.AMapLocationClient
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.data.OneShotLocationListener

object LocationUtil {
    data class LocationSubway(
        val isSucceed: Boolean,
        val latitude: Double,
        val longitude: Double,
        val addrStr: String,
        val country: String,
        val province: String,
        val city: String,
        val district: String
    ) : Serializable

    /** 地图定位类 */
    val locationClient: AMapLocationClient by lazy { LocationClientFactory()  }

    @JvmStatic
    fun requestLocation(listener: (LocationSubway) -> Unit) {
        val hasLocation = Ref.BooleanRef()
        val locationListener = OneShotLocationListener(hasLocation, listener)
        // The listener is set before startLocation so that the result from this start goes to this
        // call's callback.
        locationClient.setLocationListener(locationListener)
        locationClient.startLocation()
    }
}
