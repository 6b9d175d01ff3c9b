/*
 * Adds no members to PublicVm; it gives WeatherAllCityFragment its own view-model type.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application

class WeatherAllVm(app: Application) : PublicVm(app) {


}
