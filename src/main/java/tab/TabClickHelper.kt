package tab

import android.view.View
import android.widget.TabHost

object TabClickHelper {
    /** Told of every tab click before the tab is switched to, so a click on the current tab can be told apart. */
    fun interface OnTabClickListener {
        fun onTabReselected(index: Int)
    }

    /** [tabs] are the views that show the tabs, in tab order. */
    @JvmStatic
    fun bind(tabHost: TabHost, tabs: List<View>, listener: OnTabClickListener) {
        tabs.forEachIndexed { i, tab ->
            tab.setOnClickListener {
                listener.onTabReselected(i)
                tabHost.currentTab = i
            }
        }
    }
}
