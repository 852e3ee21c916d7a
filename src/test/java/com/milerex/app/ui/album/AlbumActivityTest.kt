/*
 * Drives AlbumActivity and PublishAlbumActivity against the test server while signed in, with
 * default answers for upload, save, item list and publish. AlbumActivity is taken from an empty
 * form through cover upload, title and text to the save request and the hand-off to the item
 * screen. PublishAlbumActivity is checked for listing, deleting, retrying a failed load and
 * refusing to publish with no items. Tests that need another list answer queue one for the first
 * request, and requests are checked afterwards from what the server recorded.
 */
package com.milerex.app.ui.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.home.HomeActivity
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.form
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The older album editor: the album's cover and title, then its item list and publishing. */
@RunWith(RobolectricTestRunner::class)
class AlbumActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopServer() = TestServer.stop()

    @Before
    fun setUp() {
        signIn()
        // These are default answers for every endpoint both screens call, and the album/save
        // answer's id 77 matches the album_id that openItems passes.
        serve(app, "photos" to ok("""{"id":9,"url":"http://img.example/cover.jpg"}"""),
                "album/save" to ok("""{"id":77,"title":"夏日清单"}"""),
                "albumitem" to ok("""{"id":77,"contentList":[]}"""),
                "post/album" to ok("{}"))
    }

    /**
     * Opens the item screen as album 77 with the saved album's title, the same state AlbumActivity
     * hands over after a save.
     */
    private fun openItems(): PublishAlbumActivity {
        val intent = Intent(app, PublishAlbumActivity::class.java).putExtra("album_id", 77).putExtra("title", "夏日清单")
        return Robolectric.buildActivity(PublishAlbumActivity::class.java, intent).setup().get()
    }

    /** The item list's rows, once it shows at least [count]. */
    private fun rows(activity: Activity, count: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView lays out no rows here until it is measured and laid out, so each poll
        // forces a pass with an unspecified measure spec (0) and a 1080 by 4000 box before
        // counting children. The count includes the add-commodity footer, so one item needs 2.
        idleUntil {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            list.childCount >= count
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theAlbumIsSavedWithItsCoverAndItsItemsOpen() {
        val intent = Intent(app, AlbumActivity::class.java).putExtra("groupId", 5).putExtra("group_name", "好物组")
        val activity = Robolectric.buildActivity(AlbumActivity::class.java, intent).setup().get()
        assertEquals("专辑", activity.title)
        val next = activity.findViewById<Button>(R.id.album_next_btn)
        // Next stays disabled until a cover, a title and text are all present.
        assertFalse(next.isEnabled)

        activity.updatePhoto(Uri.fromFile(File.createTempFile("cover", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }))
        // The cover upload is asynchronous, so the test waits for the recorded POST and for the
        // progress dialog to close before the fields are filled.
        idleUntil { requestsTo("POST", "/photos").isNotEmpty() && !activity.isShowProgressDialog }
        activity.findViewById<EditText>(R.id.edit_et).setText("夏日清单")
        activity.findViewById<EditText>(R.id.emotion_et).setText("清凉一夏")
        assertTrue(next.isEnabled)
        next.performClick()
        // Saving is asynchronous, so the test waits for the next screen to be started before
        // reading the request.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val params = form(requestsTo("POST", "/album/save").single())
        assertEquals("9", params["kind"])
        assertEquals("夏日清单", params["title"])
        assertEquals("清凉一夏", params["text"])
        assertEquals("http://img.example/cover.jpg", params["cover"])
        // albumId is 0 for a new album and groupId comes from the groupId extra. cover is the URL
        // from the photos answer, not the local file.
        assertEquals("0", params["albumId"])
        assertEquals("5", params["groupId"])
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PublishAlbumActivity::class.java.name, started.component?.className)
        // The item screen gets id 77 from the save answer and carries the group name along.
        assertEquals(77, started.getIntExtra("album_id", 0))
        assertEquals("好物组", started.getStringExtra("group_name"))
    }

    @Test
    fun theEmotionPanelClosesOnBackBeforeTheScreen() {
        val activity = Robolectric.buildActivity(AlbumActivity::class.java, Intent(app, AlbumActivity::class.java)).setup().get()
        val panel = activity.findViewById<View>(R.id.album_emotion_ll)
        assertEquals(View.GONE, panel.visibility)
        activity.findViewById<View>(R.id.emotion_tbtn).performClick()
        assertEquals(View.VISIBLE, panel.visibility)

        // The first back only closes the open emotion panel. The second, with the panel gone,
        // finishes the screen.
        activity.onActivityBackPressed()
        assertEquals(View.GONE, panel.visibility)
        assertFalse(activity.isFinishing)
        activity.onActivityBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theItemsAreListedAndTheAlbumIsPublished() {
        // This answer is queued for the first albumitem request: one item whose commodity has an
        // old price, so the row shows that price with its prefix.
        TestServer.enqueue("albumitem", ok("""{"id":77,"contentList":[{"feed":{"id":900,"commodity":{"id":88,"title":"保温杯","price":"59","oldPrice":"99"}}}]}"""))
        val activity = openItems()
        // There are two rows: the item and the add-commodity footer.
        val row = rows(activity, 2)[0]
        assertEquals("77", requestsTo("GET", "/albumitem").single().param("albumId"))
        // Rows are numbered from 1.
        assertEquals("1", row.findViewById<TextView>(R.id.item_album_number_tv).text.toString())
        assertEquals("保温杯", row.findViewById<TextView>(R.id.item_album_title_tv).text.toString())
        assertEquals("原价¥99", row.findViewById<TextView>(R.id.item_album_origin_price_tv).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.publish_album_title_tv).visibility)

        activity.findViewById<View>(R.id.publish_album_tv).performClick()
        // Publishing is asynchronous, and the success toast marks when the request has been sent.
        idleUntil { ShadowToast.getTextOfLatestToast() == "发布成功~" }
        assertEquals("77", form(requestsTo("POST", "/post/album").single())["albumId"])
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aDeletedItemLeavesTheListThatTheServerReturns() {
        TestServer.enqueue("albumitem", ok("""{"id":77,"contentList":[{"feed":{"id":900,"commodity":{"id":88,"title":"保温杯","price":"59"}}}]}"""))
        val activity = openItems()
        rows(activity, 2)[0].findViewById<View>(R.id.item_album_delete_tv).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }

        // The delete names the feed id 900, not the commodity id 88.
        val delete = requestsTo("DELETE", "/albumitem").single()
        assertEquals("77", delete.param("albumId"))
        assertEquals("900", delete.param("feedId"))
        // Only the add-commodity footer is left; it opens the commodity link page for the next slot.
        rows(activity, 1).single().performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals("renrirex://publishcommodity", add.dataString)
        assertEquals(77, add.getIntExtra("album_id", 0))
        // With no items left the next slot is index 1, so slots count from one.
        assertEquals(1, add.getIntExtra("index", 0))
    }

    @Test
    fun aFailedLoadOffersARetryAndAnEmptyAlbumIsNotPublished() {
        // A 500 answer for the first load shows the failure layout and hides the list.
        TestServer.enqueue("albumitem", """{"code":500,"msg":"出错了","data":null}""")
        val activity = openItems()
        val failed = activity.findViewById<View>(R.id.publish_album_failed_ll)
        idleUntil { failed.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerView).visibility)

        failed.performClick()
        idleUntil { failed.visibility == View.GONE }
        // Tapping the failure layout loads again. The retry gets the default empty answer, so
        // there are two requests and the failure layout hides.
        assertEquals(2, requestsTo("GET", "/albumitem").size)
        activity.findViewById<View>(R.id.publish_album_tv).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请添加商品!" }
        // With no items, publishing only shows a toast and sends nothing.
        assertTrue(requestsTo("POST", "/post/album").isEmpty())
    }
}
