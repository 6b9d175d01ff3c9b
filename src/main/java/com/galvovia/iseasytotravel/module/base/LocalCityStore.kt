package com.galvovia.iseasytotravel.module.base

import com.galvovia.iseasytotravel.data.bean.PcaCode

/** The temperature page's saved cities; the one flagged isLocal is the page's city. */
object LocalCityStore {
    private val saved = SavedPcas("temp_cities")

    val cityList get() = saved.list

    fun save(list: List<PcaCode>) = saved.save(list)

    /** Puts [pca] first, in place of the city with its code. */
    fun insert(pca: PcaCode) {
        cityList.removeAll { it.code == pca.code }
        cityList.add(0, pca)
        save(cityList)
    }

    fun fillNames(pca: PcaCode, names: String?) {
        pca.name = names
    }
}
