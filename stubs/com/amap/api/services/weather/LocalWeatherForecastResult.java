// AMap search SDK stand-in: a weather forecast result (the stand-in gives live weather only).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
