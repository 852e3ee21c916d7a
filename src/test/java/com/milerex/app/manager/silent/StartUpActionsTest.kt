/*
 * Covers startup. setUp resets the test server with a config answer, clears the three
 * SDK-initialized flags and swaps in a new SilentActionManager. The first test takes the splash
 * screen through its consent dialog and follow-up prompt to HomeActivity, which then publishes
 * three dynamic shortcuts. The second checks that ShortCutActivity forwards its url and returns
 * home after being left.
 */
package com.milerex.app.manager.silent

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutManager
import android.preference.PreferenceManager
import android.view.View
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.home.HomeActivity
import com.milerex.app.ui.shortcut.ShortCutActivity
import com.milerex.app.ui.splash.SplashScreenActivity
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.util.Hook.InitializeOptimizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartUpActionsTest {
    /**
     * This is a getter, not a stored field, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.reset(app)
        TestServer.answers["config"] = """{"code":200,"data":{"minVersion":1}}"""
        // A fresh process: the SDK groups and the one-time action list have not run yet.
        InitializeOptimizer.isAsyncSDKInitialized = false
        InitializeOptimizer.isHighSDKInitialized = false
        InitializeOptimizer.isLowSDKInitialized = false
        // The singleton lives in a Kotlin lazy delegate held by the static field
        // instance$delegate. A new manager is built through its private Context constructor and
        // written into the delegate's _value, so the lazy returns it whether or not it had been
        // read before, and no manager state from an earlier test in the same JVM is reused.
        val lazy = SilentActionManager.Companion::class.java.declaringClass.getDeclaredField("instance\$delegate")
            .apply { isAccessible = true }.get(null)
        val fresh = SilentActionManager::class.java.getDeclaredConstructor(Context::class.java)
            .apply { isAccessible = true }.newInstance(app)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, fresh)
    }

    @After
    fun tearDown() = TestServer.stop()

    @Test
    fun startUpActionsWaitForThePrivacyConsentThenRun() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("splash_guide_key", false).commit()
        val notifications = app.getSystemService(NotificationManager::class.java)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // No channel exists yet, because nothing on the startup list runs before consent.
        assertNull(notifications.getNotificationChannel("subscribe"))

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<CheckBox>(R.id.ck_agree2).isChecked = true
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        // This is checked straight after the click, with no wait, so the channel is created on the
        // click itself.
        assertNotNull(notifications.getNotificationChannel("subscribe"))
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The splash only finishes after the follow-up AlertDialog is answered with its negative
        // button.
        idleUntil { splash.isFinishing }

        val home = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // Shortcuts are published some time after HomeActivity starts, so the ids are compared
        // only once any exist, and they are sorted because their order is not checked.
        idleUntil { shortcuts.dynamicShortcuts.isNotEmpty() }
        assertEquals(listOf("group_v1", "publish_v1", "search_v1"), shortcuts.dynamicShortcuts.map { it.id }.sorted())
    }

    @Test
    fun aShortcutOpensItsLinkAndGoesHomeWhenLeftAndReturnedTo() {
        val shortcut = Intent(app, ShortCutActivity::class.java).setAction(Intent.ACTION_VIEW)
            .putExtra("name", "搜索").putExtra("url", "renrirex://search")
        val controller = Robolectric.buildActivity(ShortCutActivity::class.java, shortcut).setup()
        assertEquals("renrirex://search", shadowOf(controller.get()).nextStartedActivity.dataString)

        // Pausing and then resuming stands for leaving the shortcut screen and coming back, after
        // which it opens home and finishes.
        controller.pause().resume()
        assertEquals(HomeActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
        assertTrue(controller.get().isFinishing)
    }
}
