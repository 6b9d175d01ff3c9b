/*
 * Concrete binding for fragment_city_manage_temp that wires its back and add views to the page:
 * back calls navigateBack, and add opens AddCityFragment through ActivityRouter. Setting the page
 * notifies property 20 and invalidates, so bindViews rewires the clicks. Setting the view model
 * only notifies property 24, and no bound expression here reads it.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.AddCityFragment;
import com.galvovia.iseasytotravel.module.travel.CityManageFragment;
import com.galvovia.iseasytotravel.module.travel.CityManageVm;
import com.welsalia.base.util.ActivityRouter;

public class FragmentCityManageTempBindingImpl extends FragmentCityManageTempBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is at slot 3; the back and add views take slots 1 and 2 through binding
        // tags.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private final View mBack;
    private final View mAdd;

    public FragmentCityManageTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCityManageTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (RecyclerView) b[3]);
        mBack = (View) b[1];
        mAdd = (View) b[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 maps to setPage and 24 to setViewModel; other ids return false.
        if (20 == variableId) setPage((CityManageFragment) variable);
        else if (24 == variableId) setViewModel((CityManageVm) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(CityManageFragment page) {
        mPage = page;
        notifyPropertyChanged(20);
        invalidateAll();
    }

    @Override
    public void setViewModel(CityManageVm viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(24);
    }

    @Override
    protected void bindViews() {
        // Copied into a local so both handlers use the page present at bind time.
        CityManageFragment page = mPage;
        onClick(mBack, page, () -> page.navigateBack());
        onClick(mAdd, page, () -> ActivityRouter.from(page).startFragment(AddCityFragment.class));
    }
}
