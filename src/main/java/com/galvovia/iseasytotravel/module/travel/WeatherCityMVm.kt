/*
 * Extends PublicVm with one LiveData flag, enabled, which starts false.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class WeatherCityMVm(app: Application) : PublicVm(app) {
    val enabled = MutableLiveData<Boolean>(false)
}
