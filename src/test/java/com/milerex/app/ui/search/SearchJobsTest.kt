/*
 * Exercises the search screens through ScreenServer, which answers paths with canned JSON, starts
 * activities, and waits for named conditions or requests. SearchActivity covers hot words, recent
 * searches and the ad. SearchResultActivity covers the tabbed results. NormalSearchActivity covers
 * a scoped search that hands its keyword on to GroupSearchResultActivity. Search history lives in
 * the app preferences, so tests check both the started intent and the stored value. The server is
 * reset before each test and stopped after it.
 */
package com.milerex.app.ui.search

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.ui.group.GroupSearchResultActivity
import com.milerex.app.ui.search.normalsearch.NormalSearchActivity
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.ScreenServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** In a sandbox of their own (native graphics), so the app singletons these screens build are not shared with other test classes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @Before
    fun setUp() {
        ScreenServer.reset()
    }

    @After
    fun tearDown() {
        ScreenServer.stop()
    }

    @Test
    fun searchHomeListsHotWordsAndATapSearchesItOnce() {
        ScreenServer.answer("search/home", """{"hotWords":[{"id":1,"word":"咖啡"},{"id":2,"word":"耳机"}]}""")
        val activity = ScreenServer.start(SearchActivity::class.java, Intent())
        val list = activity.findViewById<ViewGroup>(R.id.hot_word_list_layout)
        // The answer holds two hot words, so exactly two rows are awaited.
        ScreenServer.waitUntil("hot words") { list.childCount == 2 }
        assertEquals("咖啡", list.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())

        list.getChildAt(0).findViewById<View>(R.id.ll_root).performClick()
        // The tap writes history only after a delay or a callback, so the test waits for a
        // non-empty value before it looks at the started intent.
        ScreenServer.waitUntil("history") { LibApplication.instance().preferences().getString(SearchModel.SEARCH_TEXT_HISTORY_KEY, "") != "" }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, started.component?.className)
        assertEquals("咖啡", started.getStringExtra("keyword"))
        // With no earlier history, the stored value is just the tapped word.
        assertEquals("咖啡", LibApplication.instance().preferences().getString(SearchModel.SEARCH_TEXT_HISTORY_KEY, ""))
    }

    @Test
    fun aTwoWordSearchFillsEveryTabAndAnEmptyAnswerShowsTheTabsEmptyRow() {
        val feeds = """{"list":[{"id":1,"kind":0,"author":{"id":2,"name":"阿明"},"blog":{"title":"降噪耳机"},"commodity":{"title":"降噪耳机"}}],"isEnd":true}"""
        // Index i of this list is the path the pager's page i is expected to query. Index 1 sends
        // the keyword as word, and all others send it as q.
        val paths = listOf("search/combination", "openapi/zdm/search", "searchcommodity", "searchdeal", "searchalbum", "searchblog", "searchgroup", "search")
        // subList(2, 6) takes indexes 2 to 5, the four feed-list paths. The remaining paths get
        // their own answers below.
        paths.subList(2, 6).forEach { ScreenServer.answer(it, feeds) }
        ScreenServer.answer("searchgroup", """{"list":[{"id":61,"name":"降噪耳机"}],"isEnd":true}""")
        ScreenServer.answer("search", """{"list":[{"id":2,"name":"降噪耳机"}],"isEnd":true}""")
        ScreenServer.answer("openapi/zdm/search", """{"list":[{"title":"降噪耳机","commodityId":"c1","platform":1}],"isEnd":true}""")
        // The combination answer nests the feed list and a user whose name is the keyword text, so
        // the first page finds that text in its rows.
        ScreenServer.answer("search/combination", """{"feeds":$feeds,"users":{"list":[{"id":2,"name":"降噪耳机"}]},"groups":{"list":[]}}""")
        val activity = ScreenServer.start(SearchResultActivity::class.java, Intent().putExtra("keyword", "降噪 耳机"))
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        // Looks up the page fragment for position i through the adapter and returns its view, so
        // texts can be read from that page.
        val page = { i: Int -> (pager.adapter!!.instantiateItem(pager, i) as Fragment).requireView() }

        paths.forEachIndexed { i, path ->
            pager.currentItem = i
            // The path doubles as the assertion message. The two-word keyword, space included,
            // must reach every endpoint unchanged.
            assertEquals(path, "降噪 耳机", ScreenServer.waitFor(path).param(if (i == 1) "word" else "q"))
            ScreenServer.waitUntil("rows of $path") { ScreenServer.texts(page(i)).contains("降噪耳机") }
        }

        // Every path is answered again with an empty list and an emptyMsg before the new search is
        // made.
        paths.forEach { ScreenServer.answer(it, """{"list":[],"isEnd":true,"emptyMsg":"没有找到相关内容"}""") }
        // Page 6 is searchgroup in the paths list.
        pager.currentItem = 6
        activity.findViewById<EditText>(R.id.search_edit).setText("无此物")
        activity.findViewById<View>(R.id.search_button).performClick()
        // The empty row is expected to show the answer's emptyMsg text.
        ScreenServer.waitUntil("empty row") { page(6).findViewById<TextView>(R.id.tv_empty)?.text.toString() == "没有找到相关内容" }
    }

    @Test
    fun scopedSearchOpensItsTargetAndTheGroupSearchAsksWithinTheGroup() {
        // The custom history key is what the history wait below reads, and the target URL is what
        // the started intent must carry as its data.
        val intent = Intent().putExtra("hintWord", "")
                .putExtra("normal_search_target_url", "renrirex://groupsearchresult?gid=3&groupName=run")
                .putExtra("normal_search_history_key", "group_search")
        val activity = ScreenServer.start(NormalSearchActivity::class.java, intent)
        activity.findViewById<EditText>(R.id.search_edit).setText("跑鞋")
        activity.findViewById<View>(R.id.search_button).performClick()
        ScreenServer.waitUntil("history") { LibApplication.instance().preferences().getString("group_search", "") == "跑鞋" }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("renrirex://groupsearchresult?gid=3&groupName=run"), started.data)
        assertEquals("跑鞋", started.getStringExtra("keyword"))

        // Setting the class keeps the data URI with gid 3. The group screen is then expected to
        // send that gid as group_id to searchall, together with the keyword as q.
        started.setClass(activity, GroupSearchResultActivity::class.java)
        ScreenServer.start(GroupSearchResultActivity::class.java, started)
        val request = ScreenServer.waitFor("searchall")
        assertEquals("跑鞋", request.param("q"))
        assertEquals("3", request.param("group_id"))
    }

    @Test
    fun clearingTheRecentSearchesAsksFirstAndHidesThem() {
        // Two entries are stored as one string with a bar between them. commit writes them before
        // the screen reads them.
        LibApplication.instance().preferences().edit().putString(SearchModel.SEARCH_TEXT_HISTORY_KEY, "咖啡|耳机").commit()
        val activity = ScreenServer.start(SearchActivity::class.java, Intent())
        val title = activity.findViewById<View>(R.id.recent_search_tv)
        ScreenServer.waitUntil("recent searches") { title.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.remove_history_iv).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Only the dialog's non-empty texts are compared, in view-tree order.
        assertEquals(listOf("是否删除搜索历史?", "取消", "确定"), ScreenServer.texts(dialog.window!!.decorView).filter { it.isNotEmpty() })
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        ScreenServer.waitUntil("cleared") { title.visibility == View.GONE }
        // After clearing, the key must hold an empty string. A null default is passed, so a
        // removed key would fail the check.
        assertEquals("", LibApplication.instance().preferences().getString(SearchModel.SEARCH_TEXT_HISTORY_KEY, null))
    }

    @Test
    fun aSignedInUserClosesTheSearchAd() {
        // The test name ties closing the ad to a signed-in user, so one is set on AccountModel
        // before the screen starts.
        AccountModel.getInstance().user.value = User(id = 7, token = "t7")
        ScreenServer.answer("search/home", """{"hotWords":[{"id":1,"word":"咖啡"}],"ad":{"id":5,"title":"广告","imageUrl":"http://127.0.0.1/a.png"}}""")
        ScreenServer.answer("search/home/ads/5", "{}")
        val activity = ScreenServer.start(SearchActivity::class.java, Intent())
        val banner = activity.findViewById<View>(R.id.ad_banner)
        val close = activity.findViewById<View>(R.id.btn_ad_close)
        ScreenServer.waitUntil("ad") { banner.visibility == View.VISIBLE && close.visibility == View.VISIBLE }

        close.performClick()
        // Both views are checked right after the click, before the server call is awaited.
        assertEquals(listOf(View.GONE, View.GONE), listOf(banner.visibility, close.visibility))
        // Waits for a POST to the ad path.
        ScreenServer.waitFor("POST search/home/ads/5")
    }
}
