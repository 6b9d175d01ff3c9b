/*
 * Sets an item's favourite switch from the database: the line's record count is read on the IO
 * dispatcher, and the switch is checked when it is non-zero.
 */
package com.galvovia.iseasytotravel.module.busline

import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.databinding.ItemBusLine2Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectState(itemBinding: ItemBusLine2Binding, fragment: BusLineFragment, busLine: LuXianBusRes) {
    val button = itemBinding.clickCollect
    val model = fragment.mViewModel
    val lineId = busLine.bus_linestrid
    val collected = withContext(Dispatchers.IO) {
        // bus_linestrid must not be null, or the !! throws.
        model.busCollectDao.findCountCollectByLine(lineId!!) != 0
    }
    // Setting isChecked fires any listener already attached, so attach the toggle listener after
    // this runs.
    button.isChecked = collected
}
