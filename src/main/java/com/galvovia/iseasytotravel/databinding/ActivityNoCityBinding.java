/*
 * Declares the abstract binding for R.layout.activity_no_city: it exposes the layout's head,
 * ivNoCity and ivVip images and the sbtGetCity QMUIRoundButton as final fields, and keeps a
 * NoCityActivity click listener and a NoCityViewModel as bindable fields set through abstract
 * setters. Static inflate and bind overloads either supply DataBindingUtil's default component or
 * take one, then cast what the library builds for that layout to this type.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.subway.NoCityActivity;
import com.galvovia.iseasytotravel.module.subway.NoCityViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityNoCityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView head;

    @NonNull
    public final ImageView ivNoCity;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final QMUIRoundButton sbtGetCity;

    @Bindable
    protected NoCityActivity mOnClickListener;
    @Bindable
    protected NoCityViewModel mViewModel;

    /**
     * The four views are assigned once here; ActivityNoCityBindingImpl takes them from its mapped
     * view array at indexes 5, 4, 3 and 1.
     */
    public ActivityNoCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView head, ImageView ivNoCity, ImageView ivVip, QMUIRoundButton sbtGetCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.ivNoCity = ivNoCity;
        this.ivVip = ivVip;
        this.sbtGetCity = sbtGetCity;
    }

    public abstract void setOnClickListener(@Nullable NoCityActivity onClickListener);
    @Nullable
    public NoCityActivity getOnClickListener() {
        // Returns whatever was last stored, which is null until setOnClickListener is called.
        return mOnClickListener;
    }

    public abstract void setViewModel(@Nullable NoCityViewModel viewModel);
    @Nullable
    public NoCityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNoCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned view is attached to root only when attachToRoot is true.
        return (ActivityNoCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_no_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNoCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_no_city, (ViewGroup)null, false, component);
    }

    public static ActivityNoCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNoCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_no_city rather than inflating a new one.
        return (ActivityNoCityBinding)ViewDataBinding.bind(component, view, R.layout.activity_no_city);
    }
}
