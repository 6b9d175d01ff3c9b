/*
 * Holds state but has no logic of its own: two untyped lists, a LiveData for a nullable RtBus, and
 * an optional listener. The listener's interface reports bus updates and loaded LuXianBusRes
 * results.
 */
package com.galvovia.iseasytotravel.module.planning

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.galvovia.iseasytotravel.data.net.response.rtbus.RtBus
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel

class PlanningAmapViewModel(application: Application, bundle: Bundle) : MYBaseViewModel(application) {

    val stopList = ArrayList<Any>()

    val rtBusLiveData = MutableLiveData<RtBus?>()

    var listener: BusUpdateListener? = null

    val lineList = ArrayList<Any>()

    /**
     * onBusUpdated may receive null, matching rtBusLiveData's nullable type.
     */
    interface BusUpdateListener {
        fun onBusUpdated(rtBus: RtBus?)
        fun onLuXianBusLoaded(luXianBusRes: LuXianBusRes)
    }
}
