/*
 * Loads a list of cities from the app's preferences on first read, and again whenever
 * AppEx.mContext is a different Application object. On save, the whole list is written back as
 * JSON.
 */
package com.galvovia.iseasytotravel.module.base

import android.app.Application
import app.data.AppEx
import app.util.preferences
import app.util.writeValue
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.google.gson.Gson

/** A list of cities kept as JSON in the app's preferences under [key]; read once per Application. */
internal class SavedPcas(private val key: String) {
    private var owner: Application? = null
    private var cache = mutableListOf<PcaCode>()

    val list: MutableList<PcaCode>
        get() {
            if (owner !== AppEx.mContext) {
                owner = AppEx.mContext
                cache = AppEx.mContext.preferences.getString(key, null)
                    ?.let { Gson().fromJson(it, Array<PcaCode>::class.java).toMutableList() } ?: mutableListOf()
            }
            return cache
        }

    fun save(pcas: List<PcaCode>) {
        // Passing the cached list itself skips clear, which would otherwise empty the list before
        // the copy.
        if (pcas !== list) list.apply { clear() }.addAll(pcas)
        AppEx.mContext.writeValue(key, Gson().toJson(list))
    }
}
