package com.milerex.testsupport

import android.app.QueuedWork
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.milerex.manager.AccountModel
import com.milerex.manager.SpManager
import com.milerex.service.dataservice.http.ApiDomainImpl
import com.milerex.model.User
import com.milerex.standin.StandInServer
import com.milerex.util.SingleDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

/** The app's success envelope around [data] (JSON). */
fun ok(data: String) = """{"code":200,"msg":"ok","data":$data}"""

/** How many of the server's requests came before the last serve(). */
private var earlier = 0

/**
 * Points the app at the test's [TestServer] with these answers (path after /api/v2/ to body) and
 * forgets earlier requests. Stop the server after the test ([TestServer.stop]).
 */
fun serve(context: Context, vararg answers: Pair<String, String>) {
    synchronized(TestServer.answers) {
        TestServer.answers.clear()
        TestServer.answers.putAll(answers)
    }
    earlier = TestServer.server.requests.size
    TestServer.reset(context)
    // The legacy request stack takes its host from the stored app domain, read once by its domain
    // singleton: store the server's and let the singleton read it again.
    SpManager.instance().putStringSync("app_domain", TestServer.origin.removePrefix("http://"))
    ApiDomainImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Every request the test's server has received so far, oldest first. */
fun receivedRequests(): List<StandInServer.Request> = TestServer.server.requests.drop(earlier)

/** Requests with this method whose path (without the query) ends with [suffix]. */
fun requestsTo(method: String, suffix: String) =
        receivedRequests().filter { it.method == method && it.path.endsWith(suffix) }

/** The url-encoded form fields of a request body. */
fun form(request: StandInServer.Request): Map<String, String> = request.body.split('&')
        .filter { it.isNotEmpty() }
        .associate {
            val (k, v) = it.split('=', limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }

/** A signed-in user with a bound phone, as the publish screens require. */
fun signIn() {
    AccountModel.instance.user.value = User(id = 7, token = "token7", phone = "13800000000")
}

/**
 * No signed-in user, as on a fresh install: the account is a process-wide singleton that later
 * tests would otherwise inherit. Screens are not destroyed when a test ends, so first their
 * observers leave the account (else a later test's sign-in reloads them against its server). Logout
 * finishes on the main looper, whose queue is dropped when a test ends, so this runs it at once,
 * and waits until the account's preferences are written: Robolectric drops pending preference
 * writes between tests, and a dropped commit would block the one thread that saves the account and
 * serves the event bus for the rest of the run.
 */
fun signOut() {
    val user = AccountModel.instance.user
    @Suppress("UNCHECKED_CAST")
    (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(user) as Iterable<Map.Entry<Observer<in User>, Any>>)
            .filter { it.value.javaClass.simpleName == "LifecycleBoundObserver" }.map { it.key }.forEach { user.removeObserver(it) }
    AccountModel.instance.logout(false)
    shadowOf(Looper.getMainLooper()).idle()
    runBlocking { withTimeoutOrNull(5_000) { withContext(SingleDispatcher) {} } }
    QueuedWork.waitToFinish()
}
