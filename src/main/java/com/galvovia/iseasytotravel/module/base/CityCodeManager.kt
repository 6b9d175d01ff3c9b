package com.galvovia.iseasytotravel.module.base

import com.galvovia.iseasytotravel.data.bean.PcaCode
import com.galvovia.iseasytotravel.module.travel.PublicVm

/** The weather page's saved cities (the located one flagged isLocal) and its chosen city. */
object CityCodeManager {
    private val saved = SavedPcas("weather_cities")
    private val chosen = SavedPcas("weather_selected")

    val pcaCodeCache get() = saved.list
    val cityCodes: List<PcaCode> get() = saved.list

    var selected: PcaCode?
        get() = chosen.list.firstOrNull()
        set(value) = chosen.save(listOfNotNull(value))

    /** Adds [pca] in place of the city with its code; a located city also replaces the old located one. */
    fun save(pca: PcaCode) {
        saved.list.removeAll { it.code == pca.code || pca.isLocal && it.isLocal }
        saved.list.add(pca)
        saved.save(saved.list)
    }

    /** Adds [pca] and makes it the weather page's city. */
    fun select(pca: PcaCode) {
        save(pca)
        PublicVm.savePcaSelection(pca, false)
    }

    fun saveCityCodes(list: List<PcaCode>) = saved.save(list)
}
