/*
 * Parses the stations of a real-time line answer into map points once, at construction, and draws
 * them through three independent calls; a null map makes every call do nothing.
 */
package app.data

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.galvovia.iseasytotravel.data.net.response.rtbus.RtBus

/** Draws a line of the real-time bus answer on the map: its first station, its route, its last station. */
class BusRouteOverlay(private val aMap: AMap?, bus: RtBus) {
    private val stations = bus.returl_list?.stations.orEmpty().filter { it.lng_lat != null }
    /**
     * Swaps "lng;lat" into LatLng order, e.g. "116.40;39.90" becomes LatLng(39.90, 116.40); a
     * value without ';' or with non-numeric parts throws here. Points stay index-aligned with
     * stations.
     */
    private val points = stations.map { it.lng_lat!!.split(";").let { (lng, lat) -> LatLng(lat.toDouble(), lng.toDouble()) } }

    fun drawStart() {
        val start = points.firstOrNull() ?: return
        aMap?.addMarker(MarkerOptions().position(start).title("起点 " + stations.first().bus_staname))
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 13f))
    }

    fun drawLine() {
        // A polyline needs two points, so a line with one station draws nothing.
        if (points.size > 1) aMap?.addPolyline(PolylineOptions().addAll(points).width(12f).color(Color.parseColor("#1E88E5")))
    }

    fun drawEnd() {
        val end = points.lastOrNull() ?: return
        aMap?.addMarker(MarkerOptions().position(end).title("终点 " + stations.last().bus_staname))
    }
}
