/*
 * Adds or removes a line's favourite record when its switch is toggled, using the line object
 * captured at construction rather than an adapter position, and the DAO held by the fragment's
 * view model.
 */
package com.galvovia.iseasytotravel.module.busline

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import kotlinx.coroutines.launch

class BusLineToggleListener(val busLine: LuXianBusRes, val fragment: BusLineFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The fragment's lifecycleScope runs on the main dispatcher and is cancelled with the
        // fragment, so a write still pending when the fragment is destroyed is dropped.
        fragment.lifecycleScope.launch {

            busLine.run {
                BusCollect(
                    bus_endstan,
                    bus_stastan,
                    bus_linestrid,
                    bus_linenum,
                    bus_staname
                )
            }.also {
                when (isChecked) {
                    true -> fragment.mViewModel.busCollectDao.addBusCollect(it)
                    false -> fragment.mViewModel.busCollectDao.deleteBusCollect(it)
                }
            }
        }
    }

}
