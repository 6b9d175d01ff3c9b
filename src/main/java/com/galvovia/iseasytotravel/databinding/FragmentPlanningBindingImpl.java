/*
 * Concrete planning binding. It maps nine views found by id into slots 1 to 9 of a ten-slot array,
 * passes them to the abstract parent, and turns the page variable into click listeners on the
 * start and end text views. Its only state is one dirty-flag word guarded by the instance lock:
 * bit 0x1 marks a newly set page and bit 0x2 marks a full invalidate. setPage and invalidateAll
 * set bits and request a rebind. executeBindings later takes a snapshot of the word, clears it,
 * and resets the listeners only when one of those two bits was set.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.planning.PlanningFragment;

public class FragmentPlanningBindingImpl extends FragmentPlanningBinding {
    /**
     * Slot 0 is left for the root view, which is why the ids start at 1 and mapBindings is asked
     * for ten slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.btnChange, 2);
        sViewsWithIds.put(R.id.btnQuire, 3);
        sViewsWithIds.put(R.id.llClear, 4);
        sViewsWithIds.put(R.id.llHistory, 5);
        sViewsWithIds.put(R.id.recyclerViewHistory, 6);
        sViewsWithIds.put(R.id.recyclerViewPlanning, 7);
        sViewsWithIds.put(R.id.tvEnd, 8);
        sViewsWithIds.put(R.id.tvStart, 9);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x2
     * straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentPlanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ATNativeAdView) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once the view fields are assigned, so the first binding pass sees every
        // view and the 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 20 is accepted and routed to setPage. Any other id returns false, so the caller
        // can tell the variable is not part of this layout.
        if (20 == variableId) {
            setPage((PlanningFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable PlanningFragment page) {
        this.mPage = page;
        synchronized(this) {
            // Uses OR so a pending invalidate bit (0x2) is kept alongside the page bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock means a setPage that runs during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // listeners are set, or cleared to null if no page is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            PlanningFragment page = mPage;
            // The start view calls openInput(false) and the end view calls openInput(true). A null
            // page removes both listeners, so no lambda is left holding an older page.
            tvStart.setOnClickListener(page == null ? null : v -> page.openInput(false));
            tvEnd.setOnClickListener(page == null ? null : v -> page.openInput(true));
        }
    }
}
