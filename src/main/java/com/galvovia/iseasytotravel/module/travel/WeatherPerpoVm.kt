/*
 * Gives the pre-selected city page a view model that adds nothing to PublicVm.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application

class WeatherPerpoVm(app: Application) : PublicVm(app)
