package com.milerex.app.ui.login

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.standin.StandInServer
import com.milerex.testsupport.TestServer

/**
 * The account, user and chat tests' view of the test's stand-in server ([TestServer]), reached
 * through the debug panel's domain switch; a path without a document gets 404.
 */
class LoginServer {
    /** Every request, in arrival order. */
    val requests: List<StandInServer.Request> get() = TestServer.server.requests

    fun start(): LoginServer {
        TestServer.reset(ApplicationProvider.getApplicationContext<Context>())
        return this
    }

    /** Answers /api/v2/path (whatever the method; a query is no part of the name) with {code, msg, data}. */
    fun route(method: String, path: String, data: String = "{}", code: Int = 200, msg: String = "m$code"): LoginServer {
        TestServer.answers[path.substringBefore('?')] = """{"code":$code,"msg":"$msg","data":$data}"""
        return this
    }

    /** The last request to "METHOD /api/v2/path", waiting for it to arrive. */
    fun request(method: String, path: String): StandInServer.Request? {
        var found: StandInServer.Request? = null
        // The whole path, so "message" is not taken for "messagestatus"; a query in path matches as a prefix.
        val want = "$method /api/v2/$path"
        val prefix = if ('?' in want) want else "$want?"
        settle { found = requests.lastOrNull { "$it" == want || "$it".startsWith(prefix) }; found != null }
        return found
    }

    fun shutdown() = TestServer.stop()

    companion object {

        fun settle(until: (() -> Boolean)? = null) = com.milerex.testsupport.settle(until)

        fun login(user: User = User(id = 7, token = "t7", name = "tester", phone = "13800000000")) {
            AccountModel.getInstance().user.value = user
            settle()
        }

        fun logout() {
            AccountModel.getInstance().logout(false)
            settle()
        }

        /** The form fields of a POST body, decoded. */
        fun form(request: StandInServer.Request?): Map<String, String> =
            request?.body.orEmpty().split('&').filter { it.contains('=') }.associate {
                val (k, v) = it.split('=', limit = 2)
                java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
            }
    }
}
