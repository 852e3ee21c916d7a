/*
 * Checks the mapping FeedFragmentFactory.get makes from a feed's kind to the detail fragment that
 * shows it, run under Robolectric so the fragments can be built. One test walks a table of kinds,
 * one shows that an album flagged as a top list yields TopListFragment in place of the plain album
 * fragment, and one shows that an unmapped kind or a null feed yields null.
 */
package com.milerex.app.ui.feed

import com.milerex.app.ui.feed.album.fragment.TopListFragment
import com.milerex.app.ui.feed.fragment.FeedAlbumFragment
import com.milerex.app.ui.feed.fragment.FeedBlogFragment
import com.milerex.app.ui.feed.fragment.FeedCommodityFragment
import com.milerex.app.ui.feed.fragment.FeedDealFragment
import com.milerex.app.ui.feed.fragment.FeedFragmentFactory
import com.milerex.app.ui.feed.fragment.FeedPromotionFragment
import com.milerex.app.ui.feed.spu.fragment.SpuFragment
import com.milerex.model.Album
import com.milerex.model.Feed
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedFragmentFactoryTest {

    @Test
    fun eachKindGetsItsDetailFragment() {
        // Several kinds share one class, for example 0, 12 and 18 all expect FeedBlogFragment and
        // 1 and 11 expect FeedCommodityFragment, so the table is keyed by kind.
        val expected = mapOf(
            0 to FeedBlogFragment::class.java, 12 to FeedBlogFragment::class.java, 18 to FeedBlogFragment::class.java,
            1 to FeedCommodityFragment::class.java, 11 to FeedCommodityFragment::class.java,
            7 to FeedDealFragment::class.java, 9 to FeedAlbumFragment::class.java,
            17 to FeedPromotionFragment::class.java, 26 to SpuFragment::class.java
        )
        expected.forEach { (kind, type) ->
            val fragment = FeedFragmentFactory.get(Feed(kind = kind))
            // isInstance also accepts subclasses of the expected type, and the message names the
            // kind and what came back.
            assertTrue("kind $kind gave $fragment", type.isInstance(fragment))
        }
    }

    @Test
    fun topListAlbumGetsTheRanking() {
        // This is the same kind 9 as the album row of the table, and only the album's isTopList
        // flag differs, so the factory has to look inside the album as well as at the kind.
        val feed = Feed(kind = 9, album = Album(isTopList = true))
        assertTrue(FeedFragmentFactory.get(feed) is TopListFragment)
    }

    @Test
    fun unknownKindAndNoFeedGetNothing() {
        // Kind 24 is not in the table above.
        assertNull(FeedFragmentFactory.get(Feed(kind = 24)))
        assertNull(FeedFragmentFactory.get(null))
    }
}
