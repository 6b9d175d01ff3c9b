package com.google.android.exoplayer2

import adapter.ItemAdapter
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.amap.api.services.help.Tip
import com.google.android.material.search.SearchBar
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.travel.SearchCityFragment
import com.galvovia.iseasytotravel.module.travel.WeatherAllCityFragment
import com.galvovia.iseasytotravel.module.travel.WeatherPrepoCityFragment
import com.galvovia.iseasytotravel.util.KeyboardUtil
import com.permissionx.guolindev.request.InvisibleFragment
import event.ListenerEvent
import extractor.MediaExtractor
import extractor.MediaExtractorFactory
import subtitle.SubtitleDecoderProvider
import subtitle.SubtitleTrackExtractor
import app.util.ToastHelper

/**
 * target is cast per callback. type matters only in onItemClick, where 4 means search results.
 */
class y_2(
    private val target: Any,
    private val type: Int,
) : n0_2.e_2,
    ItemAdapter.OnItemClickListener,
    MediaExtractorFactory,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    ListenerEvent,
    ActivityResultCallback<Any?> {
    override fun createExtractors(): Array<MediaExtractor> {
        val format = target as p0_2
        val decoderProvider = SubtitleDecoderProvider.DEFAULT
        // 支持时使用字幕解码器，否则使用 d_2.b_2
        return arrayOf<MediaExtractor>(
            if (decoderProvider.supportsFormat(format)) SubtitleTrackExtractor(decoderProvider.createDecoder(format), format)
            else com.google.android.exoplayer2.source.d_2.b_2(format)
        )
    }

    /**
     * This overload ignores the Uri and the map and returns the same single-extractor array as the
     * no-argument version.
     */
    override fun createExtractors(p0: Uri?, p1: Map<*, *>?): Array<MediaExtractor> {
        return createExtractors()
    }

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        when (type) {
            4 -> {
                val fragment = target as SearchCityFragment
                val tip = item as Tip
                // The keyboard is hidden before the check so it closes even when the tip is
                // rejected.
                KeyboardUtil.hideKeyboard(fragment.mViewBinding.searchLayout)
                // A tip with no adcode, or with a null or empty district, is rejected with a toast
                // and never reaches selectTip.
                if (tip.adcode == null || tip.district.isNullOrEmpty()) {
                    ToastHelper.show(fragment, "呀！找不到当前位置哦，请重新搜素。")
                    return
                }
                fragment.viewModel.selectTip(tip)
            }
            else -> {
                // Every type other than 4 treats target as WeatherPrepoCityFragment and item as
                // PcaCode.
                val fragment = target as WeatherPrepoCityFragment
                val pcaCode = item as PcaCode
                WeatherAllCityFragment.navTo(fragment.requireActivity(), pcaCode)
            }
        }
    }

    override fun invoke(p1: Any) {
        // Unlike onItemClick, target must be h1_2 whatever the type.
        val state = target as h1_2
        val weuiModel = p1 as j1_2.b_2
        weuiModel.E(state.e)
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as InvisibleFragment
        // 此回调不处理结果
        val activityResult = result as ActivityResult
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val searchBar = target as SearchBar
        SearchBar.a(searchBar, enabled)
    }
}
