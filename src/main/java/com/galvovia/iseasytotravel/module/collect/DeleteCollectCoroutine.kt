/*
 * Deletes a saved line by its line string id through the adapter's DAO, then cancels the dialog
 * only after the delete returns.
 */
package com.galvovia.iseasytotravel.module.collect

import android.app.Dialog
import com.galvovia.iseasytotravel.data.database.table.BusCollect

class DeleteCollectCoroutine(
    private val adapter: CollectLineAdapter,
    private val item: BusCollect,
    private val dialog: Dialog?
) {

    suspend fun execute() {
        adapter.busCollectDao.deleteByLineStrId(item.bus_linestrid)
        dialog?.cancel()
    }
}
