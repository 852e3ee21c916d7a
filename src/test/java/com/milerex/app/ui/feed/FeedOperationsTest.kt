/*
 * Calls FeedDetailViewModel's praise and comment-delete methods directly under runBlocking against
 * the feed test server. Each test checks the requests that were sent and the feed held in the view
 * model's live data. Praising twice toggles: a PUT adds the praise and a DELETE takes it back.
 */
package com.milerex.app.ui.feed

import com.milerex.model.Feed
import com.milerex.model.feed.FeedDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedOperationsTest {
    private lateinit var server: FeedServer
    /**
     * JUnit builds a new instance for each test, so each test gets its own view model.
     */
    private val viewModel = FeedDetailViewModel()

    @Before
    fun setUp() {
        server = FeedServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun praiseThenCancel() {
        // Starts from 3 praises and not yet praised, so a praise gives 4 and the cancel returns to
        // 3.
        viewModel.feed.value = Feed(id = 5, praizeCount = 3)
        // Both answers are routed up front, because the second call has to choose DELETE from the
        // feed's praised state.
        server.route("PUT", "feed/5/praise", "{}").route("DELETE", "feed/5/praise", "{}")

        assertEquals(true, runBlocking { viewModel.praiseFeed() }?.isPraized)
        assertEquals(4, viewModel.feed.value?.praizeCount)

        assertEquals(false, runBlocking { viewModel.praiseFeed() }?.isPraized)
        assertEquals(3, viewModel.feed.value?.praizeCount)
        // substringBefore drops the queries, so only method and path are compared, in order.
        assertEquals(listOf("PUT /api/v2/feed/5/praise", "DELETE /api/v2/feed/5/praise"), server.requests.map { it.substringBefore("?") })
    }

    @Test
    fun refusedPraiseLeavesTheFeed() {
        viewModel.feed.value = Feed(id = 5, praizeCount = 3)
        // Only PUT is answered, and it is refused with 400, so the call must return null and leave
        // the count alone.
        server.route("PUT", "feed/5/praise", "null", code = 400)

        assertNull(runBlocking { viewModel.praiseFeed() })
        assertFalse(viewModel.feed.value!!.isPraized)
        assertEquals(3, viewModel.feed.value?.praizeCount)
    }

    @Test
    fun deleteCommentReportsTheAnswer() {
        viewModel.feedId = 5
        server.route("DELETE", "feed/5/comments/9", "{}")
        assertTrue(runBlocking { viewModel.deleteComment(com.milerex.model.Comment(id = 9)) })
        // The path takes the feed id set on viewModel.feedId, while the comment itself carries
        // only id 9.
        assertTrue(server.requests.single().contains("/feed/5/"))
    }
}
