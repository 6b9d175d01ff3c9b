/*
 * Binds one nearby-bus row. A text view shows the bean's station name, and a check box both shows
 * and edits the bean's collect flag. setViewModel, or setVariable with id 24, stores the bean,
 * marks the binding dirty and asks for a rebind. The rebind runs executeBindings, which clears the
 * flag and copies the bean into both views. Changes to the check box are written back into
 * whichever bean is held at the moment of the click.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galvovia.iseasytotravel.data.bean.NearbyBusBean;

public class ItemNearbyBusDetailBindingImpl extends ItemNearbyBusDetailBinding {
    /**
     * Gives each layout view id its slot in the array that mapBindings fills: clickBody goes to
     * slot 1 and clickCollect to slot 2. The constructor casts those slots to TextView and
     * CheckBox, so these indexes must stay in step with the casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clickBody, 1);
        sViewsWithIds.put(R.id.clickCollect, 2);
    }
    /**
     * A nonzero value means a rebind is pending. Starting at -1, with every bit set, marks the
     * binding dirty before its first bind.
     */
    private long mDirtyFlags = -1;

    public ItemNearbyBusDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, followed by the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemNearbyBusDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.CheckBox) bindings[2]);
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
        // Only variable id 24 is accepted. Any other id returns false, so the caller knows it was
        // not handled. For id 24, an object that is not a NearbyBusBean throws ClassCastException
        // at the cast.
        if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.data.bean.NearbyBusBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.data.bean.NearbyBusBean viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        NearbyBusBean bus = mViewModel;
        // A null bean clears the text.
        TextViewBindingAdapter.setText(clickBody, bus == null ? null : bus.getBus_staname());
        // The old listener is removed first, so the setChecked call below does not fire it and
        // write the same value back into the bean.
        clickCollect.setOnCheckedChangeListener(null);
        // A null bean leaves the box unchecked.
        clickCollect.setChecked(bus != null && bus.getIscollect());
        clickCollect.setOnCheckedChangeListener((button, checked) -> {
            // This reads the field, not the local copy. After setViewModel swaps beans, the next
            // toggle lands on the new bean, and with no bean the toggle is ignored.
            if (mViewModel != null) mViewModel.setIscollect(checked);
        });
    }
}
