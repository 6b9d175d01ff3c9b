/*
 * Runs the home page of a located user: it gets a position, shows live weather for the header
 * city, finds bus stops near the position and lists the lines serving each stop. A picked city
 * triggers the weather query, and the view model's city-list callback triggers a stop search
 * within 1500 m. onPoiSearched turns each stop into a PtnearList for MyBaseAdapter. Each stop row
 * calls back into bindBusLines, whose NearBusNameAdapter sends one line request per shown line
 * name and passes the answer to showNearbyBuses. The fields query, cityList and latLng are shared
 * by these steps: a stop result is kept only if it belongs to the latest query, and a line request
 * needs cityList to carry a cityid.
 */
package com.galvovia.iseasytotravel.module.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.HttpService
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.ActivityRouter
import com.galvovia.iseasytotravel.module.busline.BusLineFragment
import com.galvovia.iseasytotravel.module.collect.CollectLineFragment
import com.galvovia.iseasytotravel.module.planning.PlanningFragment
import com.welsalia.base.util.CodesUtils
import com.welsalia.common.util.SimpleHttpUtil
import com.welsalia.permission.LocationPermissionUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLive
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.NearbyBusBean
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianRes
import com.galvovia.iseasytotravel.data.net.response.rtbus.ptnear.PtnearList
import com.galvovia.iseasytotravel.databinding.FragmentLocationedBinding
import com.galvovia.iseasytotravel.databinding.ItemNearbyBusBinding
import com.galvovia.iseasytotravel.databinding.ItemNearbyBusStationNameBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.city.CityListFragment
import com.galvovia.iseasytotravel.util.LocationHelper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import permission.PermissionUtils
import retrofit2.Response
import statusbar.ActivityBarHelper
import app.util.ToastHelper
import java.util.Random

/**
 * Implements the view model's city-list callback and the map SDK's weather and POI listeners, so
 * the results of the searches it starts come back into its own methods.
 */
