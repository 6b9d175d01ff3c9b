/*
 * Flips its own flag on each click and has the fragment's bindBusLines redraw the row's
 * collapsible line list, passing the stop's lines (an empty list when null) and its title.
 */
package com.galvovia.iseasytotravel.module.home

import android.view.View
import com.galvovia.iseasytotravel.data.net.response.rtbus.ptnear.PtnearList
import com.galvovia.iseasytotravel.databinding.ItemNearbyBusBinding
import com.welsalia.base.arch.list.adapter.BaseViewHolder

/** A stop's expand button: shows all its lines, or again the first five. */
class BusListClickListener(
    private val holder: BaseViewHolder<ItemNearbyBusBinding>,
    private val adapter: HomeLocationedFragment.MyBaseAdapter,
    private val station: PtnearList,
    private val type: Int,
) : View.OnClickListener {
    /**
     * Starts false, so the first click passes true to bindBusLines.
     */
    private var expanded = false

    override fun onClick(view: View) {
        expanded = !expanded
        val binding = holder.binding
        adapter.homeLocationedFragment.bindBusLines(
            binding.nearbyBusCollasp, binding.collaspBusNum, station.buslist.orEmpty(), station.title.toString(), expanded
        )
    }
}
