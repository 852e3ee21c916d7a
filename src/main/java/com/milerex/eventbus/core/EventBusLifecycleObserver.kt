package com.milerex.eventbus.core

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.milerex.util.runUI

/**
 * An observer of an EventBusData channel that leaves the channel when its owner is destroyed.
 */
@Keep
class EventBusLifecycleObserver<T>(
    private val data: EventBusData<T>,
    private val owner: LifecycleOwner,
    val observer: Observer<in T>
) : LifecycleObserver {

    init {
        // Lifecycles accept observers on the main thread only.
        runUI { owner.lifecycle.addObserver(this@EventBusLifecycleObserver) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        data.remove(this)
        owner.lifecycle.removeObserver(this)
    }
}
