/*
 * Turns the first non-null location fix into a LocationSubway, passes it to the callback, then
 * stops the shared location client. The caller's BooleanRef, once true, makes later calls do
 * nothing.
 */
package app.data

import cn.gravity.android.LogUtil
import com.amap.api.location.AMapLocation
import com.galvovia.iseasytotravel.MyApplication
import com.amap.api.location.AMapLocationListener
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import com.galvovia.iseasytotravel.util.overlay.LocationUtil.LocationSubway
import kotlin.jvm.internal.Ref

class OneShotLocationListener(val hasLocation: Ref.BooleanRef, val listener: (LocationUtil.LocationSubway) -> Unit) : AMapLocationListener {

    override fun onLocationChanged(loc: AMapLocation?) {
        if (loc != null &&!hasLocation.element) {
            val result:LocationSubway = if (loc.errorCode == AMapLocation.LOCATION_SUCCESS) {
                // A successful fix with an empty address is still reported as failed.
                if (loc.address.length==0){
                    LocationSubway(false,0.0,0.0,"","","","","")
                } else
                    LocationSubway(true,loc.latitude,loc.longitude,loc.address,loc.country,loc.province,loc.city,loc.district )
            } else {
                LogUtil.log("location Error, ErrCode:"
                        + loc.errorCode + ", errInfo:"
                        + loc.errorInfo)
                LocationSubway(false,0.0,0.0,"","","","","")
            }
            // Only successful results update the app-wide city.
            if (result.isSucceed) MyApplication.instance.getAppViewModel().locationCity.value = result.city
            listener(result)
            // The flag is set only after the callback returns, so if the callback throws, the flag
            // stays false.
            hasLocation.element = true
            LocationUtil.locationClient.stopLocation()
        }
    }
}
