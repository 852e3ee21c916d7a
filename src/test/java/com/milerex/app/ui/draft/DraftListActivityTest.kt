/*
 * Checks the server draft list and the local draft list. Before each test, the user is signed in
 * and the server is given a two-draft list, plus a detail for draft 5 only. The server-list tests
 * remove a row from the adapter themselves and then call deleteFeedDraft. They wait for the DELETE
 * request and for the adapter's final contents; a failed delete must restore the row at its old
 * index. The local-list test seeds DraftCacheHelper directly and works through row views laid out
 * by hand.
 */
package com.milerex.app.ui.draft

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.publish.blog.EditBlogActivity
import com.milerex.model.FeedDraft
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DraftListActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Only the server is stopped. Local drafts added through DraftCacheHelper are removed by the
     * test that adds them.
     */
    @After
    fun stopServer() = TestServer.stop()

    @Before
    fun setUp() {
        signIn()
        // draft/6 has no answer: its delete fails.
        serve(app, "drafts" to ok("""{"total":2,"isEnd":true,"count":2,"list":[
                  {"id":5,"kind":0,"blog":{"title":"第一篇"}},
                  {"id":6,"kind":0,"blog":{"title":"第二篇"}}]}"""),
                "draft/5" to ok("""{"id":5,"kind":0,"blog":{"title":"第一篇"}}"""))
    }

    @Test
    fun listsTheServerDraftsAndDeletesOne() {
        val activity = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        idleUntil { activity.mDraftAdapter.list.size == 2 }
        assertEquals(listOf(5, 6), activity.mDraftAdapter.list.map { it.id })

        val first = activity.mDraftAdapter.list[0]
        // removeItem runs first, and deleteFeedDraft gets the draft with its old index. After the
        // DELETE, a list of just 6 shows the removal was kept.
        activity.mDraftAdapter.removeItem(0)
        activity.deleteFeedDraft(first, 0)

        idleUntil { requestsTo("DELETE", "/draft/5").isNotEmpty() }
        idleUntil { activity.mDraftAdapter.list.map { it.id } == listOf(6) }
    }

    @Test
    fun aFailedDeletePutsTheDraftBack() {
        val activity = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        idleUntil { activity.mDraftAdapter.list.size == 2 }

        val second = activity.mDraftAdapter.list[1]
        // Draft 6 has no served answer, so its delete fails and the draft must return at index 1,
        // giving 5 and 6 again.
        activity.mDraftAdapter.removeItem(1)
        activity.deleteFeedDraft(second, 1)

        idleUntil { requestsTo("DELETE", "/draft/6").isNotEmpty() }
        idleUntil { activity.mDraftAdapter.list.map { it.id } == listOf(5, 6) }
    }

    @Test
    fun aTappedDraftReopensInTheEditor() {
        val activity = Robolectric.buildActivity(DraftListActivity::class.java).setup().get()
        idleUntil { activity.mDraftAdapter.list.size == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Without a measure and layout the RecyclerView has no children, and getChildAt(0) would
        // return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        // The editor receives only the draft id, yet the title it shows must match the draft/5
        // answer served in setUp.
        assertEquals(5, intent.getIntExtra("draftID", 0))
        val editor = Robolectric.buildActivity(EditBlogActivity::class.java, intent.setClass(app, EditBlogActivity::class.java)).setup().get()
        idleUntil { editor.findViewById<EditText>(R.id.et_title).text.toString() == "第一篇" }
    }

    @Test
    fun theLocalDraftListDeletesTheCheckedDrafts() {
        // Ids above 900 keep these drafts apart from ones other tests leave in the cache. 902 is
        // added last, so it is listed first.
        DraftCacheHelper.addDraft(FeedDraft(id = 901, kind = 0, title = "留着", isLocal = true))
        DraftCacheHelper.addDraft(FeedDraft(id = 902, kind = 0, title = "删掉", isLocal = true))
        val activity = Robolectric.buildActivity(DraftListAvtivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Layout and idle are redone on each call, because the rows change after the menu toggle
        // and after the delete.
        fun rows(): List<View> {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            shadowOf(Looper.getMainLooper()).idle() // the titles are set on the main looper
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun titles() = rows().map { it.findViewById<TextView>(R.id.feed_title).text.toString() }
        // The newest draft comes first (earlier tests may have left drafts of their own below).
        val shown = titles()
        assertEquals(listOf("删掉", "留着"), shown.take(2))

        // Menu item 1 puts the rows into check mode, which makes each row's check box visible.
        shadowOf(activity).clickMenuItem(1)
        val row = rows()[0]
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.draft_check).visibility)
        row.performClick()
        val delete = activity.findViewById<Button>(R.id.delete_btn)
        assertEquals("确定删除这1个草稿", delete.text.toString())

        delete.performClick()
        // The filter ignores drafts left by other tests, so only 901 must remain among this test's
        // ids.
        assertEquals(listOf(901), DraftCacheHelper.getLocalDraftList().map { it.id }.filter { it > 900 })
        // One row fewer than before shows the deleted row left the list, and the hidden delete bar
        // shows check mode ended.
        assertEquals(shown.size - 1, rows().size)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.delete_lay).visibility)
        // Removes the kept draft so it does not show up in later tests' local lists.
        DraftCacheHelper.deleteDraftFeed(901)
    }
}
