/*
 * Concrete binding for the no-city layout: it maps six views, and when the NoCityActivity click
 * listener changes it wires three click handlers to that activity. ivVip gets an OnClickListener
 * calling goToVip, the TextView in slot 2 gets a function that starts CitySelectActivity and
 * finishes the current one, and sbtGetCity gets a function that requests coarse and fine location
 * permissions through InputViewModelDefinition. setOnClickListener sets dirty bit 0x1 and requests
 * a rebind; executeBindings consumes the bits and rebinds all three handlers together when 0x1 or
 * the 0x4 from invalidateAll is present.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.BaseActivity;
import com.welsalia.permission.InputViewModelDefinition;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.subway.CitySelectActivity;
import com.galvovia.iseasytotravel.module.subway.EmptyUnitAction;
import com.galvovia.iseasytotravel.module.subway.FalseProvider;
import com.galvovia.iseasytotravel.module.subway.StartLocationAction;

import java.util.List;

import kotlin.collections.CollectionsKt;

import bindingadapter.ClickBindingAdapter;

public class ActivityNoCityBindingImpl extends ActivityNoCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivNoCity and head carry ids but no binding tags, so they are found by id and put in
        // slots 4 and 5; slots 0 to 3 hold the tagged views.
        sViewsWithIds.put(R.id.ivNoCity, 4);
        sViewsWithIds.put(R.id.head, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Each handler object is created on the first non-null listener and then retargeted on later
     * rebinds rather than rebuilt.
     */
    private Function0Impl mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0;
    private Function0Impl1 mOnClickListenerClickSelectCityKotlinJvmFunctionsFunction0;
    private OnClickListenerImpl mOnClickListenerGoToVipAndroidViewViewOnClickListener;

    public ActivityNoCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, in index order 0 to 5: root, sbtGetCity, the TextView, ivVip, ivNoCity and
        // head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            );
        // Only views found through binding tags have their tags cleared; head and ivNoCity were
        // found by id and are left alone.
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sbtGetCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set, including the all-ones starting value, with 0x4
                // so the next executeBindings rebinds everything once.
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
        // Id 14 matches the id setOnClickListener passes to notifyPropertyChanged; id 24 only
        // stores the view model.
        if (14 == variableId) {
            setOnClickListener((com.galvovia.iseasytotravel.module.subway.NoCityActivity) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.subway.NoCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.galvovia.iseasytotravel.module.subway.NoCityActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Setting bit 0x1 makes the mask test in executeBindings pass, since 0x1 & 0x5 is
            // nonzero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.subway.NoCityViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means bits set by a concurrent setter after this point wait
            // for the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.galvovia.iseasytotravel.module.subway.NoCityActivity onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickListenerGoToVipAndroidViewViewOnClickListener = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickListenerClickGetCityKotlinJvmFunctionsFunction0 = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickListenerClickSelectCityKotlinJvmFunctionsFunction0 = null;
        if ((dirtyFlags & 0x5L) != 0) {

                // With no listener, all three locals stay null and the adapters below are handed
                // null for every view.
                if (mOnClickListener != null) {
                    onClickListenerGoToVipAndroidViewViewOnClickListener = (((mOnClickListenerGoToVipAndroidViewViewOnClickListener == null) ? (mOnClickListenerGoToVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerGoToVipAndroidViewViewOnClickListener).setValue(onClickListener));
                    onClickListenerClickGetCityKotlinJvmFunctionsFunction0 = (((mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0 = new Function0Impl()) : mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0).setValue(onClickListener));
                    onClickListenerClickSelectCityKotlinJvmFunctionsFunction0 = (((mOnClickListenerClickSelectCityKotlinJvmFunctionsFunction0 == null) ? (mOnClickListenerClickSelectCityKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mOnClickListenerClickSelectCityKotlinJvmFunctionsFunction0).setValue(onClickListener));
                }

            // All three adapter calls run whenever the mask matches, even if only one handler's
            // target changed.
            ClickBindingAdapter.bindClickListener(this.ivVip, onClickListenerGoToVipAndroidViewViewOnClickListener);
            ClickBindingAdapter.bindClick(this.mboundView2, onClickListenerClickSelectCityKotlinJvmFunctionsFunction0);
            ClickBindingAdapter.bindClick(this.sbtGetCity, onClickListenerClickGetCityKotlinJvmFunctionsFunction0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovia.iseasytotravel.module.subway.NoCityActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // arg0 is the clicked view, which is ivVip for this handler.
            this.value.goToVip(arg0); 
        }
        public OnClickListenerImpl setValue(com.galvovia.iseasytotravel.module.subway.NoCityActivity value) { 
            this.value = value; 
            // Returning null for a null activity makes the caller hand null to the adapter instead
            // of a handler with no target.
            return value == null ? null : this; 
        }
    }
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.galvovia.iseasytotravel.module.subway.NoCityActivity value;
        @Override
        public kotlin.Unit invoke() {
            com.galvovia.iseasytotravel.module.subway.NoCityActivity value = this.value;
            // Both coarse and fine location permissions are requested in one call.
            List permissions = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"});
            // StartLocationAction is built around the same activity and passed as the last
            // argument, after the FalseProvider and EmptyUnitAction INSTANCE values.
            StartLocationAction action = new StartLocationAction(value);
            InputViewModelDefinition.requestPermissions(value, permissions, FalseProvider.INSTANCE, EmptyUnitAction.INSTANCE, action);
            return null;
        } 
        public Function0Impl setValue(com.galvovia.iseasytotravel.module.subway.NoCityActivity value) { 
            this.value = value; 
            return value == null ? null : this; 
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.galvovia.iseasytotravel.module.subway.NoCityActivity value;
        @Override
        public kotlin.Unit invoke() {
            // Typed as BaseActivity, so NoCityActivity must extend it for this assignment to
            // compile.
            BaseActivity value = this.value;
            // reading the static field makes sure CitySelectActivity is initialised
            int initFlag = CitySelectActivity.INIT_FLAG;
            // Starts the city picker before finishing, so the current screen closes only after the
            // new one has been requested.
            CitySelectActivity.Companion.start(value);
            value.finish();
            return null;
        } 
        public Function0Impl1 setValue(com.galvovia.iseasytotravel.module.subway.NoCityActivity value) { 
            this.value = value; 
            return value == null ? null : this; 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
