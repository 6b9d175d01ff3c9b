/*
 * Base binding for the collected-user layout, with no view fields or variables. It hands
 * construction to ViewDataBinding and offers inflate, so callers get the generated subclass for
 * that layout.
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

/** Binding of fragment_collected_user. */
public abstract class FragmentCollectedUserBinding extends ViewDataBinding {

    protected FragmentCollectedUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentCollectedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates for fragment_collected_user, typed as
        // this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_collected_user, root, attachToRoot);
    }
}
