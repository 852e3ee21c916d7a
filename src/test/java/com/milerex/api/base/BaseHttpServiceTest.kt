package com.milerex.api.base

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.milerex.api.HttpException
import com.milerex.app.api.ApiFactory
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The RxJava client unwraps data and turns every failure into an HttpException the screens can
 * show: the server's code and message, 400 for a broken call, 420 without a network.
 */
@RunWith(RobolectricTestRunner::class)
class BaseHttpServiceTest {

    @After
    fun stopServer() {
        TestServer.stop()
    }

    @Before
    fun setUp() {
        TestServer.reset(ApplicationProvider.getApplicationContext())
        // The client keeps the context of the test that built it first; its offline check and cache
        // must be this test's, so the factory, its Retrofit client and the service are built again here.
        listOf(ApiFactory::class.java to "service", ApiFactory::class.java to "factory", BaseHttpService::class.java to "retrofit")
            .forEach { (owner, name) -> owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
    }

    private fun searchable(userId: Int = 7): Pair<BaseData?, Throwable?> {
        var value: BaseData? = null
        var error: Throwable? = null
        var done = false
        ApiFactory.instance().searchable(userId).subscribe({ value = it; done = true }, { error = it; done = true })
        idleUntil { done }
        return value to error
    }

    @Test
    fun answersAreUnwrappedAndFailuresMapped() {
        val path = "user/7/collects/searchable"
        TestServer.enqueue(path, """{"code":200,"data":{"msg":"ok"}}""")
        assertEquals("ok", searchable().first!!.msg)
        TestServer.takeRequest(path)

        TestServer.enqueue(path, """{"code":403,"data":{"msg":"不能搜索"}}""")
        val refused = searchable().second as HttpException
        assertEquals(403, refused.code)
        assertEquals("不能搜索", refused.message)

        TestServer.enqueue(path, """{"code":403,"data":{"msg":""}}""")
        assertEquals("请检查网络,或稍后再试", searchable().second!!.message)

        // No document: the stand-in answers 404.
        val broken = searchable().second as HttpException
        assertEquals(HttpException.ERROR, broken.code)
    }

    @Test
    fun offlineTheLastAnswerIsServedFromTheCacheOrTheErrorSaysSo() {
        TestServer.enqueue("user/9/collects/searchable", """{"code":200,"data":{"msg":"cached"}}""")
        assertEquals("cached", searchable(9).first!!.msg)
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)

        assertEquals("cached", searchable(9).first!!.msg)
        val offline = searchable(8).second as HttpException

        assertEquals(HttpException.NETWORK_ERROR, offline.code)
        assertTrue(offline.message!!.contains("没有连接网络"))
    }
}
