/*
 * Exercises the promotion and coupon screens against a HomeServer that is started before and shut
 * down after each test. Routes map a method and path to a JSON body. Each test builds an activity
 * and waits with HomeServer.settle until a request or a view state appears. It then checks the
 * exact query strings sent and what the screen shows. The list test also advances the main looper
 * to drive the page's polling timer, and swaps a route mid-test so the reload reads a different
 * body.
 */
package com.milerex.app.ui.discount

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.ui.discount.fragment.PromotionBlogFragment
import com.milerex.app.ui.discount.fragment.PromotionCommodityFragment
import com.milerex.app.ui.discount.fragment.PromotionFragment
import com.milerex.app.ui.home.HomeServer
import com.milerex.testsupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiscountTest {
    private lateinit var server: HomeServer

    @Before
    fun setUp() {
        server = HomeServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Shared feed body with kind 24 and a promotionMessage, served by the list, info and search
     * tests. Its id 101 is what the list page later sends as start_id when it polls.
     */
    private val promotion = """{"id":101,"kind":24,"time":"1h","promotionMessage":{"title":"deal t","text":"deal text"}}"""

    @Test
    fun promotionListShowsCategoriesFeedsAndPollsForNewOnes() {
        server.route("GET", "promotion/category", """{"list":[{"id":1,"name":"all"},{"id":2,"name":"food"}]}""")
            .route("GET", "promotion/feeds", """{"list":[$promotion],"isEnd":true,"newFeedCount":0}""")
            .route("GET", "promotion/count", """{"countText":"3 new"}""")
        val activity = Robolectric.buildActivity(PromotionListActivity::class.java).setup().get()
        // Two categories were served, so the pager is expected to hold two pages once loading has
        // begun.
        HomeServer.settle { server.asked("GET /api/v2/promotion/feeds") }
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewpager).adapter!!.count)
        // The first PromotionFragment found is taken as the page for category 1, which the cat_id
        // in the asserted query confirms.
        val page = activity.supportFragmentManager.fragments.first { it is PromotionFragment } as PromotionFragment
        HomeServer.settle { page.mAdapter.list.isNotEmpty() }
        // The first load sends every cursor as 0 and a page size of 10.
        assertTrue(server.asked("GET /api/v2/promotion/feeds?cat_id=1&start_id=0&start=0&end_id=0&count=10"))
        assertEquals(101, page.mAdapter.list.single().id)

        // Every 4 seconds the page asks how many promotions are newer than its top one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The count text only changes after the poll request has been answered, so the wait is on
        // the text. The start_id sent is 101, the top item served above.
        HomeServer.settle { page.requireView().findViewById<TextView>(R.id.tv_notify_view).text.toString() == "3 new" }
        assertTrue(server.asked("GET /api/v2/promotion/count?start_id=101&cat_id=1"))
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.fl_notify_view).visibility)

        // Tapping the notice reloads the page, which then tells how many items came in.
        server.route("GET", "promotion/feeds", """{"list":[$promotion],"isEnd":true,"newFeedCount":2}""")
        // The feeds route was replaced just before this tap, so the reload gets newFeedCount 2
        // with the same single item.
        page.requireView().findViewById<View>(R.id.fl_notify_view).performClick()
        val told = page.requireView().findViewById<TextView>(R.id.tv_refresh_notify)
        // The page shows the count a second after the reload.
        idleUntil { told.visibility == View.VISIBLE }
        // Two feed requests for category 1 in total: the first load and the reload triggered by
        // the tap.
        assertEquals(2, server.requests.count { it.startsWith("GET /api/v2/promotion/feeds?cat_id=1&") })
        assertEquals("更新了2条爆料信息", told.text.toString())
    }

    @Test
    fun promotionInfoShowsTheBlogOrCommodityPageByKind() {
        // The two feeds differ in kind, which decides the fragment: 101 has kind 24 and a
        // promotionMessage, while 102 has kind 1 and a commodity.
        server.route("GET", "promotion/feed/101", promotion)
            .route("GET", "promotion/feed/102", """{"id":102,"kind":1,"commodity":{"title":"c","text":"c text","price":"9"}}""")
        // The first activity gets the id as a long extra, and the second as a feedID query
        // parameter on its data URI.
        val blog = Robolectric.buildActivity(PromotionInfoActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://promotioninfo")).putExtra("feedID", 101L)).setup().get()
        HomeServer.settle { blog.supportFragmentManager.findFragmentById(R.id.fl_container) != null }
        val blogPage = blog.supportFragmentManager.findFragmentById(R.id.fl_container)!!
        assertTrue(blogPage is PromotionBlogFragment)
        HomeServer.settle()
        assertEquals("deal t", blogPage.requireView().findViewById<TextView>(R.id.tv_title).text.toString())

        val commodity = Robolectric.buildActivity(PromotionInfoActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://promotioninfo?feedID=102"))).setup().get()
        HomeServer.settle { commodity.supportFragmentManager.findFragmentById(R.id.fl_container) != null }
        assertTrue(commodity.supportFragmentManager.findFragmentById(R.id.fl_container) is PromotionCommodityFragment)
    }

    @Test
    fun promotionSearchListsTheResultsOfTheKeyword() {
        server.route("GET", "promotion/feed/search", """{"list":[$promotion],"isEnd":true}""")
        val activity = Robolectric.buildActivity(PromotionSearchResultActivity::class.java,
            Intent().putExtra("keyword", "milk")).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as PromotionSearchResultAdapter
        HomeServer.settle { adapter.list.isNotEmpty() }
        // The keyword extra becomes q. Unlike the promotion list, the search query carries no
        // start_id or cat_id.
        assertTrue(server.asked("GET /api/v2/promotion/feed/search?q=milk&start=0&end_id=0&count=10"))
        assertEquals(101, adapter.list.single().id)
        // The last page gets the end row.
        assertEquals(1, adapter.footerViewCount)
    }

    @Test
    fun couponListLoadsItsCategoryInTwoOrdersAndNeedsAnId() {
        server.route("GET", "coupons", """{"category":{"id":4,"name":"Snacks"},"feedList":{"list":[{"id":111,"kind":1,"commodity":{"title":"x"}}],"isEnd":true}}""")
        val activity = Robolectric.buildActivity(DiscountListActivity::class.java, Intent().putExtra("categoryId", 4)).setup().get()
        // The newest-first query uses sortType 0, categoryId 4 from the int extra and labelId 0.
        val newest = "GET /api/v2/coupons?start=0&end_id=0&categoryId=4&labelId=0&sortType=0"
        HomeServer.settle { server.asked(newest) }
        assertTrue(server.asked(newest))
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewpager).adapter!!.count)
        // The title comes from the category object in the response body, not from the extra.
        HomeServer.settle { activity.title.toString() == "Snacks" }
        assertEquals("Snacks", activity.title.toString())

        // Without a categoryId extra, the activity is already finishing right after setup.
        assertTrue(Robolectric.buildActivity(DiscountListActivity::class.java).setup().get().isFinishing)
    }
}
