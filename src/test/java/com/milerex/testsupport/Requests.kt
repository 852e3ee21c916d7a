package com.milerex.testsupport

import android.content.Context
import com.milerex.manager.AccountModel
import com.milerex.manager.SpManager
import com.milerex.service.dataservice.http.ApiDomainImpl
import com.milerex.model.User
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.RecordedRequest

/** The app's success envelope around [data] (JSON). */
fun ok(data: String) = """{"code":200,"msg":"ok","data":$data}"""

private val received = ArrayList<RecordedRequest>()

/**
 * Points the app at the test's [TestServer] with these answers (path after /api/v2/ to body) and
 * forgets earlier requests. Stop the server after the test ([TestServer.stop]).
 */
fun serve(context: Context, vararg answers: Pair<String, String>) {
    synchronized(TestServer.answers) {
        TestServer.answers.clear()
        TestServer.answers.putAll(answers)
    }
    synchronized(received) { received.clear() }
    TestServer.reset(context)
    // The legacy request stack takes its host from the stored app domain, read once by its domain
    // singleton: store the server's and let the singleton read it again.
    SpManager.instance().putStringSync("app_domain", TestServer.origin.removePrefix("http://"))
    ApiDomainImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Every request the test's server has received so far, oldest first. */
fun receivedRequests(): List<RecordedRequest> = synchronized(received) {
    while (true) received.add(TestServer.server.takeRequest(1, TimeUnit.MILLISECONDS) ?: break)
    ArrayList(received)
}

/** Requests with this method whose path (without the query) ends with [suffix]. */
fun requestsTo(method: String, suffix: String) =
        receivedRequests().filter { it.method == method && it.path.substringBefore('?').endsWith(suffix) }

/** The url-encoded form fields of a request body. */
fun form(request: RecordedRequest): Map<String, String> = request.body.clone().readUtf8().split('&')
        .filter { it.isNotEmpty() }
        .associate {
            val (k, v) = it.split('=', limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }

/** A signed-in user with a bound phone, as the publish screens require. */
fun signIn() {
    AccountModel.instance.user.value = User(id = 7, token = "token7", phone = "13800000000")
}
