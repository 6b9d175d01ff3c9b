package com.galvovia.iseasytotravel.util.overlay

import android.content.Context
import com.amap.api.location.AMapLocationClient
import org.koin.core.context.GlobalContext

/**
 * Used once by LocationUtil's lazy delegate; the Context comes from Koin.
 */
internal object LocationClientFactory : () -> AMapLocationClient {
    override fun invoke(): AMapLocationClient =
        AMapLocationClient(GlobalContext.get().get<Context>())
}
