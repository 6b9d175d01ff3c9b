/*
 * Binds item_bus_line_2 by writing the line's station name into the name text whenever the view
 * model changes. setViewModel stores the value, sets dirty bit 1 and asks for a rebind.
 * executeBindings takes and clears the flags under the lock, then updates the text only if that
 * bit was set. The checkbox is located by id but not bound here.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes;

public class ItemBusLine2BindingImpl extends ItemBusLine2Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The checkbox is found by id and placed in slot 2. The name text at slot 1 is located
        // without this map.
        sViewsWithIds.put(R.id.clickCollect, 2);
    }
    /**
     * -1 sets every bit until invalidateAll in the constructor reduces it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemBusLine2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBusLine2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags of the root and the name text once they have been looked up.
        this.tvLineName.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 24 is routed to setViewModel. Other ids return false.
        if (24 == variableId) {
            setViewModel((LuXianBusRes) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable LuXianBusRes viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a setter that runs during the pass
            // sets the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0) {
            LuXianBusRes viewModel = mViewModel;
            // A null view model sets the text to null, which shows nothing.
            tvLineName.setText(viewModel != null ? viewModel.getBus_staname() : null);
        }
    }
}
