package com.milerex.testsupport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.milerex.manager.SpManager
import com.milerex.standin.StandInServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The search, zdm, group and collect tests' view of the shared TestServer: the main API (/api/v2/...)
 * and the deal API (/openapi/...) on its origin; the screens a test starts are closed again by stop().
 */
object ScreenServer {
    /** Between reset() and stop(): only then is there a server whose requests are read. */
    private var serving = false
    val requests: List<StandInServer.Request> get() = if (serving) TestServer.server.requests else emptyList()
    private val screens = ArrayList<ActivityController<*>>()

    /** Starts a screen that stop() closes again, so nothing of it keeps running into later tests. */
    fun <T : Activity> start(screen: Class<T>, intent: Intent = Intent()): T {
        val controller = Robolectric.buildActivity(screen, intent).setup()
        screens.add(controller)
        return controller.get()
    }

    fun reset() {
        stop()
        TestServer.reset(ApplicationProvider.getApplicationContext<Context>())
        serving = true
        SpManager.instance().putStringSync("coupon_domain", TestServer.origin)
    }

    fun stop() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        TestServer.stop()
        serving = false
    }

    /** Answers [path] (without /api/v2/ and query) with data [json]. */
    fun answer(path: String, json: String) {
        TestServer.answers[path] = """{"code":200,"data":$json}"""
    }

    /** The first request for [path] ("path" or "METHOD path"; path without /api/v2/ and query). */
    fun request(path: String): StandInServer.Request? {
        val method = path.substringBefore(' ', "")
        val bare = path.substringAfter(' ')
        return requests.firstOrNull { it.bare == bare && (method.isEmpty() || it.method == method) }
    }

    fun waitFor(path: String): StandInServer.Request {
        waitUntil("request $path") { request(path) != null }
        return request(path)!!
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; requests: $requests")
    }

    /** The texts a view shows, its children's in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The path without /api/v2/ and query. */
val StandInServer.Request.bare: String get() = name()
