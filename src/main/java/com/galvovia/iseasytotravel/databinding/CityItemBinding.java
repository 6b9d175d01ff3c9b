/*
 * Typed binding for the city_item row layout, built on PcaRowBinding: the constructor passes a
 * name TextView and a marker view up, and the static methods inflate city_item or bind to an
 * inflated view. The one-argument inflate uses no parent and does not attach.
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

public abstract class CityItemBinding extends PcaRowBinding {
    protected CityItemBinding(Object _bindingComponent, View _root, TextView name, View marker) {
        super(_bindingComponent, _root, name, marker);
    }

    /**
     * Same as inflate(inflater, null, false); the caller must add the returned root view to a
     * parent.
     */
    @NonNull public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is passed, and inflateInternal picks the binding for
        // city_item.
        return ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CityItemBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from city_item.
        return (CityItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.city_item);
    }
}
