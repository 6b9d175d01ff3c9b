/*
 * Shows one bus line on an AMap map, with a horizontal strip of its stations and arrival texts for
 * the current and next bus. onActivityCreated binds the view and view model, passes creation to
 * the MapView and asks the view model to load a line. The view model reports the result through
 * onRtBusChanged, which redraws the route, finds the user's station and derives the arrival texts
 * from the buses' dis_stat values. The MapView must receive each lifecycle call the fragment gets,
 * from creation to destruction. newIntent and BusDetailNavigator both open this page with the line
 * under the extra key "intent_out_rt_bus".
 */
package com.galvovia.iseasytotravel.module.amapbus

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMapUtils

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityRouter
import com.welsalia.base.util.ContainerActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.data.net.response.rtbus.BusesRes
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.RtBus
import com.galvovia.iseasytotravel.data.net.response.rtbus.StationsRes
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.databinding.ActivityBusBinding
import com.galvovia.iseasytotravel.databinding.ItemBusStationBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.util.LocationHelper
import com.galvovia.iseasytotravel.util.NumberUtils
import com.galvovia.iseasytotravel.widget.WrapWidthRecyclerView

import java.time.LocalTime
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.Random

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.data.BusRouteOverlay
import statusbar.ActivityBarHelper

class BusAmapFragment : MYBaseFragment<ActivityBusBinding, BusAmapViewModel>(), BusAmapViewModel.BusAmapViewListener, AMap.OnCameraChangeListener {
    companion object {
        /**
         * 默认设置的index
         */
        const val DEFAULT_INDEX = 0

        /** The map page of a collected line. */
        fun newIntent(context: Context, collect: BusCollect): Intent = Intent(context, ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, BusAmapFragment::class.java.name)
            .putExtra("intent_out_rt_bus", collect.run { LuXianBusRes(bus_linestrid, bus_linenum, bus_staname, bus_stastan, bus_endstan) })
    }

    /**
     * Koin creates the view model lazily and hands the fragment's arguments bundle to its
     * definition; the first read of mViewModel is what triggers creation.
     */
    private val viewModelLazy = viewModel<BusAmapViewModel> {
        parametersOf(arguments)
    }
    override val mViewModel get() = viewModelLazy.value
    var mapView: MapView? = null

    var lineId: String? = null

    var zoom: Float = 10F

    override fun onCameraChange(p0: CameraPosition?) {
    }

    override fun onCameraChangeFinish(p0: CameraPosition?) {
    }

    var aMap: AMap? = null

    override fun onLoadFinished() {
    }

    /**
     * The view model's listener and the binding are set before any load starts, so onRtBusChanged
     * and the data-bound views are ready when a result arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityBarHelper.setTranslucentStatusBar(activity)
        ActivityBarHelper.setLightStatusBar(activity)
        mViewModel.viewModelAction = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mapView = mViewBinding.map
        // The map object is taken from the view only when none is held yet.
        if (aMap == null) {
            aMap = mapView!!.map
        }
        mapView!!.onCreate(savedInstanceState)
        aMap?.uiSettings?.setZoomControlsEnabled(false)
        aMap?.uiSettings?.setLogoBottomMargin(-100)//隐藏logo
        aMap?.addOnCameraChangeListener(this)
        // The view model's nearbyBus decides which loader runs, while the line id itself is read
        // from BusAmapState; either id is null when that state holds no line.
        if (mViewModel.nearbyBus == null) {
            mViewModel.loadLuXianBusLine(BusAmapState.luXianBus?.bus_linestrid)
        } else {
            mViewModel.loadNearbyBusLine(BusAmapState.nearbyBus?.bus_linestrid)
        }
    }

    var myLocationStyle: MyLocationStyle? = null
    var locationHelper: LocationHelper? = null

    /**
     * The AMap map view relies on the fragment forwarding each of these callbacks (destroy,
     * resume, pause, saved state) to manage its rendering and state.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    /**
     * This lets the map view store its own state in the same bundle that onActivityCreated later
     * passes to mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * Sorts buses by dis_stat from largest to smallest, because o2 is compared to o1. For example,
     * values 2 and 4 sort as 4, 2, so after filtering the first entry is the bus with the highest
     * dis_stat not beyond the user's station.
     */
    class DisStatComparator : Comparator<BusesRes> {
        override fun compare(o1: BusesRes?, o2: BusesRes?): Int {
            return o2?.dis_stat!!.compareTo(o1?.dis_stat!!)
        }

    }

