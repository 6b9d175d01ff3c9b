package com.galvovia.iseasytotravel.module.subway

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.gravity.android.LogUtil
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.VipHelper
import com.welsalia.common.util.ConfigHelper
import com.welsalia.topon.module.reward.RewardAdHelper
import com.amap.api.location.AMapLocation
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.databinding.FragmentHomeSubwayBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import com.galvovia.iseasytotravel.util.requestPermissions
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.BindDialogFactory
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeSubwayFragment : MYBaseFragment<FragmentHomeSubwayBinding, HomeSubwayViewModel>() {
    private val viewModel: HomeSubwayViewModel by viewModel()
    private val webView by lazy {
        mViewBinding.webView
    }
    private val appViewModel by lazy {
        MyApplication.instance.getAppViewModel()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true

        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        webSettings.setNeedInitialFocus(true)

        //enable the DOM storage of webView
        webSettings.domStorageEnabled = true

        //set the use of caching
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        //set the use of file schemes
        webSettings.allowFileAccess = true

        webSettings.javaScriptCanOpenWindowsAutomatically = true

        webSettings.loadsImagesAutomatically = true

        //set encoding
        webSettings.defaultTextEncodingName = "utf-8"

        webView.requestFocusFromTouch()
        webView.overScrollMode = View.OVER_SCROLL_NEVER

        webView.addJavascriptInterface(WebEventBridge(HomeSubwayJsCallback(this)), "subwayMap")
        webView.webViewClient = SubwayWebViewClient(this)
        webView.webChromeClient = SubwayWebChromeClient()

        val subwayUrl = ConfigHelper.getConfig("subway_map_uil")
            ?: "http://subway-map.example:36667/share/rail/index.html"
        webView.loadUrl(subwayUrl)
    }

    // Bridge the subway map page calls through the "subwayMap" JS object
    class WebEventBridge(
        private val onWebEventListener: OnWebEventListener
    ) {
        @JavascriptInterface
        fun androidSetEnd(str: String) {
            onWebEventListener.onSubwayEnd(str)
        }

        @JavascriptInterface
        fun androidSetStart(str: String) {
            onWebEventListener.onSubwayStart(str)
        }
    }

    interface OnWebEventListener {
        fun onSubwayStart(stationId: String)
        fun onSubwayEnd(stationId: String)
    }

    override fun observeData() {
        appViewModel.cityName.observe(this) {
            if (!it.isNullOrBlank()) {
                injectCityScript(it)
                mViewModel.loadingVisible.value = true
                mViewModel.cityName.value = ""
                mViewModel.cityKeyword.value = ""
            }
            if (it.isNotEmpty()) {
                // live weather of the city
                val query = WeatherSearchQuery(it, 1)
                val weatherSearch = WeatherSearch(mViewModel.app)
                weatherSearch.setOnWeatherSearchListener(SubwayWeatherSearchListener(mViewModel))
                weatherSearch.setQuery(query)
                weatherSearch.searchWeatherAsyn()
            }
        }
    }

    private fun injectCityScript(cityName: String) {
        val formattedCity = cityName.replace("市", "")
        val action = "javascript:initSubway(${JSONObject.quote(formattedCity)})"
        LogUtil.log("script = $action")
        webView.evaluateJavascript(action, SubwayJsValueCallback())
    }

    override fun bindBinding() {
        mViewBinding.viewModel = mViewModel
        mViewBinding.appViewModel = appViewModel
        mViewBinding.onClickListener = this
    }

    override fun initData() {
        if (ConfigHelper.isOpenOrder() && !VipHelper.isVip(requireContext())) {
            mViewBinding.ivVip.visibility = View.VISIBLE
        } else {
            mViewBinding.ivVip.visibility = View.GONE
        }

        showInterstitialAd("interstitial_ad_home") {
            if (ConfigHelper.isOpenOrder()) {
                var rewardPinDialog: BaseDialog? = null
                BindDialogFactory.create(
                    RewardPinDialogConfigurer(
                        dismissListener = {
                            rewardPinDialog?.dismiss()
                        },
                        mClickListener = {
                            rewardPinDialog?.dismiss()
                            VipFragment.start(requireActivity())
                        },
                        mRewardCallback = { rewardManager.show() }
                    )
                ).also { rewardPinDialog = it }.show(this)
            }
        }

        requireActivity().requestPermissions(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            {
                LocationUtil.requestLocation(object : LocationUtil.OnLocationResult {
                    override fun onReceiveLocation(location: AMapLocation?) {
                        location?.city?.let {
                            requireActivity().runOnUiThread {
                                appViewModel.cityName.value = it
                            }
                        }
                    }
                })
            },
            {
                val activity = requireActivity()
                ActivityRouter(activity).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.startActivity(NoCityActivity::class.java, null)
                appViewModel.cityName.value = "北京市"
            }
        )
    }

    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    private val rewardManager by lazy {
        RewardAdHelper(requireActivity(), this, SubwayRewardAdListener())
    }

    override val mViewModel get() = viewModel
}
