/*
 * Sends requests through the application's api service with a callback handler, blocks until
 * either callback fires, then inspects the response, the cache and what reached TestServer. The
 * three calls in the cache test depend on their order. The first fills the cache. The second runs
 * with no answers on the server. The third compares request counts before and after.
 */
package com.milerex.service.dataservice.api.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.milerex.lib.base.LibApplication
import com.milerex.service.dataservice.api.ApiRequest
import com.milerex.service.dataservice.api.ApiResponse
import com.milerex.service.dataservice.api.BasicApiRequest
import com.milerex.service.dataservice.api.SimpleApiRequestHandler
import com.milerex.service.dataservice.cache.CacheType
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.serve
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older callback request stack the Java screens and list adapters use: answers are kept on
 * disk, a critical call falls back to the kept answer when the server fails, a recent cache-first
 * call asks nobody, and a refusal carries the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultApiServiceTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun stopServer() = TestServer.stop()

    /**
     * Returns true with the response when onRequestFinish fires and false when onRequestFailed
     * fires. idleUntil keeps the test waiting until one of the two has set result.
     */
    private fun exec(request: ApiRequest): Pair<Boolean, ApiResponse> {
        var result: Pair<Boolean, ApiResponse>? = null
        LibApplication.instance().apiService().exec(request, object : SimpleApiRequestHandler() {
            override fun onRequestFinish(req: ApiRequest, resp: ApiResponse) {
                result = true to resp
            }

            override fun onRequestFailed(req: ApiRequest, resp: ApiResponse) {
                result = false to resp
            }
        })
        idleUntil { result != null }
        return result!!
    }

    @Test
    fun keptAnswersServeACriticalCallThatFailsAndARecentCacheFirstCall() {
        // serve replaces the server's answers and points the legacy stack's host at the server.
        serve(app, "spu/tabs" to ok("""{"name":"热门"}"""))
        val (answered, first) = exec(BasicApiRequest.mapiGet("/spu/tabs", CacheType.CRITICAL))
        assertTrue(answered)
        assertEquals("热门", first.jsonResult().getString("name"))
        // The cache write can land after the callback, so the test waits for it before clearing
        // answers. Otherwise the fallback below could find nothing kept.
        idleUntil { DefaultApiService.instance().cache().get(BasicApiRequest.mapiGet("/spu/tabs", CacheType.CRITICAL)) != null }

        // With no answers the server cannot serve the path, so a success on the next call can only
        // come from the kept copy.
        TestServer.answers.clear()
        val (fellBack, kept) = exec(BasicApiRequest.mapiGet("/spu/tabs", CacheType.CRITICAL))
        assertTrue(fellBack)
        assertEquals("热门", kept.jsonResult().getString("name"))

        // Counts requests by name, so an unchanged count proves the cache-first call never reached
        // the server.
        fun asked() = TestServer.server.requests.count { it.name() == "spu/tabs" }
        val askedBefore = asked()
        val (cached, fresh) = exec(BasicApiRequest.mapiGet("/spu/tabs", CacheType.NORMAL))
        assertTrue(cached)
        assertEquals("热门", fresh.jsonResult().getString("name"))
        assertEquals(askedBefore, asked())
    }

    @Test
    fun aRefusalCarriesTheServersMessage() {
        // The body is a code 403 envelope, not ok(). The stack treats it as a refusal, calls
        // onRequestFailed, and takes the message from data.msg.
        serve(app, "user/9/follow" to """{"code":403,"data":{"msg":"不能关注自己"}}""")

        val (answered, refused) = exec(BasicApiRequest.mapiPost("/user/9/follow"))

        assertFalse(answered)
        assertEquals("不能关注自己", refused.message().msg)
        assertEquals("POST", TestServer.takeRequest("user/9/follow").method)
    }
}
