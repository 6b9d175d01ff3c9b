package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;

/** Binding of item_hot_city. */
public abstract class ItemHotCityBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout gridHotCity;
    @NonNull
    public final TextView tvLetter;

    protected ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout gridHotCity, TextView tvLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridHotCity = gridHotCity;
        this.tvLetter = tvLetter;
    }

    @NonNull
    public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hot_city, root, attachToRoot);
    }

    @NonNull
    public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHotCityBinding bind(@NonNull View view) {
        return (ItemHotCityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_city);
    }
}
