package com.milerex.cache

import com.milerex.lib.base.LibApplication
import com.milerex.model.CachePageInfo
import com.milerex.model.Feed
import com.milerex.model.cache.FeedListCacheManager
import com.milerex.testsupport.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * A cached feed page is kept on disk, so a manager that has never held it in memory (as after a
 * restart) reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class FeedListCacheTest {

    private fun manager() = object : CacheManager<String, CachePageInfo<Feed>>() {
        override fun fromJson(json: String) = FeedListCacheManager.getInstance().fromJson(json)
        override val cacheDirName = "FeedListCache"
    }

    @Test
    fun savedPagesAreReadBackFromDisk() {
        val page = CachePageInfo<Feed>(startIndex = 3, nextIndex = 9, list = arrayListOf(Feed(id = 11, title = "缓存")))
        manager().save("home_cache", page)
        idleUntil { File(LibApplication.instance().cacheDir, "FeedListCache/home_cache.0").exists() }
        Thread.sleep(100)

        val read = runBlocking { manager().get("home_cache") }!!

        assertEquals(9, read.nextIndex)
        assertEquals("缓存", read.list[0].title)
    }
}
