/*
 * Runs the deal screens, categories, search, item detail and comments against ScreenServer, which
 * answers registered paths, records each request and lets a test wait for one by path. Each test
 * starts a screen, waits for the request it must send with waitFor or for a view state with
 * waitUntil, then clicks and checks the next request or started intent. setUp resets the server
 * before a screen starts and tearDown stops it afterwards, so answers and recorded requests stay
 * inside one test.
 */
package com.milerex.app.ui.zdm

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.milerex.R
import com.google.gson.Gson
import com.milerex.app.ui.zdm.bean.ZdmCategory
import com.milerex.app.ui.zdm.detail.ZdmCommentListActivity
import com.milerex.app.ui.zdm.detail.ZdmCommodityActivity
import com.milerex.app.ui.zdm.search.ZdmSearchActivity
import com.milerex.app.ui.zdm.search.ZdmSearchResultActivity
import com.milerex.lib.base.LibApplication
import com.milerex.testsupport.ScreenServer
import com.milerex.testsupport.bare
import com.milerex.widget.ZdmCategoryLayout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** In a sandbox of their own (native graphics), so the app singletons these screens build are not shared with other test classes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ZdmJobsTest {

    /**
     * Clears earlier answers and recorded requests before any screen is started.
     */
    @Before
    fun setUp() {
        ScreenServer.reset()
    }

    @After
    fun tearDown() {
        // Stops the server after each test.
        ScreenServer.stop()
    }

    @Test
    fun categoriesBecomeTabsAndEachSubCategoryAndSortListsItsDeals() {
        ScreenServer.answer("openapi/zdm/categories",
                """{"categories":[{"id":5,"name":"数码","subCategories":[{"id":51,"name":"手机"},{"id":52,"name":"耳机"}]}]}""")
        ScreenServer.answer("zdm/category/51/items", """{"list":[{"title":"降噪耳机","commodityId":"c1","platform":1}],"isEnd":true}""")
        val activity = ScreenServer.start(ZdmActivity::class.java, Intent())

        // The first sub-category of the first category, 51, is loaded with sort 0 without any tap.
        val first = ScreenServer.waitFor("zdm/category/51/items")
        assertEquals("0", first.param("sort"))
        assertEquals("数码", activity.findViewById<TabLayout>(R.id.sliding_tabs).getTabAt(0)?.text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        ScreenServer.waitUntil("deal row") { ScreenServer.texts(list).contains("降噪耳机") }

        val tags = activity.findViewById<RadioGroup>(R.id.rg_container)
        // The second radio button stands for the second sub-category, 52, so clicking it must
        // fetch that category's items.
        tags.getChildAt(1).performClick()
        ScreenServer.waitFor("zdm/category/52/items")

        activity.findViewById<View>(R.id.rb_low_price).performClick()
        // Several requests for category 52 may be recorded, so the test waits for any of them with
        // sort 2 after the low-price tap.
        ScreenServer.waitUntil("sorted list") { ScreenServer.requests.any { it.bare == "zdm/category/52/items" && it.param("sort") == "2" } }
    }

    @Test
    fun aCategoryOfTheStripOpensTheDealsOnItsOwnTab() {
        val categories = """{"categories":[{"id":5,"name":"数码"},{"id":6,"name":"家居"}]}"""
        ScreenServer.answer("openapi/zdm/categories", categories)
        val from = ScreenServer.start(Activity::class.java)
        // The strip is built in a plain activity from the same JSON the server answers, so its
        // labels can be checked without the deal screen.
        val strip = ZdmCategoryLayout(from).apply { setCategoryArray(Gson().fromJson(categories, ZdmCategory::class.java), "home") }
        val row = strip.getChildAt(0) as ViewGroup
        assertEquals(listOf("数码", "家居"), ScreenServer.texts(row))

        // Click listeners are attached after the labels appear, so the test waits before tapping.
        ScreenServer.waitUntil("bound") { row.getChildAt(1).hasOnClickListeners() }
        row.getChildAt(1).performClick()
        // The intent started from the second category, id 6, opens the deal screen, which must
        // load that category and select its second tab.
        val activity = ScreenServer.start(ZdmActivity::class.java, shadowOf(from).nextStartedActivity)
        ScreenServer.waitFor("zdm/category/6/items")
        ScreenServer.waitUntil("its tab") { activity.findViewById<TabLayout>(R.id.sliding_tabs).selectedTabPosition == 1 }
    }

    @Test
    fun dealSearchKeepsTheWordAndItsResultPagesSearchIt() {
        val search = ScreenServer.start(ZdmSearchActivity::class.java, Intent())
        search.findViewById<EditText>(R.id.search_edit).setText("耳机")
        search.findViewById<View>(R.id.search_button).performClick()
        // The search word has to be stored under the history preference key before the result
        // screen is opened.
        ScreenServer.waitUntil("history") { LibApplication.instance().preferences().getString("GOOD_PRICE_KEY", "") == "耳机" }

        val started = shadowOf(search).nextStartedActivity
        assertEquals(ZdmSearchResultActivity::class.java.name, started.component?.className)
        // The result screen is started from the intent the search screen sent, so the word reaches
        // the search request through that intent.
        ScreenServer.start(ZdmSearchResultActivity::class.java, started)
        val request = ScreenServer.waitFor("openapi/zdm/search")
        assertEquals("耳机", request.param("word"))
    }

    @Test
    fun dealDetailShowsTheItemAndAsksForItsRankAndComments() {
        ScreenServer.answer("openapi/zdm/item/c1", """{"title":"降噪耳机","price":99.0,"platform":2,"itemType":0,"url":"https://shop.example/c1"}""")
        val intent = Intent().putExtra("itemId", "c1").putExtra("zdmPlatform", 2)
        val activity = ScreenServer.start(ZdmCommodityActivity::class.java, intent)

        val item = ScreenServer.waitFor("openapi/zdm/item/c1")
        // The item request carries the platform taken from the intent's extra, here 2.
        assertEquals("2", item.param("platform"))
        val title = activity.findViewById<TextView>(R.id.tv_title)
        ScreenServer.waitUntil("title") { title.text.toString() == "降噪耳机" }
        // The rank list takes the other platform code: Tmall (2) is 1 there.
        assertEquals("1", ScreenServer.waitFor("album/toplist").param("platform"))
        assertEquals("c1", ScreenServer.waitFor("commodity_feeds/hot").param("itemId"))

        activity.findViewById<View>(R.id.btn_buy).performClick()
        // The buy tap starts an intent whose data holds the item's shop address as its url query
        // parameter.
        assertEquals("https://shop.example/c1", shadowOf(activity).nextStartedActivity.data?.getQueryParameter("url"))
    }

    @Test
    fun dealCommentsListTheirRows() {
        val activity = ScreenServer.start(ZdmCommentListActivity::class.java, Intent().putExtra("commodity_id", 7))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // No answer is registered in this test, so whatever the server serves has to yield 17
        // comments with at least one row laid out.
        ScreenServer.waitUntil("comment rows") { list.adapter?.itemCount == 17 && list.childCount > 0 }
        assertEquals(listOf("示例用户", "07-23 23:23"), ScreenServer.texts(list.getChildAt(0)).take(2))
    }
}
