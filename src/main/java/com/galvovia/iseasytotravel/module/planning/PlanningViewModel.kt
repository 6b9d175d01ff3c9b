package com.galvovia.iseasytotravel.module.planning

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvovia.iseasytotravel.data.bean.Planning
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel

/**
 * The adapters read planningList directly. Setting planningChanged is what makes the fragment
 * redraw it.
 */
class PlanningViewModel(app: Application) : MYBaseViewModel(app) {
    val planningList = ArrayList<Planning>()
    val planningChanged = MutableLiveData(false)
}
