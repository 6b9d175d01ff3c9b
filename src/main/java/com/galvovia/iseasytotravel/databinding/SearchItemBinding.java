/*
 * Declares the binding of the search_item layout, which holds one bindable Tip bean from the map
 * search help. Subclasses supply setBean. The inflate overloads and bind go through the data
 * binding library with its default component, so the object returned is the class that the library
 * maps to search_item.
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
import com.amap.api.services.help.Tip;

public abstract class SearchItemBinding extends SimpleDataBinding {
    @Bindable protected Tip mBean;

    protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable Tip bean);

    @Nullable public Tip getBean() {
        return mBean;
    }

    /**
     * Creates a detached row with no parent and no attach, so the caller adds the root itself.
     */
    @NonNull public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchItemBinding bind(@NonNull View view) {
        return (SearchItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_item);
    }
}
