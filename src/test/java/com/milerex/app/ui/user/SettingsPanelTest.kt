/*
 * Robolectric tests exercise SettingActivity: the hidden debug entry and the domain switch in
 * DebugActivity, downloading a newer version in the background, clearing the image cache, and
 * logging out. Each test builds the settings screen with a logged-in user and taps a row. It then
 * checks the result through toasts, view text, shared preferences, the shadowed DownloadManager or
 * AccountModel.
 */
package com.milerex.app.ui.user

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.format.Formatter
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.about.DebugActivity
import com.milerex.app.ui.about.SettingActivity
import com.milerex.app.ui.login.LoginServer
import com.milerex.manager.AccountModel
import com.milerex.testsupport.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsPanelTest {
    private lateinit var server: LoginServer

    @Before
    fun setUp() {
        server = LoginServer().start()
        LoginServer.login()
    }

    @After
    fun tearDown() {
        LoginServer.logout()
        server.shutdown()
    }

    @Test
    fun eightToolbarTapsOpenTheDebugPanelWhichSwitchesTheDomain() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("设置", settings.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val debugEntry = settings.findViewById<View>(R.id.setting_tv_debug)
        // The debug row starts hidden and becomes visible only after eight toolbar taps.
        assertEquals(View.GONE, debugEntry.visibility)
        repeat(8) { settings.findViewById<View>(R.id.toolbar).performClick() }
        assertEquals(View.VISIBLE, debugEntry.visibility)
        debugEntry.performClick()
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(DebugActivity::class.java.name, started.component?.className)

        // The restart button is left alone: it ends the process on purpose.
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("debug_panel", Context.MODE_PRIVATE)
        val panel = Robolectric.buildActivity(DebugActivity::class.java, started).setup().get()
        // Checking the online radio button stores that domain under switch_domain_v2.
        panel.findViewById<RadioButton>(R.id.online).isChecked = true
        assertEquals("http://www.app.example", prefs.getString("switch_domain_v2", null))
        // Typing into the domain field stores the text exactly as typed, here the test server's
        // origin.
        panel.findViewById<EditText>(R.id.domain_text).setText(TestServer.origin)
        assertEquals(TestServer.origin, prefs.getString("switch_domain_v2", null))
    }

    @Test
    fun aNewerVersionIsDownloadedInTheBackground() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The phone's download service, which the update goes through.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.providers.downloads"
            applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        })
        // The enabled state is set to default with flags 0, so the package is enabled whenever it
        // is queried.
        app.packageManager.setApplicationEnabledSetting("com.android.providers.downloads", PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0)
        // The reply names version 99999 and an apk url on the test server.
        server.route("GET", "version", """{"version":99999,"url":"${TestServer.origin}/app.apk"}""")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.setting_fl_version).performClick()

        LoginServer.settle { ShadowToast.getTextOfLatestToast() == "正在后台下载～" }
        assertEquals("正在后台下载～", ShadowToast.getTextOfLatestToast())
        assertEquals(settings.getString(R.string.downloading), settings.findViewById<TextView>(R.id.setting_tv_version).text.toString())
        // Exactly one request reached the download manager.
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)
    }

    @Test
    fun imageCacheIsClearedAndShownEmpty() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.setting_fl_clear_cache).performClick()
        LoginServer.settle { ShadowToast.getTextOfLatestToast() == "本地缓存清除成功～" }
        assertEquals("本地缓存清除成功～", ShadowToast.getTextOfLatestToast())
        // The size label must equal zero bytes as produced by the same Formatter, so the check
        // does not depend on locale.
        assertEquals(Formatter.formatFileSize(settings, 0), settings.findViewById<TextView>(R.id.setting_tv_cache).text.toString())
    }

    @Test
    fun logOutClearsTheAccount() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.logout_btn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        LoginServer.settle()
        assertFalse(AccountModel.getInstance().isLogin)
    }
}
