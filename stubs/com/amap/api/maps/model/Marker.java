// AMap map SDK stand-in: a marker added to the map (the stand-in map draws nothing).
package com.amap.api.maps.model;

public class Marker {
}
