// AMap search SDK stand-in: the ways found by a bus route search, quickest first.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusRouteResult extends SerializedParcelable {
    private final ArrayList<BusPath> paths;

    BusRouteResult(ArrayList<BusPath> paths) {
        this.paths = paths;
    }

    public List<BusPath> getPaths() {
        return paths;
    }

    public static final Creator<BusRouteResult> CREATOR = creator(BusRouteResult.class);
}
