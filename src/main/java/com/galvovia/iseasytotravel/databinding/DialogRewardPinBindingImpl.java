/*
 * Concrete reward dialog binding that attaches three click listeners to three tagged TextViews:
 * close goes to mboundView1, confirm to mboundView2 and pay to mboundView3. Each setter stores its
 * listener and calls invalidateAll. executeBindings clears the flags and always passes all three
 * listeners to ClickBindingAdapter.bindClickListener, so a change to one listener also rebinds the
 * other two.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import android.widget.TextView;
import bindingadapter.ClickBindingAdapter;

public class DialogRewardPinBindingImpl extends DialogRewardPinBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rewadShiping is found by id and placed in slot 4; slots 1 to 3 come from binding tags,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.rewadShiping, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * -1 sets every bit, so a pending binding is reported until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public DialogRewardPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root, three tagged TextViews and rewadShiping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogRewardPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending work; executeBindings does not test individual bits.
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
        // Ids 11, 12 and 15 select the close, confirm and pay setters. Other ids return false. A
        // value that is not an OnClickListener throws ClassCastException.
        if (11 == variableId) {
            setOnClickClose((android.view.View.OnClickListener) variable);
        } else if (12 == variableId) {
            setOnClickConfirm((android.view.View.OnClickListener) variable);
        } else if (15 == variableId) {
            setOnClickPay((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickClose(@Nullable android.view.View.OnClickListener onClickClose) {
        mOnClickClose = onClickClose;
        // Every setter requests a full rebind instead of setting a bit of its own.
        invalidateAll();
    }

    @Override
    public void setOnClickConfirm(@Nullable android.view.View.OnClickListener onClickConfirm) {
        mOnClickConfirm = onClickConfirm;
        invalidateAll();
    }

    @Override
    public void setOnClickPay(@Nullable android.view.View.OnClickListener onClickPay) {
        mOnClickPay = onClickPay;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before binding, so a setter called from inside a listener during
        // the pass is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null listener is passed through as is; its effect depends on
        // ClickBindingAdapter.bindClickListener.
        ClickBindingAdapter.bindClickListener(mboundView1, mOnClickClose);
        ClickBindingAdapter.bindClickListener(mboundView2, mOnClickConfirm);
        ClickBindingAdapter.bindClickListener(mboundView3, mOnClickPay);
    }
}
