/*
 * Base type for a station row bound to a single String item. Subclasses store the item through
 * setItem, and getItem returns the last value, or null until one is set.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;


public abstract class ItemStationBinding extends ViewDataBinding {
    @Bindable
    protected String mItem;

    protected ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }
}
