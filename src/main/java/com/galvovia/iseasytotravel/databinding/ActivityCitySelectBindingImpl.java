/*
 * Binds activity_city_select. The first label finishes the activity on tap; the second shows the
 * view model's location tip and, on tap, picks the located city. The city list is found by its id.
 * The tip is observed as LiveData in field slot 0, so each change marks the binding dirty and
 * reruns executeBindings; setting either variable does the same.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import com.galvovia.iseasytotravel.module.subway.CitySelectActivity;
import com.galvovia.iseasytotravel.module.subway.CitySelectViewModel;

public class ActivityCitySelectBindingImpl extends ActivityCitySelectBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvCity is the only view found by id; slots 1 and 2 are the two labels that
        // executeBindings writes.
        sViewsWithIds.put(R.id.rvCity, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1;

    public ActivityCitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tells the base class to keep one observed field slot, which the location tip uses.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (14 == variableId) {
            setOnClickListener((com.galvovia.iseasytotravel.module.subway.CitySelectActivity) variable);
        } else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.subway.CitySelectViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable com.galvovia.iseasytotravel.module.subway.CitySelectActivity onClickListener) {
        mOnClickListener = onClickListener;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.subway.CitySelectViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the observed tip sets the flag; returning true asks for a rebind.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CitySelectActivity page = mOnClickListener;
        CitySelectViewModel vm = mViewModel;
        // Registers slot 0 on the current view model's tip, replacing any earlier registration; a
        // null view model clears the slot.
        updateLiveDataRegistration(0, vm == null ? null : vm.getLocationTip());
        // A missing view model or a tip with no value yet leaves the label empty.
        TextViewBindingAdapter.setText(mboundView2, vm == null ? null : vm.getLocationTip().getValue());
        // With no page, both labels lose their click listeners; the lambdas call the page held at
        // bind time.
        ClickBindingAdapter.bindClickListener(mboundView1, page == null ? null : v -> page.finish());
        ClickBindingAdapter.bindClickListener(mboundView2, page == null ? null : v -> page.pickLocated());
    }
}
