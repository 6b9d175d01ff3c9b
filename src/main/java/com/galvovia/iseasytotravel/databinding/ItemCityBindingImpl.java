/*
 * Concrete item_city binding. It maps two view slots and passes the text view in slot 1 to the
 * base, with null for the marker.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class ItemCityBindingImpl extends ItemCityBinding {
    public ItemCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (TextView) b[1], null);
    }
}
