package com.welsalia.common.util

@Suppress("ClassName")
object a_2 {
    /** Whether the ad placement [key] is on; on unless the remote config turns it off with "0". */
    @JvmStatic
    fun a(key: String): Boolean = ConfigHelper.getConfig(key) != "0"
}
