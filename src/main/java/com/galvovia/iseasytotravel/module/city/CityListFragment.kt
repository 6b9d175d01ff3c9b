/*
 * Loads the bundled city list, turns each name into lowercase toneless pinyin, sorts by it and
 * feeds a letter-sectioned city list plus a filtered search list. onActivityCreated binds the
 * views, registers itself as the view model callback, starts location updates, then reads and
 * parses the asset synchronously and hands the result to onCityListLoaded. onCityListLoaded builds
 * the adapters and the letter index that the side bar and searchCity depend on, so it runs before
 * the search text watcher is attached. A picked city goes through selectCityWithAd, which may show
 * a reward ad before CityNameSelectAction closes the page. onStop stops location and releases the
 * client.
 */
package com.galvovia.iseasytotravel.module.city

import adapter.CityListAdapter
import adapter.CitySearchAdapter
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.welsalia.base.arch.BaseViewModel
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import com.welsalia.common.topon.RewardGate
import com.welsalia.common.topon.RewardLoadFailListener
import com.welsalia.common.util.AdSwitch
import com.google.gson.Gson
import com.galvovia.iseasytotravel.data.net.response.rtbus.City
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.city.CityResult
import com.galvovia.iseasytotravel.databinding.FragmentCityListBinding
import com.galvovia.iseasytotravel.module.base.MYBaseFragment
import com.galvovia.iseasytotravel.module.base.RewardSuccessAction
import com.galvovia.iseasytotravel.util.InitialGroupUtils
import com.galvovia.iseasytotravel.util.LocationHelper
import com.galvovia.iseasytotravel.widget.LetterSideBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.ActivityBarHelper

class CityListFragment : MYBaseFragment<FragmentCityListBinding, CityListViewModel>(), CityListViewModel.CityListCallback, CityListAdapter.CityListAdapterListener, CitySearchAdapter.CitySearchListener {
    private val viewModel: CityListViewModel by viewModel()
    /**
     * Backing list of the search adapter, cleared and refilled in place by searchCity so the
     * adapter keeps the same reference.
     */
    private val searchSource = ArrayList<CityResult>()
    private lateinit var cityAdapter: CityListAdapter
    private lateinit var searchAdapter: CitySearchAdapter
    /**
     * After loading, index 0 holds the hot placeholder and the rest are sorted by pinyin; the
     * adapter holds this same list, so the later insert at 0 is visible to it.
     */
    private val allCities = ArrayList<CityResult>() // 城市列表数据

    private var mLocationHelper: LocationHelper? = null
    /**
     * Kept as one instance so onStop can unregister the exact listener that was registered.
     */
    private val locationListener = LocationChangeListener(fragment = this)

