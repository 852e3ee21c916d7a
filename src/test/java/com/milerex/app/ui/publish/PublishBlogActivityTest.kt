/*
 * Runs the rich-text blog screens against canned answers for posting a feed, updating feed 31 and
 * saving a draft, then checks the form each screen sent. PublishBlogActivity posts new blogs to
 * /feeds. PublishEditBlogActivity, launched with fromFeed and feedId, sends its edit with PUT to
 * /feed/31. The text blocks sit in a RecyclerView, so the blocks helper forces layout until bound
 * rows appear before a test writes into the first one. Every test waits for the screen to close
 * before it reads the recorded request.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.publish.blog.PublishBlogActivity
import com.milerex.app.ui.publish.blog.PublishEditBlogActivity
import com.milerex.model.Content
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.form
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The older rich-text blog editor: a new blog, an edited feed, and a draft saved on back. */
@RunWith(RobolectricTestRunner::class)
class PublishBlogActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = TestServer.stop()

    @Before
    fun setUp() {
        signIn()
        // feed/31 matches the feedId extra of the edit test, and the drafts answer serves the
        // back-press test.
        serve(app, "feeds" to ok("""{"feedStatus":0,"feed":{"id":31}}"""), "feed/31" to ok("""{"id":31}"""),
                "drafts" to ok("""{"id":12}"""))
    }

    /** The text blocks of the editor's list, once it shows them. */
    private fun blocks(activity: Activity): List<EditText> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        var found = emptyList<EditText>()
        idleUntil {
            // Each poll measures the list and lays it out at a fixed 1080 by 4000, so the adapter
            // binds rows without a real window. Rows with no blog_content field are dropped by
            // mapNotNull.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            found = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<EditText>(R.id.blog_content) }
            found.isNotEmpty()
        }
        return found
    }

    @Test
    fun aNewBlogIsPostedToItsGroupAndTheScreenCloses() {
        // groupId 5 is expected to come back as the group_id form field.
        val intent = Intent(app, PublishBlogActivity::class.java).putExtra("groupId", 5)
        val activity = Robolectric.buildActivity(PublishBlogActivity::class.java, intent).setup().get()
        assertEquals("发布图文", activity.title)
        activity.findViewById<EditText>(R.id.title_tv).setText("周末好物")
        blocks(activity)[0].setText("这个杯子很好用")

        shadowOf(activity).clickMenuItem(1001)
        idleUntil { activity.isFinishing }

        val params = form(requestsTo("POST", "/feeds").single())
        assertEquals("周末好物", params["title"])
        assertEquals("这个杯子很好用", params["text"])
        assertEquals("0", params["kind"])
        assertEquals("5", params["group_id"])
        assertEquals("图文发布成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEditedFeedIsPutBackUnderItsId() {
        val intent = Intent(app, PublishEditBlogActivity::class.java).putExtra("fromFeed", true).putExtra("feedId", 31)
                .putExtra("title", "旧标题").putExtra("contents", arrayOf<Parcelable>(Content(0, "旧正文", null)))
        val activity = Robolectric.buildActivity(PublishEditBlogActivity::class.java, intent).setup().get()
        assertEquals("编辑图文", activity.title)
        assertEquals("旧标题", activity.findViewById<EditText>(R.id.title_tv).text.toString())
        val text = blocks(activity)[0]
        assertEquals("旧正文", text.text.toString())
        text.setText("新正文")

        shadowOf(activity).clickMenuItem(1001)
        idleUntil { activity.isFinishing }

        val params = form(requestsTo("PUT", "/feed/31").single())
        // The title was left untouched, so the original title must appear in the PUT body next to
        // the new text.
        assertEquals("旧标题", params["title"])
        assertEquals("新正文", params["text"])
        assertEquals("编辑图文成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backWithTextOffersTheDraftAndSavesIt() {
        val activity = Robolectric.buildActivity(PublishBlogActivity::class.java, Intent(app, PublishBlogActivity::class.java)).setup().get()
        activity.findViewById<EditText>(R.id.title_tv).setText("草稿标题")
        blocks(activity)[0].setText("草稿正文")

        // Back past the keyboard (under Robolectric, hiding it always reports a hidden keyboard).
        activity.onActivityBackPressed()
        // Back with text in the editor is expected to raise an AlertDialog. Its positive button is
        // what leads to the draft POST checked below.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }

        val params = form(requestsTo("POST", "/drafts").single())
        assertEquals("草稿标题", params["title"])
        assertEquals("草稿正文", params["text"])
    }
}
