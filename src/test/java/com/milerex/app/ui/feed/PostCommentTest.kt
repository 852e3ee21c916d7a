/*
 * Exercises commenting and forwarding as user 7, who is signed in by setUp and signed out by
 * tearDown. typeAComment opens feed 5, waits for the blog fragment's comment adapter, opens the
 * comment dialog and types text. The tests then press send once or twice and check the POST to
 * feed/5/comments and the new comment at the top of the list. The last test opens the post-text
 * screen as a forward and checks the form it posts.
 */
package com.milerex.app.ui.feed

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.milerex.R
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.fragment.FeedBlogFragment
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.form
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostCommentTest {
    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        server = FeedServer().start()
        // Signs in as user 7 before any screen is opened.
        AccountModel.getInstance().user.value = User(id = 7, token = "t7", name = "tester", phone = "13800000000")
    }

    @After
    fun tearDown() {
        // Clears the account, so the next test starts signed out.
        AccountModel.getInstance().logout(false)
        server.shutdown()
    }

    /** Opens feed 5 and its comment dialog with "nice" typed; gives the blog page and the send button. */
    private fun typeAComment(): Pair<() -> FeedBlogFragment?, android.view.View> {
        // route cuts the name at '?', so "feed/5?" registers the same key as "feed/5". The feed is
        // commentable and its comment list is empty and finished, so the new comment becomes the
        // first row.
        server.route("GET", "feed/5?", """{"id":5,"kind":0,"isCommentable":true,"blog":{"title":"hello","contentList":[]},"comments":{"new":{"list":[],"isEnd":true}}}""")
            .route("POST", "feed/5/comments", """{"id":77,"text":"nice"}""")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedinfo")).putExtra("feedID", 5)
        val activity = Robolectric.buildActivity(FeedInfoActivity::class.java, intent).setup().get()
        // A lambda rather than a value, so each call looks the fragment up again and also finds
        // one attached after this line.
        val blog = { activity.supportFragmentManager.fragments.filterIsInstance<FeedBlogFragment>().firstOrNull() }
        // Waits for the comment adapter, which the send checks below read.
        FeedServer.settle { blog()?.feedCommentAdapter != null }

        // Opens the comment dialog as a child fragment of the blog page.
        blog()!!.commentFeed("feed")
        FeedServer.settle { blog()!!.childFragmentManager.fragments.any { it is PostTextDialogFragment } }
        val dialog = blog()!!.childFragmentManager.fragments.filterIsInstance<PostTextDialogFragment>().single()
        dialog.requireView().findViewById<EditText>(R.id.edit_text).setText("nice")
        // The blog lookup is handed back as a function for the same reason it is one here.
        return blog to dialog.requireView().findViewById(R.id.tv_btn_submit)
    }

    @Test
    fun commentOnAFeedIsPostedAndListed() {
        val (blog, send) = typeAComment()
        send.performClick()
        FeedServer.settle { blog()!!.feedCommentAdapter!!.list.any { it.id == 77 } }

        assertTrue(server.requests.any { it.startsWith("POST /api/v2/feed/5/comments") })
        // The posted comment, id 77 from the POST answer, comes first in the list.
        assertEquals(77, blog()!!.feedCommentAdapter!!.list.first().id)
    }

    @Test
    fun aSecondTapWhileSendingPostsTheCommentOnce() {
        val (blog, send) = typeAComment()
        send.performClick()
        // No settle runs between the two taps, so the second tap lands before the first POST's
        // answer is handled.
        send.performClick()
        FeedServer.settle { blog()!!.feedCommentAdapter!!.list.any { it.id == 77 } }

        // Two taps must still produce only one POST.
        assertEquals(1, server.requests.count { it.startsWith("POST /api/v2/feed/5/comments") })
    }

    @Test
    fun postTextLinkForwardsWithTheChain() {
        server.route("POST", "feed/5/forward", """{"feed":{"id":9}}""")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://posttext"))
            .putExtra("fid", 5).putExtra("type", 2).putExtra("forwardtext", "//@a:hi")
        val activity = Robolectric.buildActivity(PostTextActivity::class.java, intent).setup().get()
        assertEquals("转发", activity.title.toString())
        assertEquals("//@a:hi", activity.findViewById<EditText>(R.id.edit_text).text.toString())

        val menu = org.robolectric.Shadows.shadowOf(activity).optionsMenu
        // Finds the single menu item with this title and passes it to onOptionsItemSelected, as a
        // tap on it would.
        activity.onOptionsItemSelected((0 until menu.size()).map { menu.getItem(it) }.single { it.title == "发布" })
        // The activity is finishing once the forward has been posted.
        FeedServer.settle { activity.isFinishing }
        val sent = TestServer.server.requests.single { it.method == "POST" && it.path.endsWith("feed/5/forward") }
        // form decodes the POST body: the text is sent unchanged and comment is "0".
        assertEquals(mapOf("text" to "//@a:hi", "comment" to "0"), form(sent))
    }
}
