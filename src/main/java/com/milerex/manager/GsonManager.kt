/*
 * Holds one Gson, created lazily under a lock on the first instance() call, for all parsing and
 * writing. The Type overload serves generic targets such as lists.
 */
package com.milerex.manager

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The one Gson the app parses and writes its JSON with.
 */
class GsonManager private constructor() {

    private val gson = Gson()

    fun <T> fromJson(json: String?, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    fun <T> fromJson(json: String?, typeOfT: Type): T = gson.fromJson(json, typeOfT)

    fun toJson(src: Any?): String = gson.toJson(src)

    companion object {
        private val instance: GsonManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GsonManager() }

        @JvmStatic
        fun instance(): GsonManager = instance
    }
}
