/*
 * Holds the state of a bus-line search screen: the city, location and optional starting line come
 * from the bundle, and search() queries the line service by keyword. The request is signed and
 * sent as a GET, a form POST or a JSON POST according to SimpleHttpUtil's settings. The reply's
 * JSON is parsed into LuXianRes, found lines are appended to resultList, and the outcome goes to
 * the registered SearchCallback. Favourites are written through a Room DAO fetched lazily on first
 * use.
 */
package com.galvovia.iseasytotravel.module.busline

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.CodesUtils
import com.welsalia.common.util.SimpleHttpUtil
import com.amap.api.maps.model.LatLng
import com.galvovia.iseasytotravel.data.database.RoomManager
import com.galvovia.iseasytotravel.data.database.table.BusCollect
import com.galvovia.iseasytotravel.data.net.response.rtbus.CityList
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianBusRes
import com.galvovia.iseasytotravel.data.net.response.rtbus.luxian.LuXianRes
import com.galvovia.iseasytotravel.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import com.google.gson.reflect.TypeToken
import api.HttpService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Response

/**
 * The bundle must carry the city list and location parcelables, or construction throws
 * NullPointerException at their !! reads; the starting line may be absent.
 */
class BusLineViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    interface SearchCallback {
        fun onSearchSuccess(res: LuXianRes)
        fun onSearchError(errorReason: String, searchKeyWords: String)
    }

    /**
     * Stays null until a screen registers; without it, successful results still reach resultList
     * but nothing is reported.
     */
    var callback: SearchCallback? = null;


    /**
     * 城市信息
     */
    val cityList = bundle.getParcelable<CityList>("intent_lu_xian_bus_params")!!

    /**
     * 当时的位置
     */
    val latLng = bundle.getParcelable<LatLng>("intent_lu_xian_bus_lng")!!


    /**
     * 传入的线路
     */
    val start = bundle.getParcelable<LuXianBusRes>("intent_out_rt_bus")

    /**
     * 搜索的关键词
     */
    val searchKeyWords = MutableLiveData<String>()

    /**
     * 搜索结果
     */
    val res = MutableLiveData<LuXianRes>()



    /**
     * 列表
     */
    val resultList: ArrayList<LuXianBusRes>? = ArrayList<LuXianBusRes>()



    //---------------------------------数据库interface--------------------------------------
    val busCollectDao by lazy { RoomManager.getInstance().busCollectDao }

    /**
     * Copies the five line fields into a BusCollect in the same order the toggle listeners use,
     * then inserts it; it suspends, so call it from a coroutine.
     */
    suspend fun saveBusCollect(res: LuXianBusRes) {
        val busCollect = BusCollect(
            res.bus_endstan,
            res.bus_stastan,
            res.bus_linestrid,
            res.bus_linenum,
            res.bus_staname
        )
        busCollectDao.addBusCollect(busCollect)
    }





    fun search(searchKeyWords: String) {
        execute {
            val uname = "user@mail.example"
            // The key is computed over the user name, the app secret and the operation name,
            // joined in that order.
            val keySecret = CodesUtils.encrypt(uname + "YOUR_APP_SECRET" + "luxian")

            val simpleHttp = SimpleHttpUtil.newBuilder()
            simpleHttp.putParam("luxian", "optype")
            simpleHttp.putParam(uname, "uname")
            // A null city id falls back to 2.
            simpleHttp.putParam(cityList.cityid ?: 2, "cityid")
            simpleHttp.putParam(searchKeyWords, "keywords")
            simpleHttp.putParam(keySecret, "keySecret")

            // Moshi and HttpService are taken from Koin on every call.
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            try {
                // GET, form POST or JSON POST depending on the request settings
                val response: Response<ResponseBody> = if (simpleHttp.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                    KoinJavaComponent.inject<HttpService>(HttpService::class.java).value
                        .getRequest(simpleHttp.url, simpleHttp.params.mapValues { it.value.toString() }, simpleHttp.headers)
                } else if (!simpleHttp.isJson) {
                    KoinJavaComponent.inject<HttpService>(HttpService::class.java).value
                        .postFormRequest(simpleHttp.url, simpleHttp.params.mapValues { it.value.toString() }, simpleHttp.headers)
                } else {
                    val httpService = KoinJavaComponent.inject<HttpService>(HttpService::class.java).value
                    val paramsJson = moshi.adapter<Map<String, Any>>(
                        object : TypeToken<Map<String, Any>>() {}.type
                    ).toJson(simpleHttp.params)
                    httpService.postJsonRequest(simpleHttp.url, paramsJson.toRequestBody("application/json".toMediaTypeOrNull()), simpleHttp.headers)
                }

                val code = response.code()
                val message = response.message()
                // use closes the body once read; Retrofit leaves body() null for a non-2xx status,
                // so such a reply throws here with its HTTP code and message.
                val json = response.body().use { body ->
                    body?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
                }

                // A JSON null literal makes fromJson return null, and the !! turns that into an
                // exception caught below.
                val res = moshi.adapter(LuXianRes::class.java).fromJson(json)!!
                Result.success(res)

            } catch (e: Throwable) {
                // Any exception from building, sending or parsing becomes a failure Result, which
                // is what reaches onSuccess.
                Result.failure(e)
            }

        }.onSuccess {
            // A failure or a missing value is reported once, as the error's message.
            if (it?.getOrNull() == null) {
                callback?.onSearchError(it?.exceptionOrNull()?.message ?: "网络错误", searchKeyWords)
            }

            // error_code "0" marks success: the returned list is appended to resultList, which
            // nothing here clears, so repeated searches accumulate, and onSearchSuccess then gets
            // the whole response.
            if (it?.getOrNull()?.error_code == "0") {
                it?.getOrNull()?.returl_list?.let {
                    list->
                    resultList?.addAll(list)
                }
                if (callback!= null)
                    it?.getOrNull()?.let { luXianRes -> callback!!.onSearchSuccess(luXianRes) }
            }else {
                if (callback != null) {
                    (it?.getOrNull()?.return_code)?.let {
                        // Three known return codes map to readable messages and any other, for
                        // example "007", is passed on unchanged; when return_code is null, no
                        // error is reported.
                        val errorReason = when(it) {
                            "003" -> "暂无相关结果，或关键词有误"
                            "004" -> "路线信息有误"
                            "005"-> "站点信息有误"
                            else -> it
                        }

                        callback!!.onSearchError(errorReason, searchKeyWords)
                    }
                }
            }
        }
    }


}
