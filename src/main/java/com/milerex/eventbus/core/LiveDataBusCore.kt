/*
 * Keeps one process-wide map from key to BusLiveData channel; getChannel looks a key up and
 * creates and stores a channel on a miss, so every caller using the same key shares one channel.
 */
package com.milerex.eventbus.core

import androidx.lifecycle.BusLiveData

import kotlin.LazyThreadSafetyMode

//基于 LiveData 的事件总线 按 key 获取通道
class LiveDataBusCore private constructor() {

    //通道数组

    private val busMap: MutableMap<String, BusLiveData<*>> by lazy {
        mutableMapOf<String, BusLiveData<*>>()
    }


    fun <T> getChannel(key: String): BusLiveData<T> {
        // The cast is unchecked, so reusing a key with another T returns the existing channel as
        // is.
        var mutableLiveData = getBusMap()[key] as BusLiveData<T>?
        if (null == mutableLiveData) {
            mutableLiveData = BusLiveData<T>(key)
            getBusMap()[key] = mutableLiveData
        }
        return mutableLiveData
    }


    internal fun getBusMap() = busMap


    companion object {
        @get:JvmName("instanceValue")
        private val instance: LiveDataBusCore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveDataBusCore()
        }

        fun getInstance(): LiveDataBusCore {
            return instance
        }
    }
}
