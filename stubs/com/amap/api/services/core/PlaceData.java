// AMap stand-in: the small place data (/standin/places.json, shared with the server stand-ins) that the location and
// search stand-ins answer from, with the distance on the earth's surface.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceData {
    public static class Spot {
        public String name;
        public String adcode;
        public String district;
        public String address;
        public double lat;
        public double lng;
    }

    public static final class Line {
        public String name;
        public String kind;
        public float price;
        public List<Spot> stations;
    }

    public static final class City extends Spot {
        public String province;
        public String citycode;
        public List<Spot> districts;
        public List<Line> lines;
        public List<Spot> places;
    }

    private static final class Root {
        List<City> cities;
    }

    private static List<City> cities;

    private PlaceData() {
    }

    public static synchronized List<City> cities() {
        if (cities == null) {
            try (InputStreamReader in = new InputStreamReader(
                    PlaceData.class.getResourceAsStream("/standin/places.json"), StandardCharsets.UTF_8)) {
                cities = new Gson().fromJson(in, Root.class).cities;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in place data /standin/places.json", e);
            }
        }
        return cities;
    }

    /** The city named (with or without 市), or with this adcode or citycode; null if the data has none. */
    public static City city(String nameOrCode) {
        if (nameOrCode == null) return null;
        String key = nameOrCode.trim();
        for (City city : cities()) {
            if (city.name.equals(key) || city.name.equals(key + "市") || key.equals(city.adcode)
                    || key.equals(city.citycode)) return city;
        }
        return null;
    }

    public static <T extends Spot> T nearest(List<T> spots, double lat, double lng) {
        T best = null;
        for (T spot : spots) {
            if (best == null || distance(spot.lat, spot.lng, lat, lng) < distance(best.lat, best.lng, lat, lng)) {
                best = spot;
            }
        }
        return best;
    }

    /** The names of the lines of this kind ("bus" or "subway") that stop at the station, joined by ';'. */
    public static String linesThrough(City city, String station, String kind) {
        List<String> names = new ArrayList<>();
        for (Line line : city.lines) {
            for (Spot stop : line.stations) {
                if (line.kind.equals(kind) && stop.name.equals(station) && !names.contains(line.name)) names.add(line.name);
            }
        }
        return String.join(";", names);
    }

    /** Metres between two points (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Answers reach the caller later, on the main thread, as the SDK's do. */
    public static void deliver(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
