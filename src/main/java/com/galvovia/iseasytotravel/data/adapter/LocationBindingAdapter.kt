package com.galvovia.iseasytotravel.data.adapter

import android.widget.TextView
import com.amap.api.location.AMapLocation

/** The located city and district, or a prompt while there is no fix. */
fun bindLocationText(view: TextView, location: AMapLocation?) {
    view.text = location?.let { "当前位置：${it.city}${it.district}" } ?: "当前位置：未定位"
}