    /**
     * Expects a non-null list; the loader passes an empty list when the asset cannot be read,
     * which still builds empty adapters.
     */
    override fun onCityListLoaded(list: List<CityList>?) {
        list!!.let { cityList ->
            val cities = cityList.toList().map { city ->
                val name = city.city!!.replace("　", "")
                val cityId = Integer.parseInt(city.cityid!!)
                // The buffer is shared through InitialGroupUtils and reused for every city, so it
                // must be emptied first or each pinyin would carry the previous city's text.
                val pinyinBuffer = InitialGroupUtils.pinyinBuffer
                pinyinBuffer.setLength(0)
                // 汉字逐个转为拼音，其他字符原样保留
                val format = HanyuPinyinOutputFormat()
                format.caseType = HanyuPinyinCaseType.LOWERCASE
                format.toneType = HanyuPinyinToneType.WITHOUT_TONE
                for (c in name.toCharArray()) {
                    // Non-ASCII characters take the first pinyin reading, so "北京" becomes
                    // "beijing"; when a lookup fails the error is printed and that character is
                    // left out of the pinyin.
                    if (c > '\u0080') {
                        try {
                            pinyinBuffer.append(PinyinHelper.toHanyuPinyinStringArray(c, format)[0])
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        pinyinBuffer.append(c)
                    }
                }
                val formatCityName = pinyinBuffer.toString()
                CityResult(cityId, name, formatCityName)
            }.toHashSet()
            allCities.addAll(cities)
            allCities.sortWith(PinyinComparator())
            cityAdapter = CityListAdapter(context)
            cityAdapter.cities = allCities
            cityAdapter.inflater = LayoutInflater.from(cityAdapter.context)
            // Added after sorting so the hot entry always stays at position 0; its pinyin "1" groups it as 热门.
            allCities.add(0, CityResult(-1, "热门", "1"))
            val size = allCities.size
            // letterIndex maps a group to the row where it starts; sectionLetters has one slot per
            // row, non-null only at group starts.
            cityAdapter.letterIndex = HashMap()
            cityAdapter.sectionLetters = arrayOfNulls(size)
            for (i in 0 until size) {
                // Each row is compared with the previous row's group, and row 0 with "", so row 0
                // always starts a group; if rows 1 and 2 share a group and row 3 differs, entries
                // go in at 0, 1 and 3.
                val group = InitialGroupUtils.getInitialGroup(allCities[i].pinyin)

                // 如果上一首字母不等于当前项首字母则这一项的位置就是这一组首字母位置
                if (!TextUtils.equals(
                        group,
                        if (i >= 1) InitialGroupUtils.getInitialGroup(
                            allCities[i - 1].pinyin
                        )
                        else ""
                    )
                ) {
                    // 首字母在ListView的哪一项开始
                    cityAdapter.letterIndex[group] = i
                    // 哪一项是首字母
                    cityAdapter.sectionLetters[i] = group
                }
                // Hot cities stay in the main list and are also collected separately for the
                // adapter.
                if (allCities[i].isHot()) {
                    cityAdapter.hotCities.add(allCities[i])
                }
            }
            cityAdapter.notifyDataSetChanged()
            mViewBinding.sideLetterBar
                .setOnLetterTouchListener(object : LetterSideBar.OnLetterTouchListener {
                    override fun onLetterTouched(letter: String, showOverlay: Boolean) {
                        val position =
                            cityAdapter.letterIndex[letter] ?: -1
                        mViewBinding.listviewAllCity.setSelection(
                            position
                        )
                        // The overlay shows the touched letter only while showOverlay is true.
                        if (showOverlay) {
                            mViewBinding.tvLetterOverlay.visibility = View.VISIBLE
                            mViewBinding.tvLetterOverlay.text = letter
                        } else {
                            mViewBinding.tvLetterOverlay.visibility = View.GONE
                        }
                    }
                })
            mViewBinding.listviewAllCity.adapter = cityAdapter
            cityAdapter.listener = this
            // Created here, so searchCity only works after this load has run.
            searchAdapter = CitySearchAdapter(context, searchSource).apply {
                listener = this@CityListFragment
            }
            mViewBinding.listviewSearchCity.adapter = searchAdapter
        }

    }


    // 选择城市前可能先展示激励视频
    override fun selectCityWithAd(cityName: String?) {
        val action = CityNameSelectAction(cityName, fragment = this)
        // If AdSwitch.isOn returns false for a non-null key, the action runs at once; otherwise it runs
        // only through the reward ad callback.
        val rewardHelper = RewardGate(requireActivity())
        val successAction = RewardSuccessAction(action)
        // Resets the reward state before each attempt.
        rewardHelper.rewarded = false
        rewardHelper.action = successAction
        val key = rewardHelper.switchKey
        if (key != null) {
            if (!AdSwitch.isOn(key)) {
                rewardHelper.action?.invoke(true)
                // Cleared after running so the action cannot fire a second time through the ad
                // callback.
                rewardHelper.action = null
                return
            }
        }
        val rewardAd = rewardHelper.rewardAd.value
        // The action now runs only if the reward flow invokes it.
        rewardAd.show(rewardHelper.placementId, RewardLoadFailListener(rewardHelper, false, null))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityBarHelper.setTranslucentStatusBar(requireActivity())
        ActivityBarHelper.setLightStatusBar(activity)
        mViewBinding.page = this@CityListFragment
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this@CityListFragment

        // Set before the load below, whose let block runs only when this callback is present.
        viewModel.cityListCallback = this
        // Location updates are delivered on the main looper to locationListener.
        mLocationHelper = LocationHelper(Looper.getMainLooper(), context).apply { setListener(locationListener); startLocation() }

        viewModel.cityListCallback?.let {
            val list = try {
                val json = viewModel.readCityListJson(viewModel.app)
                val city =
                    Gson().fromJson(json, City::class.java)
                // A missing returl_list becomes an empty list, as does any read or parse
                // exception.
                city.returl_list ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<CityList>()
            }
            list?.run {
                it.onCityListLoaded(this)
            }
        }

        mViewBinding.locationRl.setOnClickListener(LocationClickListener(fragment = this))
        // Search reruns on every edit with the trimmed text.
        mViewBinding.etSearch.doAfterTextChanged { searchCity(it.toString().trim()) }
    }

    /** Lists the cities whose name holds [key] or whose pinyin starts with it; an empty key shows the whole list. */
    private fun searchCity(key: String) {
        searchSource.clear()
        // id >= 0 leaves out the hot placeholder, and an empty key matches nothing; the key "Bei"
        // is lowercased to "bei" and matches pinyin "beijing", while "北" matches by name.
        allCities.filterTo(searchSource) { it.id >= 0 && key.isNotEmpty() && (key in it.name || it.pinyin!!.startsWith(key.lowercase())) }
        searchAdapter.notifyDataSetChanged()
        mViewBinding.listviewSearchCity.visibility = if (key.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        // Stops updates, unregisters the listener and destroys the client under the helper's lock;
        // mLocationHelper is set in onActivityCreated.
        mLocationHelper!!.stopLocation()
        val client = mLocationHelper!!.client
        if (client != null) {
            client.unRegisterLocationListener(locationListener)
        }
        synchronized(mLocationHelper!!.lock) {
            mLocationHelper!!.client?.onDestroy()
        }
    }

    /**
     * Exposes the Koin-injected view model to the base fragment.
     */
    override val mViewModel get() = viewModel


}
