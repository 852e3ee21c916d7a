/*
 * Checks actions on the detail of feed 5. open serves the feed and any extra routes, starts the
 * activity with the id as an int extra, and waits until the blog fragment has its comment adapter.
 * The share sheet opens by passing options menu item 2 to the fragment. click then idles the main
 * looper and taps a view in the newest dialog. Each test waits for a request or a view-model
 * change, then checks sent form fields or counts; forward and comment go through the child
 * post-text dialog.
 */
package com.milerex.app.ui.feed

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.milerex.R
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.fragment.FeedBlogFragment
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.manager.AccountModel
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.form
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import com.milerex.testsupport.signOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The feed detail's actions: the share sheet's menu, forward, collect and the post-text gates. */
@RunWith(RobolectricTestRunner::class)
class FeedActionsTest {
    private lateinit var activity: FeedInfoActivity

    @After
    fun tearDown() {
        AccountModel.getInstance().logout(false)
        TestServer.stop()
    }

    private fun open(feed: String, vararg answers: Pair<String, String>): FeedBlogFragment {
        serve(RuntimeEnvironment.getApplication(), "feed/5" to ok(feed), *answers)
        // The id goes as an int extra here, while the comment tests pass it as a query parameter.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedinfo")).putExtra("feedID", 5)
        activity = Robolectric.buildActivity(FeedInfoActivity::class.java, intent).setup().get()
        idleUntil { blog()?.feedCommentAdapter != null }
        return blog()!!
    }

    private fun blog() = activity.supportFragmentManager.fragments.filterIsInstance<FeedBlogFragment>().firstOrNull()

