package com.milerex.app.ui.h

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.milerex.R
import com.milerex.app.ui.group.GroupSearchResultActivity
import com.milerex.app.ui.search.SearchActivity
import com.milerex.app.ui.search.SearchModel
import com.milerex.app.ui.search.SearchResultActivity
import com.milerex.app.ui.search.normalsearch.NormalSearchActivity
import com.milerex.lib.base.LibApplication
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** In a sandbox of their own (native graphics), so the app singletons these screens build are not shared with other parts' tests. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @Before
    fun setUp() {
        HServer.reset()
    }

    @After
    fun tearDown() {
        HServer.stop()
    }

    @Test
    fun searchHomeListsHotWordsAndATapSearchesItOnce() {
        HServer.answer("search/home", """{"hotWords":[{"id":1,"word":"咖啡"},{"id":2,"word":"耳机"}]}""")
        val activity = HServer.start(SearchActivity::class.java, Intent())
        val list = activity.findViewById<ViewGroup>(R.id.hot_word_list_layout)
        HServer.waitUntil("hot words") { list.childCount == 2 }
        assertEquals("咖啡", list.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())

        list.getChildAt(0).findViewById<View>(R.id.ll_root).performClick()
        HServer.waitUntil("history") { LibApplication.instance().preferences().getString(SearchModel.SEARCH_TEXT_HISTORY_KEY, "") != "" }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, started.component?.className)
        assertEquals("咖啡", started.getStringExtra("keyword"))
        assertEquals("咖啡", LibApplication.instance().preferences().getString(SearchModel.SEARCH_TEXT_HISTORY_KEY, ""))
    }

    @Test
    fun eachResultTabSearchesItsEndpointWithTheKeyword() {
        val tabs = linkedMapOf(1 to "searchcommodity", 7 to "searchdeal", 9 to "searchalbum", 0 to "searchblog",
                10 to "searchgroup", 20 to "search", 25 to "openapi/zdm/search", 24 to "search/combination")
        for ((type, path) in tabs) {
            HServer.reset()
            val intent = Intent().putExtra("keyword", "咖啡").putExtra("type", type)
            HServer.start(SearchResultActivity::class.java, intent)
            val request = HServer.waitFor(path)
            assertEquals(path, "咖啡", request.requestUrl.queryParameter(if (type == 25) "word" else "q"))
        }
    }

    @Test
    fun scopedSearchOpensItsTargetAndTheGroupSearchAsksWithinTheGroup() {
        val intent = Intent().putExtra("hintWord", "")
                .putExtra("normal_search_target_url", "renrirex://groupsearchresult?gid=3&groupName=run")
                .putExtra("normal_search_history_key", "group_search")
        val activity = HServer.start(NormalSearchActivity::class.java, intent)
        activity.findViewById<EditText>(R.id.search_edit).setText("跑鞋")
        activity.findViewById<View>(R.id.search_button).performClick()
        HServer.waitUntil("history") { LibApplication.instance().preferences().getString("group_search", "") == "跑鞋" }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("renrirex://groupsearchresult?gid=3&groupName=run"), started.data)
        assertEquals("跑鞋", started.getStringExtra("keyword"))

        started.setClass(activity, GroupSearchResultActivity::class.java)
        HServer.start(GroupSearchResultActivity::class.java, started)
        val request = HServer.waitFor("searchall")
        assertEquals("跑鞋", request.requestUrl.queryParameter("q"))
        assertEquals("3", request.requestUrl.queryParameter("group_id"))
    }
}
