package adapter

import android.view.View

object ItemAdapter {
    /** A click on a list row ([view] is the row itself) or on a clickable view inside it. */
    fun interface OnItemClickListener<in T> {
        fun onItemClick(itemView: View, view: View, item: T, position: Int)
    }
}
