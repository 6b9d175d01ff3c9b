package com.galvovia.iseasytotravel.util

import com.galvovia.iseasytotravel.data.bean.Day30
import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.data.net.WeatherApi
import com.welsalia.common.util.AppSwitchUtil
import com.welsalia.common.util.ConfigHelper
import di.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import standin.server.ServerStandIn

/** The weather requests and the remote config against the server stand-in. */
class WeatherRequestTest {
    private lateinit var base: String

    @Before
    fun start() {
        base = ServerStandIn.start(0)
        startKoin { modules(module { single<WeatherApi> { RetrofitClient.weatherApi } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun city(code: String) = PcaCode().apply { this.code = code }

    @Test
    fun hour24RequestStoresTheCitysHoursInCityCache() {
        CityCache.currentPca = city("440106")
        CityCache.refreshHourly = true
        runBlocking(block = Hour24Request(null))
        val hours = CityCache.hourlyList!!
        assertEquals(24, hours.size)
        assertSame(hours[0], CityCache.hour24Current)
        hours.forEach { it.temp.toInt() }
        assertFalse(CityCache.needHour24Request)
    }

    @Test
    fun failedRequestKeepsTheOldValuesAndStillNeedsARequest() {
        val old = listOf(Day30("2020-01-01", "1", "2", "晴"))
        CityCache.day15List = old
        CityCache.refreshDaily = true
        CityCache.currentPca = city("999999")
        assertTrue(runCatching { runBlocking(block = Day15Request(null)) }.isFailure)
        assertSame(old, CityCache.day15List)
        assertTrue(CityCache.needDay15Request)
    }

    @Test
    fun remoteConfigNamesTheSubwayPageAndKeepsTheGatesOn() {
        assertEquals("$base/share/rail/index.html", ConfigHelper.getConfig("subway_map_uil"))
        assertTrue(ConfigHelper.isOpenOrder())
        assertTrue(AppSwitchUtil.isVipOpen())
    }
}