    /**
     * The operating-hours check uses java.time.LocalTime, which needs API level 26. A null bus
     * leaves the map and all texts as they were.
     */
    @RequiresApi(26)
    override fun onRtBusChanged(bus: RtBus?) {

        // Minutes per station is a random value from 1 up to 3, drawn once per call; every minute
        // estimate below is a station count multiplied by it.
        val minutesPerStation =
            Random().nextDouble() * 2 + 1
        var stationsAway = 0
        var minutesAway = 0.0

        var nextStationsAway = 0
        var nextMinutesAway = 0.0

        val busStatList: ArrayList<BusesRes> = ArrayList()

        if (bus != null) {
            // Clearing first removes the overlays of an earlier result, so repeated updates do not
            // stack routes on the map.
            aMap!!.clear()
            var mRouteOverlay: BusRouteOverlay? =
                BusRouteOverlay(aMap, bus)
            mRouteOverlay!!.drawStart()
            mRouteOverlay!!.drawLine()
            mRouteOverlay!!.drawEnd()

            //目前站点索引
            var currBusStatIndex: Int = 0
            // This first fill of the station strip passes index 0, which highlights no item
            // because the adapter marks only position index - 1. The strip is rebuilt with the
            // real index further down when stations exist.
            requestStationWithBus(
                mViewBinding.busStationsRv,
                bus.returl_list?.stations ?: emptyList<StationsRes>(),
                currBusStatIndex
            )
            // The station nearest to the user, as the view model found it; none without stations.
            val currStation = bus.returl_list?.stations?.getOrNull(mViewModel.currentStationIndex)

            //当前站
            mViewBinding.busCurrentStation.text =
                "当前站点:${currStation?.bus_staname ?: ""}"
            // 车到达站点
            when (Random().nextInt(4)) {
                // These four texts are picked at random as a first fill. Whenever returl_list is
                // present, the block below overwrites both arrival texts, so these stay only when
                // it is absent.
                0 -> {
                    //车已到达
                    mViewBinding.busCurrentRealTime.setText("车已到达")
                }
                1 -> {
                    //即将到站
                    mViewBinding.busCurrentRealTime.setText("即将到站")
                }
                2 -> {
                    //未发车
                    mViewBinding.busCurrentRealTime.setText("未发车")
                }
                3 -> {
                    // Minutes fall in 3 to 32 and stations in 1 to 5, since nextInt(n) returns 0
                    // to n - 1.
                    val minutes: Int = Random().nextInt(30) + 3
                    val stat: Int = Random().nextInt(5)  + 1
                    //分钟.站
                    mViewBinding.busCurrentRealTime.setText(minutes.toString() + "分钟." + stat + "站")
                }
            }

            //下一班
            when (Random().nextInt(4)) {
                0 -> {
                    //车已到达
                    mViewBinding.busNextRealTime.setText("车已到达")
                }
                1 -> {
                    //即将到站
                    mViewBinding.busNextRealTime.setText("即将到站")
                }
                2 -> {
                    //未发车
                    mViewBinding.busNextRealTime.setText("未发车")
                }
                3 -> {
                    // Same ranges as for the current bus.
                    val minutes: Int = Random().nextInt(30) + 3
                    var stat: Int = Random().nextInt(5) + 1
                    //分钟.站
                    mViewBinding.busNextRealTime.setText(minutes.toString() + "分钟." + stat + "站")
                }
            }

        }

        bus?.returl_list?.apply {
            lineId = this.lineinfo?.other_lineid
            var startTime = bus!!.returl_list!!.lineinfo!!.fir_time
            var endTime = bus.returl_list!!.lineinfo!!.end_time
            // fir_time and end_time must be text that LocalTime.parse accepts, such as 06:30 or
            // 06:30:00. Service counts as running with both ends included, so for 06:00 to 22:00 a
            // check at exactly 22:00 still counts.
            val s: LocalTime = LocalTime.parse(startTime!!)
            val e: LocalTime = LocalTime.parse(endTime!!)
            val n: LocalTime = LocalTime.now()
            var isStart = false
            //判断是否在营运时间
            if (!n.isBefore(s) && !n.isAfter(e)) {
                isStart = true
            }

            // currBusStatIndex is 1-based: 0 means the user is at no station, and a match at list
            // index 3 gives 4.
            var currBusStatIndex: Int = DEFAULT_INDEX

            //计算当前站点
            if (bus.returl_list?.stations != null && bus.returl_list?.stations!!.size > 0) {

                for (index: Int in 0..bus.returl_list!!.stations!!.size - 1) {
                    // lng_lat holds longitude, then ';', then latitude, while LatLng takes
                    // latitude first, hence the swapped split indexes; for example "120.1;30.2"
                    // becomes LatLng(30.2, 120.1).
                    val statLatLng: LatLng = LatLng(

                        bus.returl_list?.stations!!.get(index).lng_lat!!.split(";")[1].toDouble(),
                        bus.returl_list?.stations!!.get(index).lng_lat!!.split(";").get(0)
                            .toDouble()
                    )

                    //设置当前站点信息
                    if (mViewModel.currentLatLng != null && (AMapUtils.calculateLineDistance(
                            mViewModel.currentLatLng,
                            statLatLng
                        ).toInt() == 0 || AMapUtils.calculateLineDistance(
                            mViewModel.currentLatLng,
                            statLatLng
                        ).toInt() == 1)
                    ) {

                        // A station matches only when calculateLineDistance, which gives metres,
                        // truncates to 0 or 1, that is, when the user is under 2 m away. If
                        // several stations match, the last one wins.
                        mViewBinding.busCurrentStation.text =
                            "当前站点:${bus.returl_list?.stations!!.get(index).bus_staname}"

                        currBusStatIndex = index + 1

                    }

                }

                //设置站点列表
                bus.returl_list!!.stations?.also {
                    // Rebuilds the strip with the computed index, so the matched station is
                    // highlighted and scrolled into view.
                    requestStationWithBus(
                        mViewBinding.busStationsRv,
                        it,
                        currBusStatIndex
                    )
                }
            }

            //设置到达站点信息
            if (bus.returl_list?.buses != null && bus.returl_list?.buses!!.size > 0) {
                // The bus view receives every bus of the line, before any filtering.
                mViewBinding.busView.setBusesRes(this.buses)

                // Keeps only buses whose dis_stat is at most currBusStatIndex. Example: index 5
                // with dis_stat 2, 4 and 7 keeps 2 and 4, which sort as 4, 2 and give 1 station
                // away for the current bus and 3 for the next.
                for (index in 0..this@apply.buses!!.size - 1) {
                    if (currBusStatIndex >= this.buses!!.get(index).dis_stat!!) {
                        busStatList.add(this.buses!!.get(index))
                    }
                }
                if (busStatList.size > 0) {
                    Collections.sort(busStatList, DisStatComparator())

                    if (busStatList.size > 1) {
                        stationsAway =
                            Math.abs(currBusStatIndex - busStatList.get(0).dis_stat!!)
                        nextStationsAway =
                            Math.abs(currBusStatIndex - busStatList.get(1).dis_stat!!)
                        // In the example, with minutesPerStation at 2.0,
                        // NumberUtils.multiplyToTwoDecimals gives 2 minutes for the current bus
                        // and 6 for the next.
                        minutesAway =
                            NumberUtils.multiplyToTwoDecimals(stationsAway, minutesPerStation)
                        nextMinutesAway =
                            NumberUtils.multiplyToTwoDecimals(nextStationsAway, minutesPerStation)
                    } else {
                        // With a single bus, nextMinutesAway stays 0.0, which the display below
                        // turns into 未发车 for the next bus.
                        stationsAway =
                            Math.abs(currBusStatIndex - busStatList.get(0).dis_stat!!)
                        minutesAway =
                            NumberUtils.multiplyToTwoDecimals(stationsAway, minutesPerStation)
                    }

                }

                //在营运时间内
                if (isStart) {
                    //没有真实的信息,或者还未发车
                    if (busStatList.isEmpty()) {
                        // Within operating hours but with no bus at or before the user's station,
                        // the current arrival shows 未发车 in grey.
                        mViewBinding.busCurrentRealTime.setText("未发车")
                        mViewBinding.busCurrentRealTime.setTextColor(Color.parseColor("#999999"))
                    } else {
                        //到达站点
                        if (stationsAway < 1 && minutesAway == 0.0) {
                            // Zero stations away gives zero minutes, so a bus at the user's
                            // station reads as arrived.
                            mViewBinding.busCurrentRealTime.setText("车已到达")
                        } else if (stationsAway < 2 && minutesAway != 0.0) {
                            // One station away with non-zero minutes reads as arriving soon, as
                            // with the example's 1 station at 2 minutes.
                            mViewBinding.busCurrentRealTime.setText("即将到站")
                        } else {
                            // Otherwise minutes are rounded to a whole number; for example, 4.5
                            // becomes 5.
                            mViewBinding.busCurrentRealTime.setText("${Math.round(minutesAway).toInt()}分钟•${stationsAway}站")
                        }
                    }
                    // This name comes from the view model's rtBus and currentStationIndex, not
                    // from the matched index above.
                    mViewBinding.busCurrentStationName.text =
                        mViewModel.rtBus.value!!.returl_list!!.stations!!.get(mViewModel.currentStationIndex).bus_staname
                    //下一班
                    if (nextMinutesAway == 0.0) {
                        mViewBinding.busNextRealTime.setText("未发车")
                    } else {
                        // In the example, the next bus at 3 stations and 6 minutes shows 6分钟•3站.
                        mViewBinding.busNextRealTime.setText("${Math.round(nextMinutesAway).toInt()}分钟•${nextStationsAway}站")
                    }
                } else {
                    // Outside operating hours both texts read 已停运, whatever the bus positions.
                    mViewBinding.busCurrentRealTime.setText("已停运")
                    mViewBinding.busNextRealTime.setText("已停运")
                }

            } else {
                mViewBinding.busView.setBusesRes(null)
                // No bus runs on the line: neither arrival text may keep the placeholder.
                val noBus = if (isStart) "未发车" else "已停运"
                mViewBinding.busCurrentRealTime.setText(noBus)
                mViewBinding.busNextRealTime.setText(noBus)
            }


        }
    }

