package com.galvovia.iseasytotravel.data.bean

import androidx.databinding.ObservableBoolean
import java.io.Serializable

/** A city or district: its name, adcode, the cities under it and whether it is the located city. */
class PcaCode : Serializable {
    var name: String? = null
    var code: String? = null
    var children: List<PcaCode>? = null
    var isLocal: Boolean = false
    var suffix: String? = null
    var address: String? = null
    val mIsDelete = ObservableBoolean()
    val nameEx: String get() = name.orEmpty() + suffix.orEmpty()
}
