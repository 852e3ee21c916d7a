/*
 * Checks the one-time swipe-to-delete tip on the notification screen. setUp points the app at the
 * test server and signs in user 7. tearDown logs out, runs the work the logout posted, and stops
 * the server. The test opens the screen, finds the GuideDialog among the shown dialogs and closes
 * it with a touch. It then opens the screen again and expects no tip.
 */
package com.milerex.widget

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.milerex.app.ui.notification.MyNotificationActivity
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.TestServer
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
class GuideDialogTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.reset(app)
        // Setting the account's user value signs in directly, with no login request. The tip's
        // seen state follows this account.
        AccountModel.getInstance().user.value = User(id = 7, token = "t7", name = "me", remark = "me")
    }

    @After
    fun tearDown() {
        AccountModel.getInstance().logout(false)
        // Idling after logout runs what the logout posted to main before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle()
        TestServer.stop()
    }

    @Test
    fun messagesShowTheDeleteTipOnceAndATouchClosesIt() {
        Robolectric.buildActivity(MyNotificationActivity::class.java).setup()
        val tip = ShadowDialog.getShownDialogs().single { it is GuideDialog }
        // The tip's layout is the first child of the dialog's content frame, and the text view is
        // that layout's first child.
        val tipLayout = tip.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("左滑可以删除私信", (tipLayout.getChildAt(0) as TextView).text.toString())

        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN, here at (10, 10), is enough to close the tip.
        tip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertFalse(tip.isShowing)

        // The account has seen it: the next visit shows no tip.
        ShadowDialog.reset()
        // ShadowDialog.reset just above cleared the list of shown dialogs, so the check below sees
        // only dialogs from this second launch.
        Robolectric.buildActivity(MyNotificationActivity::class.java).setup()
        assertTrue(ShadowDialog.getShownDialogs().none { it is GuideDialog })
    }
}
