package com.galvovia.iseasytotravel.databinding

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.galvovia.iseasytotravel.R
import com.galvovia.iseasytotravel.module.travel.LineViewModel
import com.galvovia.iseasytotravel.util.overlay.LocationUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentLineBindingTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun aRegisteredLayoutBindsItsViewsAndFollowsTheObservedLiveData() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<FragmentLineBinding>(activity.layoutInflater, R.layout.fragment_line, null, false)
        assertNotNull(binding.nativeAdView)
        val start = binding.root.findViewById<TextView>(R.id.lineStart)

        val model = LineViewModel(activity.application)
        model.startLocation.value = LocationUtil.LocationSubway(true, 39.9, 116.4, "北京站", "中国", "北京市", "北京市", "东城区")
        binding.lifecycleOwner = activity
        binding.viewModel = model
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("北京站", start.text.toString())

        model.startLocation.value = LocationUtil.LocationSubway(true, 31.2, 121.4, "人民广场", "中国", "上海市", "上海市", "黄浦区")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("人民广场", start.text.toString())
    }
}
