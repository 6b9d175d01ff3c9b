/*
 * A bus city; isHot drops one trailing 市, so both "北京市" and "北京" count as hot.
 */
package com.galvovia.iseasytotravel.data.net.response.rtbus.city

data class CityResult(val id: Int, val name: String, val pinyin: String?) {
    fun isHot(): Boolean = name.removeSuffix("市") in HOT

    private companion object {
        val HOT = setOf("北京", "上海", "广州", "深圳", "天津", "重庆", "杭州", "南京", "武汉", "成都", "西安", "苏州")
    }
}
