package com.galvovia.iseasytotravel.util

import adapter.ItemAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/** Row clicks of a list by position: its adapter hands [rowClick] to BaseAdapter. */
object AdapterClickBinder {
    private val clicks = WeakHashMap<RecyclerView.Adapter<*>, (Int) -> Unit>()

    val rowClick = ItemAdapter.OnItemClickListener<Any?> { itemView, _, _, position ->
        (itemView.parent as? RecyclerView)?.adapter?.let { clicks[it]?.invoke(position) }
    }

    fun bindItemClick(adapter: RecyclerView.Adapter<*>, onClick: (Int) -> Unit) {
        clicks[adapter] = onClick
    }
}
