/*
 * Checks the category list, category detail and commodity discovery screens against TestServer.
 * Before each test serve sets canned JSON for categories, feeds and selected/commodities. Each
 * test builds its activity with Robolectric and waits with idleUntil until the list adapter is
 * filled. It then either reads the requests made, through requestsTo, or clicks a view and reads
 * the Intent the activity started.
 */
package com.milerex.app.ui.commodity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.milerex.model.Category
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryActivitiesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = TestServer.stop()

    @Before
    fun setUp() {
        // Three routes shared by every test; a test can call serve again to replace one, as the
        // bulletin test does.
        serve(app, "categories" to ok("""{"isEnd":true,"list":[{"id":3,"name":"数码"},{"id":4,"name":"家居"}]}"""),
                "feeds" to ok("""{"isEnd":true,"list":[{"id":71,"kind":1}]}"""),
                "selected/commodities" to ok("""{"categories":[{"id":3,"name":"数码"}],"selectedFeeds":{"isEnd":true,"list":[{"id":72,"kind":1}]}}"""))
    }

    @Test
    fun theListShowsEveryCategory() {
        val activity = Robolectric.buildActivity(CategoryListActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.milerex.R.id.recyclerView)
        // Two categories are served, so the list holds 2.
        idleUntil { (list.adapter as com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter<*>).getList().size == 2 }
        assertEquals("全部分类", activity.title)
    }

    /** The detail screen of category 3, 数码, as the category list opens it. */
    private fun openDigitalCategory(): CategoryDetailActivity {
        // The category is parsed from the same JSON shape the server sends. It is then put as a
        // parcelable under "category", inside a Bundle stored as the "bundlecategory" extra.
        val category = com.google.gson.Gson().fromJson("""{"id":3,"name":"数码"}""", Category::class.java)
        val intent = Intent(app, CategoryDetailActivity::class.java)
                .putExtra("bundlecategory", Bundle().apply { putParcelable("category", category) })
        return Robolectric.buildActivity(CategoryDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun theDetailLoadsTheFeedsOfItsCategory() {
        val activity = openDigitalCategory()
        // Waits for the detail's feed request, then requires exactly one.
        idleUntil { requestsTo("GET", "/feeds").isNotEmpty() }
        val request = requestsTo("GET", "/feeds").single()
        // type 6 goes with cid 3, the id of the category that was opened.
        assertEquals("6", request.param("type"))
        assertEquals("3", request.param("cid"))
        assertEquals("数码", activity.title)
    }

    @Test
    fun aTapOnACommodityCardOpensItsFeed() {
        val activity = openDigitalCategory()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.milerex.R.id.recyclerView)
        idleUntil { (list.adapter as com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter<*>).getList().size == 1 }
        // Lets the bound rows lay out so the card's position on screen can be read.
        shadowOf(Looper.getMainLooper()).idle()

        // Tapped where the card shows, as a user would.
        val card = list.findViewById<View>(com.milerex.R.id.card_view)
        // The card's window coordinates. DOWN then UP are sent at its center through the decor
        // view, so the tap passes through the view hierarchy as a real touch would.
        val at = IntArray(2).also { card.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // downTime and eventTime are both 0 and metaState is 0; each event is recycled after
            // dispatch.
            MotionEvent.obtain(0, 0, action, at[0] + card.width / 2f, at[1] + card.height / 2f, 0)
                .also { activity.window.decorView.dispatchTouchEvent(it); it.recycle() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The only served feed, 71, is the one opened, carried as the feedID extra.
        assertEquals(71, shadowOf(activity).nextStartedActivity.getIntExtra("feedID", 0))
    }

    @Test
    fun discoveryShowsSelectedCommoditiesAndLeadsToAllCategories() {
        // The discovery screen is opened with a user signed in.
        com.milerex.testsupport.signIn()
        val activity = Robolectric.buildActivity(CommodityDiscoveryActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.milerex.R.id.recyclerView)
        val adapter = list.adapter as com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter<*>
        idleUntil { adapter.getList().size == 1 }
        // The adapter list holds the selected feed, 72, and not the categories.
        assertEquals(72, (adapter.getList()[0] as com.milerex.model.Feed).id)

        // A 1080 by 4000 layout gives room for the row holding the more button, so findViewById
        // can reach it.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewById<android.view.View>(com.milerex.R.id.more).performClick()
        assertEquals("renrirex://categorylist", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun discoveryWithBulletinsAloneShowsThemAboveTheList() {
        // This answer has bulletins but no categories.
        serve(app, "selected/commodities" to ok("""{"bulletins":[{"url":"renrirex://categorylist"}],
            "selectedFeeds":{"isEnd":true,"list":[{"id":72,"kind":1}]}}"""))
        com.milerex.testsupport.signIn()
        val activity = Robolectric.buildActivity(CommodityDiscoveryActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.milerex.R.id.recyclerView)
        val adapter = list.adapter as com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter<*>
        idleUntil { adapter.getList().size == 1 }
        shadowOf(Looper.getMainLooper()).idle()

        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The first row is the bulletin, above the feed.
        assertTrue(list.findViewHolderForAdapterPosition(0) is com.milerex.app.ui.viewholder.BulletinViewHolder)
    }
}
