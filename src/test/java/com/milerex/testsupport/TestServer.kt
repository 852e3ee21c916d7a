package com.milerex.testsupport

import android.content.Context
import com.milerex.service.dataservice.api.impl.DefaultApiService
import com.milerex.standin.StandInServer
import java.net.ServerSocket

/**
 * The stand-in backend of a test: the app builds its Retrofit services once, from the origin it
 * finds first, so every test's server listens on the same origin.
 */
object TestServer {
    private var current: StandInServer? = null

    /** How many of the server's requests takeRequest has passed. */
    private var taken = 0

    /**
     * The running test's server. It binds the run's one port (system property "milerex.mock.port"),
     * so the address the app keeps stays valid.
     */
    val server: StandInServer
        get() = synchronized(this) { current ?: StandInServer(null).start(port()).also { current = it } }

    /** Documents by name (the path after /api/v2/); anything else gets 404. */
    val answers: MutableMap<String, String> get() = server.documents

    /**
     * Stops the test's server (call it after each test), freeing the port for the next test's server,
     * and signs out the user that the test may have signed in (the account outlives the test).
     */
    fun stop() {
        signOut()
        stopServer()
    }

    private fun stopServer() = synchronized(this) {
        current?.stop()
        current = null
        taken = 0
    }

    private fun port(): Int {
        System.getProperty("milerex.mock.port")?.let { return it.toInt() }
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("milerex.mock.port", port.toString())
        return port
    }

    val origin: String get() = server.origin()

    /** Points the app's API domain at this server (the debug panel's switch domain). */
    fun pointAppAt(context: Context) {
        context.getSharedPreferences("debug_panel", Context.MODE_PRIVATE).edit()
            .putString("switch_domain_v2", origin).commit()
    }

    /**
     * Like pointAppAt, and forgets one-off answers that earlier tests left, and the answers that
     * the legacy request stack kept on disk from earlier tests' servers (same origin, so they
     * would stand in for this test's answers).
     */
    fun reset(context: Context) {
        pointAppAt(context)
        server.forgetOneOff()
        DefaultApiService.instance().cache().clear()
    }

    /** Queues one answer for the next request to path (after /api/v2/). */
    fun enqueue(path: String, json: String) {
        server.enqueue(path, json)
    }

    /** The next request the server got for path, passing over requests for other paths. */
    fun takeRequest(path: String): StandInServer.Request {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val requests = server.requests
            while (taken < requests.size) requests[taken++].let { if (it.name() == path) return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no request for $path")
            Thread.sleep(10)
        }
    }
}
