// AMap map SDK stand-in: a polyline added to the map (the stand-in map draws nothing).
package com.amap.api.maps.model;

public class Polyline {
}
