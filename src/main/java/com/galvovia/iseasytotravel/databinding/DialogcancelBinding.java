/*
 * Abstract binding for the dialogcancel layout: it holds the layout's two text views as final,
 * non-null fields and inflates the layout through DataBindingUtil, which returns the concrete
 * subclass built for that layout.
 */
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

/** Binding of dialogcancel. */
public abstract class DialogcancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogClose;
    @NonNull
    public final TextView dialogNotarize;

    /**
     * Only subclasses call this, with the views already found in the inflated hierarchy; each is
     * stored once and never reassigned.
     */
    protected DialogcancelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogClose, TextView dialogNotarize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.dialogNotarize = dialogNotarize;
    }

    @NonNull
    public static DialogcancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialogcancel, root, attachToRoot);
    }
}
