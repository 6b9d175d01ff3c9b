package com.galvovia.iseasytotravel.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/** The app's own view models: those of the bus, home and planning pages. */
open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
