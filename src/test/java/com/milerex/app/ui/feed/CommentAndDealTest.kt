/*
 * Checks comments and deals on the feed detail screen for feed 5. open serves the feed body plus
 * any extra routes, starts the activity from a view intent, and waits for the view model's feed.
 * find lays out the detail list on each polling pass until a view id appears, and texts collects
 * the visible strings under a view. Tests reach sub-screens through the fragment manager, the
 * latest popup or dialog, or the next started activity. They assert both on the recorded requests
 * and on what is shown.
 */
package com.milerex.app.ui.feed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.feed.comment.CommentListMainFragment
import com.milerex.app.ui.feed.comment.FeedCommentFragment
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.fragment.JoinDealFragment
import com.milerex.manager.AccountModel
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Comments and group-buys as the feed detail screen shows them. */
@RunWith(RobolectricTestRunner::class)
class CommentAndDealTest {
    /**
     * Set by open and read by find, so find only works after open has run.
     */
    private lateinit var activity: FeedInfoActivity

    @After
    fun tearDown() {
        // Logging out as well as stopping the server keeps a sign-in from one test from carrying
        // into the next.
        AccountModel.getInstance().logout(false)
        TestServer.stop()
    }

    private fun open(feed: String, vararg answers: Pair<String, String>): FeedInfoActivity {
        serve(RuntimeEnvironment.getApplication(), "feed/5" to ok(feed), *answers)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedinfo?feedID=5"))
        activity = Robolectric.buildActivity(FeedInfoActivity::class.java, intent).setup().get()
        idleUntil { activity.viewModel.feed.value != null }
        return activity
    }

    /** The view with this id in the detail's list (or scroll view), once it shows. */
    private fun find(id: Int): View {
        var found: View? = null
        idleUntil {
            // Each pass lays the recycler view out again so newly bound rows exist. Without a
            // recycler view, the lookup still searches the activity's other views.
            activity.findViewById<RecyclerView>(R.id.recyclerView)?.let { it.measure(0, 0); it.layout(0, 0, 1080, 6000) }
            found = activity.findViewById<View>(id)
            found != null
        }
        return found!!
    }

    /**
     * Collects TextView texts depth-first in child order. Views that are neither text nor groups
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loadCommentsOpensTheSortableCommentList() {
        // The embedded feed holds one comment with isEnd false, so the two-item list has to come
        // from the comments route.
        open("""{"id":5,"kind":0,"commentCount":2,"blog":{"title":"t","contentList":[]},
                "comments":{"new":{"list":[{"id":1,"text":"first"}],"isEnd":false}}}""",
                "feed/5/comments" to ok("""{"list":[{"id":1,"text":"first"},{"id":2,"text":"second"}],"isEnd":true}"""))
        find(R.id.load_comment_tv).performClick()
        fun main() = activity.supportFragmentManager.fragments.filterIsInstance<CommentListMainFragment>().firstOrNull()
        fun list() = main()?.childFragmentManager?.fragments?.filterIsInstance<FeedCommentFragment>()?.firstOrNull()
        idleUntil { list()?.adapter?.list?.size == 2 }
        // The request count before changing the sort lets the wait below spot the new request.
        val asked = requestsTo("GET", "feed/5/comments").size
        // The default sort is sent as 0. Choosing hot must send 4 and relabel the sort button.
        assertEquals("0", requestsTo("GET", "feed/5/comments").first().param("sort"))
        assertEquals("共2条评论", main()!!.requireView().findViewById<TextView>(R.id.toolbar_title).text.toString())

        val sort = main()!!.requireView().findViewById<TextView>(R.id.tv_sort)
        sort.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btn_hot).performClick()
        idleUntil { requestsTo("GET", "feed/5/comments").size > asked }
        assertEquals("4", requestsTo("GET", "feed/5/comments").last().param("sort"))
        assertEquals("热门", sort.text.toString())
    }

    @Test
    fun ownCommentIsDeletedAfterConfirming() {
        open("""{"id":5,"kind":0,"commentCount":1,"blog":{"title":"t","contentList":[]},
                "comments":{"new":{"list":[{"id":9,"text":"mine","isDeleteable":true}],"isEnd":true}}}""",
                "feed/5/comments/9" to ok("{}"))
        // Tapping a deletable comment's text opens an options list. Position 2 is clicked, then
        // the positive button of the confirmation dialog.
        find(R.id.comment_text).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deletion shows as commentCount dropping from 1 to 0 in the view model.
        idleUntil { activity.viewModel.feed.value!!.commentCount == 0 }
        assertEquals(1, requestsTo("DELETE", "feed/5/comments/9").size)
    }

    @Test
    fun aCommentQuotingAnAlbumItemShowsItAndATapOpensIt() {
        // refKind 2 with a refAlbumItem makes the comment show a quote block, and a tap on it
        // follows refURL.
        open("""{"id":5,"kind":0,"commentCount":1,"blog":{"title":"t","contentList":[]},
                "comments":{"new":{"list":[{"id":9,"text":"看这个","refKind":2,
                "refAlbumItem":{"title":"保温杯","refURL":"renrirex://feedinfo?feedID=6","seq":0}}],"isEnd":true}}}""")
        val quote = find(R.id.ll_expand_view)
        // The quote view can appear before its text is bound, so the wait is on the text.
        idleUntil { texts(quote).contains("保温杯") }
        quote.performClick()
        assertEquals("renrirex://feedinfo?feedID=6", shadowOf(activity).nextStartedActivity.data.toString())
    }

    /**
     * Kind 7 deal feed with one item and one message whose content list holds a single text block.
     * All three deal tests share it.
     */
    private val deal = """{"id":5,"kind":7,"deal":{"notice":"n","updateTime":"1",
            "items":[{"title":"item","text":"x"}],
            "msgs":[{"title":"规则","text":"摘要","contentList":[{"type":0,"content":"第一条"}]}]}}"""

    @Test
    fun joiningADealShowsTheCode() {
        // Joining needs a signed-in account, and tearDown logs it out again.
        signIn()
        open(deal, "feed/5/joindeal" to ok("""{"joinMsg":"CODE42"}"""))
        // buy_view opens a dialog whose submit button posts joindeal. The answer's joinMsg then
        // appears in the header row of the join sheet, which is found by its tag.
        find(R.id.buy_view).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_submit).performClick()
        fun sheet() = activity.supportFragmentManager.findFragmentByTag("join_dialog") as JoinDealFragment?
        idleUntil { sheet()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter != null }

        assertEquals(1, requestsTo("POST", "feed/5/joindeal").size)
        val recycler = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Laid out by hand so that position 0 gets a view holder.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        val header = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        idleUntil { texts(header).any { it.contains("CODE42") } }
    }

    @Test
    fun dealMessageOpensItsPage() {
        open(deal)
        (find(R.id.deal_msg_lay) as ViewGroup).getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(FeedDealMsgActivity::class.java, started).setup().get()
        // The message title becomes the activity title, and its content list is rendered as text.
        assertEquals("规则", page.title.toString())
        idleUntil { texts(page.window.decorView).contains("第一条") }
    }

    @Test
    fun dealMessagePageKeepsItsMessageWhenRecreated() {
        open(deal)
        (find(R.id.deal_msg_lay) as ViewGroup).getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // recreate() runs before the check, so the message must survive the activity being
        // rebuilt.
        val page = Robolectric.buildActivity(FeedDealMsgActivity::class.java, started).setup().recreate().get()
        idleUntil { texts(page.window.decorView).contains("第一条") }
    }
}
