package com.milerex.app.ui.feed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.milerex.testsupport.TestServer
import org.robolectric.Shadows.shadowOf

/**
 * The feed tests' view of the test's stand-in server ([TestServer]), reached through the debug
 * panel's domain switch; a path without a document gets 404.
 */
class FeedServer {
    /** "METHOD /path?query" of every request, in arrival order. */
    val requests: List<String> get() = TestServer.server.requests.map { it.toString() }

    fun start(): FeedServer {
        TestServer.reset(ApplicationProvider.getApplicationContext<Context>())
        return this
    }

    /** Answers /api/v2/path (whatever the method; a query is no part of the name) with {code, msg, data}. */
    fun route(method: String, path: String, data: String, code: Int = 200): FeedServer {
        TestServer.answers[path.substringBefore('?')] = """{"code":$code,"msg":"m$code","data":$data}"""
        return this
    }

    fun shutdown() = TestServer.stop()

    companion object {

        /** Lets background coroutines and Rx callbacks finish and runs what they posted to main. */
        fun settle(until: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + 5000
            do {
                shadowOf(Looper.getMainLooper()).idle()
                if (until()) return
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