    private fun click(id: Int): Boolean {
        // Idling first lets the dialog opened by the previous step show, so each click acts on the
        // dialog opened last.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    private fun postText(fragment: Fragment): PostTextDialogFragment? =
            fragment.childFragmentManager.fragments.filterIsInstance<PostTextDialogFragment>().firstOrNull()

    private fun type(dialog: PostTextDialogFragment, text: String) {
        dialog.requireView().findViewById<EditText>(R.id.edit_text).setText(text)
        dialog.requireView().findViewById<View>(R.id.tv_btn_submit).performClick()
    }

    @Test
    fun shareSheetReports() {
        signIn()
        val blog = open("""{"id":5,"kind":0,"blog":{"title":"t","contentList":[]}}""",
                "feedback" to ok("{}"))
        // The sheet is opened by calling the fragment's menu handler directly rather than by
        // clicking the toolbar.
        blog.onOptionsItemSelected(shadowOf(activity).optionsMenu.findItem(2))
        click(R.id.third_share_report)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Report reason 0 is posted with type 1, its text and the feed id as form fields.
        idleUntil { requestsTo("POST", "feedback").isNotEmpty() }
        assertEquals(mapOf("type" to "1", "text" to "卖家广告", "feedid" to "5"), form(requestsTo("POST", "feedback").single()))
    }

    @Test
    fun ownerEditsAndDeletes() {
        signIn()
        val blog = open("""{"id":5,"kind":0,"isDeleteable":true,"author":{"id":7},"blog":{"title":"t","contentList":[]}}""")
        blog.onOptionsItemSelected(shadowOf(activity).optionsMenu.findItem(2))
        click(R.id.third_share_edit)
        // Only the part before the query is compared, so extra editor parameters do not matter.
        assertEquals("renrirex://editblog", shadowOf(activity).nextStartedActivity.data.toString().substringBefore('?'))

        blog.onOptionsItemSelected(shadowOf(activity).optionsMenu.findItem(2))
        click(R.id.third_share_delete)
        // Confirming the second dialog sends DELETE. The activity then finishes with the deleted
        // feed as a parcelable result extra.
        click(R.id.dm_tv_confirm)
        idleUntil { activity.isFinishing }
        assertEquals(1, requestsTo("DELETE", "feed/5").size)
        assertEquals(5, shadowOf(activity).resultIntent.getParcelableExtra<com.milerex.model.Feed>("deleteFeed")!!.id)
    }

    @Test
    fun adminSticksFromTheMoreDialog() {
        signIn()
        val blog = open("""{"id":5,"kind":0,"isStickable":true,"blog":{"title":"t","contentList":[]}}""",
                "feed/5/stick" to ok("{}"))
        blog.onOptionsItemSelected(shadowOf(activity).optionsMenu.findItem(2))
        click(R.id.third_share_admin)
        click(R.id.stick)
        idleUntil { requestsTo("PUT", "feed/5/stick").isNotEmpty() }
    }

    @Test
    fun praiseFromTheBottomBar() {
        signIn()
        val blog = open("""{"id":5,"kind":0,"praizeCount":3,"blog":{"title":"t","contentList":[]}}""",
                "feed/5/praise" to ok("{}"))
        blog.requireView().findViewById<View>(R.id.btn_praise).performClick()
        // praizeCount goes from 3 to 4 after the PUT.
        idleUntil { blog.viewModel.feed.value!!.praizeCount == 4 }
        assertEquals(1, requestsTo("PUT", "feed/5/praise").size)
    }

    @Test
    fun followTheAuthor() {
        signIn()
        val blog = open("""{"id":5,"kind":0,"author":{"id":8,"name":"a"},"blog":{"title":"t","contentList":[]}}""",
                "follow" to ok("{}"))
        // The follow button sits inside the author header view.
        val follow = blog.requireView().findViewById<View>(R.id.feed_user_view).findViewById<View>(R.id.follow)
        follow.performClick()
        idleUntil { follow.isSelected }
        // The author id 8 is sent as the uid form field.
        assertEquals("8", form(requestsTo("POST", "follow").single())["uid"])
    }

    @Test
    fun forwardSendsItsTextAndCounts() {
        signIn()
        val blog = open("""{"id":5,"kind":0,"forwardCount":2,"blog":{"title":"t","contentList":[]}}""",
                "feed/5/forward" to ok("""{"feed":{"id":9}}"""))
        blog.requireView().findViewById<View>(R.id.btn_forward).performClick()
        idleUntil { postText(blog)?.view != null }
        // 141 characters are typed first. Since single() below finds only the "look" request, that
        // submit sent nothing and the dialog stayed to take the second text.
        type(postText(blog)!!, "x".repeat(141))
        type(postText(blog)!!, "look")
        // forwardCount moves from 2 to 3.
        idleUntil { blog.viewModel.feed.value!!.forwardCount == 3 }
        assertEquals("look", form(requestsTo("POST", "feed/5/forward").single())["text"])
    }

    @Test
    fun collectThenUncollect() {
        signIn()
        val blog = open("""{"id":5,"kind":0,"isCollectable":true,"collectCount":1,"blog":{"title":"t","contentList":[]}}""",
                "feed/5/collect" to ok("{}"))
        val button = blog.requireView().findViewById<View>(R.id.btn_collect)
        // The first tap collects and raises collectCount from 1 to 2. The second tap sends DELETE
        // and brings it back to 1.
        button.performClick()
        idleUntil { blog.viewModel.feed.value!!.isCollected }
        assertEquals(2, blog.viewModel.feed.value!!.collectCount)
        button.performClick()
        idleUntil { requestsTo("DELETE", "feed/5/collect").isNotEmpty() && !blog.viewModel.feed.value!!.isCollected }
        assertEquals(1, blog.viewModel.feed.value!!.collectCount)
    }

    @Test
    fun postTextNeedsLogin() {
        signOut()
        val blog = open("""{"id":5,"kind":0,"isCommentable":true,"blog":{"title":"t","contentList":[]}}""")
        // While signed out, commenting must start the login screen instead of showing the
        // post-text dialog.
        blog.commentFeed("feed")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("renrirex://login", shadowOf(activity).nextStartedActivity.data.toString())
        // Comparing with != true also passes when no post-text dialog fragment exists at all.
        assertTrue(postText(blog)?.dialog?.isShowing != true)
    }
}
