// AMap search SDK stand-in: one way of a bus route: its steps, time, walk and fare.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusPath implements Parcelable, Serializable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel source) {
            return (BusPath) source.readSerializable();
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
