package com.galvovia.iseasytotravel.module.travel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvovia.iseasytotravel.data.bean.PcaCode

/**
 * PublicVm plus the located city; a separate type also lets Koin provide a view model for this screen.
 */
class AddCityVm(app: Application) : PublicVm(app) {
    /** The located city, offered first on the page. */
    val currentPca = MutableLiveData<PcaCode?>()
}
