/*
 * Binds a saved-city row for the weather page: the name comes from getNameEx, a location mark
 * shows for the isLocal city, and a delete control shows while the city's mIsDelete flag is set.
 * setBean moves a change callback from the old bean's flag to the new one. Toggling delete mode on
 * a city therefore rebinds its row at once.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.galvovia.iseasytotravel.data.bean.PcaCode;

public class WeatherCityManageItemBindingImpl extends WeatherCityManageItemBinding {
    private final TextView mName;
    private final View mLoc;
    private final View mDel;
    /**
     * A single callback instance is kept so that the same object can later be removed from the old
     * bean's flag.
     */
    private final Observable.OnPropertyChangedCallback mDeleteChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    public WeatherCityManageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private WeatherCityManageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        mName = (TextView) b[1];
        mLoc = (View) b[2];
        mDel = (View) b[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setBean((PcaCode) variable);
        return true;
    }

    /** The row follows its city's delete state. */
    @Override
    public void setBean(PcaCode bean) {
        // Without this removal, a reused row would still be rebound whenever the previous city's
        // flag changed.
        if (mBean != null) mBean.getMIsDelete().removeOnPropertyChangedCallback(mDeleteChanged);
        mBean = bean;
        if (bean != null) bean.getMIsDelete().addOnPropertyChangedCallback(mDeleteChanged);
        notifyPropertyChanged(2);
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        PcaCode bean = mBean;
        mName.setText(bean == null ? "" : bean.getNameEx());
        mLoc.setVisibility(bean != null && bean.isLocal() ? View.VISIBLE : View.GONE);
        mDel.setVisibility(bean != null && bean.getMIsDelete().get() ? View.VISIBLE : View.GONE);
    }
}
