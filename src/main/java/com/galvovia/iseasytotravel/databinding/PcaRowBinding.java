/*
 * Binds one city row: bindViews puts the bean's getNameEx text into the name view, or an empty
 * text while no bean is set, and shows the marker only for a bean whose isLocal is true. Any bean
 * given through setBean, or through setVariable with id 2, marks the row dirty and rebinds every
 * view.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.galvovia.iseasytotravel.data.bean.PcaCode;

/** A city row (variable 2, bean): its name, and the marker of the page's current city when the row has one. */
public abstract class PcaRowBinding extends SimpleDataBinding {
    private final TextView mName;
    private final View mMarker;

    @Bindable
    protected PcaCode mBean;

    protected PcaRowBinding(Object bindingComponent, View root, TextView name, View marker) {
        super(bindingComponent, root, 0);
        mName = name;
        mMarker = marker;
        setRootTag(root);
        invalidateAll();
    }

    public void setBean(@Nullable PcaCode bean) {
        mBean = bean;
        notifyPropertyChanged(2);
        invalidateAll();
    }

    @Nullable
    public PcaCode getBean() {
        return mBean;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 2) return false;
        setBean((PcaCode) variable);
        return true;
    }

    @Override
    protected void bindViews() {
        mName.setText(mBean == null ? "" : mBean.getNameEx());
        // The marker view may be absent from a layout; when it is null, only the name is bound.
        if (mMarker != null) mMarker.setVisibility(mBean != null && mBean.isLocal() ? View.VISIBLE : View.GONE);
    }
}
