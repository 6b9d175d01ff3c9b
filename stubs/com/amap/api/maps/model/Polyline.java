// AMap map SDK stand-in: a polyline added to the map (the stand-in map draws nothing).
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        points = options.points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
