/*
 * Shows one Hour24 as time, condition and temperature texts, each left empty when no hour is set.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.data.bean.Hour24;

public class HomeWater24ItemBindingImpl extends HomeWater24ItemBinding {
    private final TextView mTime;
    private final TextView mText;
    private final TextView mTemp;

    public HomeWater24ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots with no id map. Indexes 1 to 3 become the time, text and temperature views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HomeWater24ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        mTime = (TextView) b[1];
        mText = (TextView) b[2];
        mTemp = (TextView) b[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is handled. Other ids return false.
        if (24 != variableId) return false;
        setViewModel((Hour24) variable);
        return true;
    }

    @Override
    public void setViewModel(Hour24 viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(24);
        // Any new hour redraws all three texts.
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        Hour24 hour = mViewModel;
        mTime.setText(hour == null ? "" : hour.getFxTime());
        mText.setText(hour == null ? "" : hour.getText());
        // A temp of 18 shows as "18°".
        mTemp.setText(hour == null ? "" : hour.getTemp() + "°");
    }
}
