package com.galvovia.iseasytotravel.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/** The bookkeeping of the weather screens' bindings: a new variable or a change of an observed LiveData rebinds every view. */
public abstract class SimpleDataBinding extends ViewDataBinding {
    private boolean mDirty = true;

    protected SimpleDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        bindViews();
    }

    protected abstract void bindViews();

    /** Observes [data] as local field [localFieldId] and gives its value. */
    protected <T> T observe(int localFieldId, LiveData<T> data) {
        updateLiveDataRegistration(localFieldId, data);
        return data == null ? null : data.getValue();
    }

    protected static void onClick(View view, Object owner, Runnable action) {
        view.setOnClickListener(owner == null ? null : v -> action.run());
    }
}
