// AMap map SDK stand-in: what a marker is added with (the stand-in map draws nothing, so position and title go).
package com.amap.api.maps.model;

public class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }
}
