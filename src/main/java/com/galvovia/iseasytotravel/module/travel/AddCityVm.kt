package com.galvovia.iseasytotravel.module.travel

import android.app.Application

/**
 * Adds nothing to PublicVm; a separate type lets Koin provide a view model for this screen.
 */
class AddCityVm(app: Application) : PublicVm(app)
