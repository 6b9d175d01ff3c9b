/*
 * Keeps one adapter row's favourite in sync with its switch: each flip starts an IO-dispatcher
 * coroutine in the adapter owner's lifecycle scope, which copies the row's line into a BusCollect
 * and adds or deletes it through the DAO.
 */
package com.galvovia.iseasytotravel.module.busline

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusLineAdapterCheckListener(val adapter: BusLineFragment.BusLineAdapter, val position: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val scope = adapter.lifecycleOwner.lifecycleScope
        scope.launch(Dispatchers.IO) {

            // The row is looked up by the position captured at construction, so a rebound row
            // needs a new listener.
            val data = adapter.getData(position)
            val busCollectDao = adapter.busCollectDao
            val busCollect = BusCollect(
                data.bus_endstan,
                data.bus_stastan,
                data.bus_linestrid,
                data.bus_linenum,
                data.bus_staname
            )

            when(isChecked) {
                true -> busCollectDao.addBusCollect(busCollect)
                false -> busCollectDao.deleteBusCollect(busCollect)
            }
        }
    }

}
