/*
 * Drives the collection screens end to end against ScreenServer, which is given answers by path
 * and keeps the requests it receives. AccountModel holds user 7 throughout, so list calls go to
 * user/7/collects. Each test starts an activity and works through toolbar popups and dialogs
 * reached via Robolectric shadows. It then waits with waitUntil or waitFor for the request or view
 * state the action should cause, and checks the parameters that were sent. Covered are tab counts,
 * tag filtering, batch tagging, search over local CollectFeed rows, batch delete, and tag rename
 * and delete.
 */
package com.milerex.app.ui.collect

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.milerex.R
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.collect.fragment.CollectStatusFragment
import com.milerex.app.ui.collect.search.CollectSearchActivity
import com.milerex.manager.AccountModel
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.model.db.AppDatabase
import com.milerex.model.feedcollect.CollectFeed
import com.milerex.testsupport.ScreenServer
import com.milerex.testsupport.bare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

/** In a sandbox of their own (native graphics), so the app singletons these screens build are not shared with other test classes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class CollectJobsTest {

    @Before
    fun setUp() {
        // The server is reset and the user set before any screen starts, because the request paths
        // carry the user id.
        ScreenServer.reset()
        AccountModel.getInstance().user.value = User(id = 7, token = "t7")
    }

    @After
    fun tearDown() {
        // Stops the server after each test, so the next test's reset begins anew.
        ScreenServer.stop()
    }

    /**
     * Matches by bare path, kind and tagIds. A missing tagIds counts as "", so collectsAsked(16,
     * "") matches an unfiltered call.
     */
    private fun collectsAsked(kind: Int, tagIds: String) = ScreenServer.requests.any {
        it.bare == "user/7/collects" && it.param("kind") == "$kind" && (it.param("tagIds") ?: "") == tagIds
    }

    @Test
    fun collectionsCountTheirItemsAndFilterByTheChosenTag() {
        // total 12 feeds the first tab's label, and the tag list offers tag 5.
        ScreenServer.answer("user/7/collects", """{"total":12,"list":[{"id":70,"kind":0,"blog":{"title":"手冲"}}],"isEnd":true}""")
        ScreenServer.answer("user/collect_tag", """{"list":[{"id":5,"name":"咖啡"}]}""")
        val activity = ScreenServer.start(CollectionActivity::class.java, Intent())
        // Kind 16 with no tagIds is the unfiltered load behind the first tab.
        ScreenServer.waitUntil("all collections") { collectsAsked(16, "") }
        val tabs = activity.findViewById<TabLayout>(R.id.sliding_tabs)
        // The tab title joins its label and the total: "全部" and 12 give "全部12".
        ScreenServer.waitUntil("count on the tab") { tabs.getTabAt(0)?.text.toString() == "全部12" }

        // toolbar_right opens a popup, and its tv_screen item opens the tag filter dialog.
        activity.findViewById<View>(R.id.toolbar_right).performClick()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_screen).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Waits until the tags from user/collect_tag are bound in the dialog, so that a checkbox
        // exists to click.
        ScreenServer.waitUntil("tag list") { dialog.findViewById<View>(R.id.checkbox_iv) != null }
        // Checks the first and only tag, id 5, then confirms with the finish button.
        dialog.findViewById<View>(R.id.checkbox_iv).performClick()
        dialog.findViewById<View>(R.id.screen_tag_finish_tv).performClick()

        // The filtered reload sends tagIds as a JSON array of the ids as strings, here ["5"].
        ScreenServer.waitUntil("filtered collections") { collectsAsked(16, "[\"5\"]") }
        // After a tag is chosen, the container of collect_select_recyclerView is shown.
        assertEquals(View.VISIBLE, (activity.findViewById<View>(R.id.collect_select_recyclerView).parent as View).visibility)
    }

    @Test
    fun batchTaggingSendsTheSelectedFeedsWithTheTypedTag() {
        ScreenServer.answer("user/7/collects", """{"list":[{"id":70,"kind":0,"blog":{"title":"手冲"}},{"id":71,"kind":0,"blog":{"title":"拉花"}}],"isEnd":true}""")
        ScreenServer.answer("feed/collect_tag/multi", "{}")
        val activity = ScreenServer.start(SelectCollectContentActivity::class.java, Intent())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for both rows in the adapter and at least one laid-out child, so that
        // getChildAt(0) exists.
        ScreenServer.waitUntil("collected feeds") { list.adapter?.itemCount == 2 && list.childCount > 0 }

        // Only the first row, feed 70, is selected.
        list.getChildAt(0).findViewById<View>(R.id.btn_multiple_select).performClick()
        ScreenServer.waitUntil("check mark") { list.getChildAt(0).findViewById<View>(R.id.multiple_select_iv).let { it.isShown && it.isSelected } }
        // toolbar_next_tv opens the dialog where the tag name is typed.
        activity.findViewById<View>(R.id.toolbar_next_tv).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.add_tag_et).setText("早餐")
        dialog.findViewById<View>(R.id.add_tag_finish_tv).performClick()

        // waitFor returns the request made to that path.
        val post = ScreenServer.waitFor("feed/collect_tag/multi")
        // Both parameters are JSON arrays of strings: the one selected feed, 70, and the typed
        // tag.
        assertEquals(listOf("[\"70\"]", "[\"早餐\"]"), listOf(post.param("feedIds"), post.param("names")))
        // Once the post is sent the screen finishes with RESULT_OK.
        ScreenServer.waitUntil("closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun collectSearchMatchesTheLocalIndexAndFetchesTheFeeds() {
        // The insert runs on its own thread, off the main thread, and is joined, so the rows exist
        // before the screen starts.
        thread {
            // Only row 80's text contains the query; row 81 must be left out.
            AppDatabase.instance.collectFeedDao().insert(CollectFeed(80, "阿明 手冲咖啡", 2), CollectFeed(81, "阿红 拉花", 1))
        }.join()
        ScreenServer.answer("feeds/multi_fetch", """{"list":[{"id":80,"kind":0,"blog":{"title":"手冲咖啡"}}]}""")
        val activity = ScreenServer.start(CollectSearchActivity::class.java, Intent())
        activity.findViewById<EditText>(R.id.search_edit).setText("咖啡")
        activity.findViewById<View>(R.id.search_button).performClick()

        // Only id 80 reaches the fetch, so the matching was done on the local rows.
        assertEquals("80", ScreenServer.waitFor("feeds/multi_fetch").param("ids"))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter shows one row more than the single fetched feed.
        ScreenServer.waitUntil("found feed") { list.adapter?.itemCount == 2 }
    }

    @Test
    fun collectSearchTellsTheListOfEveryRowTheFetchAdds() {
        thread {
            AppDatabase.instance.collectFeedDao().insert(CollectFeed(80, "阿明 手冲咖啡", 2))
        }.join()
        ScreenServer.answer("feeds/multi_fetch", """{"list":[{"id":80,"kind":0,"blog":{"title":"手冲咖啡"}}]}""")
        val activity = ScreenServer.start(CollectSearchActivity::class.java, Intent())
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!
        // Starts from the count before the search and then follows only the notifications: inserts
        // add, removals subtract and onChanged resyncs.
        var rowsTold = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rowsTold = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rowsTold += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rowsTold -= itemCount }
        })
        activity.findViewById<EditText>(R.id.search_edit).setText("咖啡")
        activity.findViewById<View>(R.id.search_button).performClick()

        ScreenServer.waitUntil("found feed") { adapter.itemCount == 2 }
        // The notified total must match the real 2, so every row the fetch added was announced.
        assertEquals(adapter.itemCount, rowsTold)
    }

    @Test
    fun batchDeleteMarksEverySelectedFeedOnce() {
        // total 2 gives the fragment its starting count.
        ScreenServer.answer("user/7/collects", """{"total":2,"list":[{"id":70,"kind":0,"blog":{"title":"手冲"}},{"id":71,"kind":0,"blog":{"title":"拉花"}}],"isEnd":true}""")
        val activity = ScreenServer.start(CollectionActivity::class.java, Intent())
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CollectStatusFragment>().first()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        ScreenServer.waitUntil("collected feeds") { list.adapter?.itemCount == 2 }

        val feed = Feed().apply { id = 71 }
        // The Feed is a new object carrying only id 71. Selecting it twice leaves one selection,
        // so a second select of the same feed does not add a duplicate.
        fragment.onFeedSelected(feed)
        fragment.onFeedSelected(feed)
        assertEquals(1, fragment.getSelectedFeeds().size)
        // Deletes what is selected, that is, feed 71 once.
        fragment.deleteSelectedFeeds()

        // The total drops from 2 to 1 and the selection is emptied.
        assertEquals(1, fragment.getTotalCount())
        assertTrue(fragment.getSelectedFeeds().isEmpty())
        @Suppress("UNCHECKED_CAST")
        val feeds = (list.adapter as ListRecyclerViewAdapter<Feed>).list
        // Only the second row, id 71, is flagged, so the match was by id and not by the object
        // passed in.
        assertEquals(listOf(false, true), feeds.map { it.isDeleted })
    }

    @Test
    fun theBatchMenuOpensTheSelectionAndATagIsRenamedAndDeletedFromTheFilterDialog() {
        // Two tags, 5 and 6, become the rows of the filter dialog.
        ScreenServer.answer("user/collect_tag", """{"list":[{"id":5,"name":"咖啡"},{"id":6,"name":"茶"}]}""")
        val activity = ScreenServer.start(CollectionActivity::class.java, Intent())
        // With two tags loaded the screen shows 5 tabs.
        assertEquals(5, activity.findViewById<TabLayout>(R.id.sliding_tabs).tabCount)
        activity.findViewById<View>(R.id.toolbar_right).performClick()
        // tv_batch starts an activity for a result, and the started Intent is resolved to check
        // that it targets SelectCollectContentActivity.
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_batch).performClick()
        val batch = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SelectCollectContentActivity::class.java.name, activity.packageManager.resolveActivity(batch, 0)?.activityInfo?.name)

        activity.findViewById<View>(R.id.toolbar_right).performClick()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_screen).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val tags = dialog.findViewById<RecyclerView>(R.id.tag_recyclerView)
        // Waits for both tag rows to be laid out before long-clicking them.
        ScreenServer.waitUntil("tag list") { tags.childCount == 2 }

        // A long click on row 0, tag 5, opens a popup whose rename item opens a new dialog.
        tags.getChildAt(0).performLongClick()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.btn_rename_tag).performClick()
        // Waits until the latest dialog is no longer the filter dialog.
        ScreenServer.waitUntil("rename dialog") { ShadowDialog.getLatestDialog() !== dialog }
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.et_name).setText("手冲")
        rename.findViewById<View>(R.id.btn_submit).performClick()
        // The key here includes the method, so only a POST to user/collect_tag matches.
        val renamed = ScreenServer.waitFor("POST user/collect_tag")
        // A rename sends the new name with the id of the tag, 5.
        assertEquals(listOf("手冲", "5"), listOf(renamed.param("name"), renamed.param("id")))
        // The row shows the new name once the post has been answered.
        ScreenServer.waitUntil("renamed row") { tags.getChildAt(0).findViewById<TextView>(R.id.tag_name_tv).text.toString() == "手冲" }

        // Row 1 is tag 6, and its popup's delete item opens a confirmation dialog.
        tags.getChildAt(1).performLongClick()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.btn_delete_tag).performClick()
        // The confirmation is detected as a dialog other than the rename dialog.
        ScreenServer.waitUntil("delete dialog") { ShadowDialog.getLatestDialog() !== rename }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).performClick()
        // The delete sends id 6.
        assertEquals("6", ScreenServer.waitFor("DELETE user/collect_tag").param("id"))
        // One row is left after the delete.
        ScreenServer.waitUntil("row removed") { tags.adapter?.itemCount == 1 }
    }
}
