package com.milerex.manager

import com.google.gson.Gson

/**
 * The one Gson the app parses and writes its JSON with.
 */
class GsonManager private constructor() : Gson() {

    companion object {
        private val instance: GsonManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GsonManager() }

        @JvmStatic
        fun instance(): GsonManager = instance
    }
}
