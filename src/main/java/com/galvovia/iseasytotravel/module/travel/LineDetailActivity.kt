package com.galvovia.iseasytotravel.module.travel

import com.welsalia.base.arch.BaseViewModel
import com.galvovia.iseasytotravel.databinding.ActivityLineDetailBinding
import com.galvovia.iseasytotravel.module.adapter.LineDetailAdapter
import com.galvovia.iseasytotravel.module.base.BaseActivity
import org.koin.android.viewmodel.ext.android.viewModel

class LineDetailActivity : BaseActivity<ActivityLineDetailBinding, LineDetailViewModel>() {

    private val viewModel by viewModel<LineDetailViewModel>()
    /**
     * Created on first use; the RecyclerView and the steps observer must share this one instance.
     */
    private val adapter by lazy { LineDetailAdapter() }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun bindViews() {
        vdb.setOnClickListener(this@LineDetailActivity)
        vdb.viewModel = vm
    }

    override fun onInitData() = Unit

    override fun onInitListeners() = Unit

    override fun initRecyclerView() {
        vdb.rvLineDetail.adapter = adapter
    }

    override fun initObservers() {
        // Each emission replaces the whole list rather than appending to it.
        vm.steps.observe(this@LineDetailActivity) {
            adapter.submitList(it)
        }
    }

    override fun getLayoutId(): Int = 0
}
