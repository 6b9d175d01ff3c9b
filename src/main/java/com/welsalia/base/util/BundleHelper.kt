package com.welsalia.base.util

import android.os.Bundle

object BundleHelper {
    /** A page that reads its own arguments; the base fragment hands them over when its view is created. */
    fun interface ArgumentsParser {
        fun parseArguments(data: Bundle)
    }
}