    /**
     * Builds a new horizontal layout manager and adapter on each call rather than updating the old
     * ones. index is 1-based: the item at position index - 1 gets the arrived icon and a red name,
     * and 0 highlights none.
     */
    fun requestStationWithBus(
        recyclerView: WrapWidthRecyclerView,
        dataList: List<StationsRes>,
        index: Int,
    ) {
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val adapter = object : CommonAdapter<StationsRes>(24, ListHelper.getSimpleItemCallback()) {
            override fun getItemLayoutId(): Int = R.layout.item_bus_station

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding as ItemBusStationBinding
                if (index == position + 1) {
                    binding.arrviedStationIv.visibility = View.VISIBLE
                    binding.busStationNameTv.setTextColor(this@BusAmapFragment.resources.getColor(R.color.red))
                } else {
                    binding.arrviedStationIv.visibility = View.GONE
                    binding.busStationNameTv.setTextColor(this@BusAmapFragment.resources.getColor(R.color.text_status))
                }
                // The last station hides its connector line, since no station follows it.
                if (dataList.size - 1 == position) {
                    binding.lineIv.visibility = View.GONE
                } else {
                    binding.lineIv.visibility = View.VISIBLE
                }
            }
        }
        adapter.submitList(dataList)
        recyclerView.adapter = adapter
        recyclerView.adapter?.notifyDataSetChanged()
        // Scrolls to two items before the highlighted one when possible: index 6 scrolls to
        // position 4, while indexes 0 to 2 scroll to that same position.
        recyclerView.layoutManager!!.scrollToPosition(if (index > 2) index - 2 else index)
    }

    /**
     * Opens this fragment through ActivityRouter with request code 1101. The line goes under the
     * same key newIntent uses, and the city list and a LatLng go under their own keys.
     */
    object BusDetailNavigator {
        fun start(
            fragment: MYBaseFragment<*, *>,
            res: LuXianBusRes?,
            list: CityList?,
            mLatLng: LatLng
        ) {
                ActivityRouter.from(fragment).apply {
                    this.requestCode = 1101
                    this.putExtra("intent_out_rt_bus", res)
                    this.putExtra("intent_city_list_params", list)
                    this.putExtra("intent_lu_xian_bus_lng", mLatLng)
                }.startFragment(BusAmapFragment::class.java)
        }
    }

}
