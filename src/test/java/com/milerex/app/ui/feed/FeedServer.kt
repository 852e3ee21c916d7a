package com.milerex.app.ui.feed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A MockWebServer that the app reaches through the debug panel's domain switch; answers by path.
 * One server serves every test, since the app keeps its HTTP client (and base URL) for the process.
 */
class FeedServer {
    /** "METHOD /path?query" of every request of this test, in arrival order. */
    val requests: List<String> get() = seen

    fun start(): FeedServer {
        routes.clear()
        seen.clear()
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit()
            .putString("switch_domain_v2", "http://127.0.0.1:${server.port}").commit()
        return this
    }

    /** Answers "METHOD /api/v2/path..." with the envelope {code, msg, data}. */
    fun route(method: String, path: String, data: String, code: Int = 200): FeedServer {
        routes["$method /api/v2/$path"] = """{"code":$code,"msg":"m$code","data":$data}"""
        return this
    }

    fun shutdown() {
        routes.clear()
    }

    companion object {
        private val routes = LinkedHashMap<String, String>()
        private val seen = CopyOnWriteArrayList<String>()
        private val server: MockWebServer by lazy {
            MockWebServer().apply {
                setDispatcher(object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        val line = "${request.method} ${request.path}"
                        seen.add(line)
                        val key = synchronized(routes) { routes.keys.firstOrNull { line.startsWith(it) } }
                        return MockResponse().setBody(key?.let { routes[it] } ?: """{"code":400,"msg":"none"}""")
                    }
                })
                start()
            }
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
