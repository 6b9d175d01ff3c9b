package com.galvovia.iseasytotravel.module.planning

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel

class InputViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * A change here tells InputFragment to redraw the results.
     */
    val searchTrigger = MutableLiveData<Boolean>(false)

    /**
     * Every entry must be an Address, because InputFragment's adapter casts to it.
     */
    val searchResults = ArrayList<Any>()



}
