package com.galvovia.iseasytotravel.module.travel

import android.app.Application

/** The temperature page's model: its city is the flagged one of LocalCityStore. */
class TemperatureViewModel(application: Application) : PublicVm(application)
