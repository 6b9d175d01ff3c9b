/*
 * Binds the located home screen. Fifteen views are resolved by id into a sixteen-slot array and
 * passed to the base class, with null for five of its parameters. The page and view-model setters
 * store the value and invalidate. Each bindings pass reattaches the header title's click to
 * pickCity on the current page.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import bindingadapter.ClickBindingAdapter;

public class FragmentLocationedBindingImpl extends FragmentLocationedBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the alphabetical order of the ids, except containFl, which is added last at
        // 15.
        sViewsWithIds.put(R.id.bottom_locationActv, 1);
        sViewsWithIds.put(R.id.fengxiangTv, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.kongqiTv, 4);
        sViewsWithIds.put(R.id.locationErrorLinear, 5);
        sViewsWithIds.put(R.id.locationErrorTv, 6);
        sViewsWithIds.put(R.id.locationSuccessLinear, 7);
        sViewsWithIds.put(R.id.nearyStationBusRv, 8);
        sViewsWithIds.put(R.id.position, 9);
        sViewsWithIds.put(R.id.siduTv, 10);
        sViewsWithIds.put(R.id.tempetureRangeTv, 11);
        sViewsWithIds.put(R.id.tempetureTv, 12);
        sViewsWithIds.put(R.id.weatherIconQmui, 13);
        sViewsWithIds.put(R.id.weatherQingkuangTv, 14);
        sViewsWithIds.put(R.id.containFl, 15);
    }
    /**
     * Starts fully set so the binding is pending from construction; invalidateAll then sets the
     * value to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentLocationedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root at 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentLocationedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes 20 view arguments in its own order. Slot 15 goes third and
        // five positions get null, so any new view must be matched by parameter position, not by
        // slot number.
        super(bindingComponent, root, 0, null, (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[15], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], null, (android.widget.TextView) bindings[4], null, (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[7], null, (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[13], null, (android.widget.TextView) bindings[14]);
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
        // Ids 20 and 24 route to the home-located page and view model.
        if (20 == variableId) {
            setPage((com.galvovia.iseasytotravel.module.home.HomeLocationedFragment) variable);
        } else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.home.HomeLocationedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable com.galvovia.iseasytotravel.module.home.HomeLocationedFragment page) {
        // Invalidating here matters, because executeBindings builds the header click from mPage.
        // Without it, a new page would not receive clicks until some other rebind happened.
        mPage = page;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.home.HomeLocationedViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // page is copied so the lambda keeps the fragment read in this pass.
        com.galvovia.iseasytotravel.module.home.HomeLocationedFragment page = mPage;
        // With no page the adapter gets null. Otherwise a tap on the header title calls pickCity
        // on the captured fragment.
        ClickBindingAdapter.bindClickListener(headerTitle, page == null ? null : v -> page.pickCity());
    }
}
