package com.welsalia.common.util

/** A request to the bus-line API: its url (the setting app.bus.url by default), method, headers and params. */
class SimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }

    var url: String = System.getProperty(URL_KEY) ?: DEFAULT_URL
    var method = SimpleRequestMethod.Get
    var isJson = false
    val headers: MutableMap<String, String> = LinkedHashMap()
    val params: MutableMap<String, Any> = LinkedHashMap()

    fun putParam(value: Any, key: String): SimpleHttpUtil {
        params[key] = value
        return this
    }

    companion object {
        const val URL_KEY = "app.bus.url"
        private const val DEFAULT_URL = "http://bus-api.example/bus/api"

        @JvmStatic
        fun newBuilder() = SimpleHttpUtil()
    }
}
