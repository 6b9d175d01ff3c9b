/*
 * Shows one Day30 as three texts: a shortened date, the daytime condition and the temperature
 * range.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.data.bean.Day30;

public class HomeWater15ItemBindingImpl extends HomeWater15ItemBinding {
    private final TextView mDate;
    private final TextView mText;
    private final TextView mRange;

    public HomeWater15ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots with no id map. Indexes 1 to 3 become the date, text and range views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HomeWater15ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        mDate = (TextView) b[1];
        mText = (TextView) b[2];
        mRange = (TextView) b[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted. Any other id returns false.
        if (24 != variableId) return false;
        setViewModel((Day30) variable);
        return true;
    }

    @Override
    public void setViewModel(Day30 viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(24);
        // Setting the day redraws all three texts through invalidateAll.
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        Day30 day = mViewModel;
        String date = day == null ? "" : day.getFxDate();
        // Drops the first five characters when the string is longer than five, so a YYYY-MM-DD
        // string shows as MM-DD. A null day gives an empty string.
        mDate.setText(date.length() > 5 ? date.substring(5) : date);
        mText.setText(day == null ? "" : day.getTextDay());
        // Min 12 and max 20 give "12~20°".
        mRange.setText(day == null ? "" : day.getTempMin() + "~" + day.getTempMax() + "°");
    }
}
