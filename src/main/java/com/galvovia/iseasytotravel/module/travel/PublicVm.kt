/*
 * A view model that decides which city is current and holds its weather data as LiveData for
 * screens to observe. The companion's savePcaSelection stores a choice, either in the local city
 * store or in CityCodeManager, then raises every CityCache refresh flag. updateSelection later
 * reads that choice back, or falls back to a local-marked city or CityCache.defaultPca(). It
 * publishes the result through both CityCache.currentPca and currentPcaData, then launches
 * getCityTitleData. addCity inserts a searched place into the local store before opening the city
 * manage page.
 */
package com.galvovia.iseasytotravel.module.travel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.galvovia.iseasytotravel.util.LocationHelper2
import androidx.lifecycle.viewModelScope
import com.welsalia.common.module.base.AhzyViewModel
import com.amap.api.services.help.Tip
import com.galvovia.iseasytotravel.data.bean.Air
import com.galvovia.iseasytotravel.data.bean.Day30
import com.galvovia.iseasytotravel.data.bean.Hour24
import com.galvovia.iseasytotravel.data.bean.Live
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.data.bean.WeatherIndex
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.base.LocalCityStore
import com.galvovia.iseasytotravel.util.CityCache
import com.galvovia.iseasytotravel.util.PcaLocalLastOrderComparator
import com.galvovia.iseasytotravel.util.PcaLocalLastRankComparator
import kotlinx.coroutines.launch
import app.util.ToastHelper

open class PublicVm(app: Application) : AhzyViewModel(app) {

    companion object {
        /**
         * 保存选中的城市信息
         */
        fun savePcaSelection(pcaCode: PcaCode, local: Boolean) {
            if (local) {
                //存储定位城市信息
                LocalCityStore.cityList.forEach {
                    // Sets the flag on every entry whose code equals the chosen code and clears it
                    // on all others. With codes A, B and C and A chosen, only A stays local.
                    it.isLocal = pcaCode.code == it.code
                }
                LocalCityStore.save(LocalCityStore.cityList)
            } else {
                CityCodeManager.selected = (pcaCode)
            }

            /*刷新标志*/
            CityCache.refreshLive = (true)
            CityCache.refreshHourly = (true)
            CityCache.refreshDaily = (true)
            CityCache.refreshIndex = (true)
            CityCache.refreshAir = (true)
            CityCache.refreshFuture = (true)
        }
    }


    private val _currentPcaData = MutableLiveData<PcaCode>()
    /**
     * The public property is typed as MutableLiveData and is the same object as the private field,
     * so observers can write to it too.
     */
    val currentPcaData: MutableLiveData<PcaCode> = _currentPcaData

    /**
     * Holds the city last loaded by the non-local branch of updateSelection. It starts null, so
     * the first call loads unless the chosen city's nameEx is also null.
     */
    var lastPca: PcaCode? = null
    /**
     * Replaced by handleArguments when the bundle carries "cityBean"; otherwise it stays an empty
     * PcaCode.
     */
    var selectedCity: PcaCode = PcaCode()

    private val _hourlyForecasts = MutableLiveData<List<Hour24>>()
    val hourlyForecasts: MutableLiveData<List<Hour24>> = _hourlyForecasts

    private val _dailyForecasts = MutableLiveData<List<Day30>>()
    val dailyForecasts: MutableLiveData<List<Day30>> = _dailyForecasts

    private val _futureDailyForecasts = MutableLiveData<List<Day30>>()
    val futureDailyForecasts: MutableLiveData<List<Day30>> = _futureDailyForecasts

    private val _currentHour = MutableLiveData(Hour24())
    val currentHour: MutableLiveData<Hour24> = _currentHour

    private val _airQuality = MutableLiveData<Air>(Air())
    val airQuality: MutableLiveData<Air> = _airQuality

    private val _weatherIndex = MutableLiveData<WeatherIndex>(WeatherIndex())
    val weatherIndex: MutableLiveData<WeatherIndex> = _weatherIndex


