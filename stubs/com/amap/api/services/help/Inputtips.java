// AMap search SDK stand-in: input tips from the stand-in's place data: the cities, districts, places and stations whose
// name holds the keyword, in the query's city (in every city of the data when it names none of them).
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    /**
     * The context is unused here.
     */
    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which asks its online service, tips come only from PlaceData. A query city
     * that PlaceData.city cannot match widens the search to every city, and a station on several
     * lines gives one tip.
     */
    public void requestInputtipsAsyn() {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        if (keyword.isEmpty()) {
            PlaceData.deliver(() -> listener.onGetInputtips(new ArrayList<>(), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER));
            return;
        }
        PlaceData.City only = PlaceData.city(query.city);
        List<Tip> tips = new ArrayList<>();
        for (PlaceData.City city : only != null ? Collections.singletonList(only) : PlaceData.cities()) {
            String prefix = city.province.equals(city.name) ? city.name : city.province + city.name;
            if (city.name.contains(keyword)) tips.add(new Tip(city.name, prefix, city.adcode, "", point(city)));
            for (PlaceData.Spot district : city.districts) {
                if (district.name.contains(keyword)) {
                    tips.add(new Tip(district.name, prefix + district.name, district.adcode, "", point(district)));
                }
            }
            List<PlaceData.Spot> spots = new ArrayList<>(city.places);
            for (PlaceData.Line line : city.lines) spots.addAll(line.stations);
            List<String> names = new ArrayList<>();
            for (PlaceData.Spot spot : spots) {
                if (!spot.name.contains(keyword) || names.contains(spot.name)) continue;
                names.add(spot.name);
                PlaceData.Spot district = PlaceData.nearest(city.districts, spot.lat, spot.lng);
                for (PlaceData.Spot named : city.districts) if (named.name.equals(spot.district)) district = named;
                String address = spot.address != null ? spot.address : String.join(";",
                        PlaceData.linesThrough(city, spot.name, "bus"), PlaceData.linesThrough(city, spot.name, "subway"))
                        .replaceAll("^;|;$", "");
                tips.add(new Tip(spot.name, prefix + district.name, district.adcode, address, point(spot)));
            }
        }
        PlaceData.deliver(() -> listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS));
    }

    private static LatLonPoint point(PlaceData.Spot spot) {
        return new LatLonPoint(spot.lat, spot.lng);
    }
}
