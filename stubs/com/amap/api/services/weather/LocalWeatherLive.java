// AMap search SDK stand-in: the live weather of a city.
package com.amap.api.services.weather;

/**
 * Only WeatherSearch in this package fills these, with computed values rather than a service
 * report.
 */
public class LocalWeatherLive {
    private final String weather;
    private final String temperature;
    private final String windDirection;
    private final String windPower;
    private final String humidity;

    LocalWeatherLive(String weather, String temperature, String windDirection, String windPower, String humidity) {
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.humidity = humidity;
    }

    public String getWeather() {
        return weather;
    }

    /** Degrees Celsius, a whole number. */
    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    /** Percent. */
    public String getHumidity() {
        return humidity;
    }
}
