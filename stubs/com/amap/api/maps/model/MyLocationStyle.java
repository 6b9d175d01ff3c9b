// AMap map SDK stand-in: the style of the my-location dot (the stand-in map draws none).
package com.amap.api.maps.model;

public class MyLocationStyle {
}
