package androidx.core.view.inputmethod

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.google.android.exoplayer2.h1_2
import com.google.android.exoplayer2.j1_2
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.travel.LineFragment
import com.galvovia.iseasytotravel.module.travel.LineViewModel
import com.galvovia.iseasytotravel.module.travel.PermissionDeniedCallback
import com.galvovia.iseasytotravel.module.travel.PermissionGrantedCallback
import com.galvovia.iseasytotravel.module.travel.WeatherCityManageFragment
import com.galvovia.iseasytotravel.util.CityCache
import com.galvovia.iseasytotravel.util.LocationHelper2
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.d_2
import f4.n_2
import listener.CollectLineViewModelDefinition
import t3.c_2
import app.util.ToastHelper

/**
 * One object serves several listener interfaces. `kind` picks the branch where one method covers
 * more than one case. Each branch casts `target` to the type it expects, so a mismatched pair
 * throws ClassCastException.
 */
class a_2(
    private val target: Any,
    private val kind: Int
) : InputConnectionCompat.OnCommitContentListener,
    SwipeRefreshLayout.OnRefreshListener,
    n_2.a_2,
    ActivityResultCallback<ActivityResult>,
    CollectLineViewModelDefinition {

    override fun onCityChildClick(view: View, view1: View, o: Any, i: Int) {
        val fragment = target as WeatherCityManageFragment
        val pcaCode = o as PcaCode
        when (view1.id) {
            R.id.btnDel -> {
                val viewModel = fragment.getViewModel()
                val cityList = viewModel.cityList
                // The city is matched by code, not by identity, so the removed instance is the one
                // held in the list and in both caches.
                val removed = cityList.value?.firstOrNull { it.code == pcaCode.code }
                if (removed != null) {
                    val list = cityList.value
                    if (list != null) {
                        list.remove(removed)
                        // Writing the same list back to the LiveData tells its observers about the
                        // in-place removal.
                        cityList.value = list
                        CityCache.pcaCodeList.remove(removed)
                        CityCodeManager.pcaCodeCache.remove(removed)
                        // The shortened list is saved only after both caches drop the city. The
                        // early return keeps the failure toast for the other paths.
                        CityCodeManager.saveCityCodes(list)
                        return
                    }
                }
                // This is reached when no city has that code or the list value is null.
                ToastHelper.showToast(viewModel.application, "删除失败")
            }

            R.id.loc_tv -> {
                // While the switch is off, no permission request is made.
                if (!LocationHelper2.locationSwitchOn) {
                    ToastHelper.showFragmentToast(fragment, "定位开关暂未打开，请去我的页面打开！")
                    return
                }
                val locationHelper = fragment.locationHelperLazy.value
                locationHelper.requestPermissions(
                    fragment.requireActivity(),
                    PermissionGrantedCallback(fragment),
                    PermissionDeniedCallback(fragment)
                )
            }

            else -> {
                // Any other child view selects the city and passes false as the second argument.
                fragment.getViewModel().savePcaSelection(pcaCode, false)
                fragment.onCitySelected()
            }
        }
    }

    override fun onRefresh() {
        val activity = target as BaseListActivity
        val listViewModel = activity.obtainListViewModel() as BaseListViewModel
        // When no refresh is allowed, the spinner is switched off so it does not stay on screen.
        if (listViewModel.canRefresh()) {
            with(activity.obtainListViewModel() as BaseListViewModel) {
                // Paging is reset to zero before the REFRESH load, so it starts again from the
                // first page.
                pageIndex = 0
                offset = 0
                load(LoadType.REFRESH)
            }
        } else {
            activity.swipeRefreshLayout?.let { it.isRefreshing = false }
        }
    }

    override fun onCommitContent(
        compat: InputContentInfoCompat,
        i: Int,
        bundle: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(
            target as View,
            compat,
            i,
            bundle
        )
    }

    override fun invoke(listener: Any) {
        // Kind 2 expects an h1_2 target. Every other kind expects a c_2.
        when (kind) {
            2 -> {
                val playbackInfo = target as h1_2
                (listener as j1_2.b_2).W(playbackInfo.i.d)
            }

            else -> {
                val cueGroup = target as c_2
                (listener as j1_2.b_2).f(cueGroup)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            4 -> {
                val fragment = target as LineFragment
                // -1 is Activity.RESULT_OK. Any other result leaves both locations unchanged.
                if (result.resultCode == -1) {
                    val intent = result.data
                    val locationSubway = intent?.getSerializableExtra("location") as LocationUtil.LocationSubway
                    val data = result.data
                    // Type 1 sets the start location and type 2 the end. A missing type defaults
                    // to 0 and the value is dropped.
                    val type = data?.getIntExtra("type", 0) ?: 0
                    val liveData: MutableLiveData<LocationUtil.LocationSubway>? = when (type) {
                        1 -> {
                            with(fragment.obtainViewModel() as LineViewModel) { startLocation }
                        }

                        2 -> {
                            with(fragment.obtainViewModel() as LineViewModel) { endLocation }
                        }

                        else -> null
                    }
                    liveData?.value = locationSubway
                }
            }

            else -> {
                // Every kind other than 4 expects an InvisibleFragment target.
                val fragment = target as InvisibleFragment
                fragment.p(d_2(fragment))
            }
        }
    }
}
