/*
 * Robolectric tests for UploadPhotoService. It uploads each photo of an UploadPhotoFeed to
 * "/upload" in order and then posts "/feed/blog/publish". The tests read the multipart fields of
 * these requests and check that a failed upload stops the run, that too few original-photo flags
 * do not stop it, and that the flags survive a Parcel.
 */
package com.milerex.app.ui.photo

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import com.milerex.testsupport.trapExit
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UploadPhotoServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Stopping the server after each test keeps routes and recorded requests from carrying over.
     */
    @After
    fun stopServer() = TestServer.stop()

    private lateinit var photos: Array<String>

    @Before
    fun setUp() {
        signIn()
        // Two 16-byte files holding the bytes 0 to 15, named photo0.jpg and photo1.jpg.
        photos = Array(2) { i ->
            File(app.cacheDir, "photo$i.jpg").apply { writeBytes(ByteArray(16) { it.toByte() }) }.path
        }
    }

    /**
     * The feed goes in under PHOTOITEMKEYWORD; create and then startCommand (flags 0, start id 1)
     * start the service as the system would.
     */
    private fun upload(feed: UploadPhotoFeed) {
        val intent = Intent(app, UploadPhotoService::class.java).putExtra(UploadPhotoService.PHOTOITEMKEYWORD, feed)
        Robolectric.buildService(UploadPhotoService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * partNames maps each lower-case part name to the first line of its value, skipping an
     * optional Content-Length header. For example, name="seq" followed by "0" gives seq to "0". A
     * value stops at CR, LF or '-'.
     */
    private fun partNames(body: String) = Regex("name=\"([a-z]+)\"\\s+(?:Content-Length: \\d+\\s+)?\\s*([^\\r\\n-]*)")
            .findAll(body).associate { it.groupValues[1] to it.groupValues[2] }

    @Test
    fun eachPhotoIsUploadedThenTheBlogIsPublished() {
        serve(app, "upload" to ok("""{"url":"http://img.example/x.jpg"}"""), "feed/blog/publish" to ok("""{"id":9}"""))
        // The arguments are title, body, the two photos, one caption each, 4 (sent as tid), and
        // the original flags for each photo.
        val feed = UploadPhotoFeed("标题", "正文", photos, arrayOf("一", "二"), 4, booleanArrayOf(true, false))
        // blogId 66 is sent as "bid" on every upload and on the publish.
        feed.blogId = 66
        upload(feed)

        idleUntil { requestsTo("POST", "/feed/blog/publish").isNotEmpty() }
        val uploads = requestsTo("POST", "/upload")
        assertEquals(2, uploads.size)
        // Uploads are sent one after another, so the request at index n carries seq n: 0, then 1.
        uploads.forEachIndexed { seq, request ->
            val parts = partNames(request.body)
            assertEquals("66", parts["bid"])
            assertEquals("$seq", parts["seq"])
        }
        val publish = partNames(requestsTo("POST", "/feed/blog/publish").single().body)
        assertEquals("4", publish["tid"])
        assertEquals("66", publish["bid"])
        idleUntil { ShadowToast.getTextOfLatestToast() == "图文发布成功～" }
    }

    @Test
    fun fewerOriginalFlagsThanPhotosStillPublishes() {
        serve(app, "upload" to ok("""{"url":"http://img.example/x.jpg"}"""), "feed/blog/publish" to ok("""{"id":9}"""))
        // Only one flag is given for two photos; both photos must still upload.
        upload(UploadPhotoFeed("标题", "正文", photos, arrayOf("一", "二"), 4, booleanArrayOf(true)))

        // A crash in the upload would end the process; trapped, the publish never comes.
        trapExit { idleUntil { requestsTo("POST", "/feed/blog/publish").isNotEmpty() } }
        // Both photos are uploaded even though the second has no flag.
        assertEquals(2, requestsTo("POST", "/upload").size)
    }

    @Test
    fun aFailedPhotoStopsTheUploadAndSaysSo() {
        // The upload answer has code 500 and a msg inside data, and that msg ends the failure
        // toast.
        serve(app, "upload" to """{"code":500,"data":{"msg":"图片太大"}}""", "feed/blog/publish" to ok("""{"id":9}"""))
        upload(UploadPhotoFeed("标题", "正文", photos, arrayOf("一", "二"), 4))

        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("哎哟！发布失败啦！") == true }
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("图片太大"))
        // The first failure stops the run: one upload and no publish.
        assertEquals(1, requestsTo("POST", "/upload").size)
        assertTrue(requestsTo("POST", "/feed/blog/publish").isEmpty())
    }

    @Test
    fun theOriginalPhotoFlagsSurviveTheParcel() {
        // The captions are null, and the flags are read back through sourceTags after the parcel
        // is rewound to position 0.
        val feed = UploadPhotoFeed("t", "x", photos, null, 0, booleanArrayOf(true, false))
        val parcel = android.os.Parcel.obtain()
        feed.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = UploadPhotoFeed.CREATOR.createFromParcel(parcel)
        assertEquals(listOf(true, false), copy.sourceTags?.toList())
    }
}
