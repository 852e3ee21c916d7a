/*
 * Holds the subscribers of one event channel in four lists and sends each posted value to all of
 * them. The lists are lifecycle-bound, one-shot lifecycle-bound, permanent and weakly referenced.
 * Every add, remove and dispatch is wrapped in runSingle, and each single delivery is wrapped in
 * its own runUI. EventBusCore.instance.tryRemoveEmptyEmpty() is called after removals and after
 * each dispatch, and isEmptyObserver reports whether any observer is left.
 */
package com.milerex.eventbus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.milerex.util.runSingle
import com.milerex.util.runUI
import java.lang.ref.WeakReference

/**
 * 事件总线数据
 */
class EventBusData<T>{

    /**
     * Each entry pairs the owner with the observer, and entries leave the list only through
     * remove().
     */
    private val mObserverList = ArrayList<EventBusLifecycleObserver<T>>() // 跟生命周期同周期LifecycleOwner
    /**
     * Entries here receive one dispatch, then setValue clears the list.
     */
    private val mObserverOnceList = ArrayList<EventBusLifecycleObserver<T>>() // 跟生命周期同周期LifecycleOwner
    private val mObserverForever = ArrayList<Observer<T>>() // 永久监听
    /**
     * Cleared references are skipped on dispatch, but nothing here takes them out of the list.
     */
    private val mObserverWeak = ArrayList<WeakReference<Observer<T>>>() // 弱引用（引用无，销毁）

    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        runSingle {
            this@EventBusData.mObserverList.add(EventBusLifecycleObserver(this@EventBusData, owner, observer))
        }
    }

    fun observerOnce(owner: LifecycleOwner, observer: Observer<T>) {
        runSingle {
            this@EventBusData.mObserverOnceList.add(EventBusLifecycleObserver(this@EventBusData, owner, observer))
        }
    }

    fun observe(observer: Observer<T>) {
        runSingle {
            this@EventBusData.mObserverForever.add(observer)
        }
    }

    fun observeWeak(observer: Observer<T>) {
        runSingle {
            this@EventBusData.mObserverWeak.add(WeakReference(observer))
        }
    }

    /**
     * Only the permanent list is searched, so weak or lifecycle observers passed here stay
     * subscribed.
     */
    fun removeObserver(observer: Observer<T>) {
        runSingle {
            this@EventBusData.mObserverForever.remove(observer)
            EventBusCore.instance.tryRemoveEmptyEmpty()
        }
    }

    /**
     * Both lifecycle lists are searched because the wrapper may sit in either, and removing an
     * absent entry does nothing.
     */
    internal fun remove(observer: EventBusLifecycleObserver<T>) {
        runSingle {
            this@EventBusData.mObserverList.remove(observer)
            this@EventBusData.mObserverOnceList.remove(observer)
            EventBusCore.instance.tryRemoveEmptyEmpty()
        }
    }

    @Deprecated("直接使用postValue", ReplaceWith("postValue(value)"))
    fun setValue(value: T) {
        runSingle {
            this@EventBusData.mObserverList.forEach {
                runUI {
                    it.observer.onChanged(value)
                }
            }
            this@EventBusData.mObserverOnceList.forEach {
                runUI {
                    it.observer.onChanged(value)
                }
            }
            this@EventBusData.mObserverForever.forEach {
                runUI {
                    it.onChanged(value)
                }
            }
            this@EventBusData.mObserverWeak.forEach {
                runUI {
                    it.get()?.onChanged(value)
                }
            }
            // The clear comes after every delivery for this value has been handed to runUI.
            this@EventBusData.mObserverOnceList.clear()
            EventBusCore.instance.tryRemoveEmptyEmpty()
        }
    }

    /** The value last assigned here; assigning sends it like postValue. */
    var value: T? = null
        /**
         * The setter is renamed for the JVM because the default name setValue would clash with the
         * erased setValue(T) above.
         */
        @JvmName("sendValue") set(value) {
            field = value
            // Assigning null passes through the unchecked cast, so observers receive null.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            setValue(value as T)
        }

    fun postValue(value: T) {
        setValue(value)
    }

    /**
     * If only one weak reference remains and its target has been collected, this returns true.
     */
    fun isEmptyObserver(): Boolean {
        mObserverWeak.forEach {
            if (it.get() != null) return false
        }

        return mObserverList.isEmpty() && mObserverForever.isEmpty() && mObserverOnceList.isEmpty()
    }

}
