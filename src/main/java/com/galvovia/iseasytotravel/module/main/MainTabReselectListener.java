/*
 * Turns a tap on a main tab into a TabDoubleClickEvent on the default EventDispatcher. The event
 * is posted only when the tapped tab is already the selected one, which is read from the home
 * screen's view binding.
 */
package com.galvovia.iseasytotravel.module.main;

import com.galvovia.iseasytotravel.data.event.TabDoubleClickEvent;

import event.EventDispatcher;
import tab.TabClickHelper;

public final class MainTabReselectListener implements TabClickHelper.OnTabClickListener {
    public final MainActivity activity;

    public MainTabReselectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(int index) {
        // Clicking the tab that is already shown counts as a double click
        if (this.activity.getTabHome().getMViewBinding().tabhost.getCurrentTab() == index) {
            EventDispatcher.getDefault().post(new TabDoubleClickEvent(index));
        }
    }
}
