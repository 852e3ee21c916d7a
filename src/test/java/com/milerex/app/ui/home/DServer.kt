package com.milerex.app.ui.home

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.milerex.manager.AccountModel
import com.milerex.model.User
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

/**
 * MockWebServer for part D's screens, reached through the debug panel's domain switch. The app's
 * Retrofit services keep the address they were first built with for the whole test JVM, so every
 * server binds the one port kept in the "milerex.mock.port" system property.
 */
class DServer {
    private val server = MockWebServer()
    private val routes = LinkedHashMap<String, String>()
    /** "METHOD /path?query" of every request, in arrival order. */
    val requests = CopyOnWriteArrayList<String>()

    fun start(): DServer {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val line = "${request.method} ${request.path}"
                requests.add(line)
                val key = routes.keys.lastOrNull { line.startsWith(it) }
                return MockResponse().setBody(key?.let { routes[it] } ?: """{"code":400,"msg":"none"}""")
            }
        })
        server.start(InetAddress.getByName("127.0.0.1"), port())
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit()
            .putString("switch_domain_v2", "http://127.0.0.1:${server.port}").commit()
        return this
    }

    /** Answers "METHOD /api/v2/path..." (the longest matching route added last wins) with {code, msg, data}. */
    fun route(method: String, path: String, data: String, code: Int = 200): DServer {
        routes["$method /api/v2/$path"] = """{"code":$code,"msg":"m$code","data":$data}"""
        return this
    }

    fun asked(prefix: String) = requests.any { it.startsWith(prefix) }

    fun shutdown() = server.shutdown()

    companion object {
        private fun port(): Int {
            System.getProperty("milerex.mock.port")?.let { return it.toInt() }
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty("milerex.mock.port", port.toString())
            return port
        }

        /**
         * Lets background coroutines and Rx callbacks finish and runs what they posted to main,
         * moving the main clock on so that delayed posts run too.
         */
        fun settle(until: (() -> Boolean)? = null) {
            val end = System.currentTimeMillis() + if (until == null) 300 else 5000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                if (until?.invoke() == true) return
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun login() {
            AccountModel.getInstance().user.value = User(id = 7, token = "t7", name = "d")
            settle()
        }

        fun logout() {
            AccountModel.getInstance().user.logout()
            settle { !AccountModel.getInstance().isLogin() }
        }
    }
}
