/*
 * Binds the planning input screen. Eight views are resolved by id and handed to the base class: a
 * native ad view, an edit text, three linear layouts, two recycler views and a button. The page
 * and view model are stored on assignment without notifying or invalidating. executeBindings binds
 * no expression, so the dirty-flag word only records whether a pass is pending.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.planning.InputFragment;
import com.galvovia.iseasytotravel.module.planning.InputViewModel;

public class FragmentInputBindingImpl extends FragmentInputBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 8 in the same order the constructor passes the views to the base
        // class.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.inputContentEt, 2);
        sViewsWithIds.put(R.id.llClear, 3);
        sViewsWithIds.put(R.id.llHistory, 4);
        sViewsWithIds.put(R.id.llInput, 5);
        sViewsWithIds.put(R.id.recyclerViewHistory, 6);
        sViewsWithIds.put(R.id.recyclerViewSearch, 7);
        sViewsWithIds.put(R.id.searchResultBtn, 8);
    }
    /**
     * All bits set marks the binding dirty from construction until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (ATNativeAdView) bindings[1], (EditText) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (androidx.appcompat.widget.AppCompatButton) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending. 0x4 works like any other set bit, because
            // executeBindings does not look at which bits are set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 20 and 24 select the page and the view model; other ids are refused with false.
        if (20 == variableId) {
            setPage((InputFragment) variable);
        } else if (24 == variableId) {
            setViewModel((InputViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable InputFragment page) {
        // Store only: a later change of page does not request a rebind.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable InputViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copied flags are not read afterwards; zeroing them under the lock is what ends
            // the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
