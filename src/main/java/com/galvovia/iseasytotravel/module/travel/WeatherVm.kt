package com.galvovia.iseasytotravel.module.travel

import android.app.Application

class WeatherVm(app: Application) : PublicVm(app) {
    /** Shows the located city ([local]) or the chosen one, loading its weather when it changed. */
    fun changeSelectIndex(local: Boolean) {
        updateSelection(local)
    }
}
