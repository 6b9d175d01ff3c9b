// AMap map SDK stand-in: distance between two positions.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PlaceData;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Metres between the two positions. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return (float) PlaceData.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
