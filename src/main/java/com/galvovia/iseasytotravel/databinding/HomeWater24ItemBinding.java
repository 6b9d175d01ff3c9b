/*
 * Base binding for one home_water24_item row, holding an Hour24 as its only bindable variable. The
 * getter returns the stored value, and the abstract setter leaves storing and redrawing to the
 * subclass. Rows come from inflate or bind with the layout id.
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
import com.galvovia.iseasytotravel.data.bean.Hour24;

public abstract class HomeWater24ItemBinding extends SimpleDataBinding {
    @Bindable protected Hour24 mViewModel;

    /**
     * No views are exposed here. The subclass keeps its own text views.
     */
    protected HomeWater24ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mViewModel and redraw the row.
     */
    public abstract void setViewModel(@Nullable Hour24 viewModel);

    @Nullable public Hour24 getViewModel() {
        return mViewModel;
    }

    @NonNull public static HomeWater24ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull public static HomeWater24ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HomeWater24ItemBinding>inflateInternal(inflater, R.layout.home_water24_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeWater24ItemBinding bind(@NonNull View view) {
        // Checks the view against R.layout.home_water24_item, then casts.
        return (HomeWater24ItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_water24_item);
    }
}
