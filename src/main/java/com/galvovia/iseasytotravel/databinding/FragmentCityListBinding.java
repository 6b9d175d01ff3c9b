/*
 * Abstract binding for fragment_city_list. It exposes as final fields the location text, the
 * search box, the full and search city lists, the located city name and its container, a letter
 * side bar and a letter overlay. It also declares two bindable variables, the page and its view
 * model, whose setters the concrete subclass supplies. Inflation goes through DataBindingUtil with
 * this layout's id.
 */
package com.galvovia.iseasytotravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.city.CityListFragment;
import com.galvovia.iseasytotravel.module.city.CityListViewModel;
import com.galvovia.iseasytotravel.widget.LetterSideBar;

/** Binding of fragment_city_list. */
public abstract class FragmentCityListBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityListLocationTv;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ListView listviewAllCity;
    @NonNull
    public final ListView listviewSearchCity;
    @NonNull
    public final TextView locationCityNameTv;
    @NonNull
    public final LinearLayout locationRl;
    @NonNull
    public final LetterSideBar sideLetterBar;
    @NonNull
    public final TextView tvLetterOverlay;
    /**
     * Null until setPage runs; getPage returns it as is.
     */
    @Bindable
    protected CityListFragment mPage;
    @Bindable
    protected CityListViewModel mViewModel;

    /**
     * Eight views follow the base arguments in a fixed order. A subclass that swapped two views of
     * the same type, such as the two ListViews, would still compile but would put each view in the
     * wrong field.
     */
    protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityListLocationTv, EditText etSearch, ListView listviewAllCity, ListView listviewSearchCity, TextView locationCityNameTv, LinearLayout locationRl, LetterSideBar sideLetterBar, TextView tvLetterOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityListLocationTv = cityListLocationTv;
        this.etSearch = etSearch;
        this.listviewAllCity = listviewAllCity;
        this.listviewSearchCity = listviewSearchCity;
        this.locationCityNameTv = locationCityNameTv;
        this.locationRl = locationRl;
        this.sideLetterBar = sideLetterBar;
        this.tvLetterOverlay = tvLetterOverlay;
    }

    public abstract void setPage(@Nullable CityListFragment page);

    @Nullable
    public CityListFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable CityListViewModel viewModel);

    @Nullable
    public CityListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the subclass instance DataBindingUtil creates for fragment_city_list, typed as
        // this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_city_list, root, attachToRoot);
    }
}
