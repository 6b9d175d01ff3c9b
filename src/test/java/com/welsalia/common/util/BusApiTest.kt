package com.welsalia.common.util

import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.RtBus
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianRes
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.base.util.CodesUtils
import di.RetrofitClient
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.server.ServerStandIn

/** The bus API requests the screens build with SimpleHttpUtil, sent through HttpService and read with Moshi. */
class BusApiTest {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Before
    fun startServer() {
        ServerStandIn.start(0)
    }

    private fun request(optype: String, vararg params: Pair<String, Any>) = SimpleHttpUtil.newBuilder().apply {
        val uname = "user@mail.example"
        putParam(optype, "optype")
        putParam(uname, "uname")
        params.forEach { (key, value) -> putParam(value, key) }
        putParam(CodesUtils.encrypt(uname + "YOUR_APP_SECRET" + optype), "keySecret")
    }

    private fun <T> send(builder: SimpleHttpUtil, type: Class<T>): T = runBlocking {
        val service = RetrofitClient.httpService
        val params = builder.params.mapValues { it.value.toString() }
        val response = if (builder.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
            service.getRequest(builder.url, params, builder.headers)
        } else if (!builder.isJson) {
            service.postFormRequest(builder.url, params, builder.headers)
        } else {
            val json = moshi.adapter<Map<String, Any>>(
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            ).toJson(builder.params)
            service.postJsonRequest(builder.url, json.toRequestBody("application/json".toMediaTypeOrNull()), builder.headers)
        }
        moshi.adapter(type).fromJson(response.body()!!.string())!!
    }

    @Test
    fun lineSearchFindsTheLineInBothDirections() {
        val res = send(request("luxian", "cityid" to CityList("北京市", "2").cityid!!, "keywords" to "52"), LuXianRes::class.java)
        assertEquals("0", res.error_code)
        assertEquals(listOf("110100052_0", "110100052_1"), res.returl_list!!.map { it.bus_linestrid })
        assertEquals("北京西站", res.returl_list!![0].bus_stastan)
        assertEquals("北京西站", res.returl_list!![1].bus_endstan)
    }

    @Test
    fun lineSearchWithoutMatchAnswers003() {
        val builder = request("luxian", "cityid" to 3, "keywords" to "999路")
        builder.method = SimpleHttpUtil.SimpleRequestMethod.Post
        val res = send(builder, LuXianRes::class.java)
        assertEquals("003", res.return_code)
        assertTrue(res.error_code != "0")
    }

    @Test
    fun realTimeBusListsStationsAndBusesOfTheLine() {
        val builder = request("rtbus", "bus_linestrid" to "440100010_1")
        builder.method = SimpleHttpUtil.SimpleRequestMethod.Post
        builder.isJson = true
        val line = send(builder, RtBus::class.java).returl_list!!
        assertEquals("440100010_0", line.lineinfo!!.other_lineid)
        val stations = line.stations!!
        assertEquals(6, stations.size)
        // lng_lat is "lng;lat": the screens read latitude from the second part.
        stations.forEach { assertTrue(it.lng_lat!!.split(";")[1].toDouble() in 22.0..24.0) }
        line.buses!!.forEach { assertTrue(it.dis_stat!! in 1 until stations.size) }
    }
}
