package com.galvovia.iseasytotravel.util.overlay

import android.content.Context
import com.amap.api.location.AMapLocationClient
import v6.a_2

/**
 * Used once by LocationUtil's lazy delegate; the Context comes from the a_2 lookup.
 */
internal object LocationClientFactory : () -> AMapLocationClient {
    override fun invoke(): AMapLocationClient =
        AMapLocationClient(a_2.a().a.c().c(null, Context::class, null) as Context)
}
