package com.milerex.app.ui.h

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.milerex.manager.SpManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The local server of a test, for the main API (/api/v2/...) and the deal API (/openapi/...). The
 * app keeps the first origin its services are built with, so it binds the run's one port (system
 * property "milerex.mock.port", shared with the other parts' servers); stop() after each test.
 */
object HServer {
    private var server: MockWebServer? = null
    private val answers = ConcurrentHashMap<String, String>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val screens = ArrayList<ActivityController<*>>()

    /** Starts a screen that stop() closes again, so nothing of it keeps running into later tests. */
    fun <T : Activity> start(screen: Class<T>, intent: Intent = Intent()): T {
        val controller = Robolectric.buildActivity(screen, intent).setup()
        screens.add(controller)
        return controller.get()
    }

    fun reset() {
        stop()
        answers.clear()
        requests.clear()
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    requests.add(request)
                    val path = pathOf(request)
                    return MockResponse().setBody(answers["${request.method} $path"] ?: answers[path]
                            ?: """{"code":200,"data":{"list":[],"isEnd":true}}""")
                }
            }
            start(InetAddress.getByName("127.0.0.1"), port())
        }
        val origin = "http://127.0.0.1:${port()}"
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit().putString("switch_domain_v2", origin).commit()
        SpManager.instance().putStringSync("coupon_domain", origin)
    }

    fun stop() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        server?.shutdown()
        server = null
    }

    private fun port(): Int {
        System.getProperty("milerex.mock.port")?.let { return it.toInt() }
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("milerex.mock.port", port.toString())
        return port
    }

    private fun pathOf(request: RecordedRequest) =
        request.path.substringBefore('?').removePrefix("/api/v2/").removePrefix("/")

    /** Answers [path] (without /api/v2/ and query; optionally "METHOD path") with data [json]. */
    fun answer(path: String, json: String) {
        answers[path] = """{"code":200,"data":$json}"""
    }

    fun request(path: String): RecordedRequest? = requests.firstOrNull { pathOf(it) == path }

    fun waitFor(path: String): RecordedRequest {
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
        throw AssertionError("timed out waiting for $what; requests: ${requests.map { it.method + " " + it.path }}")
    }
}
