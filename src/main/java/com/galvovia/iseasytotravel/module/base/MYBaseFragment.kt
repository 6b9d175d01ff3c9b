package com.galvovia.iseasytotravel.module.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.nativead.api.ATNativeAdView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.inflateBinding
import com.welsalia.base.util.ActivityRouter
import com.welsalia.base.util.BundleHelper
import com.welsalia.topon.module.banner.BannerAdHelper
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.welsalia.topon.module.interstitial.InterstitialAdListener
import com.welsalia.topon.module.nativead.NativeAdHelper
import kotlin.reflect.KClass

/**
 * A page whose view is its binding type [VB] and whose model is [mViewModel] (subclasses take it
 * from Koin). When the view is created, the arguments go to the page and its model, then the hooks
 * run in this order.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mViewBinding: VB
    abstract val mViewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(this, MYBaseFragment::class.java, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        if (this is BundleHelper.ArgumentsParser) parseArguments(arguments ?: Bundle())
        mViewModel.handleArguments(arguments)
        bindBinding()
        initView(view, savedInstanceState)
        bindListeners()
        observeData()
        initData()
    }

    open fun bindBinding() {}
    open fun initView(view: View, savedInstanceState: Bundle?) {}
    open fun bindListeners() {}
    open fun observeData() {}
    open fun initData() {}

    /** Shows the interstitial ad [key], then runs [after] once it closes or fails to load. */
    fun showInterstitialAd(key: String, after: () -> Unit) {
        InterstitialAdHelper2(requireActivity(), this, object : InterstitialAdListener {
            override fun onInterstitialAdClose(adInfo: ATAdInfo?) = after()
        }).loadAd(key, null, object : ATInterstitialAutoLoadListener {
            override fun onInterstitialAutoLoaded(p0: String?) {}
            override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) = after()
        })
    }

    fun showNativeAd(key: String, container: ATNativeAdView) = NativeAdHelper.loadAd(requireContext(), key, container)

    fun loadBannerAd(key: String, container: ViewGroup) = BannerAdHelper.loadAd(requireContext(), key, container)

    /** Opens [cls] with [pairs] as its extras. */
    fun toActivityCurrent(pairs: List<Pair<String, Any>>, cls: KClass<out Activity>) {
        ActivityRouter.from(this).apply { pairs.forEach { putExtra(it.first, it.second) } }.startActivity(cls.java, null)
    }

    /** Back to the previous fragment of this page, or out of the page when there is none. */
    fun navigateBack() {
        if (!parentFragmentManager.popBackStackImmediate()) requireActivity().finish()
    }
}
