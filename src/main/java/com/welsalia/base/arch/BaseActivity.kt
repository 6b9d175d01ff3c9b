package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.welsalia.base.util.PageStack

/**
 * An activity whose layout is its binding type [VB] and whose model is [mViewModel] (subclasses take
 * it from Koin). After the content is set, the hooks run in this order.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewBinding: VB
    abstract val mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageStack.push(this)
        mViewBinding = inflateBinding(this, BaseActivity::class.java, layoutInflater, null)
        mViewBinding.lifecycleOwner = this
        setContentView(mViewBinding.root)
        mViewModel.handleArguments(intent.extras)
        bindBinding()
        setupRecycler()
        bindListeners()
        observeData()
        initData()
    }

    override fun onDestroy() {
        PageStack.remove(this)
        super.onDestroy()
    }

    open fun bindBinding() {}
    open fun setupRecycler() {}
    open fun bindListeners() {}
    open fun observeData() {}
    open fun initData() {}
}
