package com.welsalia.common.util

object AdSwitch {
    /** Whether the ad placement [key] is on; on unless the remote config turns it off with "0". */
    @JvmStatic
    fun isOn(key: String): Boolean = ConfigHelper.getConfig(key) != "0"
}
