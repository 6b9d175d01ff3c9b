/*
 * Declares the abstract binding for R.layout.activity_main: it holds a MainActivity page and a
 * MainViewModel as bindable fields that subclasses assign through the abstract setters, and offers
 * static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which cast
 * whatever ViewDataBinding the library builds for that layout to this type.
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
import com.galvovia.iseasytotravel.module.main.MainActivity;
import com.galvovia.iseasytotravel.module.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    protected MainActivity mPage;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityMainBindingImpl passes 0.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable MainActivity page);
    @Nullable
    public MainActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated view comes back detached.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, (ViewGroup)null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from activity_main rather than inflating a new one; the
        // layout id selects the binding to build.
        return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
