package com.galvovia.iseasytotravel.util

import android.Manifest
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationHelperTest {

    @After
    fun clearPosition() {
        System.clearProperty("standin.location")
        stopKoin()
    }

    @Test
    fun reportsOneFixPerStartErrorsIncluded() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fixes = mutableListOf<AMapLocation>()
        val helper = LocationHelper(Looper.getMainLooper(), app)
        helper.setListener(AMapLocationListener { fixes += it })

        helper.startLocation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, fixes.size)
        assertNotEquals(0, fixes[0].errorCode)
        assertFalse(helper.client!!.isStarted)

        System.setProperty("standin.location", "39.9087,116.3975")
        helper.startLocation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(2, fixes.size)
        assertEquals(0, fixes[1].errorCode)
        assertEquals(39.9087, fixes[1].latitude, 0.0)
        assertFalse(helper.client!!.isStarted)
    }
}
