/*
 * Keeps a single map from key to channel and creates a channel on first request; both methods hold
 * the instance lock, so concurrent callers of one key get the same channel, and cleanup drops
 * channels left without observers.
 */
package com.milerex.eventbus.core

import androidx.collection.ArrayMap

class EventBusCore private constructor() {

    companion object {
        val instance: EventBusCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventBusCore()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getChannel(key: String): EventBusData<T> {
        (busMap.get(key))?.let { return it as EventBusData<T> }
        val eventBus = EventBusData<T>()
        busMap.put(key, eventBus)
        return eventBus
    }

    private val busMap: MutableMap<String, EventBusData<*>> by lazy {
        ArrayMap<String, EventBusData<*>>()
    }

    /**
     * 移除没有观察者的频道
     */
    @Synchronized
    fun tryRemoveEmptyEmpty() {
        // Keys are collected before removal because removing from the map during this loop would
        // break iteration.
        val emptyKeyList = mutableListOf<String>()
        for ((key, value) in busMap) {
            if (value.isEmptyObserver()) {
                emptyKeyList.add(key)
            }
        }
        emptyKeyList.forEach { busMap.remove(it) }
    }
}
