/*
 * Builds the temp_item_city_manage row: mapBindings gathers three tagged views, and slots 1 and 2,
 * the name text and the marker view, go to PcaRowBinding, which does all the binding.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class TempItemCityManageBindingImpl extends TempItemCityManageBinding {
    public TempItemCityManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TempItemCityManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (TextView) b[1], (View) b[2]);
    }
}
