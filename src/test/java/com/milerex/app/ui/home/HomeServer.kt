package com.milerex.app.ui.home

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.TestServer

/**
 * The home, deal, discount, feature, top-list and track tests' view of the test's stand-in server
 * ([TestServer]), reached through the debug panel's domain switch; a path without a document gets 404.
 */
class HomeServer {
    /** "METHOD /path?query" of every request, in arrival order. */
    val requests: List<String> get() = TestServer.server.requests.map { it.toString() }

    fun start(): HomeServer {
        TestServer.reset(ApplicationProvider.getApplicationContext<Context>())
        return this
    }

    /** Answers /api/v2/path (whatever the method; a query is no part of the name) with {code, msg, data}. */
    fun route(method: String, path: String, data: String, code: Int = 200): HomeServer {
        TestServer.answers[path.substringBefore('?')] = """{"code":$code,"msg":"m$code","data":$data}"""
        return this
    }

    fun asked(prefix: String) = requests.any { it.startsWith(prefix) }

    fun shutdown() = TestServer.stop()

    companion object {

        fun settle(until: (() -> Boolean)? = null) = com.milerex.testsupport.settle(until)

        fun login() {
            AccountModel.getInstance().user.value = User(id = 7, token = "t7", name = "d")
            settle()
        }

        /** Drags the row at [position] leftwards across the whole list, as a finger would. */
        fun swipeLeft(list: RecyclerView, position: Int) {
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val y = row.top + row.height / 2f
            val start = SystemClock.uptimeMillis()
            fun send(action: Int, x: Float, at: Long) =
                MotionEvent.obtain(start, start + at, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
            send(MotionEvent.ACTION_DOWN, list.width - 5f, 0)
            for (i in 1..10) send(MotionEvent.ACTION_MOVE, list.width - 5f - i * list.width / 11f, i * 16L)
            send(MotionEvent.ACTION_UP, 5f, 180)
        }

        fun logout() {
            AccountModel.getInstance().user.logout()
            settle { !AccountModel.getInstance().isLogin() }
        }
    }
}
