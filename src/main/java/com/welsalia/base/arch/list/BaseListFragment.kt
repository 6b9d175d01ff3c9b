/*
 * Works like BaseListActivity but as a fragment. The view comes from ListHelper, and list updates
 * are observed with the view lifecycle, so they stop when the view is destroyed.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.list.adapter.CommonAdapter

/** A fragment showing one paged list of [T]. */
abstract class BaseListFragment<T> : Fragment(), ListOwner {
    abstract val listAdapter: CommonAdapter<T>
    abstract override fun obtainListViewModel(): BaseListViewModel<T>
    override var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListHelper.createListView(requireContext(), viewLifecycleOwner, this, listAdapter).also { swipeRefreshLayout = it }
}
