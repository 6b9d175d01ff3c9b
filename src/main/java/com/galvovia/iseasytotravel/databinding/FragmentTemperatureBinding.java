/*
 * Abstract binding for the temperature layout. It exposes the recycler view and holds a bindable
 * TemperatureFragment page and TemperatureViewModel. It extends SimpleDataBinding, and the
 * concrete subclass implements setPage and setViewModel. The getters return the stored fields,
 * which stay null until set. Inflation and binding go through the fragment_temperature layout id
 * and the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.TemperatureFragment;
import com.galvovia.iseasytotravel.module.travel.TemperatureViewModel;

public abstract class FragmentTemperatureBinding extends SimpleDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @Bindable protected TemperatureFragment mPage;
    /**
     * Named mViewModel here, while the search bindings use mVm, so the setter is setViewModel.
     */
    @Bindable protected TemperatureViewModel mViewModel;

    protected FragmentTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable TemperatureFragment page);

    @Nullable public TemperatureFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable TemperatureViewModel viewModel);

    @Nullable public TemperatureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTemperatureBinding>inflateInternal(inflater, R.layout.fragment_temperature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTemperatureBinding bind(@NonNull View view) {
        // Requires a view inflated from fragment_temperature; the cast depends on it.
        return (FragmentTemperatureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_temperature);
    }
}
