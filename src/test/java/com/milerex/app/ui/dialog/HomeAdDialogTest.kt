/*
 * Starts HomeActivity against TestServer with two queued popup answers and an image route. It then
 * checks that the ad dialog shows, that the chosen ad id is posted back, and that closing the
 * dialog stores a record in the "home_ad" preferences.
 */
package com.milerex.app.ui.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.home.HomeActivity
import com.milerex.lib.base.LibApplication
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeAdDialogTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = TestServer.reset(app)

    @After
    fun tearDown() {
        TestServer.answers.clear()
        TestServer.stop()
    }

    /** The decoded form body of the next request to path. */
    private fun sentForm(path: String): String =
        java.net.URLDecoder.decode(TestServer.takeRequest(path).body, "UTF-8")

    @Test
    fun homeShowsTheChosenAdAndRemembersItsClose() {
        // The list of candidates (GET), then the one ad chosen for this device's record (POST).
        TestServer.enqueue("popup", """{"code":200,"msg":"","data":{"isEnd":true,"list":[{"id":3}]}}""")
        TestServer.enqueue("popup", """{"code":200,"msg":"","data":{"id":3,"title":"ad",
            "imageLink":{"url":"renrirex://web?url=x","imageUrl":"${TestServer.origin}/api/v2/ad.png"}}}""")
        // Serves the image named in imageUrl, which points at the server's own origin.
        TestServer.answers["ad.png"] = "image"
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        // Waits until a HomeAdDialog is among the shown dialogs.
        idleUntil { ShadowDialog.getShownDialogs().any { it is HomeAdDialog } }
        // The first takeRequest consumes the GET; the next, in sentForm, is the POST whose body
        // carries popup_id 3.
        TestServer.takeRequest("popup")
        assertTrue(sentForm("popup").contains("\"popup_id\":3"))
        val dialog = ShadowDialog.getShownDialogs().first { it is HomeAdDialog }
        // Runs pending main-thread work before the close button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<View>(R.id.btn_close).performClick()

        assertFalse(dialog.isShowing)
        // The record is keyed by ad id, here home_ad_dialog_3. After one showing and one close it
        // holds is_close 1 and times 1.
        val stored = LibApplication.instance().preferences("home_ad").getString("home_ad_dialog_3", "")!!
        assertEquals(listOf(true, true), listOf(stored.contains("\"is_close\":1"), stored.contains("\"times\":1")))
    }
}
