package di

import api.HttpService
import com.galvovia.iseasytotravel.data.net.WeatherApi
import com.welsalia.common.util.SimpleHttpUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit services; their base URLs come from the settings app.weather.url and app.bus.url. */
object RetrofitClient {
    const val WEATHER_URL_KEY = "app.weather.url"
    private const val DEFAULT_WEATHER_URL = "http://weather-api.example/weather/"

    val weatherApi: WeatherApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(WEATHER_URL_KEY) ?: DEFAULT_WEATHER_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeatherApi::class.java)
    }

    /** Each call names its full url; the base is the bus API's host. */
    val httpService: HttpService by lazy {
        Retrofit.Builder()
            .baseUrl(SimpleHttpUtil.newBuilder().url.toHttpUrl().resolve("/")!!)
            .build()
            .create(HttpService::class.java)
    }
}
