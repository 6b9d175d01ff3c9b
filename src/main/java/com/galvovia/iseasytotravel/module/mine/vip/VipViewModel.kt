package com.galvovia.iseasytotravel.module.mine.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.util.ConfigHelper
import org.json.JSONArray

/** The VIP goods from the remote config, the chosen one and the chosen pay channel. */
class VipViewModel(application: Application, bundle: Bundle) : AhzyViewModel(application) {
    val goods = MutableLiveData<List<GoodInfo>>()
    val selected = MutableLiveData<GoodInfo?>()
    var payType = PAY_WECHAT

    init {
        execute { parseGoods(ConfigHelper.getConfig(GOODS_KEY)) }.onSuccess {
            goods.value = it
            selected.value = it.firstOrNull()
        }
    }

    companion object {
        const val PAY_QQ = 1
        const val PAY_WECHAT = 2
        const val GOODS_KEY = "vip_goods"

        /** A JSON array of {"name", "price"}; none when the config has no goods. */
        fun parseGoods(json: String?): List<GoodInfo> {
            val array = JSONArray(json ?: "[]")
            return (0 until array.length()).map { array.getJSONObject(it).run { GoodInfo(getString("name"), getString("price")) } }
        }
    }
}
