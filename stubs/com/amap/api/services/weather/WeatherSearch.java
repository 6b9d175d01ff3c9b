// AMap search SDK stand-in: live weather, worked out from the city (its latitude in the stand-in's place data, about
// 32 degrees north for others), the season and the day, so one city gets the same weather all day.
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceData;

import java.time.LocalDate;
import java.util.Random;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private static final String[] DIRECTIONS = {"东", "东南", "南", "西南", "西", "西北", "北", "东北"};

    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        if (query == null || query.city == null || query.city.trim().isEmpty()) {
            PlaceData.deliver(() -> listener.onWeatherLiveSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER));
        } else if (query.type != WeatherSearchQuery.WEATHER_TYPE_LIVE) {
            // A forecast query, which AMap answers with daily forecasts, gets a null result and an
            // invalid-parameter code here.
            PlaceData.deliver(() -> listener.onWeatherForecastSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER));
        } else {
            // Computed on the device with no network request, where AMap returns its service's
            // latest report for the city.
            LocalWeatherLive live = live(query.city.trim(), LocalDate.now());
            PlaceData.deliver(() -> listener.onWeatherLiveSearched(new LocalWeatherLiveResult(live), AMapException.CODE_AMAP_SUCCESS));
        }
    }

    private static LocalWeatherLive live(String cityName, LocalDate day) {
        PlaceData.City city = PlaceData.city(cityName);
        double latitude = city != null ? city.lat : 32;
        Random random = new Random(cityName.hashCode() * 31L + day.toEpochDay());
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 200) / 365.0);
        int temperature = (int) Math.round(16 + 12 * season - (latitude - 30) * (0.6 - 0.3 * season) + random.nextInt(7) - 3);
        int sky = random.nextInt(10);
        String weather = sky < 4 ? "晴" : sky < 6 ? "多云" : sky < 7 ? "阴"
                : temperature <= 1 ? "小雪" : temperature >= 22 && sky == 9 ? "雷阵雨" : sky < 9 ? "小雨" : "中雨";
        int humidity = Math.min(98, (sky < 6 ? 30 : 60) + random.nextInt(30) + (latitude < 30 ? 10 : 0));
        int wind = random.nextInt(6);
        return new LocalWeatherLive(weather, String.valueOf(temperature), DIRECTIONS[random.nextInt(DIRECTIONS.length)],
                wind < 4 ? "≤3" : String.valueOf(wind), String.valueOf(humidity));
    }
}
