/*
 * Fills a search result row: the Tip's name and district go into two text views, and each stays
 * blank while no Tip is set.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.amap.api.services.help.Tip;

public class SearchItemBindingImpl extends SearchItemBinding {
    private final TextView mName;
    private final TextView mDistrict;

    public SearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's tagged views into three slots, and slots 1 and 2 hold
        // the name and district views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        mName = (TextView) b[1];
        mDistrict = (TextView) b[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setBean((Tip) variable);
        return true;
    }

    @Override
    public void setBean(Tip bean) {
        mBean = bean;
        notifyPropertyChanged(2);
        // invalidateAll marks the binding dirty and asks for a rebind, and that rebind runs
        // bindViews with the new Tip.
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        mName.setText(mBean == null ? "" : mBean.getName());
        mDistrict.setText(mBean == null ? "" : mBean.getDistrict());
    }
}
