/*
 * Each weather API call is wrapped as a suspend function object. It fetches one value for
 * CityCache.weatherLocation, stores the value in CityCache and lowers that value's refresh flag,
 * so the cache's matching need…Request check turns false. The success and failure wrappers only
 * run a no-argument callback. They pass on neither the scope, the result nor the error.
 */
package com.galvovia.iseasytotravel.util

import com.galvovia.iseasytotravel.data.net.WeatherApi
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation

/** Asks the weather API (from Koin) for the current city and stores the answer in CityCache. */
abstract class WeatherRequest(private val load: suspend (WeatherApi, String) -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * The location is read when the request runs, not when it is built, so a city chosen in
     * between is the one asked for. The API is fetched from Koin on every run.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        load(KoinJavaComponent.get(WeatherApi::class.java), CityCache.weatherLocation)
}

/** Runs call once the request has succeeded. */
abstract class WeatherSuccess(private val call: () -> Unit) : suspend (CoroutineScope, Any?) -> Unit {
    /**
     * The result itself is dropped; the fetched value is read from CityCache instead.
     */
    override suspend fun invoke(scope: CoroutineScope, result: Any?) = call()
}

/** Runs abnormal once the request has failed. */
abstract class WeatherFailure(private val abnormal: () -> Unit) : suspend (CoroutineScope, Throwable?) -> Unit {
    /**
     * The error is dropped, so the callback learns nothing about why the request failed.
     */
    override suspend fun invoke(scope: CoroutineScope, error: Throwable?) = abnormal()
}

/**
 * The first hour also serves as the current hour; an empty list leaves hour24Current null.
 */
class Hour24Request(completion: Continuation<*>?) : WeatherRequest({ api, location ->
    val hours = api.hour24(location).requireData()
    CityCache.hourlyList = hours
    CityCache.hour24Current = hours.firstOrNull()
    /**
     * The flag is lowered only after requireData has returned. If requireData throws, the old
     * value and the raised flag stay, so the next check asks again.
     */
    CityCache.refreshHourly = false
})

/**
 * Has the same shape as Hour24Request: store the value, then lower its flag.
 */
class AirQualityRequest(completion: Continuation<*>?) : WeatherRequest({ api, location ->
    CityCache.airQualityValue = api.airQuality(location).requireData()
    CityCache.refreshAir = false
})

class AirIndexRequest(completion: Continuation<*>?) : WeatherRequest({ api, location ->
    CityCache.weatherIndexValue = api.airIndex(location).requireData()
    CityCache.refreshIndex = false
})

class Day15Request(completion: Continuation<*>?) : WeatherRequest({ api, location ->
    CityCache.day15List = api.day15(location).requireData()
    CityCache.refreshDaily = false
})

class Day30Request(completion: Continuation<*>?) : WeatherRequest({ api, location ->
    CityCache.day30List = api.day30(location).requireData()
    CityCache.refreshFuture = false
})

class LifeIndexRequest(completion: Continuation<*>?) : WeatherRequest({ api, location ->
    CityCache.liveWeatherValue = api.lifeIndex(location).requireData()
    CityCache.refreshLive = false
})

class Hour24Success(call: () -> Unit, completion: Continuation<*>?) : WeatherSuccess(call)
class AirQualitySuccess(call: () -> Unit, completion: Continuation<*>?) : WeatherSuccess(call)
class AirIndexSuccess(call: () -> Unit, completion: Continuation<*>?) : WeatherSuccess(call)
class Day15Success(call: () -> Unit, completion: Continuation<*>?) : WeatherSuccess(call)
class Day30Success(call: () -> Unit, completion: Continuation<*>?) : WeatherSuccess(call)
class LifeIndexSuccess(call: () -> Unit, completion: Continuation<*>?) : WeatherSuccess(call)

class Hour24Failure(abnormal: () -> Unit, completion: Continuation<*>?) : WeatherFailure(abnormal)
class AirQualityFailure(abnormal: () -> Unit, completion: Continuation<*>?) : WeatherFailure(abnormal)
class AirIndexFailure(abnormal: () -> Unit, completion: Continuation<*>?) : WeatherFailure(abnormal)
class Day15Failure(abnormal: () -> Unit, completion: Continuation<*>?) : WeatherFailure(abnormal)
class Day30Failure(abnormal: () -> Unit, completion: Continuation<*>?) : WeatherFailure(abnormal)
class LifeIndexFailure(abnormal: () -> Unit, completion: Continuation<*>?) : WeatherFailure(abnormal)
