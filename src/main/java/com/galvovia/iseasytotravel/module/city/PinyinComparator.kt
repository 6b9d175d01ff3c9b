/*
 * Orders cities by plain string comparison of their pinyin.
 */
package com.galvovia.iseasytotravel.module.city

import com.galvovia.iseasytotravel.data.net.response.rtbus.city.CityResult

class PinyinComparator : Comparator<CityResult> {

    override fun compare(first: CityResult, second: CityResult): Int {
        // A null pinyin on either side throws.
        return first.pinyin!!.compareTo(second.pinyin!!)
    }

}
