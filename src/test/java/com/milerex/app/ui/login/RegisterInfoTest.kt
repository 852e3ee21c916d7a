/*
 * Robolectric tests for RegisterInfoActivity, where a signed-in user sets a nickname that is
 * posted to "userinfo". submit types a name, clicks and settles. The tests check that an accepted
 * name reaches both the form and the AccountModel user, and that each refused name shows its own
 * toast while nothing is sent.
 */
package com.milerex.app.ui.login

import android.app.Activity
import android.widget.EditText
import com.milerex.R
import com.milerex.manager.AccountModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterInfoTest {
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        // The server starts before login, and the userinfo answer is set for every test in the
        // class.
        server = LoginServer().start()
        LoginServer.login()
        server.route("POST", "userinfo", "{}")
    }

    @After
    fun tearDown() {
        LoginServer.logout()
        server.shutdown()
    }

    private fun submit(activity: RegisterInfoActivity, name: String) {
        activity.findViewById<EditText>(R.id.user_name_edit).setText(name)
        activity.findViewById<android.view.View>(R.id.register_btn).performClick()
        LoginServer.settle()
    }

    @Test
    fun theNewNicknameIsSavedOnTheAccount() {
        val activity = Robolectric.buildActivity(RegisterInfoActivity::class.java).setup().get()
        submit(activity, "新用户_1")

        // The nickname is sent in the form field "name".
        assertEquals("新用户_1", LoginServer.form(server.request("POST", "userinfo"))["name"])
        LoginServer.settle { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("新用户_1", AccountModel.getInstance().user.value!!.name)
    }

    @Test
    fun aRefusedNicknameGetsItsOwnMessageAndNothingIsSent() {
        val activity = Robolectric.buildActivity(RegisterInfoActivity::class.java).setup().get()
        // Each name is paired with the toast it should bring: a name containing "路口", a space, an
        // empty name, and names that are too short (1 character) or too long (21 characters).
        mapOf("我爱路口" to "昵称中不能含有“路口”哟", "a b" to "昵称含有非法字符哟", "" to "昵称含有非法字符哟",
                "a" to "昵称长度必须在2-10个字之间哟", "a".repeat(21) to "昵称长度必须在2-10个字之间哟").forEach { (name, message) ->
            submit(activity, name)
            // The name is given as the assertion message, so a failure shows which input was
            // refused with the wrong text.
            assertEquals(name, message, ShadowToast.getTextOfLatestToast())
        }
        // After all five tries, no request reached "/api/v2/userinfo".
        assertTrue(server.requests.none { it.path == "/api/v2/userinfo" })
        assertFalse(activity.isFinishing)
    }
}
