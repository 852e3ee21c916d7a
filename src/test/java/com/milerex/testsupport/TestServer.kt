package com.milerex.testsupport

import android.content.Context
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/**
 * One local HTTP server for the whole test run: the app builds its Retrofit services once, from
 * the origin it finds first, so every test must hand the app the same origin.
 */
object TestServer {
    /** Answers by path suffix (after /api/v2/); anything else gets 404. */
    val answers = HashMap<String, String>()

    private val server: MockWebServer by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path.substringBefore('?').substringAfter("/api/v2/")
                    val body = synchronized(answers) { answers[path] }
                    return if (body != null) MockResponse().setBody(body) else MockResponse().setResponseCode(404)
                }
            }
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
    }

    val origin: String get() = "http://127.0.0.1:${server.port}"

    /** Points the app's API domain at this server (the debug panel's switch domain). */
    fun pointAppAt(context: Context) {
        context.getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit()
            .putString("switch_domain_v2", origin).commit()
    }
}
