package com.milerex.service.config

import com.milerex.app.manager.UpdateAppManager
import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import com.milerex.model.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigServiceTest {

    private val service get() = LibApplication.instance().configService()

    private fun load(json: String) = service.update(GsonManager.instance().fromJson(json, Config::class.java))

    @Test
    fun theServersConfigIsServedWithDefaultsForWhatItLacks() {
        load("""{"minVersion":0,"photoCdn":"","logHost":"http://log.test","version":{"version":900,"url":"http://dl.test/a.apk"}}""")

        assertEquals(0, service.minVersion())
        assertEquals(DefaultConfigService.DEFAULT_PHOTOCDN, service.photoCdn())
        assertEquals("http://log.test", service.logHost())
        assertEquals(900, service.version()!!.version)
        assertEquals("http://dl.test/a.apk", service.config().version!!.url)
    }

    @Test
    fun imagesComeCompressedFromTheSecondHostOffWifi() {
        val src = DefaultConfigService.DEFAULT_PHOTOCDN + "/a.jpg"
        assertEquals(src, service.getCompressUrl(src, "wifi", DefaultConfigService.COMPRESS_TYPE_LIST))
        assertEquals(DefaultConfigService.COMPRESS_PHOTOCDN + "/a.jpg@_420w_600h_50q.jpg",
                service.getCompressUrl(src, "4g", DefaultConfigService.COMPRESS_TYPE_LIST))
        assertEquals(DefaultConfigService.COMPRESS_PHOTOCDN + "/a.jpg@_50q.jpg",
                service.getCompressUrl(src, null, DefaultConfigService.COMPRESS_TYPE_INFO))
    }

    @Test
    fun aMinimumVersionAboveThisAppForcesTheUpdate() {
        load("""{"minVersion":100000}""")
        assertTrue(UpdateAppManager.isForceUpdateNeeded)
        load("""{"minVersion":1}""")
        assertFalse(UpdateAppManager.isForceUpdateNeeded)
    }
}
