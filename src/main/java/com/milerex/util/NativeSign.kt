/*
 * Builds request signing parameters through a native library, which the companion loads before it
 * hands out one shared instance.
 */
package com.milerex.util

import kotlin.collections.mapOf

class NativeSign private constructor() {

    companion object {

        fun getInstance() = instance

        /**
         * The JVM name keeps this getter from clashing with getInstance() above; both return the
         * same lazy singleton.
         */
        @get:JvmName("instanceValue")
        val instance: NativeSign by lazy {
            NativeSign()
        }

        init {
            System.loadLibrary("lksignapi")
        }

    }

    private external fun signNative(timestamp: String): String

    private external fun appKey(): String

    fun signForZdm(): Map<String, String> {
        // The time is in seconds: 12345678 ms becomes "12345", and that one string is both sent
        // and signed.
        val time = System.currentTimeMillis() / 1000
        return mapOf("appKey" to appKey(), "timestamp" to time.toString(), "sign" to signNative(
                time.toString()))
    }

}
