package com.milerex.manager

import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.model.User
import com.milerex.model.db.AppDatabase
import androidx.test.core.app.ApplicationProvider
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.util.withIOContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The local index of collected feeds: synced page by page from the server, then searched offline.
 */
@RunWith(RobolectricTestRunner::class)
class CollectSearchManagerTest {

    @After
    fun stopServer() {
        TestServer.stop()
    }

    private val SYNC = "user/5/collects/sync"

    @Test
    fun syncedCollectsCanBeSearched() = runBlocking {
        TestServer.reset(ApplicationProvider.getApplicationContext())
        // The start-up actions run once a process, a second after its first home screen (maybe an
        // earlier test's), and one of them clears and resyncs the collects: let them run out first.
        SilentActionManager.getInstance().start()
        Thread.sleep(1500)
        withIOContext { AppDatabase.instance.collectFeedDao().deleteAll() }
        AccountModel.getInstance().stopId = 0
        AccountModel.getInstance().user.value = User(id = 5, token = "t5", name = "收藏者")
        TestServer.enqueue(SYNC, """{"code":200,"data":{"startIndex":30,"nextIndex":10,"isEnd":false,
            "list":[{"id":1,"index_text":"张三 蓝牙耳机","sortId":100},{"id":2,"index_text":"李四 机械键盘","sortId":90}]}}""")
        TestServer.enqueue(SYNC, """{"code":200,"data":{"startIndex":10,"nextIndex":0,"isEnd":true,"list":[]}}""")

        CollectSearchManager.getInstance().sync()
        idleUntil { AccountModel.getInstance().stopId == 30 }

        assertEquals("0", TestServer.takeRequest(SYNC).param("start"))
        assertEquals("10", TestServer.takeRequest(SYNC).param("start"))
        val found = withIOContext { CollectSearchManager.getInstance().search("耳机", 0) }
        assertEquals(listOf(1), found.map { it.id })
        val all = withIOContext { CollectSearchManager.getInstance().search(null, 0) }
        assertEquals(listOf(1, 2), all.map { it.id })

        // The weekly full resync starts over: the old entries go and the walk ignores the old stop id.
        TestServer.enqueue(SYNC, """{"code":200,"data":{"startIndex":50,"nextIndex":0,"isEnd":true,
            "list":[{"id":3,"index_text":"王五 咖啡机","sortId":120}]}}""")
        CollectSearchManager.getInstance().clearAndSync()
        idleUntil { runBlocking { withIOContext { CollectSearchManager.getInstance().search(null, 0) } }.map { it.id } == listOf(3) }

        assertEquals("0", TestServer.takeRequest(SYNC).param("stop_id"))
        assertEquals(50, AccountModel.getInstance().stopId)
    }
}
