/*
 * Shows a subway map web page in a WebView and ties it to the app's city and the chosen stations.
 * initView configures the WebView, exposes WebEventBridge to the page and loads the configured map
 * address. observeData reacts to the app-wide city by initialising the map for that city and
 * starting a live weather search. It also reacts to start or end station changes by drawing a
 * route once both are set. initData sets the VIP icon, shows an interstitial and then an optional
 * reward dialog, and asks for location permissions; stations picked in StationInputActivity come
 * back through activityLauncher.
 */
package com.galvovia.iseasytotravel.module.subway

import android.Manifest
import android.app.Activity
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
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.galvovia.iseasytotravel.MyApplication
import com.galvovia.iseasytotravel.databinding.FragmentHomeSubwayBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.mine.vip.VipFragment
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import com.galvovia.iseasytotravel.util.requestPermissions
import com.galvovia.iseasytotravel.module.collect.ClickDispatchListener
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.BindDialogFactory
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeSubwayFragment : MYBaseFragment<FragmentHomeSubwayBinding, HomeSubwayViewModel>() {
    /**
     * Also returned as mViewModel at the end of the class, so the binding, the observers and the
     * picker result all share this one instance.
     */
    val subwayViewModel: HomeSubwayViewModel by viewModel()
    val webView by lazy {
        mViewBinding.webView
    }
    val appViewModel by lazy {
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

        // The page reaches the bridge as the global object subwayMap, and only the methods marked
        // @JavascriptInterface can be called from script.
        webView.addJavascriptInterface(WebEventBridge(HomeSubwayJsCallback(this)), "subwayMap")
        webView.webViewClient = SubwayWebViewClient(this)
        webView.webChromeClient = SubwayWebChromeClient()

        // Falls back to the built-in map address when the config key has no value.
        val subwayUrl = ConfigHelper.getConfig("subway_map_uil")
            ?: "http://subway-map.example:36667/share/rail/index.html"
        webView.loadUrl(subwayUrl)
    }

    // Bridge the subway map page calls through the "subwayMap" JS object
    class WebEventBridge(
        private val onWebEventListener: OnWebEventListener
    ) {
        /**
         * Called from page script on a WebView background thread rather than the main thread; it
         * only forwards the station name to the listener.
         */
        @JavascriptInterface
        fun androidSetEnd(stationName: String) {
            onWebEventListener.onSubwayEnd(stationName)
        }

        @JavascriptInterface
        fun androidSetStart(stationName: String) {
            onWebEventListener.onSubwayStart(stationName)
        }
    }

    interface OnWebEventListener {
        fun onSubwayStart(stationName: String)
        fun onSubwayEnd(stationName: String)
    }

    override fun observeData() {
        appViewModel.cityName.observe(this) {
            // A non-blank city reinitialises the map, shows the loading state and clears the
            // previous city and keyword held by this screen's view model.
            if (!it.isNullOrBlank()) {
                injectCityScript(it)
                mViewModel.loadingVisible.value = true
                mViewModel.cityName.value = ""
                mViewModel.cityKeyword.value = ""
            }
            // An empty name skips the weather search; results arrive asynchronously in
            // WeatherLiveListener.
            if (it.isNotEmpty()) {
                // live weather of the city
                val query = WeatherSearchQuery(it, WeatherSearchQuery.WEATHER_TYPE_LIVE)
                val weatherSearch = WeatherSearch(mViewModel.app)
                weatherSearch.setOnWeatherSearchListener(WeatherLiveListener(mViewModel))
                weatherSearch.setQuery(query)
                weatherSearch.searchWeatherAsyn()
            }
        }
        subwayViewModel.startStation.observe(viewLifecycleOwner) { drawRouteWhenReady() }
        subwayViewModel.endStation.observe(viewLifecycleOwner) { drawRouteWhenReady() }
    }

    fun injectCityScript(cityName: String) {
        // Drops every 市 character, so 北京市 becomes 北京 before it is passed to the page.
        val formattedCity = cityName.replace("市", "")
        // JSONObject.quote wraps the name in double quotes and escapes quotes and backslashes, so
        // the example above gives javascript:initSubway("北京").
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
        // The VIP icon shows only when ordering is enabled in config and the user is not already
        // VIP.
        if (ConfigHelper.isOpenOrder() && !VipHelper.isVip(requireContext())) {
            mViewBinding.ivVip.visibility = View.VISIBLE
        } else {
            mViewBinding.ivVip.visibility = View.GONE
        }

        showInterstitialAd("interstitial_ad_home") {
            if (ConfigHelper.isOpenOrder()) {
                // The holder lets the listeners be built before the dialog exists; also fills it
                // in before show, so they can reach the dialog while it is on screen.
                val rewardPinDialog = Ref.ObjectRef<CommonBindDialog<*>?>()
                BindDialogFactory.create(
                    RewardPinDialogConfigurer(
                        DialogDismissListener(rewardPinDialog),
                        ClickDispatchListener(this, rewardPinDialog, 1),
                        RewardPinPayListener(this, rewardPinDialog)
                    )
                ).also { rewardPinDialog.element = it }.show(this)
            }
        }

        requireActivity().requestPermissions(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            {
                LocationUtil.requestLocation(LocationResultHandler(this))
            },
            {
                // CLEAR_TOP with SINGLE_TOP reuses an existing NoCityActivity instead of stacking
                // a new one.
                ActivityRouter(requireActivity()).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.startActivity(NoCityActivity::class.java, null)
                // Setting the app-wide city fires the cityName observer in observeData, which
                // loads the map for this fixed default city.
                appViewModel.cityName.value = "北京市"
            }
        )
    }

    /**
     * Registered in a property initialiser so that registration happens while the fragment is
     * created, as the result API requires before the fragment starts.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val station = it.data?.getStringExtra("station")
            // Nothing changes unless the result is OK and carries a station. A missing type extra
            // defaults to 1 and fills the start station; any other value fills the end station.
            if (it.resultCode == Activity.RESULT_OK && station != null) {
                (if (it.data!!.getIntExtra("type", 1) == 1) subwayViewModel.startStation else subwayViewModel.endStation).value = station
            }
        }

    /** Opens the station picker for the start (type 1) or the end (type 2). */
    fun pickStation(type: Int) = activityLauncher.launch(Intent(requireContext(), StationInputActivity::class.java).putExtra("type", type))

    fun openVip() = VipFragment.start(requireActivity())

    /** The route is drawn once both stations are set. */
    private fun drawRouteWhenReady() {
        // Both station observers call this, so the route is drawn when the second station arrives
        // and redrawn on any later change while both stay non-blank.
        if (!subwayViewModel.startStation.value.isNullOrBlank() && !subwayViewModel.endStation.value.isNullOrBlank()) EvaluateScriptAction(this)()
    }

    /**
     * A Lazy object rather than a delegate, so the helper and requireActivity are touched only
     * when value is first read, which must happen while the fragment is attached.
     */
    val rewardManagerLazy = lazy {
        RewardAdHelper(requireActivity(), this, SubwayRewardCallback())
    }

    override val mViewModel get() = subwayViewModel
}
