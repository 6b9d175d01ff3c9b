/*
 * An AhzyViewModel with no members of its own, used by TravelFragment.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class TravelViewModel(app: Application) : AhzyViewModel(app)
