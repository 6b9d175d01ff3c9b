package com.welsalia.common.util

import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.FutureTask

/** The remote config (the setting app.config.url), fetched once on first use. */
object ConfigHelper {
    const val URL_KEY = "app.config.url"
    private const val DEFAULT_URL = "http://config.example/config"
    private var configs: Map<String, String>? = null

    @JvmStatic
    fun getConfig(key: String): String? = configs()[key]

    /** Orders (the paid features) stay on unless the config turns them off. */
    @JvmStatic
    fun isOpenOrder(): Boolean = getConfig("open_order") != "0"

    @Synchronized
    private fun configs(): Map<String, String> = configs ?: fetch()?.also { configs = it } ?: emptyMap()

    /** Runs on its own thread, as Android allows no network on the main thread; null when it fails. */
    private fun fetch(): Map<String, String>? {
        val task = FutureTask {
            val request = Request.Builder().url(System.getProperty(URL_KEY) ?: DEFAULT_URL).build()
            OkHttpClient().newCall(request).execute().use { response ->
                val json = JSONObject(response.body!!.string())
                json.keys().asSequence().associateWith { json.getString(it) }
            }
        }
        Thread(task).start()
        return runCatching { task.get() }.getOrNull()
    }
}
