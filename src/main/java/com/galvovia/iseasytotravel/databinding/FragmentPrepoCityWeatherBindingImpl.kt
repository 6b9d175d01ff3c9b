/*
 * Wires a weather city-picking screen's views to its fragment and to the shared location LiveData,
 * rebuilding only the parts whose inputs changed. Setting the page or receiving a location update
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears
 * those bits, wraps the page in cached click-listener objects and feeds the current location into
 * the location label. Five listener classes hold the page and carry the click logic. One of them
 * turns an AMapLocation district string into a PcaCode before selecting it and going back.
 */
package com.galvovia.iseasytotravel.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ClickBindingAdapter
import com.welsalia.base.util.ActivityRouter
import com.amap.api.location.AMapLocation
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.travel.WeatherAllCityFragment
import com.galvovia.iseasytotravel.module.travel.WeatherPerpoVm
import com.galvovia.iseasytotravel.module.travel.WeatherPrepoCityFragment
import com.galvovia.iseasytotravel.module.travel.WeatherPrepoPermissionFailedAction
import com.galvovia.iseasytotravel.module.travel.WeatherPrepoReloadAction
import com.galvovia.iseasytotravel.module.travel.WeatherSearchCityFragment
import com.galvovia.iseasytotravel.util.LocationHelper
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.util.LocationHelper2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import app.util.ToastHelper

/**
 * The private constructor takes the ten views found by mapBindings, indexed 0 to 9, and hands
 * slots 1, 7, 9 and 8 to the superclass as its named views. The literal 1 is the count of
 * observable local fields, which here is only the location LiveData.
 */
class FragmentPrepoCityWeatherBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentPrepoCityWeatherBinding(
        component, view, 1,
        os[1] as ImageView,
        os[7] as TextView,
        os[9] as RecyclerView,
        os[8] as TextView
    ) {
    /**
     * Bit 0x1 marks a location change, 0x8 a new page and 0x10 a full invalidation. It starts at
     * -1 (all bits set) until the init block's invalidateAll replaces it with 0x10.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * These are the layout's views that have no public field, kept so executeBindings can attach
     * listeners and text to them.
     */
    private val mboundView0: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: QMUIRoundLinearLayout
    private val mboundView4: TextView
    private val mboundView5: QMUIRoundFrameLayout
    private val mboundView6: TextView

    /**
     * Each listener is created once, on the first bind with a non-null page, and then reused with
     * its page swapped through setValue.
     */
    private var mPageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickOverAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickBackLocationAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickCalibrateAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    /**
     * mapBindings walks the inflated view tree and fills a ten-slot array, using sViewsWithIds for
     * the views found by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds)
    )

    /**
     * Tags are cleared on each captured view after mapping, and invalidateAll runs last so the
     * first frame gets a full bind.
     */
    init {
        this.back.tag = null
        this.mboundView0 = os[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView2 = os[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = os[3] as QMUIRoundLinearLayout
        this.mboundView3.tag = null
        this.mboundView4 = os[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = os[5] as QMUIRoundFrameLayout
        this.mboundView5.tag = null
        this.mboundView6 = os[6] as TextView
        this.mboundView6.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Overwrites rather than ORs the flags: 0x10 is matched by both the 0x18 and the 0x11 masks in
     * executeBindings, so every section rebinds.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Any set bit means executeBindings still has work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for an unknown id so the caller can tell that the variable is not part of this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (25 == variableId) {
            setVm(variable as WeatherPerpoVm?)
        }
        else if (19 == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        }
        else if (20 == variableId) {
            setPage(variable as WeatherPrepoCityFragment?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only stores the value without marking anything dirty, since no expression in executeBindings
     * reads mVm or mOnclickAdd.
     */
    override fun setVm(Vm: WeatherPerpoVm?) {
        this.mVm = Vm
    }
    override fun setOnclickAdd(OnclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = OnclickAdd
    }
    /**
     * Setting 0x8 makes the next executeBindings rebuild every click listener. Passing null there
     * clears them all.
     */
    override fun setPage(Page: WeatherPrepoCityFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Local field 0 is the location LiveData registered in executeBindings. Other ids are not
     * observed, so they report no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeLocationHelperLocationHelperOLocation(`object` as MutableLiveData<AMapLocation>, fieldId)
            }
        }
        return false
    }
    /**
     * A change on field 0 sets 0x1, so the next pass only rereads the location and refreshes its
     * label.
     */
    private fun onChangeLocationHelperLocationHelperOLocation(LocationHelperOLocation: MutableLiveData<AMapLocation>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Copying and zeroing the flags under the lock means a change that arrives mid-bind sets fresh
     * bits and schedules another pass rather than being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var locationHelperOLocation: LiveData<AMapLocation>? = null
        var locationHelperOLocationValue: AMapLocation? = null
        var pageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickOverAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickBackLocationAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        // Declared as val, so every branch below must assign it. The other four listeners can rely
        // on their null initialisers instead.
        val pageOnClickCalibrateAndroidViewViewOnClickListener: OnClickListenerImpl4?
        val pagePageMutableLiveDataValue = mPage

        // 0x18 is the page bit or the full-invalidate bit. For example, setPage after construction
        // leaves 0x8, and 0x8 and 0x18 is non-zero.
        if ((dirtyFlags and 0x18L) != 0L) {

            if (pagePageMutableLiveDataValue != null) {
                // read page.onClickSearch()
                if (mPageOnClickSearchAndroidViewViewOnClickListener == null) {
                    mPageOnClickSearchAndroidViewViewOnClickListener = OnClickListenerImpl().also { mPageOnClickSearchAndroidViewViewOnClickListener = it }
                }
                // setValue returns null when handed a null page, which would make bindClick
                // receive no listener.
                pageOnClickSearchAndroidViewViewOnClickListener = mPageOnClickSearchAndroidViewViewOnClickListener!!.setValue(pagePageMutableLiveDataValue)
                if (mPageOnClickOverAndroidViewViewOnClickListener == null) {
                    mPageOnClickOverAndroidViewViewOnClickListener = OnClickListenerImpl1().also { mPageOnClickOverAndroidViewViewOnClickListener = it }
                }
                pageOnClickOverAndroidViewViewOnClickListener = mPageOnClickOverAndroidViewViewOnClickListener!!.setValue(pagePageMutableLiveDataValue)
                if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl2().also { mPageOnClickBackAndroidViewViewOnClickListener = it }
                }
                pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener!!.setValue(pagePageMutableLiveDataValue)
                if (mPageOnClickBackLocationAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackLocationAndroidViewViewOnClickListener = OnClickListenerImpl3().also { mPageOnClickBackLocationAndroidViewViewOnClickListener = it }
                }
                pageOnClickBackLocationAndroidViewViewOnClickListener = mPageOnClickBackLocationAndroidViewViewOnClickListener!!.setValue(pagePageMutableLiveDataValue)
                if (mPageOnClickCalibrateAndroidViewViewOnClickListener == null) {
                    mPageOnClickCalibrateAndroidViewViewOnClickListener = OnClickListenerImpl4().also { mPageOnClickCalibrateAndroidViewViewOnClickListener = it }
                }
                pageOnClickCalibrateAndroidViewViewOnClickListener = mPageOnClickCalibrateAndroidViewViewOnClickListener!!.setValue(pagePageMutableLiveDataValue)
            } else {

                // With no page, all five listeners stay null, so the views below get their clicks
                // bound to null.
                pageOnClickCalibrateAndroidViewViewOnClickListener = null
            }
        } else {

            pageOnClickCalibrateAndroidViewViewOnClickListener = null
        }
        // 0x11 is the location bit or the full-invalidate bit. A page change alone (0x8) skips
        // this block.
        if ((dirtyFlags and 0x11L) != 0L) {

                // read LocationHelper.location
                locationHelperOLocation = LocationHelper2.getInstance().location
            // Registering under local id 0 links this LiveData's updates to onFieldChange, so a
            // location update sets 0x1.
            updateLiveDataRegistration(0, locationHelperOLocation)


            // The current value may still be null before the first fix, and the label adapter
            // receives that null as is.
            if (locationHelperOLocation != null) {
                // read LocationHelper.location.getValue()
                locationHelperOLocationValue = locationHelperOLocation.value
            }
        }
        // batch finished
        if ((dirtyFlags and 0x18L) != 0L) {

            // Each clickable view gets its own listener: back goes back, slot 2 opens the all-city
            // list, slot 3 opens the search screen, slot 4 recalibrates and slot 5 selects the
            // current location.
            ClickBindingAdapter.bindClick(back, pageOnClickBackAndroidViewViewOnClickListener)

            ClickBindingAdapter.bindClick(this.mboundView2, pageOnClickOverAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView3, pageOnClickSearchAndroidViewViewOnClickListener)

            ClickBindingAdapter.bindClick(this.mboundView4, pageOnClickCalibrateAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView5, pageOnClickBackLocationAndroidViewViewOnClickListener)

        }
        if ((dirtyFlags and 0x11L) != 0L) {

            // This runs only when the location or full bit was set, so page changes leave the
            // label alone.
            com.galvovia.iseasytotravel.data.adapter.bindLocationText(this.mboundView6, locationHelperOLocationValue)
        }
    }

    /**
     * Opens the city search screen through the page's hosting activity.
     */
    class OnClickListenerImpl : android.view.View.OnClickListener{
        private var value: WeatherPrepoCityFragment? = null
        /**
         * The same pattern is used in all five listeners: it returns itself only when it holds a
         * page, so a null page yields a null listener.
         */
        fun setValue(value: WeatherPrepoCityFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View?){
            val activity = value!!.requireActivity()
            ActivityRouter.from(activity).startFragment(WeatherSearchCityFragment::class.java)
        }
    }

    /**
     * Opens the all-city screen, pre-set to the city currently selected in the page's view model.
     */
    class OnClickListenerImpl1 : android.view.View.OnClickListener{
        private var value: WeatherPrepoCityFragment? = null
        fun setValue(value: WeatherPrepoCityFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View?){
            with(WeatherAllCityFragment) {
                WeatherAllCityFragment.Navigator.openWithCity(value!!.requireActivity(), value!!.mViewModel.selectedCity)
            }
        }
    }

    /**
     * Delegates to the page's own back navigation.
     */
    class OnClickListenerImpl2 : android.view.View.OnClickListener{
        private var value: WeatherPrepoCityFragment? = null
        fun setValue(value: WeatherPrepoCityFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View?){
            value!!.navigateBack()
        }
    }

    /**
     * Turns the last known location into a PcaCode, selects it as the current city and navigates
     * back. With no location, it shows a toast instead.
     */
    class OnClickListenerImpl3 : android.view.View.OnClickListener{
        private var value: WeatherPrepoCityFragment? = null
        fun setValue(value: WeatherPrepoCityFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View?){
            value!!.run {
                if (cityHelper.location.value == null) {
                    ToastHelper.showToast(this, "当前位置信息不对，请重新校准，或者手动选择城市。")
                } else {
                    // loc is non-null here because the branch above checked it, yet district may
                    // still be null or empty.
                    val loc = cityHelper.location.value
                    val district = loc?.district
                    val pcaCode = PcaCode().apply {
                        if (district.isNullOrEmpty()) {
                            suffix = "未知"
                            name = ""
                        } else {
                            // Any exception from the substring calls, for example when no 市
                            // follows the region marker, falls through to onFailure.
                            runCatching {
                                val a = district.indexOf("省")
                                val b = district.indexOf("自治区")
                                val c = district.indexOf("市")
                                // The 自治区 marker is three characters long, hence the b + 3
                                // offsets. An empty remainder after 市 puts the region and city in
                                // the suffix, with name set to 中国.
                                if (b != -1) {
                                    val p = district.substring(0, b + 3)
                                    val city = district.substring(b + 3, c + 1)
                                    val d = district.substring(c + 1, district.length)
                                    if (d == "") {
                                        name = "中国"
                                        suffix = "$city·$p"
                                    } else {
                                        name = city
                                        suffix = "$d·$p"
                                    }
                                } else if (a != -1) {
                                    val p = district.substring(0, a + 1)
                                    val city = district.substring(a + 1, c + 1)
                                    val d = district.substring(c + 1, district.length)
                                    if (d == "") {
                                        name = city
                                        suffix = "·$p"
                                    } else {
                                        name = p
                                        suffix = "·$city·$d"
                                    }
                                } else if (c == -1) {
                                    name = "中国·"
                                    suffix = district
                                } else {
                                    val p = district.substring(0, c + 1)
                                    val rest = district.substring(c + 1, district.length)
                                    if (rest == "") {
                                        name = "中国"
                                        suffix = "·$p"
                                    } else {
                                        name = p
                                        suffix = "·$rest"
                                    }
                                }
                            }.onFailure {
                                name = "中国·"
                                suffix = district
                            }
                        }
                        // The code is set after the name branches, so every path, including
                        // failures, gets the location's adCode or the fixed default.
                        code = loc?.adCode ?: "1110000"
                    }
                    // The city is selected before navigateBack, so the previous screen can see the
                    // new city when it resumes.
                    CityCodeManager.select(pcaCode)
                    navigateBack()
                }
            }
        }
    }

    /**
     * Refreshes the location: it requests permissions when the location switch is on, and
     * otherwise tells the user to turn it on.
     */
    class OnClickListenerImpl4 : android.view.View.OnClickListener{
        private var value: WeatherPrepoCityFragment? = null
        fun setValue(value: WeatherPrepoCityFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View?){
            value!!.run {
                // The reload action runs after permission is granted and the failed action after
                // it is denied. Both receive the page so they can act on it.
                if (!LocationHelper2.locationSwitchOn) ToastHelper.showToast(this, "定位开关暂未打开，请去我的页面打开！")
                else cityHelper.requestPermissions(requireActivity(), WeatherPrepoReloadAction(this), WeatherPrepoPermissionFailedAction(this))
            }
        }
    }

    /**
     * Holds the shared layout tables read by mapBindings.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots 7, 8 and 9, matching the TextView, TextView and RecyclerView
         * passed to the superclass.
         */
        private val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(2131232164, 7)
            sViewsWithIds.put(R.id.text, 8)
            sViewsWithIds.put(2131232325, 9)
        }
    }

}
