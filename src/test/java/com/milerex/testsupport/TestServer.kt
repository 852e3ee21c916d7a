package com.milerex.testsupport

import android.content.Context
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * The local HTTP server of a test: the app builds its Retrofit services once, from the origin it
 * finds first, so every test's server listens on the same origin.
 */
object TestServer {
    /** Answers by path suffix (after /api/v2/); anything else gets 404. */
    val answers = HashMap<String, String>()

    /** One-off answers per path suffix, used in order before the fixed answers. */
    private val scripted = ArrayList<Pair<String, MockResponse>>()

    private var current: MockWebServer? = null

    /**
     * The running test's server. It binds the run's one port (system property "milerex.mock.port",
     * shared with the other parts' servers), so the address the app keeps stays valid.
     */
    val server: MockWebServer
        get() = synchronized(this) {
            current ?: MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        val path = pathOf(request)
                        synchronized(scripted) { scripted.firstOrNull { it.first == path }?.also { scripted.remove(it) } }
                                ?.let { return it.second }
                        val body = synchronized(answers) { answers[path] }
                        return if (body != null) MockResponse().setBody(body) else MockResponse().setResponseCode(404)
                    }
                }
                start(InetAddress.getByName("127.0.0.1"), port())
            }.also { current = it }
        }

    /** Stops the test's server (call it after each test), freeing the port for the next test's server. */
    fun stop() = synchronized(this) {
        current?.shutdown()
        current = null
    }

    private fun port(): Int {
        System.getProperty("milerex.mock.port")?.let { return it.toInt() }
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("milerex.mock.port", port.toString())
        return port
    }

    val origin: String get() = "http://127.0.0.1:${server.port}"

    /** Points the app's API domain at this server (the debug panel's switch domain). */
    fun pointAppAt(context: Context) {
        context.getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit()
            .putString("switch_domain_v2", origin).commit()
    }

    private fun pathOf(request: RecordedRequest) = request.path.substringBefore('?').substringAfter("/api/v2/")

    /** Like pointAppAt, and forgets one-off answers that earlier tests left. */
    fun reset(context: Context) {
        pointAppAt(context)
        synchronized(scripted) { scripted.clear() }
    }

    /** Queues one answer for the next request to path (after /api/v2/). */
    fun enqueue(path: String, response: MockResponse) {
        synchronized(scripted) { scripted.add(path to response) }
    }

    fun enqueue(path: String, json: String) = enqueue(path, MockResponse().setBody(json))

    /** The next request the server got for path, passing over requests for other paths. */
    fun takeRequest(path: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(10, TimeUnit.SECONDS) ?: throw AssertionError("no request for $path")
            if (pathOf(request) == path) return request
        }
    }
}
