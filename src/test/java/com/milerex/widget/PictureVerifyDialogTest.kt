/*
 * Tests the picture captcha dialog that the register screen opens before it asks for an SMS code.
 * The first test answers "captcha" and "verification_code", types a captcha answer, and checks the
 * query parameters the server got and the screen's button afterwards. The second test queues one
 * failing captcha answer ahead of the stored one, so the first load fails and a tap on the image
 * loads again. sent reads parameters by name from the next request to a path.
 */
package com.milerex.widget

import android.app.Application
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.login.RegisterActivity
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PictureVerifyDialogTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = TestServer.reset(app)

    @After
    fun tearDown() {
        TestServer.answers.clear()
        TestServer.stop()
    }

    /** The query parameters of the next request to path, by name. */
    private fun sent(path: String): (String) -> String? {
        val request = TestServer.takeRequest(path)
        // The request is taken once, when sent is called; the returned function only looks up
        // names in that request.
        return { request.param(it) }
    }

    @Test
    fun registerCodeGoesOutWithTheCaptchaAnswerAndStartsTheCountdown() {
        TestServer.answers["captcha"] = """{"code":200,"msg":"","data":{"id":"cap9","url":"http://127.0.0.1/c.png"}}"""
        TestServer.answers["verification_code"] = """{"code":200,"msg":"","data":{}}"""
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.user_name_edit).setText("13900000000")
        activity.findViewById<Button>(R.id.get_verifyvode).performClick()

        val dialog = ShadowDialog.getLatestDialog() as PictureVerifyDialog
        // The captcha request carries the phone number typed into the register screen.
        assertEquals("13900000000", sent("captcha")("phone"))
        val send = dialog.findViewById<Button>(R.id.get_code)
        // The captcha image becomes visible once the answer is handled, so the code is typed only
        // after that.
        idleUntil { dialog.findViewById<LKNetworkImageView>(R.id.verifyvode_img).visibility == android.view.View.VISIBLE }
        dialog.findViewById<EditText>(R.id.verifycode_edit).setText("x7k")
        send.performClick()

        // sent("verification_code") is taken once and mapped over four names. capid comes from the
        // captcha answer's id, captcha from the typed text, phone from the screen, and type is 1.
        assertEquals(listOf("cap9", "x7k", "13900000000", "1"),
                listOf("capid", "captcha", "phone", "type").map(sent("verification_code")))
        // After a success the dialog closes and the screen's get-code button is disabled, which
        // the test reads as the countdown having started.
        idleUntil { !dialog.isShowing }
        assertFalse(activity.findViewById<Button>(R.id.get_verifyvode).isEnabled)
    }

    @Test
    fun aFailedCaptchaLeavesTheImageToTapForANewOne() {
        // enqueue serves this 500 answer once, to the next captcha request. Later captcha requests
        // get the stored cap2 answer.
        TestServer.enqueue("captcha", """{"code":500,"msg":"busy","data":null}""")
        TestServer.answers["captcha"] = """{"code":200,"msg":"","data":{"id":"cap2","url":"http://127.0.0.1/c.png"}}"""
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.user_name_edit).setText("13900000000")
        activity.findViewById<Button>(R.id.get_verifyvode).performClick()
        val dialog = ShadowDialog.getLatestDialog() as PictureVerifyDialog
        val image = dialog.findViewById<LKNetworkImageView>(R.id.verifyvode_img)
        val spinner = dialog.findViewById<ProgressBar>(R.id.progressBar)
        // The spinner going to GONE marks the failed load as handled, and the image stays visible
        // so it can be tapped.
        idleUntil { spinner.visibility == android.view.View.GONE }
        assertEquals(android.view.View.VISIBLE, image.visibility)

        // A tap on the image asks for another captcha, which then shows.
        image.performClick()
        // Two takes are needed: the first passes the dialog's failed initial request, and the
        // second is the request the tap sent.
        TestServer.takeRequest("captcha")
        TestServer.takeRequest("captcha")
        // The spinner hides again once the second answer has been handled.
        idleUntil { spinner.visibility == android.view.View.GONE }
    }
}
