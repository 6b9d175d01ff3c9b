/*
 * Declares the binding of the temp_item_city_manage layout as a city row. Its name and marker
 * views are handed up to PcaRowBinding, which binds them from the bean. The static inflate and
 * bind methods go through the data binding library with its default component and cast the result
 * to this type.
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

public abstract class TempItemCityManageBinding extends PcaRowBinding {
    protected TempItemCityManageBinding(Object _bindingComponent, View _root, TextView name, View marker) {
        super(_bindingComponent, _root, name, marker);
    }

    /**
     * Makes a detached row with no parent, and the caller attaches the root.
     */
    @NonNull public static TempItemCityManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static TempItemCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TempItemCityManageBinding>inflateInternal(inflater, R.layout.temp_item_city_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TempItemCityManageBinding bind(@NonNull View view) {
        return (TempItemCityManageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.temp_item_city_manage);
    }
}
