/*
 * Retrofit calls for one location, each resolved against the client's base URL and wrapped in
 * WeatherRes. Callers unwrap the result with requireData, which throws unless code is "200".
 */
package com.galvovia.iseasytotravel.data.net

import com.galvovia.iseasytotravel.data.bean.Air
import com.galvovia.iseasytotravel.data.bean.Day30
import com.galvovia.iseasytotravel.data.bean.Hour24
import com.galvovia.iseasytotravel.data.bean.Live
import com.galvovia.iseasytotravel.data.bean.WeatherIndex
import com.galvovia.iseasytotravel.data.net.response.WeatherRes
import retrofit2.http.GET
import retrofit2.http.Query

/** The weather API; location is an adcode. */
interface WeatherApi {
    @GET("hour24")
    suspend fun hour24(@Query("location") location: String): WeatherRes<List<Hour24>>

    /**
     * A suspend call: it returns the decoded body or throws on a network or parse failure.
     */
    @GET("air")
    suspend fun airQuality(@Query("location") location: String): WeatherRes<Air>

    @GET("airindex")
    suspend fun airIndex(@Query("location") location: String): WeatherRes<WeatherIndex>

    /**
     * day15 and day30 share the Day30 row type and differ only in their path.
     */
    @GET("day15")
    suspend fun day15(@Query("location") location: String): WeatherRes<List<Day30>>

    @GET("day30")
    suspend fun day30(@Query("location") location: String): WeatherRes<List<Day30>>

    @GET("life")
    suspend fun lifeIndex(@Query("location") location: String): WeatherRes<List<Live>>
}
