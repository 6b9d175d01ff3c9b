/*
 * Shows the steps of one bus route as a list. The layout is bound to the activity as click
 * listener and to the view model. Each list that LineDetailViewModel publishes in steps is
 * submitted to the adapter; the view model builds those lists in handleArguments.
 */
package com.galvovia.iseasytotravel.module.travel

import com.welsalia.base.arch.BaseViewModel
import com.galvovia.iseasytotravel.databinding.ActivityLineDetailBinding
import com.galvovia.iseasytotravel.module.adapter.LineDetailAdapter
import com.welsalia.base.arch.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LineDetailActivity : BaseActivity<ActivityLineDetailBinding, LineDetailViewModel>() {

    private val viewModel by viewModel<LineDetailViewModel>()
    private val adapter by lazy { LineDetailAdapter() }

    override val mViewModel get() = viewModel

    override fun bindBinding() {
        mViewBinding.setOnClickListener(this@LineDetailActivity)
        mViewBinding.viewModel = mViewModel
    }

    override fun setupRecycler() {
        mViewBinding.rvLineDetail.adapter = adapter
    }

    override fun observeData() {
        // Observing with the activity as owner stops updates once it is destroyed.
        mViewModel.steps.observe(this@LineDetailActivity) {
            adapter.submitList(it)
        }
    }
}
