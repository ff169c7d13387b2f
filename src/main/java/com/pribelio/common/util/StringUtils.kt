package com.pribelio.common.util

import java.security.MessageDigest

object StringUtils {

    /**
     * The request signature (sign header, sign= parameter), made fresh for every request: the MD5,
     * in lower-case hex, of the params sorted by name and joined as name=value&..., here the current
     * time in seconds.
     */
    fun getSign(): String {
        val params = sortedMapOf("timestamp" to (System.currentTimeMillis() / 1000).toString())
        val plain = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("MD5").digest(plain.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
