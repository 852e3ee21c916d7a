/*
 * Ties a wrapped observer to one LifecycleOwner: on ON_DESTROY it asks the channel to remove the
 * inner observer and unregisters itself from the owner's lifecycle, while isAttachTo reports
 * whether a given owner is the one it was built with.
 */
package com.milerex.eventbus.core

import androidx.annotation.Keep
import androidx.lifecycle.BusLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

@Keep
class BusLifecycleObserver<T> constructor(
    private val observer: Observer<in T>,
    private val owner: LifecycleOwner,
    private val liveData: BusLiveData<T>
) : BaseEventBusObserverWrapper<T>(observer, liveData), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        liveData.removeObserver(observer)
        owner.lifecycle.removeObserver(this)
    }

    //是否绑定
    override fun isAttachTo(owner: LifecycleOwner) = owner == this.owner
}
