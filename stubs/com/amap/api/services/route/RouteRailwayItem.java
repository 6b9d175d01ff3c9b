// AMap search SDK stand-in: the intercity train of a bus route step (the stand-in's routes take none).
package com.amap.api.services.route;

import java.io.Serializable;

public class RouteRailwayItem implements Serializable {
}
