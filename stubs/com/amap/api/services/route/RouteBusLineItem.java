// AMap search SDK stand-in: the ride of a bus route step, on one bus or subway line.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

public class RouteBusLineItem implements Serializable {
    private final String busLineName;
    private final String busLineType;
    private final List<BusStationItem> stations;
    private final float distance;
    private final float duration;

    /** stations: from the departure to the arrival station, in riding order. */
    RouteBusLineItem(String busLineName, String busLineType, List<BusStationItem> stations, float distance, float duration) {
        this.busLineName = busLineName;
        this.busLineType = busLineType;
        this.stations = stations;
        this.distance = distance;
        this.duration = duration;
    }

    public String getBusLineName() {
        return busLineName;
    }

    /** 普通公交线路 or 地铁线路. */
    public String getBusLineType() {
        return busLineType;
    }

    public BusStationItem getDepartureBusStation() {
        return stations.get(0);
    }

    public BusStationItem getArrivalBusStation() {
        return stations.get(stations.size() - 1);
    }

    /** The stations ridden past, between departure and arrival. */
    public List<BusStationItem> getPassStations() {
        return stations.subList(1, stations.size() - 1);
    }

    public int getPassStationNum() {
        return stations.size() - 2;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public float getDuration() {
        return duration;
    }
}
