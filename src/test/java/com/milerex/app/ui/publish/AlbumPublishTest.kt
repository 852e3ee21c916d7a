/*
 * Robolectric tests for publishing an album in two steps. EditAlbumActivity saves the title to
 * "album/save" and opens the items screen by URI with the album and draft ids from the answer.
 * EditAlbumItemActivity loads the items from "albumitem" and posts "post/album". setUp signs in
 * and routes all three paths, and the last test adds a draft to reopen.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.form
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import com.milerex.widget.EditWithDeleteSingleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumPublishTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = TestServer.stop()

    @Before
    fun setUp() {
        signIn()
        // The save answer gives album id 77 and draft id 3, which the next screen must receive;
        // albumitem lists one commodity.
        serve(app, "album/save" to ok("""{"id":77,"draftId":3,"title":"夏日清单"}"""),
                "albumitem" to ok("""{"id":77,"contentList":[{"feed":{"id":900,"commodity":{"id":88,"title":"保温杯","price":"59"}}}]}"""),
                "post/album" to ok("{}"))
    }

    @Test
    fun nextSavesTheAlbumAndOpensItsItems() {
        val activity = Robolectric.buildActivity(EditAlbumActivity::class.java,
                Intent(app, EditAlbumActivity::class.java)).setup().get()
        activity.findViewById<EditWithDeleteSingleView>(R.id.et_title).setText("夏日清单")
        val next = activity.findViewById<Button>(R.id.btn_next)
        // With a title typed, the next button is enabled.
        assertTrue(next.isEnabled)

        next.performClick()
        // The test waits until a screen has been started for result, which happens only after the
        // save has been answered.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val params = form(requestsTo("POST", "/album/save").single())
        // The save form carries kind "9" along with the title.
        assertEquals("9", params["kind"])
        assertEquals("夏日清单", params["title"])
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("renrirex://publishalbum", started.intent.dataString)
        assertEquals(77, started.intent.getIntExtra("albumID", 0))
        assertEquals(3, started.intent.getIntExtra("draftID", 0))
        val resolved = app.packageManager.resolveActivity(started.intent.setPackage(app.packageName), 0)
        assertEquals(EditAlbumItemActivity::class.java.name, resolved?.activityInfo?.name)
    }

    @Test
    fun theItemsScreenListsTheAlbumAndPublishesIt() {
        val intent = Intent(app, EditAlbumItemActivity::class.java).putExtra("albumID", 77).putExtra("draftID", 3)
        val controller = Robolectric.buildActivity(EditAlbumItemActivity::class.java, intent).setup()
        val activity = controller.get()
        // The adapter fills from the albumitem answer, so the test waits for its one entry.
        idleUntil { activity.adapter.list.size == 1 }
        assertEquals("保温杯", activity.adapter.list[0].feed?.commodity?.title)

        // Menu item 1001 publishes the album, and the screen then finishes with RESULT_OK.
        shadowOf(activity).clickMenuItem(1001)
        idleUntil { activity.isFinishing }
        val params = form(requestsTo("POST", "/post/album").single())
        // The publish form names the album "albumId".
        assertEquals("77", params["albumId"])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aReopenedAlbumDraftIsSavedWithItsCover() {
        // The draft answer holds an album with a cover that has both a url and an originUrl.
        serve(app, "draft/3" to ok("""{"id":3,"album":{"id":77,"title":"夏日清单",
                   "cover":{"url":"http://img.example/c_s.jpg","originUrl":"http://img.example/c.jpg"}}}"""),
                "album/save" to ok("""{"id":77,"draftId":3,"title":"夏日清单"}"""))
        val activity = Robolectric.buildActivity(EditAlbumActivity::class.java,
                Intent(app, EditAlbumActivity::class.java).putExtra("draftID", 3)).setup().get()
        // The title field fills from the draft after loading, so the test waits for it before
        // clicking next.
        idleUntil { activity.findViewById<EditWithDeleteSingleView>(R.id.et_title).getEditContent() == "夏日清单" }

        activity.findViewById<Button>(R.id.btn_next).performClick()
        idleUntil { requestsTo("POST", "/album/save").isNotEmpty() }

        val params = form(requestsTo("POST", "/album/save").single())
        // A reopened draft saves under "album_id", and the cover is sent as the originUrl, not the
        // smaller url.
        assertEquals("77", params["album_id"])
        assertEquals("http://img.example/c.jpg", params["cover"])
    }
}
