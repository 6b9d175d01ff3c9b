/*
 * Builds the detail text from the bundle stored under ROUTE: the duration, a blank line, then one
 * line for each stop. The text is shown in a padded TextView inside a ScrollView.
 */
package com.galvovia.iseasytotravel.module.planning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galvovia.iseasytotravel.data.bean.PlanningLineInfo

/** The route detail page: the route's time, then its stops in riding order. */
class WebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws when no bundle is stored under ROUTE; onNavigationWeb only makes the inner
        // bundle, so callers must nest it under ROUTE.
        val route = requireArguments().getBundle(ROUTE)!!
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val lineinfo = route.getSerializable("lineinfo") as List<PlanningLineInfo>
        // Each stop gets a prefix from its stype: "2" gets the 上车 prefix, "3" gets four spaces and
        // any other value a bullet.
        val text = lineinfo.joinToString("\n", "${route.getString("xydurtime")}\n\n") {
            when (it.stype) {
                "2" -> "上车 ${it.staname}"
                "3" -> "    ${it.staname}"
                else -> "● ${it.staname}"
            }
        }
        return ScrollView(inflater.context).apply {
            addView(TextView(context).apply {
                this.text = text
                setPadding(48, 48, 48, 48)
            })
        }
    }

    companion object {
        const val ROUTE = "route"

        fun onNavigationWeb(lineinfo: List<PlanningLineInfo>, xydurtime: String) =
            bundleOf("lineinfo" to ArrayList(lineinfo), "xydurtime" to xydurtime)
    }
}
