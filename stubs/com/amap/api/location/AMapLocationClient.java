// AMap location SDK stand-in: reports the position set by the Java system property standin.location ("lat,lng"),
// reverse-geocoded against the stand-in's place data; without a position or the location permission it reports
// the SDK's error codes.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this(Looper.getMainLooper(), context);
    }

    public AMapLocationClient(Looper looper, Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Listeners add up; unRegisterLocationListener removes one. */
    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    /**
     * This does nothing here; the SDK's call ends background location and can remove its
     * notification.
     */
    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void report() {
        if (!started) return;
        AMapLocation location = locate();
        if (option.onceLocation) started = false;
        else handler.postDelayed(report, option.interval);
        for (AMapLocationListener listener : new ArrayList<>(listeners)) listener.onLocationChanged(location);
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限", 0, 0);
        }
        String[] position = System.getProperty("standin.location", "").split(",");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(position[0].trim());
            lng = Double.parseDouble(position[1].trim());
        } catch (RuntimeException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES,
                    "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用", 0, 0);
        }
        AMapLocation location = new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success", lat, lng);
        if (option.needAddress) {
            PlaceData.City city = PlaceData.nearest(PlaceData.cities(), lat, lng);
            PlaceData.Spot district = PlaceData.nearest(city.districts, lat, lng);
            List<PlaceData.Spot> landmarks = new ArrayList<>(city.places);
            for (PlaceData.Line line : city.lines) landmarks.addAll(line.stations);
            location.country = "中国";
            location.province = city.province;
            location.city = city.name;
            location.district = district.name;
            location.adCode = district.adcode;
            location.cityCode = city.citycode;
            location.address = (city.province.equals(city.name) ? "" : city.province) + city.name + district.name
                    + "靠近" + PlaceData.nearest(landmarks, lat, lng).name;
        }
        return location;
    }
}
