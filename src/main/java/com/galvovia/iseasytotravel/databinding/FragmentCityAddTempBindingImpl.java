/*
 * Concrete binding for fragment_city_add_temp that shows the located city from the view model and
 * wires the back, search and located-city views to the page. The current city is read through
 * observe with local field id 0, so the constructor passes a local field count of 1. Setting the
 * page or view model notifies that property and invalidates, so bindViews runs again with the new
 * values.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.data.bean.PcaCode;
import com.galvovia.iseasytotravel.module.base.LocalCityStore;
import com.galvovia.iseasytotravel.module.travel.AddCityFragment;
import com.galvovia.iseasytotravel.module.travel.AddCityVm;
import com.galvovia.iseasytotravel.module.travel.SearchCityFragment;
import com.welsalia.base.util.ActivityRouter;

public class FragmentCityAddTempBindingImpl extends FragmentCityAddTempBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView sits at slot 4; the back, search and located views fill slots 1 to 3
        // and are found by binding tag.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private final View mBack;
    private final View mSearch;
    private final TextView mLocated;

    public FragmentCityAddTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentCityAddTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 1, (RecyclerView) b[4]);
        mBack = (View) b[1];
        mSearch = (View) b[2];
        mLocated = (TextView) b[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 is cast to AddCityFragment and 25 to AddCityVm; any other id returns false.
        if (20 == variableId) setPage((AddCityFragment) variable);
        else if (25 == variableId) setVm((AddCityVm) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(AddCityFragment page) {
        mPage = page;
        notifyPropertyChanged(20);
        invalidateAll();
    }

    @Override
    public void setVm(AddCityVm vm) {
        mVm = vm;
        notifyPropertyChanged(25);
        invalidateAll();
    }

    /** The located city is added like a hot city. */
    @Override
    protected void bindViews() {
        AddCityFragment page = mPage;
        // A null view model yields null here, which the next line shows as the fixed fallback
        // text.
        PcaCode located = observe(0, mVm == null ? null : mVm.getCurrentPca());
        mLocated.setText(located == null ? "未定位" : located.getNameEx());
        onClick(mBack, page, () -> page.navigateBack());
        onClick(mSearch, page, () -> ActivityRouter.from(page).startFragment(SearchCityFragment.class));
        // The page argument is null whenever located is null, so a non-null page always comes with
        // a located city. The city is inserted into LocalCityStore before the host activity
        // finishes, and requireActivity throws if the page is detached.
        onClick(mLocated, located == null ? null : page, () -> {
            LocalCityStore.INSTANCE.insert(located);
            page.requireActivity().finish();
        });
    }
}
