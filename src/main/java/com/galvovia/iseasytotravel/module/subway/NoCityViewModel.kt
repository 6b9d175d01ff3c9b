/*
 * Carries no state of its own; NoCityActivity binds it only as its view model.
 */
package com.galvovia.iseasytotravel.module.subway

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class NoCityViewModel(app: Application) : AhzyViewModel(app) {
}
