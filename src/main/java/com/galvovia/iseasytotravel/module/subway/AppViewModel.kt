package com.galvovia.iseasytotravel.module.subway

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** App-wide state: the city the subway map and the station picker show, and the last located city. */
class AppViewModel(app: Application) : AndroidViewModel(app) {
    val cityName = MutableLiveData<String>()
    val locationCity = MutableLiveData<String>()
}
