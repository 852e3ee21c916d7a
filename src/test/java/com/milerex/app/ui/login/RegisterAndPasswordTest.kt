/*
 * Robolectric tests for signing up by phone and for the forgotten-password flow against the
 * LoginServer. Registration checks the code and password lengths before anything is sent. The
 * forgotten-password flow goes in two steps: VerifyAccountActivity passes the phone and code
 * through an intent to ResetPasswordActivity, and that screen sends all three fields together.
 */
package com.milerex.app.ui.login

import android.app.Activity
import android.content.Intent
import android.widget.Button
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

@RunWith(RobolectricTestRunner::class)
class RegisterAndPasswordTest {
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
     * The type helper fills an EditText by its id on any Activity.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun registerByPhoneSavesTheNewAccount() {
        // The answer's user id 11 is what AccountModel holds once the screen finishes.
        server.route("POST", "reg", """{"id":11,"token":"tok11","name":"newbie"}""")
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.type(R.id.user_name_edit, "13900000000")
        activity.type(R.id.verifyvode_edit, "1234")
        activity.type(R.id.user_nickname_edit, "newbie")
        activity.type(R.id.user_password_edit, "secret12")
        activity.findViewById<Button>(R.id.ar_btn_register).performClick()

        val form = LoginServer.form(server.request("POST", "reg"))
        assertEquals("13900000000", form["phone"])
        assertEquals("1234", form["code"])
        assertEquals("newbie", form["username"])
        assertEquals("secret12", form["password"])
        LoginServer.settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(11, AccountModel.getInstance().id())
    }

    /**
     * Two tries are refused: first a 3-digit code, then a 5-character password. Neither sends
     * "/reg", and the screen stays open.
     */
    @Test
    fun registerChecksCodeAndPasswordLengthsFirst() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.type(R.id.user_name_edit, "13900000000")
        activity.type(R.id.verifyvode_edit, "123")
        activity.type(R.id.user_nickname_edit, "newbie")
        activity.type(R.id.user_password_edit, "secret12")
        activity.findViewById<Button>(R.id.ar_btn_register).performClick()
        activity.type(R.id.verifyvode_edit, "1234")
        activity.type(R.id.user_password_edit, "12345")
        activity.findViewById<Button>(R.id.ar_btn_register).performClick()
        LoginServer.settle()

        assertTrue(server.requests.none { it.path!!.contains("/reg") })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun forgotPasswordHandsPhoneAndCodeOnAndResetsThePassword() {
        // The verify step makes no server call here; it only starts the next screen.
        val verify = Robolectric.buildActivity(VerifyAccountActivity::class.java).setup().get()
        verify.type(R.id.user_name_edit, "13700000000")
        verify.type(R.id.verifyvode_edit, "5678")
        verify.findViewById<Button>(R.id.ava_btn_next).performClick()
        val next = shadowOf(verify).nextStartedActivity
        assertEquals("renrirex://resetpassword", next.dataString)

        server.route("POST", "resetpwd/v2", "{}")
        // The started intent is copied with its class set, so the phone and code extras reach the
        // reset screen unchanged.
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java,
                Intent(next).setClass(verify, ResetPasswordActivity::class.java)).setup().get()
        reset.type(R.id.user_password_edit, "newpass1")
        // A confirmation that differs from the password is refused before any "resetpwd" request
        // is sent.
        reset.type(R.id.user_confirm_password_edit, "newpass2")
        reset.findViewById<Button>(R.id.arp_btn_finish).performClick()
        LoginServer.settle()
        assertTrue(server.requests.none { it.path!!.contains("resetpwd") })

        reset.type(R.id.user_confirm_password_edit, "newpass1")
        reset.findViewById<Button>(R.id.arp_btn_finish).performClick()
        // The phone and code in the form come from the verify screen through the intent, and the
        // password comes from this screen.
        val form = LoginServer.form(server.request("POST", "resetpwd/v2"))
        assertEquals("13700000000", form["phone"])
        assertEquals("5678", form["code"])
        assertEquals("newpass1", form["password"])
        LoginServer.settle { reset.isFinishing }
        // On success the reset screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(reset).resultCode)
    }
}
