/*
 * Abstract binding for the city search layout on the temperature side. It holds the recycler view
 * and the search layout view, plus a bindable page and a bindable view model. It extends
 * SimpleDataBinding rather than ViewDataBinding directly, while its static inflate and bind
 * methods still go through the fragment_search_city_temp layout id and the default binding
 * component. The concrete subclass supplies setPage and setVm.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.SearchCityFragment;
import com.galvovia.iseasytotravel.module.travel.SearchVm;

public abstract class FragmentSearchCityTempBinding extends SimpleDataBinding {
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final View searchLayout;
    /**
     * Both bindable fields start null, and the getters below return them as stored.
     */
    @Bindable protected SearchCityFragment mPage;
    @Bindable protected SearchVm mVm;

    protected FragmentSearchCityTempBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }

    /**
     * Abstract, so it is the subclass that decides whether setting the page invalidates the
     * bindings.
     */
    public abstract void setPage(@Nullable SearchCityFragment page);

    @Nullable public SearchCityFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable SearchVm vm);

    @Nullable public SearchVm getVm() {
        return mVm;
    }

    @NonNull public static FragmentSearchCityTempBinding inflate(@NonNull LayoutInflater inflater) {
        // Two-argument form with a null root and no attach; the caller attaches the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull public static FragmentSearchCityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSearchCityTempBinding>inflateInternal(inflater, R.layout.fragment_search_city_temp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchCityTempBinding bind(@NonNull View view) {
        // Requires a view tree inflated from fragment_search_city_temp; any other layout makes the
        // cast invalid.
        return (FragmentSearchCityTempBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_city_temp);
    }
}
