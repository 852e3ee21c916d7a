/*
 * Drives the blog editor under Robolectric against canned server answers. setUp signs in and
 * registers answers for the feed and draft endpoints before any activity is built. Each test then
 * opens the screen, types a title and body, and either clicks publish or lets the looper clock run
 * to the autosave delay. The assertions read the form body of the one request the screen sent.
 */
package com.milerex.app.ui.publish

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import android.content.Context
import com.milerex.app.ui.publish.blog.EditBlogActivity
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.form
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditBlogActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = TestServer.stop()

    @Before
    fun setUp() {
        signIn()
        serve(app, "feeds" to ok("""{"feedStatus":0,"feed":{"id":31}}"""), "drafts" to ok("""{"id":12,"kind":0}"""))
    }

    /**
     * setup() runs the full lifecycle, then the main looper is drained so work posted during
     * creation has run before a test types into the fields.
     */
    private fun open(): EditBlogActivity {
        val activity = Robolectric.buildActivity(EditBlogActivity::class.java, Intent(app, EditBlogActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun type(activity: EditBlogActivity, title: String, text: String) {
        activity.findViewById<EditText>(R.id.et_title).setText(title)
        activity.findViewById<EditText>(R.id.et_content).setText(text)
    }


    /**
     * Only manifest resolution is checked here: the custom-scheme URI, limited to the app's own
     * package, must resolve to this activity, which is never launched.
     */
    @Test
    fun routeOpensTheEditor() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://editblog")).setPackage(app.packageName)
        val resolved = app.packageManager.resolveActivity(intent, 0)
        assertEquals(EditBlogActivity::class.java.name, resolved?.activityInfo?.name)
    }

    @Test
    fun publishPostsTheBlogAndCloses() {
        val activity = open()
        type(activity, "周末好物", "这个杯子很好用")

        // Menu item 1001 is the one this test expects to send POST /feeds. Waiting for the screen
        // to close comes before reading the recorded request.
        shadowOf(activity).clickMenuItem(1001)
        idleUntil { activity.isFinishing }

        val post = requestsTo("POST", "/feeds").single()
        val params = form(post)
        assertEquals("周末好物", params["title"])
        assertEquals("这个杯子很好用", params["text"])
        // Form fields arrive as text, so kind is compared with the string "0".
        assertEquals("0", params["kind"])
    }

    @Test
    fun autosaveStoresTheDraftAfterFiveSecondsAndSaysSo() {
        val activity = open()
        type(activity, "草稿标题", "草稿正文")

        // Moves the main looper clock forward by five seconds so an autosave scheduled on the
        // typed text becomes due. The request may still land later, hence the extra wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idleUntil { requestsTo("POST", "/drafts").isNotEmpty() }
        val params = form(requestsTo("POST", "/drafts").single())
        assertEquals("草稿标题", params["title"])
        assertEquals("草稿正文", params["text"])

        val notice = activity.findViewById<TextView>(R.id.sub_title)
        // The notice is matched only by its ending, so any text placed before the saved-draft
        // message does not matter.
        idleUntil { notice.visibility == View.VISIBLE && notice.text.endsWith("已自动保存草稿") }
    }

}
