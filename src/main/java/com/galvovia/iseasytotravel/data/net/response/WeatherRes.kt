package com.galvovia.iseasytotravel.data.net.response

/** A weather answer: code "200" with data, or another code (404: unknown location). */
class WeatherRes<T>(val code: String? = null, val data: T? = null) {
    fun requireData(): T = data.takeIf { code == "200" } ?: throw IllegalStateException("weather code $code")
}
