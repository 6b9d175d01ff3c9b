/*
 * Minimal concrete binding for the teday layout: it tags the root with this binding, accepts no
 * variables, and has an empty bindViews.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentTedayBindingImpl extends FragmentTedayBinding {
    public FragmentTedayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void bindViews() {
    }
}
