package com.welsalia.common.data.bean

import java.io.Serializable

/** A membership offer of the VIP page. */
data class GoodInfo(val name: String, val price: String) : Serializable
