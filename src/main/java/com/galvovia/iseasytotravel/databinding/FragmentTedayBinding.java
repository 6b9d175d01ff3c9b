/*
 * Abstract binding for the fragment_teday layout, with no view fields or variables. It builds on
 * SimpleDataBinding and offers two inflate overloads and a bind method, all going through that
 * layout id and the default binding component.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;

public abstract class FragmentTedayBinding extends SimpleDataBinding {
    protected FragmentTedayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTedayBinding>inflateInternal(inflater, R.layout.fragment_teday, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTedayBinding bind(@NonNull View view) {
        // Only valid for a view inflated from fragment_teday.
        return (FragmentTedayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_teday);
    }
}
