package com.welsalia.common.util

object AppSwitchUtil {
    /** VIP offers stay on unless the remote config turns them off. */
    @JvmStatic
    fun isVipOpen(): Boolean = ConfigHelper.getConfig("vip_open") != "0"
}
