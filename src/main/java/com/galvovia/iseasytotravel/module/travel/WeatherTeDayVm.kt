/*
 * A view model that adds nothing to the PublicVm it extends.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application

class WeatherTeDayVm(app: Application) : PublicVm(app)
