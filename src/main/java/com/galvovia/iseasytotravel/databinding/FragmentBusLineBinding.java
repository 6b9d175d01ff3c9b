/*
 * Abstract binding for fragment_bus_line. It exposes the search box, the history panel and list,
 * the result list and three text views as final fields, and it declares two bindable variables:
 * the page and its view model. Concrete subclasses supply the setters. inflate goes through
 * DataBindingUtil, which builds the subclass for this layout.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.busline.BusLineFragment;
import com.galvovia.iseasytotravel.module.busline.BusLineViewModel;

/** Binding of fragment_bus_line. */
public abstract class FragmentBusLineBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvSearch;
    /**
     * Holds whatever setPage last stored and is null until then; getPage returns it unchanged.
     */
    @Bindable
    protected BusLineFragment mPage;
    @Bindable
    protected BusLineViewModel mViewModel;

    /**
     * Takes seven views after the base arguments; _localFieldCount is forwarded so the base can
     * size its slots for observed fields.
     */
    protected FragmentBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LinearLayout llHistory, RecyclerView rvHistory, RecyclerView rvResult, TextView tvClear, TextView tvReason, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llHistory = llHistory;
        this.rvHistory = rvHistory;
        this.rvResult = rvResult;
        this.tvClear = tvClear;
        this.tvReason = tvReason;
        this.tvSearch = tvSearch;
    }

    public abstract void setPage(@Nullable BusLineFragment page);

    @Nullable
    public BusLineFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable BusLineViewModel viewModel);

    @Nullable
    public BusLineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout parameters, and a null root supplies none.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bus_line, root, attachToRoot);
    }
}
