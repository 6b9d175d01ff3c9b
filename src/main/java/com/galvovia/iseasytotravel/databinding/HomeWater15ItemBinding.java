/*
 * Base binding for one home_water15_item row, holding a Day30 as its only bindable variable. The
 * getter returns the stored value, and the abstract setter leaves storing and redrawing to the
 * subclass. Rows are created through inflate or bind with the layout id.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.bean.Day30;

public abstract class HomeWater15ItemBinding extends SimpleDataBinding {
    @Bindable protected Day30 mViewModel;

    /**
     * No views are exposed here. The subclass keeps its own text views.
     */
    protected HomeWater15ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mViewModel and redraw the row.
     */
    public abstract void setViewModel(@Nullable Day30 viewModel);

    @Nullable public Day30 getViewModel() {
        return mViewModel;
    }

    @NonNull public static HomeWater15ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull public static HomeWater15ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HomeWater15ItemBinding>inflateInternal(inflater, R.layout.home_water15_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeWater15ItemBinding bind(@NonNull View view) {
        // Checks the view against R.layout.home_water15_item, then casts.
        return (HomeWater15ItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_water15_item);
    }
}
