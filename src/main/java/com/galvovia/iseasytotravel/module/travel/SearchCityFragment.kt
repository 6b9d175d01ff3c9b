/*
 * A city search screen that passes typed text to a location helper and lists the tips it returns.
 * Text flows from the view model's searchText into repository.search. The helper's tipList and
 * cursorPosition observable fields then push results back, into the adapter and into the view
 * model. The adapter is built with a CityPickClickListener for its items.
 */
package com.galvovia.iseasytotravel.module.travel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.Observable
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.amap.api.services.help.Tip
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.databinding.FragmentSearchCityTempBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.LocationHelper2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ToastHelper

class SearchCityFragment :
        MYBaseFragment<FragmentSearchCityTempBinding, SearchVm>() {

    /**
     * Created on first access; items are compared with the simple item callback and drawn with
     * search_item.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<Tip>(
                2,
                ListHelper.getSimpleItemCallback<Tip>(),
                CityPickClickListener(this@SearchCityFragment, 4),
            ) {
            override fun getItemLayoutId(): Int = R.layout.search_item


        }
    }

    /**
     * Created on first access through newInstance rather than the getInstance that PublicVm uses.
     */
    val repository by lazy { LocationHelper2.newInstance() }


    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        mViewBinding.recyclerView.adapter = mAdapter

        // Set before observing, so the observer receives this value as soon as the view starts and
        // a first search runs.
        mViewModel.searchText.value = "合肥"
        // The view is the owner here, so a recreated view replaces this observer.
        mViewModel.searchText.observe(viewLifecycleOwner) {
            // Text of 20 or more characters only shows a toast: 19 characters are searched, 20 are
            // not. An empty string has length 0 and is still searched.
            if (it.length >= 20) {
                ToastHelper.showToast(this@SearchCityFragment, "内容超出限定长度")
            } else {
                repository.search(it)
            }
        }
        repository.cursorPosition.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // Copies the helper's cursor position into the view model each time it changes.
                mViewModel.cursorPosition.value = repository.cursorPosition.get()
            }
        })

        repository.tipList.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // A null tip list is submitted as empty, which clears the list.
                mAdapter.submitList(repository.tipList.get() ?: emptyList())
            }
        })
        mViewBinding.recyclerView.setOnTouchListener(SearchLayoutTouchListener(this));
    }

    override val mViewModel: SearchVm by viewModel()

}
