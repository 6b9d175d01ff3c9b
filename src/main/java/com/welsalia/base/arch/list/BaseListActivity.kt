/*
 * Builds its whole content from ListHelper's list view, which also starts the first page load.
 * Subclasses supply the adapter and the list view model.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.list.adapter.CommonAdapter

/** An activity showing one paged list of [T]. */
abstract class BaseListActivity<T> : AppCompatActivity(), ListOwner {
    abstract val listAdapter: CommonAdapter<T>
    abstract override fun obtainListViewModel(): BaseListViewModel<T>
    override var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity serves as its own lifecycle owner and as its own refresh listener.
        swipeRefreshLayout = ListHelper.createListView(this, this, this, listAdapter)
        setContentView(swipeRefreshLayout)
    }
}
