// AMap search SDK stand-in: bus routes over the stand-in's place data: walk to a station of a bus or subway line of the
// city, ride it, walk from a later station to the end; for each line the quickest such way, the ways quickest first.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;
        final String city;

        /** mode and nightFlag choose among real routes; the stand-in gives the quickest ones. */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.city = city;
        }
    }

    private static final double WALK_SPEED = 1.2;
    private static final double BUS_SPEED = 6;
    private static final double SUBWAY_SPEED = 10;
    private static final double LONGEST_WALK = 2000;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        if (query.city == null || query.city.isEmpty()) {
            PlaceData.deliver(() -> listener.onBusRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER));
            return;
        }
        PlaceData.City city = PlaceData.city(query.city);
        if (city == null) city = PlaceData.nearest(PlaceData.cities(), from.getLatitude(), from.getLongitude());
        ArrayList<BusPath> paths = new ArrayList<>();
        for (PlaceData.Line line : city.lines) {
            BusPath best = null;
            for (int i = 0; i < line.stations.size(); i++) {
                for (int j = 0; j < line.stations.size(); j++) {
                    BusPath path = i == j ? null : path(line, i, j, from, to);
                    if (path != null && (best == null || path.getDuration() < best.getDuration())) best = path;
                }
            }
            if (best != null) paths.add(best);
        }
        paths.sort(Comparator.comparingLong(BusPath::getDuration));
        PlaceData.deliver(() -> listener.onBusRouteSearched(new BusRouteResult(paths), AMapException.CODE_AMAP_SUCCESS));
    }

    /** Board at station i, leave at station j (either direction); null when a walk is too long. */
    private static BusPath path(PlaceData.Line line, int i, int j, LatLonPoint from, LatLonPoint to) {
        PlaceData.Spot board = line.stations.get(i);
        PlaceData.Spot leave = line.stations.get(j);
        // Walks and rides here are straight lines (haversine) covered at the fixed speeds above;
        // the SDK's routes follow streets and tracks.
        double walkIn = PlaceData.distance(from.getLatitude(), from.getLongitude(), board.lat, board.lng);
        double walkOut = PlaceData.distance(leave.lat, leave.lng, to.getLatitude(), to.getLongitude());
        if (walkIn > LONGEST_WALK || walkOut > LONGEST_WALK) return null;
        List<BusStationItem> stations = new ArrayList<>();
        double ride = 0;
        PlaceData.Spot previous = board;
        for (int k = i; ; k += Integer.signum(j - i)) {
            PlaceData.Spot station = line.stations.get(k);
            ride += PlaceData.distance(previous.lat, previous.lng, station.lat, station.lng);
            stations.add(new BusStationItem(station.name, new LatLonPoint(station.lat, station.lng)));
            previous = station;
            if (k == j) break;
        }
        boolean subway = line.kind.equals("subway");
        double rideTime = ride / (subway ? SUBWAY_SPEED : BUS_SPEED);
        ArrayList<BusStep> steps = new ArrayList<>();
        steps.add(new BusStep(new RouteBusWalkItem((float) walkIn, Math.round(walkIn / WALK_SPEED)),
                new RouteBusLineItem(line.name, stations)));
        steps.add(new BusStep(new RouteBusWalkItem((float) walkOut, Math.round(walkOut / WALK_SPEED)), null));
        long duration = Math.round((walkIn + walkOut) / WALK_SPEED + rideTime);
        return new BusPath(steps, duration, (float) (walkIn + walkOut), line.price);
    }
}
