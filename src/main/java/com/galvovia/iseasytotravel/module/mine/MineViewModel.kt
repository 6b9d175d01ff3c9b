/*
 * Reads the app's own versionName once, when the model is made; a null name becomes an empty
 * string.
 */
package com.galvovia.iseasytotravel.module.mine

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class MineViewModel(application: Application) : AhzyViewModel(application) {
    val version: String = application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
}
