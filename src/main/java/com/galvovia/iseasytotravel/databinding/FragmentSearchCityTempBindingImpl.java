/*
 * Concrete temperature-search binding. Besides the recycler view and search layout handed to the
 * parent, it keeps a back view and wraps the search EditText in a SearchTextBinder. Setting either
 * the page or the view model stores it, notifies its property id and invalidates everything.
 * bindViews then reads both, passes the view model's search text and cursor position through
 * observe slots 0 and 1 to the search binder, and hooks the back view to the page's navigateBack.
 */
package com.galvovia.iseasytotravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.galvovia.iseasytotravel.R;
import com.galvovia.iseasytotravel.module.travel.SearchCityFragment;
import com.galvovia.iseasytotravel.module.travel.SearchVm;

public class FragmentSearchCityTempBindingImpl extends FragmentSearchCityTempBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 3 and 4 come from view ids here. The constructor also reads slots 1 and 2 for
        // the back view and the search field, and slot 0 is the root, giving five slots.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.searchLayout, 4);
    }

    private final View mBack;
    private final SearchTextBinder mSearch;

    public FragmentSearchCityTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSearchCityTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 2 passed as the local field count matches the two observe slots, 0 and 1, used in
        // bindViews.
        super(bindingComponent, root, 2, (RecyclerView) b[3], (View) b[4]);
        mBack = (View) b[1];
        mSearch = new SearchTextBinder((EditText) b[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 goes to setPage and id 25 to setVm; any other id returns false.
        if (20 == variableId) setPage((SearchCityFragment) variable);
        else if (25 == variableId) setVm((SearchVm) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(SearchCityFragment page) {
        mPage = page;
        notifyPropertyChanged(20);
        // A page change invalidates all bindings rather than marking only the page, so bindViews
        // redoes both the search text and the back click.
        invalidateAll();
    }

    @Override
    public void setVm(SearchVm vm) {
        mVm = vm;
        notifyPropertyChanged(25);
        invalidateAll();
    }

    @Override
    protected void bindViews() {
        SearchCityFragment page = mPage;
        SearchVm vm = mVm;
        // When vm is null, null is passed to observe for both slots instead of calling into the
        // view model.
        mSearch.bind(vm, observe(0, vm == null ? null : vm.getSearchText()), observe(1, vm == null ? null : vm.getCursorPosition()));
        // The page is given to onClick together with a lambda that calls its navigateBack.
        onClick(mBack, page, () -> page.navigateBack());
    }
}
