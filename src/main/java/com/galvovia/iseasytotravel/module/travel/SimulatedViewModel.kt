/*
 * Holds the "isShow" flag read from the fragment arguments.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.base.AhzyViewModel

class SimulatedViewModel(app: Application) : AhzyViewModel(app) {

	var show :Boolean? = null


	override fun handleArguments(bundle: Bundle?) {
		// getBoolean gives false when the key is absent, which plays the alert.
		show = bundle?.getBoolean("isShow")!!
	}
}
