/*
 * Base wrapper for observers with no owner: adds nothing, so isAttachTo stays false and version
 * filtering applies.
 */
package com.milerex.eventbus.core

import android.annotation.SuppressLint
import androidx.annotation.Keep
import androidx.lifecycle.BusLiveData
import androidx.lifecycle.Observer

@SuppressLint("RestrictedApi")
@Keep
class BusAlwaysActiveObserve<T> constructor(
    observer: Observer<T>,
    busLiveData: BusLiveData<T>
) : BaseEventBusObserverWrapper<T>(observer, busLiveData)
