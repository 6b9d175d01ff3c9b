// AMap search SDK stand-in: searches the stand-in's place data. Category 150700 (bus stop) gives the stations of the
// city's bus lines, each with the names of its lines joined by ';' as snippet; other queries give the city's places
// whose name holds the keyword. A bound keeps what lies within its radius, optionally sorted by distance.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        /** The first page is 1; 0 is taken as the first page too. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> page = new ArrayList<>();
        PlaceData.City city = PlaceData.city(query.city);
        if (city == null && bound != null) {
            city = PlaceData.nearest(PlaceData.cities(), bound.center.getLatitude(), bound.center.getLongitude());
        }
        if (city != null) {
            List<PoiItem> found = search(city);
            int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
            page.addAll(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
        }
        // This stub always reports success, with an empty page when no city matched; the SDK
        // answers from its web service and can report network or key errors.
        PlaceData.deliver(() -> listener.onPoiSearched(new PoiResult(query, page), AMapException.CODE_AMAP_SUCCESS));
    }

    private List<PoiItem> search(PlaceData.City city) {
        // Only the exact category "150700" counts as bus stops, and then the keyword is ignored;
        // the SDK also takes several type codes joined by '|' and combines them with the keyword.
        boolean busStops = "150700".equals(query.category);
        List<PlaceData.Spot> candidates = new ArrayList<>();
        if (busStops) {
            for (PlaceData.Line line : city.lines) if (line.kind.equals("bus")) candidates.addAll(line.stations);
        } else {
            for (PlaceData.Spot place : city.places) if (place.name.contains(query.keyword)) candidates.add(place);
        }
        List<PoiItem> found = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (PlaceData.Spot spot : candidates) {
            int distance = bound == null ? -1 : (int) Math.round(PlaceData.distance(spot.lat, spot.lng,
                    bound.center.getLatitude(), bound.center.getLongitude()));
            if (names.contains(spot.name) || bound != null && distance > bound.radius) continue;
            names.add(spot.name);
            found.add(new PoiItem(spot.name, busStops ? PlaceData.linesThrough(city, spot.name, "bus") : spot.address, distance));
        }
        if (bound != null && bound.distanceSort) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        return found;
    }
}
