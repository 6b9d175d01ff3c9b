/*
 * Binds the subway home screen to an app-wide view model, a screen view model and the hosting
 * fragment. Setting any of the three marks the binding dirty. executeBindings then re-registers
 * six LiveData sources in local slots 0 to 5, copies their current values into five text views and
 * a weather icon, and wires three click listeners to the fragment. When a registered LiveData
 * changes, onFieldChange marks the binding dirty again, so the screen keeps following the view
 * models until they are replaced.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galvovia.iseasytotravel.R;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapter.ClickBindingAdapter;
import com.galvovia.iseasytotravel.module.subway.AppViewModel;
import com.galvovia.iseasytotravel.module.subway.HomeSubwayFragment;
import com.galvovia.iseasytotravel.module.subway.HomeSubwayViewModel;

public class FragmentHomeSubwayBindingImpl extends FragmentHomeSubwayBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only four views are found by id. Slots 3, 4, 5, 7 and 8 are the text views kept below,
        // which mapBindings fills from the layout rather than through this table.
        sViewsWithIds.put(R.id.dayWeatherLeftLl, 1);
        sViewsWithIds.put(R.id.weatherIconQmui, 2);
        sViewsWithIds.put(R.id.ivVip, 6);
        sViewsWithIds.put(R.id.webView, 9);
    }
    /**
     * These private text views receive values only from executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    private long mDirtyFlags = -1;

    public FragmentHomeSubwayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 and indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentHomeSubwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves the observer slots that executeBindings registers as
        // ids 0 to 5. The base views are passed as layout, VIP image, weather icon and web view,
        // not in slot order.
        super(bindingComponent, root, 6, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[2], (android.webkit.WebView) bindings[9]);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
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
        // Ids 1, 14 and 24 select the app view model, the click-handling fragment and the screen
        // view model.
        if (1 == variableId) {
            setAppViewModel((com.galvovia.iseasytotravel.module.subway.AppViewModel) variable);
        } else if (14 == variableId) {
            setOnClickListener((com.galvovia.iseasytotravel.module.subway.HomeSubwayFragment) variable);
        } else if (24 == variableId) {
            setViewModel((com.galvovia.iseasytotravel.module.subway.HomeSubwayViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAppViewModel(@Nullable com.galvovia.iseasytotravel.module.subway.AppViewModel appViewModel) {
        // Every setter calls invalidateAll, so the next pass re-reads all LiveData from the new
        // object.
        mAppViewModel = appViewModel;
        invalidateAll();
    }

    @Override
    public void setOnClickListener(@Nullable com.galvovia.iseasytotravel.module.subway.HomeSubwayFragment onClickListener) {
        mOnClickListener = onClickListener;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.galvovia.iseasytotravel.module.subway.HomeSubwayViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any registered slot marks the whole binding dirty, whatever its id.
        // Returning true asks the base class to schedule a rebind.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work starts, so a LiveData change during this pass leaves
        // the binding dirty for another run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the rest of the pass works on one consistent set
        // even if a setter runs meanwhile.
        AppViewModel app = mAppViewModel;
        HomeSubwayViewModel vm = mViewModel;
        HomeSubwayFragment page = mOnClickListener;
        // Passing null when the owner is absent drops the old observer in that slot, so a replaced
        // view model stops driving the views.
        updateLiveDataRegistration(0, app == null ? null : app.getCityName());
        updateLiveDataRegistration(1, vm == null ? null : vm.getSelectedStation());
        updateLiveDataRegistration(2, vm == null ? null : vm.getHintText());
        updateLiveDataRegistration(3, vm == null ? null : vm.getSelectedIndex());
        updateLiveDataRegistration(4, vm == null ? null : vm.getStartStation());
        updateLiveDataRegistration(5, vm == null ? null : vm.getEndStation());
        // The string from getSelectedStation feeds mboundView3, and the Integer from
        // getSelectedIndex feeds the icon. A null view model leaves both null.
        String temperature = vm == null ? null : vm.getSelectedStation().getValue();
        Integer icon = vm == null ? null : vm.getSelectedIndex().getValue();
        // A degree sign is appended only when a value is present, so "21" shows as "21°". Null
        // clears the text instead of showing a lone sign.
        TextViewBindingAdapter.setText(mboundView3, temperature == null ? null : temperature + "°");
        TextViewBindingAdapter.setText(mboundView4, vm == null ? null : vm.getHintText().getValue());
        // The city name comes from the app view model, so it is cleared whenever that model is
        // missing, even if the screen view model is set.
        TextViewBindingAdapter.setText(mboundView5, app == null ? null : app.getCityName().getValue());
        TextViewBindingAdapter.setText(mboundView7, vm == null ? null : vm.getStartStation().getValue());
        TextViewBindingAdapter.setText(mboundView8, vm == null ? null : vm.getEndStation().getValue());
        // A null index leaves the current icon unchanged rather than clearing it. A non-null value
        // is used as a drawable resource id.
        if (icon != null) weatherIconQmui.setImageResource(icon);
        // Each click adapter gets null when no fragment is set. The lambdas capture the local
        // page, so clicks reach the fragment that was current in this pass.
        ClickBindingAdapter.bindClickListener(ivVip, page == null ? null : v -> page.openVip());
        // The start-station text passes 1 and the end-station text passes 2 to pickStation, which
        // lets the fragment tell which end was tapped.
        ClickBindingAdapter.bindClickListener(mboundView7, page == null ? null : v -> page.pickStation(1));
        ClickBindingAdapter.bindClickListener(mboundView8, page == null ? null : v -> page.pickStation(2));
    }
}
