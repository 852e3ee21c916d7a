/*
 * Wraps an observer so it skips values sent before the wrapper was made, and logs any exception
 * from it instead of throwing.
 */
package com.milerex.eventbus.core

import androidx.lifecycle.BusLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.milerex.util.logcat

open class BaseEventBusObserverWrapper<T> constructor(
    private val observer: Observer<in T>,
    private val busLiveData: BusLiveData<T>
) :
    Observer<T> {

    //注册时的版本号，只分发之后发送的数据
    private val lastVersion = busLiveData.version

    override fun onChanged(t: T) {
        // Version 5 captured at creation and still 5 now means no new value was set, so the
        // replayed old value is dropped.
        if (lastVersion >= busLiveData.version) {
            return
        }
        try {
            //捕获 observer 的异常 不传递(保证内部逻辑完整)
            observer.onChanged(t)
        } catch (e: Exception) {
            logcat(e.message)
        }
    }

    //默认没有绑定
    open fun isAttachTo(owner: LifecycleOwner) = false
}