    private val _liveWeather = MutableLiveData<List<Live>>()
    val liveWeather: MutableLiveData<List<Live>> = _liveWeather

    private val _todayForecast = MutableLiveData<Day30>()
    val todayForecast: MutableLiveData<Day30> = _todayForecast

    private val _cityList = MutableLiveData<MutableList<PcaCode>>(mutableListOf())
    val cityList: MutableLiveData<MutableList<PcaCode>> = _cityList;
    private val _favoriteList = MutableLiveData<MutableList<PcaCode>>(mutableListOf())

    val favoriteList: MutableLiveData<MutableList<PcaCode>> = _favoriteList;


    val searchText = MutableLiveData<String>();//当前输入框
    val cursorPosition = MutableLiveData<Int>();//输入框光标位置

    /** The last fix of the shared location helper; null until one succeeds. */
    val locationData: LiveData<AMapLocation> get() = LocationHelper2.getInstance().location

    /**
     * Restarts locating on the shared helper; the fix arrives later through locationData.
     */
    fun reload() = LocationHelper2.getInstance().startLocation()

    /** Loads the weather of the city just chosen. */
    fun getCityTitleData() = loadTravelData()

    /**
     * Builds a PcaCode from the tip's district and adcode, marks it local and inserts it. If
     * navigateTo returns null, a toast is shown instead.
     */
    fun addCity(tip: Tip) {
        val pcaCode = PcaCode()
        LocalCityStore.fillNames(pcaCode, tip.district)
        pcaCode.isLocal = (true)
        pcaCode.code = (tip.adcode)
        LocalCityStore.insert(pcaCode)
        com.welsalia.base.util.PageStack.navigateTo<CityManageFragment>(CityManageFragment::class.java, Bundle()) ?: ToastHelper.showToast(
            app,
            "添加失败"
        )


    }

    override fun handleArguments(bundle: Bundle?) {
        if (bundle == null) return
        // The cast on the next line assumes the stored value is a PcaCode.
        if (bundle.getSerializable("cityBean") != null) {
            selectedCity = bundle.getSerializable("cityBean") as PcaCode
        }
    }

    /**
     * Returns true only when the non-local branch switches to a city whose nameEx differs from
     * lastPca. The local branch returns false even though it starts a load every time.
     */
    fun updateSelection(local: Boolean): Boolean {
        val mCurrentPcaData = currentPcaData

        if (local) {
            var newCurrentPca: PcaCode? = null
            // The comparator order decides which entry wins when several are marked local.
            newCurrentPca = LocalCityStore.cityList.sortedWith(
                PcaLocalLastOrderComparator<PcaCode>()
            ).toMutableList().firstOrNull { it.isLocal }
            if (newCurrentPca == null)
                // Used when the store is empty or no entry is marked local.
                newCurrentPca = CityCache.defaultPca()
            CityCache.currentPca = newCurrentPca
            mCurrentPcaData.value = newCurrentPca

            // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
            viewModelScope.launch { getCityTitleData() }
            return false
        } else {
            // A stored selection takes precedence; the ranked city list is only consulted when
            // none is set.
            var newCurrentPca: PcaCode? = CityCodeManager.selected
            if (null == newCurrentPca) {
                newCurrentPca = CityCodeManager.cityCodes.sortedWith(
                    PcaLocalLastRankComparator<PcaCode>()
                ).toMutableList().firstOrNull { it.isLocal == true }
                if (newCurrentPca == null)
                    newCurrentPca = CityCache.defaultPca()
            }
            CityCache.currentPca = newCurrentPca
            mCurrentPcaData.value = newCurrentPca

            // Cities are compared by nameEx alone. If lastPca and the new city both have the same
            // nameEx, nothing reloads and lastPca keeps its old object.
            if (lastPca?.nameEx != mCurrentPcaData.value?.nameEx) {
                lastPca = mCurrentPcaData.value

                viewModelScope.launch { getCityTitleData() }
                return true
            }
        }
        return false
    }


}
