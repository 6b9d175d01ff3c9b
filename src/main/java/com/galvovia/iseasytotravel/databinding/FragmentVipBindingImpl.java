/*
 * Concrete binding for fragment_vip that finds its five views by id and has nothing to bind. It
 * accepts no variables and observes no fields, so a rebind only clears its dirty flag.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;

public class FragmentVipBindingImpl extends FragmentVipBinding {
    /**
     * Maps each view id to the slot mapBindings stores it in. The constructor casts slots 1 to 5
     * by these numbers, so a change here needs the matching cast changed too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.btnPay, 2);
        sViewsWithIds.put(R.id.payQq, 3);
        sViewsWithIds.put(R.id.payWechat, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1 straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots, so that indexes 1 to 5 from sViewsWithIds fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.RadioButton) bindings[3], (android.widget.RadioButton) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass for the new root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding declares no variable, so every id is refused with false and the caller
        // knows it was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag that makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
}
