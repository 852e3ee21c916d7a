package com.milerex.app.ui.login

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
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * MockWebServer for part F's screens, reached through the debug panel's domain switch. The app's
 * Retrofit services keep the address they were first built with for the whole test JVM, so it
 * binds the one port kept in the "milerex.mock.port" system property (as the other parts' servers).
 */
class FServer {
    private val server = MockWebServer()
    private val routes = LinkedHashMap<String, String>()
    /** Every request, in arrival order. */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    fun start(): FServer {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val line = "${request.method} ${request.path}"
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

    /** Answers "METHOD /api/v2/path..." with {code, msg, data}; a later route wins over an earlier one. */
    fun route(method: String, path: String, data: String = "{}", code: Int = 200, msg: String = "m$code"): FServer {
        routes["$method /api/v2/$path"] = """{"code":$code,"msg":"$msg","data":$data}"""
        return this
    }

    /** The last request to "METHOD /api/v2/path", waiting for it to arrive. */
    fun request(method: String, path: String): RecordedRequest? {
        var found: RecordedRequest? = null
        settle { found = requests.lastOrNull { it.method == method && it.path!!.startsWith("/api/v2/$path") }; found != null }
        return found
    }

    fun shutdown() = server.shutdown()

    companion object {
        private fun port(): Int {
            System.getProperty("milerex.mock.port")?.let { return it.toInt() }
            val port = ServerSocket(0).use { it.localPort }
            System.setProperty("milerex.mock.port", port.toString())
            return port
        }

        /**
         * Lets background work finish and runs what it posted to main, moving the main clock on so
         * that delayed posts run too; with a condition, until it holds (at most 5 s).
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

        fun login(user: User = User(id = 7, token = "t7", name = "tester", phone = "13800000000")) {
            AccountModel.getInstance().user.value = user
            settle()
        }

        fun logout() {
            AccountModel.getInstance().logout(false)
            settle()
        }

        /** The form fields of a POST body, decoded. */
        fun form(request: RecordedRequest?): Map<String, String> =
            request?.body?.clone()?.readUtf8().orEmpty().split('&').filter { it.contains('=') }.associate {
                val (k, v) = it.split('=', limit = 2)
                java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
            }
    }
}
