/*
 * Holds the subway screen's state as LiveData, shared by the fragment, its data binding and the
 * station picker result. loadingVisible, initialFlag and routeShown start false and hintText
 * starts empty; the other values stay null until something sets them.
 */
package com.galvovia.iseasytotravel.module.subway

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class HomeSubwayViewModel(app: Application) : AhzyViewModel(app) {
    val cityName: MutableLiveData<String> = MutableLiveData<String>()
    val cityKeyword: MutableLiveData<String> = MutableLiveData<String>()
    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val initialFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val hintText: MutableLiveData<String> = MutableLiveData<String>("")
    val selectedIndex: MutableLiveData<Int> = MutableLiveData<Int>()
    val selectedStation: MutableLiveData<String> = MutableLiveData<String>()
    val startStation = MutableLiveData<String>()
    val endStation = MutableLiveData<String>()
    val routeShown = MutableLiveData(false)
}