class HomeLocationedFragment : MYBaseFragment<FragmentLocationedBinding, HomeLocationedViewModel>(),
    HomeLocationedViewModel.CityListCallback, WeatherSearch.OnWeatherSearchListener,
    View.OnClickListener, PoiSearch.OnPoiSearchListener {
    /**
     * Replaced with a new search and query on every queryWeather call.
     */
    var weatherSearch: WeatherSearch? = null
    var weatherSearchQuery: WeatherSearchQuery? = null
    /**
     * Rebuilt from scratch for each accepted stop search result.
     */
    private var busAdapter: MyBaseAdapter? = null
    /**
     * Holds only the most recently built adapter; each stop row gets its own, and earlier ones
     * stay reachable only through their RecyclerView.
     */
    private var nearBusNameAdapter: NearBusNameAdapter? = null
    /**
     * Set by searchNearbyStops before the search starts; onPoiSearched compares results against
     * it, so results from an older search are dropped once a newer one has begun.
     */
    private lateinit var query: PoiSearch.Query
    private lateinit var poiSearch: PoiSearch
    /**
     * The POI items and full result of the last accepted search.
     */
    private var pois: ArrayList<PoiItem>? = null
    private lateinit var poiResult: PoiResult
    /**
     * Created by initLocation. onStop dereferences it with !!, so it relies on onActivityCreated
     * having already run initLocation.
     */
    private var locationHelper: LocationHelper? = null
    /**
     * Null until a position arrives; it gates entry 0 in openEntry, the stop search in
     * onCityListLoaded and the relocation in onStart.
     */
    var latLng: LatLng? = null

    /**
     * Never null: the located city's entry once found, before that one with null fields, so the
     * !! in bindBusLines passes. Every NearBusNameAdapter made meanwhile gets the same instance.
     */
    var cityList: CityList? = CityList(null, null)
    /**
     * One listener instance, registered again by every initLocation call that has permission.
     */
    private val locationCallback = HomeLocationedLocationListener(this)
    /**
     * The same list is cleared and refilled for each accepted result. It is handed to
     * MyBaseAdapter both as its submitted list and as the stations it binds from.
     */
    private val stationList: ArrayList<PtnearList>? = arrayListOf()

    override val mViewModel: HomeLocationedViewModel by viewModel()

    /**
     * May run several times, from onActivityCreated, onStart and the permission buttons. Each run
     * rebinds the layout variables and creates a new LocationHelper. Location starts only if
     * fine-location permission is held; otherwise the helper exists but stays idle.
     */
    private fun initLocation() {
        mViewModel.cityListCallback = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        val granted = PermissionUtils.isGranted(requireContext(), listOf("android.permission.ACCESS_FINE_LOCATION"))
        locationHelper = LocationHelper(Looper.getMainLooper(), context)
        if (granted) {
            locationHelper!!.setListener(locationCallback)
            locationHelper!!.startLocation()
        }
    }

    /**
     * The status bar is styled first, then location is set up. After that, the layout is switched
     * to the error panel if permission is missing and the click handlers are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityBarHelper.setTranslucentStatusBar(requireActivity())
        ActivityBarHelper.setLightStatusBar(activity)
        initLocation()

        // The error panel's locationErrorTv, handled in onClick, lets the user ask for permission
        // again.
        if (!PermissionUtils.isGranted(requireContext(), listOf("android.permission.ACCESS_FINE_LOCATION"))) {
            mViewBinding.locationSuccessLinear.isGone = true
            mViewBinding.locationErrorLinear.isVisible = true
        }

        mViewBinding.locationErrorTv.setOnClickListener(this)
        mViewBinding.bottomLocationActv.setOnClickListener(this)
        // A child's position inside containFl picks the entry: the first opens line search, the
        // second route planning, and any later child the favourites.
        mViewBinding.containFl.children.forEachIndexed { i, entry -> entry.setOnClickListener { openEntry(i) } }

    }



    /**
     * Only a successful code, a non-null result and the same query object as the latest search
     * lead to any change. A failed or stale result leaves the current list on screen.
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.query != null) {
                if (result.query == query) { // 是否是同一条
                    stationList?.clear()
                    // Clears the shared nearby-bus list too, so the directions that
                    // showNearbyBuses appends afterwards belong only to the new stops.
                    HomeNearbyBuses.nearbyBusList.clear()
                    poiResult = result
                    pois = result.pois // 取得第一页的poiitem数据，页数从数字0开始
                    val suggestionCities: List<SuggestionCity>? =
                        poiResult.getSearchSuggestionCitys() // 当搜索不到poiitem数据时，会有搜索关键词周边的城市信息

                    if (pois != null && pois!!.size > 0) {
                        for (poi in pois!!) {
                            // The snippet holds the stop's line names joined by ';', so "A;B;C"
                            // becomes the three-entry line list, and the title is the stop name.
                            val lineNames: String = poi.snippet
                            val stopName: String = poi.title
                            val split = lineNames.split(";").toMutableList()
                            // Only the line list, stop name and distance are filled in; the other
                            // fields stay empty strings.
                            stationList?.add(PtnearList(split, stopName, "", "", poi.distance.toString(), "", ""))
                        }

                        if (stationList != null) {
                            val nearyStationBusRv: RecyclerView = mViewBinding.nearyStationBusRv
                            // Gets a new layout manager and adapter on each accepted result,
                            // rather than updating the old adapter.
                            nearyStationBusRv.setLayoutManager(LinearLayoutManager(context))

                            busAdapter = context?.let { MyBaseAdapter(it, this, stationList) }
                            busAdapter?.submitList(stationList)
                            // The header shows the stop count, for example 3 stops gives "3个站台".
                            mViewBinding.position.text = stationList.size.toString() + "个站台"
                            nearyStationBusRv.setAdapter(busAdapter)

                        }
                    }else if(suggestionCities!=null&&suggestionCities.size>0){
                        suggestionCities.size
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A stop before the page's one fix came destroyed its client: it locates again on return.
        if (latLng == null && locationHelper?.client?.isStarted == false) initLocation()
    }

    /**
     * Stops updates, unregisters the helper's listener and destroys the client. The destroy
     * happens while holding helper.lock, so it cannot overlap other code that synchronizes on the
     * same lock.
     */
    override fun onStop() {
        super.onStop()
        locationHelper!!.stopLocation()
        locationHelper!!.client?.unRegisterLocationListener(locationHelper!!.listener)
        val helper = locationHelper!!
        synchronized(helper.lock) {
            helper.client?.onDestroy()
        }
    }

    /** The page's entries: line search in the located city (once a fix came), route planning, favourites. */
    fun openEntry(index: Int) {
        // Entry 0 does nothing while latLng is null. Otherwise it passes cityList, which may still
        // be the placeholder with null fields, together with the position.
        val router = ActivityRouter.from(this)
        when (index) {
            0 -> latLng?.let {
                router.apply { putExtra("intent_lu_xian_bus_params", cityList); putExtra("intent_lu_xian_bus_lng", it) }
                    .startFragment(BusLineFragment::class.java)
            }
            1 -> router.startFragment(PlanningFragment::class.java)
            else -> router.startFragment(CollectLineFragment::class.java)
        }
    }

    /** The header opens the city picker; its answer comes back to onActivityResult. */
    fun pickCity() = ActivityRouter.from(this).apply { requestCode = 1102 }.startFragment(CityListFragment::class.java)

    /**
     * Both the error text and the bottom location view do the same thing. They request location
     * permission, and when the permission utility runs its second callback, they swap the error
     * panel for the success panel and run initLocation again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.locationErrorTv -> {
                LocationPermissionUtils.applyLocationPermission(this, {}, {
                    mViewBinding.locationSuccessLinear.isVisible = true
                    mViewBinding.locationErrorLinear.isVisible = false
                    initLocation()
                })
            }

            R.id.bottom_locationActv -> {
                LocationPermissionUtils.applyLocationPermission(this, {}, {
                    mViewBinding.locationSuccessLinear.isVisible = true
                    mViewBinding.locationErrorLinear.isVisible = false
                    initLocation()
                })
            }
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {

    }


    /**
     * Needs a non-empty header city: an empty one only shows a toast. The matching and search run
     * inside the view model's execute block. When nothing matches, or no position is known yet, no
     * search starts and cityList keeps its previous value.
     */
    override fun onCityListLoaded(cityLists: List<CityList?>?) {
        var cityName: String = mViewBinding.headerTitle.text.toString()
        if ("" == cityName) {
            ToastHelper.showToast(this, "定位城市为空！")
            return
        }
        mViewModel.execute {
            // The search needs the header city's entry in cityLists, with a cityid, and a
            // known latLng.
            val city = cityLists?.firstOrNull { it?.cityid != null && it.city == cityName }?.also { cityList = it }
            val point = latLng
            if (city != null && point != null) {
                searchNearbyStops(cityName, LatLonPoint(point.latitude, point.longitude))
            }
        }
    }

    /**
     * Fills the weather views from the live result. The range is derived from the reported
     * temperature, so "20" shows as "17~22°". The air-quality text is always the fixed "良".
     */
    override fun onWeatherLiveSearched(weatherLiveResult: LocalWeatherLiveResult?, code: Int) {
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                val localWeatherLive: LocalWeatherLive = weatherLiveResult.getLiveResult()
                mViewBinding.weatherQingkuangTv.text = localWeatherLive.weather
                mViewBinding.tempetureRangeTv.text = "${Integer.parseInt(localWeatherLive.temperature) - 3}~${
                    Integer.parseInt(localWeatherLive.temperature) + 2
                }" + "°"

                mViewBinding.tempetureTv.text = localWeatherLive.temperature + "°"
                mViewBinding.fengxiangTv.text = localWeatherLive.windDirection + "风" + localWeatherLive.windPower + "级"
                mViewBinding.siduTv.text = localWeatherLive.humidity + "%"
                mViewBinding.kongqiTv.text = "良"
                // Conditions are tested in order and the first substring match picks the icon. So
                // a text containing "雷阵雨" gets the thunderstorm icon rather than the rain icon
                // tested later.
                mViewBinding.weatherIconQmui.setImageResource(
                    if (localWeatherLive.weather.contains("雷阵雨")) {
                        R.mipmap.weather_leizhenyu
                    } else if (localWeatherLive.weather.contains("阴")) {
                        R.mipmap.weather_yin
                    } else if (localWeatherLive.weather.contains("雪")) {
                        R.mipmap.weather_xue
                    } else if (localWeatherLive.weather.contains("晴转多云")) {
                        R.mipmap.weahter_duoyun
                    } else if (localWeatherLive.weather.contains("多云")) {
                        R.mipmap.weahter_duoyun
                    } else if (localWeatherLive.weather.contains("多云晴转")) {
                        R.mipmap.weather_qing
                    } else if (localWeatherLive.weather.contains("雨")) {
                        R.mipmap.weather_yu
                    } else {
                        R.mipmap.weather_qing
                    }
                )

            } else {
                ToastHelper.showToast(this, "无法查询到结果")
            }
        } else {
            // Reports the SDK's error code, for example "天气查询失败(1802)" for code 1802.
            activity?.let { ToastHelper.showToast(it, "天气查询失败($code)") }
        }
    }

    override fun onWeatherForecastSearched(forecastResult: LocalWeatherForecastResult?, code: Int) {

    }

    /**
     * Handles only successful answers to pickCity's request code 1102 that carry extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            if (data != null && data.extras != null) {
                var action_id = "interstitial_ad_city_back_tab"
                var act: () -> Unit = {}
                // With a city name, the header shows the city and its weather is queried, and the
                // ad uses the item action id. Without one, the ad uses the back action id.
                if (data.hasExtra("intent_city_name")) {
                    action_id = "interstitial_ad_city_item_tab"
                    val cityName = data.getStringExtra("intent_city_name")
                    mViewBinding.headerTitle.text = cityName
                    if (cityName != null) {
                        queryWeather(cityName)
                    }
                }
                showInterstitialAd(action_id, act)
            }
        }
    }

    /**
     * onCityListLoaded passes the header city name as cityCode. The search asks for the first page
     * of 20 results within 1500 m of the point.
     */
    fun searchNearbyStops(cityCode: String, latLonPoint: LatLonPoint) {
        // Assigning query before searching is what lets onPoiSearched reject results from any
        // earlier search.
        query = PoiSearch.Query("附近公交站", "150700", cityCode)
        query.pageSize = 20 // 设置每页返回的条数
        query.pageNum = 0 // 设置查询第一页
        try {
            poiSearch = PoiSearch(context, query)
            poiSearch.setOnPoiSearchListener(this)
            val bound = PoiSearch.SearchBound(latLonPoint, 1500, true)
            poiSearch.setBound(bound) // 设置搜索范围（自定义点）
            poiSearch.searchPOIAsyn()
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }

    /**
     * Called from MyBaseAdapter for each bound stop row. The name grid shows at most the first 5
     * lines unless expanded: 8 lines show 5 collapsed and all 8 expanded, while 3 lines show all
     * 3. An empty list submits nothing.
     */
    fun bindBusLines(collaspLineRecyclerView: RecyclerView, collaspRecycleView: RecyclerView, busList: List<String>, currentStationName: String, isExpanded: Boolean) {
        collaspRecycleView.layoutManager = GridLayoutManager(context, 5) // 一排5个

        // The !! relies on cityList never being null, per its field comment; the adapter captures
        // whatever entry cityList holds at bind time.
        nearBusNameAdapter = NearBusNameAdapter(collaspLineRecyclerView, collaspRecycleView, busList, currentStationName, isExpanded, mViewModel, cityList!!, this)
        var processedBusList = arrayListOf<String>()
        if (busList.size > 0) {
            if (busList.size > 5) {
                processedBusList.add(busList[0])
                processedBusList.add(busList[1])
                processedBusList.add(busList[2])
                processedBusList.add(busList[3])
                processedBusList.add(busList[4])
            } else {
                processedBusList.addAll(busList)
            }
            if (isExpanded) {
                nearBusNameAdapter?.submitList(busList)
            } else {
                nearBusNameAdapter?.submitList(processedBusList)
            }
        }
        collaspRecycleView.setAdapter(nearBusNameAdapter)
        // A fresh, empty NearBusAdapter is attached on every bind, which showNearbyBuses later
        // fills. Rebinding a row therefore drops the directions it had gathered.
        collaspLineRecyclerView.adapter = NearBusAdapter(arrayListOf(), this, ListHelper.getSimpleItemCallback())
    }

    /** Adds the directions of [line] that [res] found to the stop's nearby-bus rows in [list]. */
    fun showNearbyBuses(list: RecyclerView, line: String, res: LuXianRes?) {
        // Does nothing unless the row's list already has the NearBusAdapter set up by
        // bindBusLines.
        val adapter = list.adapter as? NearBusAdapter ?: return
        // Keeps only the directions whose line number equals the requested line; a null response
        // yields an empty list, and so adds nothing.
        val found = res?.returl_list.orEmpty().filter { it.bus_linenum == line }
        lifecycleScope.launch {
            // The saved-line lookup runs on the IO dispatcher. A direction counts as collected
            // when at least one saved entry matches its line id, and a missing id is looked up as
            // "".
            val beans = withContext(Dispatchers.IO) {
                found.map {
                    val collected = mViewModel.busCollectDao.findCountCollectByLine(it.bus_linestrid ?: "") > 0
                    NearbyBusBean(it.bus_endstan, it.bus_stastan, it.bus_linestrid, it.bus_linenum, it.bus_staname, collected)
                }
            }
            // Back on the lifecycle scope's dispatcher, the beans go both to the row's adapter and
            // to the shared nearby-bus list.
            adapter.nearbyBuses += beans
            HomeNearbyBuses.nearbyBusList += beans
            // Submits a copy rather than nearbyBuses itself, so later += calls on nearbyBuses do
            // not alter the list already submitted.
            adapter.submitList(ArrayList(adapter.nearbyBuses))
        }
    }

    /**
     * Asks for live weather only; the answer arrives in onWeatherLiveSearched, and
     * onWeatherForecastSearched is never reached by this query.
     */
    fun queryWeather(cityName: String) {
        weatherSearchQuery = WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        weatherSearch = WeatherSearch(context)
        weatherSearch?.setOnWeatherSearchListener(this)
        weatherSearch?.setQuery(weatherSearchQuery)
        weatherSearch?.searchWeatherAsyn()
    }

    /**
     * Binds each row from stations by position. Because onPoiSearched passes the same list as
     * stations and as the submitted list, positions line up.
     */
    class MyBaseAdapter(val context: Context, val homeLocationedFragment: HomeLocationedFragment, private val stations: List<PtnearList>?) :
        BaseAdapter<PtnearList, ItemNearbyBusBinding>(24, ListHelper.getSimpleItemCallback()) {

        override fun getItemLayoutId(): Int = R.layout.item_nearby_bus

        override fun onBindViewHolder(holder: BaseViewHolder<ItemNearbyBusBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val station = this.stations?.getOrNull(position)
            if (station != null) {
                val binding = holder.binding
                binding.totalBusTv.isVisible = true
                // Shows the stop's line count, for example 4 lines gives "4条线路".
                binding.totalBusTv.text = station.buslist?.size.toString() + "条线路"
                binding.collaspBusNum.layoutManager = GridLayoutManager(context, 5) // 一排5个
                binding.nearbyBusCollasp.layoutManager = LinearLayoutManager(context)
                station.buslist?.let {
                    // Every row is bound collapsed, so at first at most 5 line names show per
                    // stop.
                    homeLocationedFragment.bindBusLines(
                        binding.nearbyBusCollasp,
                        binding.collaspBusNum,
                        it,
                        station.title.toString(),
                        false
                    )
                }

                binding.collaspTv.setOnClickListener(BusListClickListener(holder, this, station, 1))
            }
        }
    }

    /**
     * Binding any line name sends a line request for it, and the result is added to the stop's
     * nearby-bus list.
     */
    class NearBusNameAdapter(collaspLineRecyclerView: RecyclerView, collaspRecycleView: RecyclerView, private val busList: List<String>, currentStationName: String, isExpanded: Boolean
    , private val mViewModel: HomeLocationedViewModel, private val cityModel: CityList, private val homeLocationedFragment: HomeLocationedFragment)
        : BaseAdapter<String, ItemNearbyBusStationNameBinding> (24, ListHelper.getSimpleItemCallback()){
        val nearbyBusRecyclerView: RecyclerView = collaspLineRecyclerView
        val stationName = currentStationName
        val isExpanded = isExpanded
        val selectedBuses = arrayListOf<String>()

        override fun getItemLayoutId(): Int = R.layout.item_nearby_bus_station_name

        @SuppressLint("SuspiciousIndentation")
        @RequiresApi(Build.VERSION_CODES.O)
        override fun onBindViewHolder(holder: BaseViewHolder<ItemNearbyBusStationNameBinding>, position: Int) {
            super.onBindViewHolder(holder, position)

            // Indexes the full constructor list, not the submitted one. That is valid because the
            // collapsed list from bindBusLines is a prefix of busList.
            val lineName = busList.get(position)
            holder.binding.busStationName.text = lineName
            var luXianResponses: ArrayList<String?> = arrayListOf()
            var timeTaken: Int? = 0
            var totalWalkingTime: Int? = 0
            var totalDistance: Int? = 0
            var estimatedSpeedKmh = Random().nextDouble() * 2 + 1
            var estimatedSpeedMps: Double? = 0.0
            var walkingSeconds: Double? = 0.0
            var stationResultPlatformsReturnedError = arrayListOf<String>()
            var nullresponse = true

            // The cityid !! is evaluated before runCatching, so a missing cityid is not captured
            // in the Result. The request is built from the line name and the city's cityid.
            val luXianCb: suspend CoroutineScope.() -> Result<LuXianRes> = {
                val keySecret: String = CodesUtils.encrypt("user@mail.exampleYOUR_API_KEYluxian")
                val builder = SimpleHttpUtil.newBuilder()
                builder.putParam("luxian", "optype")
                builder.putParam("user@mail.example", "uname")
                builder.putParam(cityModel.cityid!!, "cityid")
                builder.putParam(lineName, "keywords")
                builder.putParam(keySecret, "keySecret")
                val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                runCatching {
                    // The builder's method picks the call: GET sends params as query values, a
                    // non-JSON POST sends them as a form, and a JSON POST serializes the params
                    // map with Moshi.
                    val response: Response<ResponseBody> = if (builder.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                        KoinJavaComponent.inject<HttpService>(HttpService::class.java).value
                            .getRequest(builder.url, builder.params.mapValues { it.value.toString() }, builder.headers)
                    } else if (!builder.isJson) {
                        KoinJavaComponent.inject<HttpService>(HttpService::class.java).value
                            .postFormRequest(builder.url, builder.params.mapValues { it.value.toString() }, builder.headers)
                    } else {
                        val service = KoinJavaComponent.inject<HttpService>(HttpService::class.java).value
                        val paramsJson: String = moshi.adapter<Map<String, Any>>(
                            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                        ).toJson(builder.params)
                        service.postJsonRequest(builder.url, paramsJson.toRequestBody("application/json".toMediaTypeOrNull()), builder.headers)
                    }
                    val httpCode = response.code()
                    val httpMessage = response.message()
                    // use closes the body after reading. A null body becomes a throwable, which
                    // runCatching turns into a failed Result.
                    val json = response.body().use { body ->
                        body?.string() ?: throw Throwable("httpCode: $httpCode, httpMessage: $httpMessage, response body is null")
                    }
                    // A body that parses to null fails through !!, which also ends up as a failed
                    // Result.
                    moshi.adapter(LuXianRes::class.java).fromJson(json)!!
                }
            }

            // res is the Result of the block. A failed request still reaches showNearbyBuses with
            // null, which then adds nothing.
            mViewModel.execute(luXianCb).onSuccess { res ->
                luXianResponses.add(res.getOrNull()?.toString())
                if (nullresponse && busList.isNotEmpty()) {
                    nullresponse = res.isFailure
                    res.exceptionOrNull()?.let { stationResultPlatformsReturnedError.add(it.message.toString()) }
                    // 按每条线路平均 500 米估算步行时间（秒）
                    totalDistance = busList.size * 500
                    estimatedSpeedMps = estimatedSpeedKmh * 1000 / 3600 // 将 km/h 转换为 m/s
                    walkingSeconds = (totalDistance ?: 0) / (estimatedSpeedMps ?: 1.0)
                    totalWalkingTime = walkingSeconds?.toInt()
                    timeTaken = (timeTaken ?: 0) + (totalWalkingTime ?: 0)
                }
                // Adds the directions of this line to the stop row's nearby-bus list given when
                // the adapter was made.
                homeLocationedFragment.showNearbyBuses(nearbyBusRecyclerView, lineName, res.getOrNull())
            }
        }
    }

}
