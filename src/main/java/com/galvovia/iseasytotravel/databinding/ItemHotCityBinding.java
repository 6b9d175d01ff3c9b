/*
 * Abstract binding for the item_hot_city cell, built on the PcaRowBinding base with a name text
 * view and a marker view. The static helpers inflate the layout or bind an existing view through
 * the default DataBindingComponent, and cast the result to this type.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;

public abstract class ItemHotCityBinding extends PcaRowBinding {
    protected ItemHotCityBinding(Object _bindingComponent, View _root, TextView name, View marker) {
        super(_bindingComponent, _root, name, marker);
    }

    @NonNull public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, R.layout.item_hot_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotCityBinding bind(@NonNull View view) {
        return (ItemHotCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_city);
    }
}
