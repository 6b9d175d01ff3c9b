/*
 * Holds the start and end places chosen in LineFragment; the fragment's result callback writes
 * both.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.galvovia.iseasytotravel.util.overlay.LocationUtil

class LineViewModel(app: Application) : AhzyViewModel(app) {

    val startLocation = MutableLiveData<LocationUtil.LocationSubway>()
    val endLocation = MutableLiveData<LocationUtil.LocationSubway>()
}
