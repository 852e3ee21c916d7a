package com.milerex.app.ui.feed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

/**
 * MockWebServer that the app reaches through the debug panel's domain switch; answers by path.
 * The app keeps its Retrofit services (and their address) for the whole test JVM, so the server
 * binds the one port kept in the "milerex.mock.port" system property, as the other parts' servers.
 */
class FeedServer {
    private val server = MockWebServer()
    private val routes = LinkedHashMap<String, String>()
    /** "METHOD /path?query" of every request, in arrival order. */
    val requests = CopyOnWriteArrayList<String>()

    fun start(): FeedServer {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val line = "${request.method} ${request.path}"
                requests.add(line)
                val key = synchronized(routes) { routes.keys.firstOrNull { line.startsWith(it) } }
                return MockResponse().setBody(key?.let { routes[it] } ?: """{"code":400,"msg":"none"}""")
            }
        })
        server.start(InetAddress.getByName("127.0.0.1"), port())
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit()
            .putString("switch_domain_v2", "http://127.0.0.1:${server.port}").commit()
        return this
    }

    /** Answers "METHOD /api/v2/path..." with the envelope {code, msg, data}. */
    fun route(method: String, path: String, data: String, code: Int = 200): FeedServer {
        synchronized(routes) { routes["$method /api/v2/$path"] = """{"code":$code,"msg":"m$code","data":$data}""" }
        return this
    }

    fun shutdown() = server.shutdown()

    companion object {
        private fun port(): Int {
            System.getProperty("milerex.mock.port")?.let { return it.toInt() }
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty("milerex.mock.port", port.toString())
            return port
        }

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
