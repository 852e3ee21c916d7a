package com.milerex.testing

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * One local API server for the whole test run. The app builds its HTTP services once per process and
 * keeps their base URL, so every test talks to this same server.
 */
object LocalServer {

    val server: MockWebServer by lazy { MockWebServer().apply { start() } }

    /**
     * Points the app at the server through the debug panel's switch domain, which
     * ApiDomainImpl.curDomain() reads before its built-in domains. Answers still queued and
     * requests not taken by earlier tests are dropped.
     */
    fun point(context: Context = ApplicationProvider.getApplicationContext()) {
        context.getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit()
                .putString("switch_domain_v2", "http://127.0.0.1:${server.port}").commit()
        server.setDispatcher(QueueDispatcher())
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
        }
    }

    /** A JSON answer in the server's envelope form, e.g. answer("""{"code":200,"data":{}}"""). */
    fun answer(json: String): MockResponse = MockResponse().setHeader("Content-Type", "application/json").setBody(json)

    /** Runs the main looper until done() holds, for work that ends on the main thread. */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
