// AMap search SDK stand-in: one way of a bus route: its steps, time, walk and fare.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusPath extends SerializedParcelable {
    private final ArrayList<BusStep> steps;
    private final long duration;
    private final float walkDistance;
    private final float cost;

    BusPath(ArrayList<BusStep> steps, long duration, float walkDistance, float cost) {
        this.steps = steps;
        this.duration = duration;
        this.walkDistance = walkDistance;
        this.cost = cost;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    /** Metres. */
    public float getWalkDistance() {
        return walkDistance;
    }

    /** Yuan. */
    public float getCost() {
        return cost;
    }

    public static final Creator<BusPath> CREATOR = creator(BusPath.class);
}
