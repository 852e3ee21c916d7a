/*
 * Debug settings contract: API base URL, API log folder, an optional host/port proxy, and an
 * on/off activation flag.
 */
package com.milerex.service.debug

import androidx.core.util.Pair
import java.io.File

abstract interface DebugService {

    public fun apiBaseUrl() : String

    public fun setApiBaseUrl(to: String?)

    public fun apiLogFolder() : File

    public fun proxy() : Pair<String,Int>?

    public fun setProxy(host : String, port : Int)

    public fun isActivated() : Boolean

    public fun setActivated(isActivated :  Boolean)
}
