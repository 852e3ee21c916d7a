/*
 * Checks that one named EventBus channel delivers to three kinds of observers: one bound to a
 * lifecycle owner, a one-time observer and one that is never removed. Posted values arrive later,
 * so the test waits for delivery between steps.
 */
package com.milerex.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.milerex.testsupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    private class Owner : LifecycleOwner {
        /**
         * The registry is the owner's lifecycle, so the test moves the owner's state by hand.
         */
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun observersHearPostsUntilTheirOwnerIsDestroyed() {
        // Resumed, so observers bound to the owner are active from the first post.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val byOwner = mutableListOf<String>()
        val once = mutableListOf<String>()
        val forever = mutableListOf<String>()
        val channel = EventBus.get<String>("test_channel")
        channel.observe(owner, Observer { byOwner.add(it) })
        channel.observerOnce(owner, Observer { once.add(it) })
        channel.observe(Observer { forever.add(it) })

        channel.postValue("a")
        idleUntil { forever.size == 1 && byOwner.size == 1 }
        // Set directly instead of posted, to check that both ways of sending reach the observers.
        channel.value = "b"
        idleUntil { forever.size == 2 }
        // After destroy, the owner-bound observers stop, so "c" reaches only the unbound one.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        channel.postValue("c")
        idleUntil { forever.size == 3 }

        assertEquals(listOf("a", "b"), byOwner)
        assertEquals(listOf("a"), once)
        assertEquals(listOf("a", "b", "c"), forever)
    }
}
