/*
 * Installs the crash handler, feeds it an exception and checks what the user sees afterwards: an
 * error screen carrying the crash details, whose restart button goes back to the splash screen and
 * whose feedback button copies the details and opens a group link. Each test resets the default
 * handler first, then installs it for the current application.
 */
package com.milerex.lib

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.splash.SplashScreenActivity
import com.milerex.lib.ui.DefaultErrorActivity
import com.milerex.testsupport.trapExit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppCrashDoctorTest {

    @Test
    fun aCrashOpensTheErrorScreenWhoseButtonRestartsTheApp() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // The handler outlives the application of an earlier test in this JVM: install it for this one.
        Thread.setDefaultUncaughtExceptionHandler(null)
        AppCrashDoctor.install(app)
        // The handler that install put in place is taken and called directly with a made-up
        // exception.
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        // trapExit must yield 10 while the handler runs, and it yields the same value for the
        // restart tap.
        assertEquals(10, trapExit { handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom")) })

        // The crash has to start the error screen from the application, and the intent has to
        // carry the exception message.
        val errorIntent = shadowOf(app).nextStartedActivity
        assertEquals(DefaultErrorActivity::class.java.name, errorIntent.component!!.className)
        assertTrue(AppCrashDoctor.getAllErrorDetailsFromIntent(app, errorIntent).contains("boom"))

        // The error screen is built from the very intent the handler started, so it shows that
        // crash.
        val screen = Robolectric.buildActivity(DefaultErrorActivity::class.java, errorIntent).setup().get()
        val restart = screen.findViewById<Button>(R.id.error_activity_restart_button)
        assertEquals(10, trapExit { restart.performClick() })
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackCopiesTheDetailsAndOpensTheFeedbackGroup() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Same reset as in the other test, so the handler is bound to this test's application.
        Thread.setDefaultUncaughtExceptionHandler(null)
        AppCrashDoctor.install(app)
        trapExit { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom")) }
        val screen = Robolectric.buildActivity(DefaultErrorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        screen.findViewById<Button>(R.id.error_activity_feedback).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The feedback tap must copy the crash details, which include the message, to the
        // clipboard before the group link opens.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("boom"))
        assertEquals(Uri.parse("renrirex://group?gid=99"), shadowOf(screen).nextStartedActivity.data)
    }
}
