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

/** Binding of item_city. */
public abstract class ItemCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvLetter;

    protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCityName, TextView tvLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCityName = tvCityName;
        this.tvLetter = tvLetter;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_city, root, attachToRoot);
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCityBinding bind(@NonNull View view) {
        return (ItemCityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city);
    }
}
