/*
 * Pulling to refresh restarts the owner's list model from the first page, or just stops the
 * spinner when the model refuses a refresh.
 */
package com.welsalia.base.arch.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.LoadType

/** A page showing a [BaseListViewModel]'s list, refreshed by pulling [swipeRefreshLayout]. */
interface ListOwner : SwipeRefreshLayout.OnRefreshListener {
    val swipeRefreshLayout: SwipeRefreshLayout?
    fun obtainListViewModel(): BaseListViewModel<*>

    override fun onRefresh() {
        val listViewModel = obtainListViewModel()
        if (listViewModel.canRefresh()) {
            with(obtainListViewModel()) {
                // Zeroing both counters makes load ask loadPage for page 0 at offset 0, and
                // REFRESH replaces the list instead of appending.
                pageIndex = 0
                offset = 0
                load(LoadType.REFRESH)
            }
        } else {
            // No list is posted on this branch, so the spinner must be stopped here.
            swipeRefreshLayout?.let { it.isRefreshing = false }
        }
    }
}
