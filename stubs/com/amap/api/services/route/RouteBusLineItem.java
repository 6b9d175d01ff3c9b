// AMap search SDK stand-in: the ride of a bus route step, on one bus or subway line.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

public class RouteBusLineItem implements Serializable {
    private final String busLineName;
    private final List<BusStationItem> stations;

    /** stations: from the departure to the arrival station, in riding order. */
    RouteBusLineItem(String busLineName, List<BusStationItem> stations) {
        this.busLineName = busLineName;
        this.stations = stations;
    }

    public String getBusLineName() {
        return busLineName;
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
}
