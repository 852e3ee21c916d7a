/*
 * Returns the shared core's channel for a string key, typed by the caller.
 */
package com.milerex.eventbus

import com.milerex.eventbus.core.EventBusCore
import com.milerex.eventbus.core.EventBusData

object EventBus {
    fun <T> get(key: String): EventBusData<T> = EventBusCore.instance.getChannel<T>(key)
}
