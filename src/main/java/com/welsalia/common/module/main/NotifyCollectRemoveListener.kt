/*
 * On a click, the confirm button starts the coroutine that deletes the collected line, and that
 * coroutine also receives the dialog.
 */
package com.welsalia.common.module.main

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.module.collect.CollectLineAdapter
import com.galvovia.iseasytotravel.module.collect.DeleteCollectCoroutine
import kotlinx.coroutines.launch

/** The cancel dialog's confirm button: the line leaves the collection, then the dialog closes. */
class NotifyCollectRemoveListener(
    private val kind: Int,
    private val adapter: CollectLineAdapter,
    private val collect: BusCollect,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The delete runs in the collect fragment's lifecycleScope, so it is cancelled if that
        // fragment's lifecycle is destroyed before the work ends.
        adapter.collectFragment.lifecycleScope.launch { DeleteCollectCoroutine(adapter, collect, dialog).execute() }
    }
}
