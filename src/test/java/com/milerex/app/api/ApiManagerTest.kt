/*
 * Tests ApiManager against TestServer, which each test resets before it runs and stops after.
 * request must unwrap the JSON envelope into the model and send the device parameters and headers.
 * A failed call must give back a fallback model instead of throwing. A fresh domain holder must
 * build its base URL from the debug switch domain when one is stored. The suspending request calls
 * run inside runBlocking.
 */
package com.milerex.app.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.milerex.api.base.HttpCode
import com.milerex.lib.base.LibApplication
import com.milerex.manager.SpManager
import com.milerex.model.Config
import com.milerex.testsupport.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {

    @After
    fun stopServer() {
        TestServer.stop()
    }

    @Before
    fun setUp() {
        TestServer.reset(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun requestParsesTheEnvelopeAndSendsTheAppHeaders() = runBlocking {
        TestServer.enqueue("config", """{"code":200,"msg":"","data":{"minVersion":3,"searchRec":"hint"}}""")

        val config = ApiManager.request<Config>(ApiManager.apiService.getConfigAsync())

        assertTrue(config.isRequestSuccess)
        assertEquals(3, config.minVersion)
        assertEquals("hint", config.searchRec)
        // takeRequest returns what the client sent for that path, so its query parameter and
        // headers can be read.
        val request = TestServer.takeRequest("config")
        assertEquals("android", request.param("device"))
        assertEquals("android", request.header("x-device"))
        // The device id the header carries is the one kept for this install.
        val deviceId = LibApplication.instance().preferences().getString("sDeviceId", "")
        assertFalse(deviceId.isNullOrEmpty())
        // The header must match the stored sDeviceId exactly, not merely be present.
        assertEquals(deviceId, request.header("x-deviceid"))
    }

    @Test
    fun failuresAnswerWithTheFallbackInsteadOfThrowing() = runBlocking {
        // No document: the stand-in answers 404.
        val broken = ApiManager.request<Config>(ApiManager.apiService.getConfigAsync())
        // A 404 yields a model whose isRequestSuccess is false and whose msg is the client's
        // network fallback text.
        assertFalse(broken.isRequestSuccess)
        assertEquals("哎呀, 请检查网络后重试", broken.msg)

        // A server error code keeps the server's message but is no success.
        TestServer.enqueue("config", """{"code":500,"data":{"msg":"维护中"}}""")
        val refused = ApiManager.request<Config>(ApiManager.apiService.getConfigAsync())
        assertFalse(refused.isRequestSuccess)
        assertEquals("维护中", refused.msg)

        // requestHttpResult reports the failure as HttpCode.Error with isError set, and it still
        // carries a non-null data model marked unsuccessful.
        val result = ApiManager.requestHttpResult<Config>(ApiManager.apiService.getConfigAsync())
        assertEquals(HttpCode.Error.code, result.code)
        assertTrue(result.isError)
        assertFalse(result.data!!.isRequestSuccess)
    }

    @Test
    fun theSwitchDomainLeadsUnlessItIsTheOnlineOne() {
        // A domain holder as the app first makes it, with no stored domain: the shared one keeps
        // the domain it read when first used, which may be an earlier test's server.
        SpManager.instance().putStringSync("app_domain", null)
        // The private constructor is opened by reflection so that the holder reads the preferences
        // afresh rather than reusing a domain cached by an earlier test.
        val domains = ApiDomainImpl::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("debug_panel", Context.MODE_PRIVATE)
        prefs.edit().putString("switch_domain_v2", "http://debug.test:8000").commit()
        // The stored switch domain gets /api/v2/ appended to form the base URL.
        assertEquals("http://debug.test:8000/api/v2/", domains.curDomain())

        prefs.edit().putString("switch_domain_v2", "http://www.deals.example").commit()
        assertEquals("http://www.deals.example/api/v2/", domains.curDomain())

        prefs.edit().remove("switch_domain_v2").commit()
        // With no switch domain, the holder gives the online domain, which is the same URL as when
        // that domain was the switch one.
        assertEquals("http://www.deals.example/api/v2/", domains.curDomain())
    }
}
