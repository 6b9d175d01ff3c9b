package com.google.android.exoplayer2

import adapter.ItemAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.welsalia.base.util.FragmentNavigator
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.base.CityCodeManager
import com.galvovia.iseasytotravel.module.travel.WeatherAllCityFragment
import com.galvovia.iseasytotravel.module.travel.WeatherAllVm
import com.galvovia.iseasytotravel.module.travel.WeatherCityManageFragment
import com.permissionx.guolindev.request.InvisibleFragment
import event.ListenerEvent
import playback.PlayerEventListener

/**
 * One object serves several callback interfaces. target is cast to whatever each callback expects,
 * and type only picks a branch in invoke, so pairing the wrong target with a callback fails with a
 * ClassCastException.
 */
class j0_2(
    private val target: Any,
    private val type: Int,
) : ItemAdapter.OnItemClickListener,
    AccessibilityViewCommand,
    ListenerEvent,
    ActivityResultCallback<Any?> {
    /**
     * The tapped PcaCode becomes the selected city before navigating to city management with an
     * empty Bundle.
     */
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val fragment = target as WeatherAllCityFragment
        val pcaCode = item as PcaCode

        when (fragment) {
            is WeatherAllCityFragment -> fragment.vm.value as WeatherAllVm
        }

        when (fragment) {
            is WeatherAllCityFragment -> CityCodeManager.select(pcaCode)
        }

        when (fragment) {
            is WeatherAllCityFragment -> FragmentNavigator.navigate(WeatherCityManageFragment::class.java, Bundle())
        }
    }

    /**
     * With type 0, target must be a List and p1 a j1_2.b_2, which receives that list. Any other
     * type expects p1 to be a PlayerEventListener.
     */
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val fragment = target as List<*>
                val weuiModel = p1 as j1_2.b_2
                weuiModel.k(fragment)
            }
            else -> {
                val listener = p1 as PlayerEventListener
                listener.onEvent()
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as InvisibleFragment
        val allGranted = result as Boolean
        // The result must be a non-null Boolean. A null result fails the cast before the fragment
        // is called.
        fragment.p(com.permissionx.guolindev.request.a_2(fragment, allGranted))
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val dragHandleView = target as BottomSheetDragHandleView
        return BottomSheetDragHandleView.i(dragHandleView, view, arguments)
    }
}
