/*
 * Abstract binding for the item_city row. It reuses the PcaRowBinding base with a name text view
 * and a marker view. The static helpers either inflate the layout or bind an already inflated
 * view, both through the default DataBindingComponent, and cast the result to this type.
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

public abstract class ItemCityBinding extends PcaRowBinding {
    protected ItemCityBinding(Object _bindingComponent, View _root, TextView name, View marker) {
        super(_bindingComponent, _root, name, marker);
    }

    @NonNull public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCityBinding bind(@NonNull View view) {
        return (ItemCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city);
    }
}
