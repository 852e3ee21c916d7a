/*
 * Drives FeedInfoActivity against the feed test server. Each test routes an answer for feed 5,
 * opens the activity by its view link with feedID 5, then polls with FeedServer.settle until the
 * expected fragment or started activity appears. The tests cover the detail fragment each kind
 * brings up, the error page for a refused request, a retry and an unsupported kind, the blog image
 * opening the photo viewer, and a commodity row rebound to a feed without an image. setUp starts
 * the server before every test and tearDown shuts it down after it.
 */
package com.milerex.app.ui.feed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.milerex.R
import com.milerex.app.ui.photo.PhotoViewPagerActivity
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.album.fragment.TopListFragment
import com.milerex.app.ui.feed.fragment.FeedAlbumFragment
import com.milerex.app.ui.feed.fragment.FeedBlogFragment
import com.milerex.app.ui.feed.fragment.FeedCommodityFragment
import com.milerex.app.ui.feed.fragment.FeedDealFragment
import com.milerex.app.ui.feed.fragment.FeedInfoErrorFragment
import com.milerex.app.ui.feed.fragment.FeedPromotionFragment
import com.milerex.app.ui.feed.holder.CommodityViewHolder
import com.milerex.app.ui.feed.spu.fragment.SpuFragment
import com.milerex.model.Feed
import com.milerex.manager.GsonManager
import com.milerex.testsupport.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class FeedInfoActivityTest {
    /**
     * Started afresh in setUp before each test and shut down in tearDown after it.
     */
    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        server = FeedServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun open(): FeedInfoActivity {
        // The id 5 here must match the "feed/5" routes, and the request checks look for
        // /api/v2/feed/5.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedinfo")).putExtra("feedID", 5)
        // setup() takes the activity through create, start and resume within this call, so its
        // answers arrive later and every test polls with settle after open.
        return Robolectric.buildActivity(FeedInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun blogFeedShowsTheBlogDetail() {
        server.route("GET", "feed/5", """{"id":5,"kind":0,"title":"t","blog":{"title":"hello","contentList":[]}}""")
        val activity = open()
        // settle returns as soon as the blog fragment is present or after about five seconds, and
        // the asserts below report the failure if it never appeared.
        FeedServer.settle { activity.supportFragmentManager.fragments.any { it is FeedBlogFragment } }

        // The request carries a query after the id, so only the prefix up to "?" is compared.
        assertTrue(server.requests.any { it.startsWith("GET /api/v2/feed/5?") })
        assertTrue(activity.supportFragmentManager.fragments.any { it is FeedBlogFragment })
        // Besides the fragment, the view model must hold the parsed feed with id 5.
        assertEquals(5, activity.viewModel.feed.value?.id)
    }

    /** Drawn as the start command draws, where the cover is read through the file's descriptor. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun blogPhotoOpensTheViewerFromItsCover() {
        // One content item of type 1 with a 60 by 40 image, whose url and originUrl are the same,
        // so the viewer's url list is known in advance.
        server.route("GET", "feed/5", """{"id":5,"kind":0,"blog":{"title":"hello","contentList":[{"type":1,"imageInfo":{"width":60,"height":40,"url":"http://img.example/a.jpg","originUrl":"http://img.example/a.jpg"}}]}}""")
        val activity = open()
        // The image view exists only once the blog content is on screen, so the test waits until
        // it is shown.
        FeedServer.settle { activity.findViewById<View>(R.id.blog_image)?.isShown == true }
        val image = activity.findViewById<ImageView>(R.id.blog_image)
        // A 60 by 40 bitmap is put on the view by hand, so the viewer's cover can be checked
        // against a known width below.
        image.setImageBitmap(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888))
        image.performClick()
        // The viewer may be started from posted work, so the test polls until a started activity
        // is queued.
        FeedServer.settle { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        // The viewer receives the image's URL as a one-item list in the "imageUrls" extra.
        assertEquals(listOf("http://img.example/a.jpg"), next.getStringArrayListExtra("imageUrls"))
        val viewer = Robolectric.buildActivity(PhotoViewPagerActivity::class.java, next).setup().get()
        // A width of 60 matches the bitmap set on the blog image, so the viewer's cover carries
        // that picture over.
        assertEquals(60, (viewer.findViewById<ImageView>(R.id.iv_cover).drawable as BitmapDrawable).bitmap.width)
    }

    /** The commodity row bound again to another feed, as a list rebinds a recycled row. */
    @Test
    fun commodityRowWithoutAnImageDropsTheLastOne() {
        // A bare AppCompatActivity is enough to give the holder a context and a parent.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = CommodityViewHolder(activity, FrameLayout(activity))
        val image = holder.itemView.findViewById<ImageView>(R.id.image)
        // Feeds are parsed with the app's GsonManager, so their fields fill in as they would from
        // a server answer.
        holder.setFeed(GsonManager.instance().fromJson("""{"id":5,"kind":1,"commodity":{"title":"a","imageUrl":"http://img.example/a.jpg"}}""", Feed::class.java))
        // Puts a bitmap on the row as if the first feed's image had loaded.
        image.setImageBitmap(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888))
        // The second feed has no imageUrl, so rebinding must clear the first feed's bitmap.
        holder.setFeed(GsonManager.instance().fromJson("""{"id":6,"kind":1,"commodity":{"title":"b"}}""", Feed::class.java))

        // Whatever drawable is left must not be the bitmap from the previous feed.
        assertFalse(image.drawable is BitmapDrawable)
    }

    @Test
    fun failedRequestShowsTheErrorPage() {
        // Code 400 with null data makes the feed request fail.
        server.route("GET", "feed/5", "null", code = 400)
        val activity = open()
        FeedServer.settle { activity.supportFragmentManager.fragments.any { it is FeedInfoErrorFragment } }

        val error = activity.supportFragmentManager.fragments.filterIsInstance<FeedInfoErrorFragment>().single()
        // The error page receives its message through the "error_msg" argument.
        assertEquals("抱歉, 加载出错了", error.arguments?.getString("error_msg"))
    }

    @Test
    fun retryThatFailsAgainShowsTheErrorPageAgain() {
        server.route("GET", "feed/5", "null", code = 400)
        val activity = open()
        // A local helper, so each poll reads the fragment list again, and singleOrNull yields null
        // unless exactly one error page is present.
        fun error() = activity.supportFragmentManager.fragments.filterIsInstance<FeedInfoErrorFragment>().singleOrNull()
        FeedServer.settle { error() != null }
        val first = error()!!
        // Clicking the error view asks for the feed again, and the route still answers 400.
        first.requireView().findViewById<View>(R.id.loading_error_view).performClick()
        // The test waits for a new error fragment instance, so the page left from the first
        // failure does not count.
        FeedServer.settle { error().let { it != null && it !== first } }

        // Exactly two requests are expected: the first open and the one retry.
        assertEquals(2, server.requests.count { it.startsWith("GET /api/v2/feed/5?") })
        assertTrue(error().let { it != null && it !== first })
    }

    @Test
    fun unsupportedKindShowsItsKind() {
        // Kind 24 has no fragment in the factory, so the activity has to fall back to its error
        // page.
        server.route("GET", "feed/5", """{"id":5,"kind":24}""")
        val activity = open()
        FeedServer.settle { activity.supportFragmentManager.fragments.any { it is FeedInfoErrorFragment } }

        val error = activity.supportFragmentManager.fragments.filterIsInstance<FeedInfoErrorFragment>().single()
        // The message ends with the kind number taken from the feed.
        assertEquals("暂不支持该类型:24", error.arguments?.getString("error_msg"))
    }

    @Test
    fun eachKindOpensItsDetail() {
        // Each entry pairs a feed document with the fragment it must bring up, and routing again
        // on each pass replaces the previous answer for feed/5.
        mapOf("""{"id":5,"kind":1,"commodity":{"title":"c","price":"1"}}""" to FeedCommodityFragment::class.java,
            """{"id":5,"kind":7,"deal":{"title":"d"}}""" to FeedDealFragment::class.java,
            """{"id":5,"kind":9,"album":{"title":"a","items":[]}}""" to FeedAlbumFragment::class.java,
            """{"id":5,"kind":9,"album":{"title":"a","isTopList":true,"items":[]}}""" to TopListFragment::class.java,
            """{"id":5,"kind":17,"promotion":{"title":"p"}}""" to FeedPromotionFragment::class.java,
            """{"id":5,"kind":26,"spu":{"zdmSpuId":"3"}}""" to SpuFragment::class.java
        ).forEach { (feed, type) ->
            server.route("GET", "feed/5", feed)
            val activity = open()
            // The fragment has to be resumed, not only attached.
            FeedServer.settle { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
            assertTrue(feed, activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed })
            // Drains work left by this activity before the next pass opens another one on the same
            // server.
            settle()
        }
    }
}
