/*
 * The city search page's view model; it adds nothing to PublicVm.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application

class WeatherSearchVm(app: Application) : PublicVm(app)
