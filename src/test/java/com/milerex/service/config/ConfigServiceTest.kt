/*
 * Checks the application's config service. A server config parsed with Gson and passed to update()
 * changes what the service answers, and defaults fill fields that are empty or absent. Photo URLs
 * are rewritten by network type and use. The minimum version sets the forced-update flag. Home
 * offers an update dialog whose confirm starts a DownloadManager request. The service is a
 * singleton, so each load() overwrites whatever state an earlier test left.
 */
package com.milerex.service.config

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.manager.UpdateAppManager
import com.milerex.app.ui.home.HomeActivity
import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import com.milerex.model.Config
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.widget.LKMaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConfigServiceTest {

    /**
     * Looked up on each access through LibApplication, so every test uses the application's
     * current service.
     */
    private val service get() = LibApplication.instance().configService()

    /**
     * Parses with the app's own Gson instance, so the JSON field names map the same way as for a
     * server answer.
     */
    private fun load(json: String) = service.update(GsonManager.instance().fromJson(json, Config::class.java))

    @Test
    fun theServersConfigIsServedWithDefaultsForWhatItLacks() {
        load("""{"minVersion":0,"photoCdn":"","logHost":"http://log.test","version":{"version":900,"url":"http://dl.test/a.apk"}}""")

        assertEquals(0, service.minVersion())
        // photoCdn is "" in the loaded JSON yet the default comes back, so an empty value counts
        // as missing.
        assertEquals(DefaultConfigService.DEFAULT_PHOTOCDN, service.photoCdn())
        assertEquals("http://log.test", service.logHost())
        assertEquals(900, service.version()!!.version)
        assertEquals("http://dl.test/a.apk", service.config().version!!.url)
    }

    @Test
    fun imagesComeCompressedFromTheSecondHostOffWifi() {
        val src = DefaultConfigService.DEFAULT_PHOTOCDN + "/a.jpg"
        // On wifi the source URL is returned unchanged.
        assertEquals(src, service.getCompressUrl(src, "wifi", DefaultConfigService.COMPRESS_TYPE_LIST))
        assertEquals(DefaultConfigService.COMPRESS_PHOTOCDN + "/a.jpg@_420w_600h_50q.jpg",
                service.getCompressUrl(src, "4g", DefaultConfigService.COMPRESS_TYPE_LIST))
        // A null network type is not treated as wifi, and the info type adds only the quality
        // suffix @_50q.jpg.
        assertEquals(DefaultConfigService.COMPRESS_PHOTOCDN + "/a.jpg@_50q.jpg",
                service.getCompressUrl(src, null, DefaultConfigService.COMPRESS_TYPE_INFO))
    }

    @Test
    fun aMinimumVersionAboveThisAppForcesTheUpdate() {
        // 100000 is above the app's version and forces the update; the load of 1 below clears the
        // flag again.
        load("""{"minVersion":100000}""")
        assertTrue(UpdateAppManager.isForceUpdateNeeded)
        load("""{"minVersion":1}""")
        assertFalse(UpdateAppManager.isForceUpdateNeeded)
    }

    @Test
    fun homeOffersANewerVersionAndItsUpdateDownloadsTheApk() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        TestServer.reset(app)
        // A phone whose download service is there.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.providers.downloads" })
        load("""{"minVersion":1,"version":{"version":900,"url":"http://dl.test/new.apk","introduction":"修复问题"}}""")

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The dialog appears only after the config check runs, so the test waits for it.
        idleUntil { ShadowDialog.getShownDialogs().any { it is LKMaterialDialog } }
        val dialog = ShadowDialog.getShownDialogs().first { it is LKMaterialDialog }
        assertEquals("发现新版本", dialog.findViewById<TextView>(R.id.dm_tv_title).text.toString())
        dialog.findViewById<View>(R.id.dm_tv_confirm).performClick()

        // The request is looked up under the id that UpdateAppManager.apkDownoladId holds after
        // the confirm click.
        val request = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(UpdateAppManager.apkDownoladId)
        assertEquals(Uri.parse("http://dl.test/new.apk"), shadowOf(request).uri)
        TestServer.stop()
    }
}
