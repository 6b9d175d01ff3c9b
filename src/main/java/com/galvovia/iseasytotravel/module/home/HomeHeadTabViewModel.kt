/*
 * A view model adding nothing to MYBaseViewModel beyond its Application.
 */
package com.galvovia.iseasytotravel.module.home

import android.app.Application
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel

class HomeHeadTabViewModel(app: Application) : MYBaseViewModel(app)
