package com.welsalia.common

import android.content.Context
import com.welsalia.wechatloginpay.WechatAccount

object VipHelper {
    /** VIP is a paid membership of the signed-in account. */
    @JvmStatic
    fun isVip(context: Context): Boolean = WechatAccount.isSignedIn() && WechatAccount.isPaid()
}
