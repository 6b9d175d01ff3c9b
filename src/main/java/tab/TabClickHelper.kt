package tab

import android.widget.TabHost

object TabClickHelper {
    /** Told of every tab click before the tab is switched to, so a click on the current tab can be told apart. */
    fun interface OnTabClickListener {
        fun onTabReselected(index: Int)
    }

    @JvmStatic
    fun bind(tabHost: TabHost, listener: OnTabClickListener) {
        val tabs = tabHost.tabWidget
        for (i in 0 until tabs.tabCount) {
            tabs.getChildTabViewAt(i).setOnClickListener {
                listener.onTabReselected(i)
                tabHost.currentTab = i
            }
        }
    }
}
