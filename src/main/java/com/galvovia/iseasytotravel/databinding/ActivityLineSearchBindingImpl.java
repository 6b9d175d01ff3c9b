/*
 * Binds the line-search screen's layout: it keeps the root RelativeLayout, a FrameLayout and the
 * RecyclerView handed to the superclass, and wires the FrameLayout's click to finish the
 * LineSearchActivity set as its click listener. Setters mark bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and reapplies the click
 * binding only when its bits are set. The view model is stored but sets no bit, so assigning it
 * alone never causes a rebind.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovia.iseasytotravel.R;

import bindingadapter.ClickBindingAdapter;

public class ActivityLineSearchBindingImpl extends ActivityLineSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView carries an id rather than a binding tag, so it is looked up by id and
        // placed in slot 2 of the three-slot array mapBindings fills; slots 0 and 1 hold the
        // tagged root and FrameLayout.
        sViewsWithIds.put(R.id.rvLineSearch, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Reused across rebinds: created on first need, after which only its target activity is
     * swapped through setValue.
     */
    private Function0Impl mOnClickListenerClickBackKotlinJvmFunctionsFunction0;

    public ActivityLineSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLineSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone is enough because executeBindings tests
                // the mask 0x5, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the same id setOnClickListener reports through notifyPropertyChanged; unknown
        // ids return false so the caller can tell the variable was not taken.
        if (14 == variableId) {
            setOnClickListener((com.galvovia.iseasytotravel.module.travel.LineSearchActivity) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.travel.LineSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.galvovia.iseasytotravel.module.travel.LineSearchActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, e.g. flags 0x1 & mask 0x5 gives 1, so the
            // next executeBindings rebinds the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.travel.LineSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a setter running alongside this pass leaves
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovia.iseasytotravel.module.travel.LineSearchActivity onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener hands null to the adapter; otherwise the cached Function0Impl is
            // retargeted, and setValue returns the object itself because the value is non-null.
            ClickBindingAdapter.bindClick(this.mboundView1, 
                (mOnClickListener == null) ? null : 
                (mOnClickListenerClickBackKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickBackKotlinJvmFunctionsFunction0 = new Function0Impl()).setValue(onClickListener) : mOnClickListenerClickBackKotlinJvmFunctionsFunction0.setValue(onClickListener));
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.galvovia.iseasytotravel.module.travel.LineSearchActivity value;
        @Override
        public kotlin.Unit invoke() {
            // Closes the activity that was last set as the click listener.
            this.value.finish(); 
            return null;
        } 
        public Function0Impl setValue(com.galvovia.iseasytotravel.module.travel.LineSearchActivity value) { 
            this.value = value; 
            return value == null ? null : this; 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
