package com.galvovia.iseasytotravel.module.home

import app.util.ToastHelper
import com.galvovia.iseasytotravel.data.bean.NearbyBusBean
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The city of the home tab's last fix. */
var currentCity: String? = null

/** The lines passing the stops near the home tab's last fix, as its rows list them. */
object HomeNearbyBuses {
    val nearbyBusList = ArrayList<NearbyBusBean>()
}

/** Keeps [bus] among the favourite lines. */
suspend fun nearBusCollectCoroutine(fragment: HomeLocationedFragment, bus: LuXianBusRes) {
    val collect = BusCollect(bus.bus_endstan ?: "", bus.bus_stastan ?: "", bus.bus_linestrid ?: "", bus.bus_linenum ?: "", bus.bus_staname ?: "")
    withContext(Dispatchers.IO) { fragment.mViewModel.busCollectDao.addBusCollect(collect) }
    ToastHelper.showToast(fragment, "收藏成功")
}

/** Drops [bus] from the favourite lines. */
suspend fun nearBusCancelCollectAction(fragment: HomeLocationedFragment, bus: LuXianBusRes) {
    fragment.mViewModel.busCollectDao.deleteByLineStrId(bus.bus_linestrid ?: "")
}
