package com.galvovia.iseasytotravel.module.city

import com.galvovia.iseasytotravel.data.net.response.rtbus.city.CityResult

class PinyinComparator : Comparator<CityResult> {

    override fun compare(result: CityResult, result1: CityResult): Int {
        // Plain String ordering of pinyin; a null pinyin on either side throws
        // NullPointerException.
        return result.pinyin!!.compareTo(result1.pinyin!!)
    }

}
