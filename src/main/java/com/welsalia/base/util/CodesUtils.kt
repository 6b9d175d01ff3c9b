package com.welsalia.base.util

import java.security.MessageDigest

object CodesUtils {
    /** The request signature: the lower-case hex MD5 of s. */
    @JvmStatic
    fun encrypt(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
