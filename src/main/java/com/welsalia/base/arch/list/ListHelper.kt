package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.adapter.CommonAdapter

object ListHelper {

    /** Items are the same, and unchanged, when they are equal. */
    @JvmStatic
    fun <T> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }

    /**
     * The list view of [owner]: pulling it refreshes from the first page, scrolling to its end
     * loads the next page, and each new list goes to [adapter]. The first page is asked for now.
     */
    fun <T> createListView(context: Context, lifecycleOwner: LifecycleOwner, owner: ListOwner, adapter: CommonAdapter<T>): SwipeRefreshLayout {
        @Suppress("UNCHECKED_CAST")
        val viewModel = owner.obtainListViewModel() as BaseListViewModel<T>
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.load(LoadType.LOAD_MORE)
                }
            })
        }
        val refreshLayout = SwipeRefreshLayout(context).apply {
            addView(recyclerView)
            setOnRefreshListener(owner)
        }
        viewModel.listData.observe(lifecycleOwner) {
            adapter.submitList(it.toMutableList())
            refreshLayout.isRefreshing = false
        }
        viewModel.load(LoadType.REFRESH)
        return refreshLayout
    }
}
