/*
 * Tests the splash screen's start flow under Robolectric against TestServer, which answers named
 * requests from its answers map. setUp points the app at the server and answers config with
 * minVersion 1, and stopServer stops the server after each test. Consent lives in the default
 * shared preferences: agreed() stores privacy consent and the notification key, so the start skips
 * both prompts, while tests that skip it see the privacy dialog. Tests that change the ConfigModel
 * or AccountModel singletons restore them in finally blocks, so later tests start from the
 * defaults. Each outcome is read from isFinishing and from the next started activity.
 */
package com.milerex.app.ui.splash

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.preference.PreferenceManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.base.UserGuideActivity
import com.milerex.app.ui.home.HomeActivity
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.model.Ad
import com.milerex.model.Config
import com.milerex.service.config.ConfigModel
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.trapExit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @After
    fun stopServer() {
        TestServer.stop()
    }
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The same default preferences the tests write consent and guide keys into before launching.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun setUp() {
        TestServer.pointAppAt(app)
        TestServer.answers["config"] = """{"code":200,"data":{"minVersion":1}}"""
    }

    private fun agreed() {
        // commit writes at once, so the values are stored before the splash reads them at launch.
        prefs.edit().putBoolean("agree_privacy", true).putString("notification_permission_key", "permission").commit()
    }

    /**
     * setup() runs the activity through create, start and resume, so its start logic is already
     * running when get() returns.
     */
    private fun launch() = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    @Test
    fun firstStartShowsTheGuideAndLaterStartsGoHome() {
        agreed()
        val first = launch()
        // The start finishes the splash asynchronously, so the test idles until it does before
        // reading the started intent.
        idleUntil { first.isFinishing }
        assertEquals(UserGuideActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        val second = launch()
        idleUntil { second.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAdvertisedStartShowsTheAdUntilItIsSkipped() {
        agreed()
        // With splash_guide_key stored as false, the start skips the guide, as the later
        // assertions that it goes home show.
        prefs.edit().putBoolean("splash_guide_key", false).commit()
        // The ad image is served from the test server's origin.
        ConfigModel.instance.update(Config().apply { advertisement = Ad(id = 9, imageUrl = TestServer.origin + "/ad.png") })
        try {
            val splash = launch()
            val skip = splash.findViewById<TextView>(R.id.ignore_btn)
            // The skip label starts with a fixed prefix and can carry more text after it.
            assertTrue(skip.text.startsWith("跳过"))
            skip.performClick()
            idleUntil { splash.isFinishing }
            assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            // Resets the shared config even if an assertion fails, so no ad leaks into other
            // tests.
            ConfigModel.instance.update(Config())
        }
    }

    @Test
    fun tappingTheAdOpensItsPageAndTheStartGoesOnOnReturn() {
        agreed()
        prefs.edit().putBoolean("splash_guide_key", false).commit()
        // This ad has a target url, so tapping it should open a page.
        ConfigModel.instance.update(Config().apply { advertisement = Ad(id = 9, imageUrl = TestServer.origin + "/ad.png", url = "http://www.shop.example/sale") })
        try {
            val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
            val splash = controller.get()
            splash.findViewById<android.view.View>(R.id.ad_image).performClick()
            // The page is opened through a route whose host is "web" and whose url query holds the
            // ad's target.
            val page = shadowOf(splash).nextStartedActivity.data!!
            assertEquals("web", page.host)
            assertEquals("http://www.shop.example/sale", page.getQueryParameter("url"))
            // The splash stays open while the ad page is shown.
            assertFalse(splash.isFinishing)

            // Pausing and resuming stands for coming back from the ad page, and after that the
            // start goes on to home.
            controller.pause().resume()
            idleUntil { splash.isFinishing }
            assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            ConfigModel.instance.update(Config())
        }
    }

    @Test
    fun aSignedInStartSavesTheConfigAndTheFreshProfileKeepingTheToken() {
        agreed()
        prefs.edit().putBoolean("splash_guide_key", false).commit()
        // The config answer adds searchRec, and the user answer gives a new name but no token.
        TestServer.answers["config"] = """{"code":200,"data":{"minVersion":1,"searchRec":"耳机"}}"""
        TestServer.answers["user"] = """{"code":200,"data":{"id":5,"name":"新名字"}}"""
        // Signed in as user 5 with token "t" and no name, so a name change shows the profile was
        // refreshed.
        AccountModel.instance.user.value = User(id = 5, token = "t")
        try {
            val splash = launch()
            // Waits for both the finish and the refreshed name, since the two can complete in
            // either order.
            idleUntil { splash.isFinishing && AccountModel.instance.user.value?.name == "新名字" }
            assertEquals("5", TestServer.takeRequest("user").param("uid"))
            assertEquals("耳机", ConfigModel.instance.config().searchRec)
            // The token survives even though the fresh profile carried none.
            assertEquals("t", AccountModel.instance.user.value?.token)
        } finally {
            // Signs out and resets config in finally, then waits until the user is actually
            // cleared before the next test.
            AccountModel.instance.logout(false)
            ConfigModel.instance.update(Config())
            idleUntil { AccountModel.instance.user.value == null }
        }
    }

    @Test
    fun aFailedConfigRequestDoesNotStopTheStart() {
        agreed()
        prefs.edit().putBoolean("splash_guide_key", false).commit()
        // With no config answer the request fails, and the start must still reach home.
        TestServer.answers.remove("config")
        val splash = launch()
        idleUntil { splash.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun agreeingToThePrivacyTermsStoresConsentAndGoesOn() {
        // The phone-state permission is granted up front, so this test does not depend on it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        // The agreement box is checked before submit, as consent is only stored with it ticked.
        dialog.findViewById<CheckBox>(R.id.ck_agree2).isChecked = true
        dialog.findViewById<android.view.View>(R.id.btn_submit).performClick()
        assertTrue(prefs.getBoolean("agree_privacy", false))

        // Notifications are off here, so the app asks for them; declining lets the start go on.
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // After declining notifications the start still finishes.
        idleUntil { splash.isFinishing }
        // The stored value matches what agreed() writes, so a later start skips the notification
        // prompt.
        assertEquals("permission", prefs.getString("notification_permission_key", null))
    }

    @Test
    fun consentIsAskedWhenOnlyTheOldPermissionKeyIsSet() {
        // Only the notification key is set and agree_privacy is absent, so the privacy dialog must
        // still show.
        prefs.edit().putString("notification_permission_key", "permission").commit()
        launch()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun refusingThePrivacyTermsEndsTheApp() {
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        // trapExit captures the exit status the cancel button triggers, instead of letting the
        // test process end.
        val status = trapExit { dialog.findViewById<android.view.View>(R.id.btn_cancel).performClick() }
        // Refusing ends the app with status 10.
        assertEquals(10, status)
        // The default is true, so this passes only if false was stored; had the key been absent,
        // getBoolean would return true and the assertion would fail.
        assertFalse(prefs.getBoolean("agree_privacy", true))
    }
}
