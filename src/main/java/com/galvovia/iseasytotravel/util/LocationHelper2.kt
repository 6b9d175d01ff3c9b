package com.galvovia.iseasytotravel.util

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.data.AppEx
import app.util.PreferenceDelegate
import com.amap.api.location.AMapLocation
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.google.gson.Gson
import com.welsalia.permission.InputViewModelDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The weather screens' location (one fix at a time, null when it failed), the cities of assets/pca.json and the city input tips. */
class LocationHelper2 private constructor() {
    private val app = AppEx.mContext
    val location = MutableLiveData<AMapLocation>()
    val cursorPosition = ObservableField(0)
    val tipList = ObservableField<List<Tip>>()
    private val client by lazy {
        LocationHelper(Looper.getMainLooper(), app).apply { setListener { location.value = it.takeIf { it.errorCode == AMapLocation.LOCATION_SUCCESS } } }
    }

    fun startLocation() = client.startLocation()

    /** Every city of every province, each with its districts. */
    suspend fun getCityList(): List<PcaCode> = withContext(Dispatchers.IO) { loadProvinces(this@LocationHelper2).flatMap { it.children.orEmpty() } }

    fun search(text: String) = Inputtips(app, InputtipsQuery(text, "")).run {
        setInputtipsListener { tips, _ ->
            tipList.set(tips)
            cursorPosition.set(text.length)
        }
        requestInputtipsAsyn()
    }

    fun requestPermissions(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) = InputViewModelDefinition.requestPermissions(
        activity as FragmentActivity, listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), { false }, onDenied, onGranted
    )

    companion object {
        private var instance: LocationHelper2? = null

        /** The location switch of the mine page; the weather screens locate only while it is on. */
        var locationSwitchOn by PreferenceDelegate(false)

        fun getInstance() = instance?.takeIf { it.app === AppEx.mContext } ?: newInstance().also { instance = it }

        fun newInstance() = LocationHelper2()

        fun loadProvinces(helper: LocationHelper2): List<PcaCode> =
            helper.app.assets.open("pca.json").reader().use { Gson().fromJson(it, Array<PcaCode>::class.java).toList() }

        /** The province [pca] lies in, by the first two digits of its adcode. */
        fun provinceOf(pca: PcaCode?) = loadProvinces(getInstance()).firstOrNull { it.code?.take(2) == pca?.code?.take(2) }
    }
}
