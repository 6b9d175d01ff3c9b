package com.galvovia.iseasytotravel.module.busline

import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes

class BusLineCollectToggle(
    private val collect: Boolean,
    private val fragment: BusLineFragment,
    private val busLine: LuXianBusRes
) {

    /**
     * When collect is false the stored collect row for bus_linestrid is deleted; when true, busLine
     * is saved.
     */
    suspend operator fun invoke() {
        if (!collect) {
            fragment.mViewModel.busCollectDao.deleteByLineStrId(busLine.bus_linestrid)
        } else {
            fragment.mViewModel.saveBusCollect(busLine)
        }
    }
}
