/*
 * Robolectric tests for LoginActivity's password login against the LoginServer. They cover a
 * successful login, a refused one, the button turning off when a field is empty, and the agreement
 * box that has to be checked first. fill types a fixed phone and password and sets the agreement
 * box, and each test then clicks and checks the request, the screen's state and AccountModel.
 */
package com.milerex.app.ui.login

import android.widget.Button
import android.widget.CheckBox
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        LoginServer.logout()
        server = LoginServer().start()
    }

    @After
    fun tearDown() {
        LoginServer.logout()
        server.shutdown()
    }

    /**
     * fill sets all three inputs, so each test changes only the one it is about.
     */
    private fun fill(activity: LoginActivity, agree: Boolean) {
        activity.findViewById<EditText>(R.id.user_name_edit).setText("13800000000")
        activity.findViewById<EditText>(R.id.password_edit).setText("secret1")
        activity.findViewById<CheckBox>(R.id.ck_agree).isChecked = agree
    }

    @Test
    fun passwordLoginSavesTheUserAndCloses() {
        // The answer's data is the user; on success its id 9 becomes AccountModel's id.
        server.route("POST", "login", """{"id":9,"token":"tok9","name":"nine"}""")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fill(activity, true)
        activity.findViewById<Button>(R.id.al_btn_login).performClick()

        val form = LoginServer.form(server.request("POST", "login"))
        // The phone number typed into user_name_edit is sent in the field named "email".
        assertEquals("13800000000", form["email"])
        assertEquals("secret1", form["password"])
        LoginServer.settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(9, AccountModel.getInstance().id())
        assertTrue(AccountModel.getInstance().isLogin())
    }

    @Test
    fun refusedLoginKeepsTheScreenAndTheButton() {
        // Code 400 wraps the data as {"code":400,"msg":"m400","data":{"msg":"wrong password"}}.
        // The toast expected below shows the inner msg, not "m400".
        server.route("POST", "login", """{"msg":"wrong password"}""", code = 400)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fill(activity, true)
        val button = activity.findViewById<Button>(R.id.al_btn_login)
        button.performClick()
        server.request("POST", "login")
        // The button comes back on once the refusal has been handled, so the test waits for that
        // before checking.
        LoginServer.settle { button.isEnabled }

        assertTrue(button.isEnabled)
        assertFalse(activity.isFinishing)
        assertFalse(AccountModel.getInstance().isLogin())
        LoginServer.settle { ShadowToast.getTextOfLatestToast() == "wrong password" }
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyFieldTurnsTheLoginButtonOff() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fill(activity, true)
        val button = activity.findViewById<Button>(R.id.al_btn_login)
        assertTrue(button.isEnabled)
        activity.findViewById<EditText>(R.id.password_edit).setText("")
        // The button turns off right after the text changes, with no settle, so the check runs on
        // the text change itself.
        assertFalse(button.isEnabled)
    }

    @Test
    fun withoutTheAgreementNothingIsSent() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fill(activity, false)
        activity.findViewById<Button>(R.id.al_btn_login).performClick()
        LoginServer.settle()

        // With the box unchecked the click sends nothing: no request path contains "/login" after
        // settling.
        assertTrue(server.requests.none { it.path!!.contains("/login") })
        assertFalse(activity.isFinishing)
    }
}
