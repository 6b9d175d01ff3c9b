// AMap search SDK stand-in: a ride route result (the stand-in searches bus routes only).
package com.amap.api.services.route;

public class RideRouteResult {
}
