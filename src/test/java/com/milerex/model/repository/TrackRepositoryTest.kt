/*
 * Checks browsing history kept in the Room database: tracking the same feed twice leaves one entry
 * that moves to the top, and a visit older than half a year is dropped by removeHalfYearTrack.
 * Every test clears the history first, because the database can hold rows from earlier tests.
 */
package com.milerex.model.repository

import com.milerex.model.Blog
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.model.db.AppDatabase
import com.milerex.model.db.model.RoomTrack
import com.milerex.testsupport.idleUntil
import com.milerex.util.DateUtil
import com.milerex.util.withIOContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * Browsing history through the Room database: tracked feeds, users and groups come back newest
 * first with their targets loaded from their own tables.
 */
@RunWith(RobolectricTestRunner::class)
class TrackRepositoryTest {

    /**
     * Taken from the shared factory, so the repository and its database are not reset between
     * tests.
     */
    private val repo = RepositoryFactory.trackRepository

    /**
     * Reads the first page of history with a blocking call, giving an empty list when the page has
     * none.
     */
    private fun history() = runBlocking { repo.list(0).list.orEmpty() }

    @Test
    fun historyKeepsTheLatestVisitOfEachTarget() {
        runBlocking { repo.clearAll() }
        val feed = Feed(id = 901, kind = 0, author = User(id = 77, name = "作者"), blog = Blog(title = "标题"))

        // Tracking is written in the background, so each step waits until the history shows it.
        repo.track(feed)
        idleUntil { history().size == 1 }
        repo.track(User(id = 78, name = "路人"))
        idleUntil { history().size == 2 }
        // Tracking the same feed again leaves two entries but puts the feed back in first place.
        repo.track(feed)
        idleUntil { history().firstOrNull()?.kind == RoomTrack.KIND_FEED }

        val list = history()
        assertEquals(2, list.size)
        assertEquals("标题", list[0].feed!!.blog!!.title)
        assertEquals("作者", list[0].feed!!.author!!.name)
        assertEquals("路人", list[1].user!!.name)
        assertEquals(2, runBlocking { repo.list(0).total })
    }

    @Test
    fun visitsOlderThanHalfAYearAreRemoved() = runBlocking {
        repo.clearAll()
        // The user row has to be saved first, since a history entry gets its user from that table.
        RepositoryFactory.userRepository.saveToDb(User(id = 79, name = "旧"))
        withIOContext {
            // Written straight through the DAO with a visit time 200 days back, which is more than
            // half a year.
            AppDatabase.instance.trackDao().insert(RoomTrack(kind = RoomTrack.KIND_USER, targetId = 79,
                    trackTime = Date(System.currentTimeMillis() - 200 * DateUtil.ONE_DAY)))
        }
        assertEquals(1, repo.list(0).list!!.size)

        withIOContext { repo.removeHalfYearTrack() }

        assertTrue(repo.list(0).list!!.isEmpty())
    }
}
