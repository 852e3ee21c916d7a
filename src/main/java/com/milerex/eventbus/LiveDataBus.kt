/*
 * Returns the shared event channel for a key, created on first request by LiveDataBusCore.
 */
package com.milerex.eventbus

import androidx.lifecycle.BusLiveData

import com.milerex.eventbus.core.LiveDataBusCore

object LiveDataBus {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): BusLiveData<T> {
        return LiveDataBusCore.getInstance().getChannel(key)
    }
}
