package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.draft.DraftCacheHelper
import com.milerex.app.ui.photo.multipick.GalleryPickerActivity
import com.milerex.app.ui.photo.multipick.PhotoPickForwordActivity
import com.milerex.model.PhotoUploadInfo
import com.milerex.model.Publisher
import com.milerex.testsupport.TestServer
import com.milerex.testsupport.form
import com.milerex.testsupport.idleUntil
import com.milerex.testsupport.ok
import com.milerex.testsupport.requestsTo
import com.milerex.testsupport.serve
import com.milerex.testsupport.signIn
import com.milerex.widget.emoji.EmojiKeyboard
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The photo post screen (renrirex://publishpost): a circle post, and a group post that needs a photo. */
@RunWith(RobolectricTestRunner::class)
class PublishPostActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The tests below rely on needPhoto and photoFirst together: the picker opens on start, and
     * publishing without a photo is refused.
     */
    private val photoGroup = Publisher(id = 8, configType = 0, needPhoto = true, photoFirst = true)

    @After
    fun stopServer() = TestServer.stop()

    @Before
    fun setUp() {
        signIn()
        serve(app, "feed/blog/new" to ok("""{"id":41,"kind":0}"""))
    }

    private fun open(publisher: Publisher? = null): PublishPostActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://publishpost")).setPackage(app.packageName)
        // The name comes from the resolution result and is asserted before the build, so a wrong
        // route fails here rather than inside the activity.
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(PublishPostActivity::class.java.name, name)
        publisher?.let { intent.putExtra("publisher", it) }
        // setClassName pins the intent to the resolved activity while keeping the ACTION_VIEW data
        // and any publisher extra.
        return Robolectric.buildActivity(PublishPostActivity::class.java, intent.setClassName(app, name)).setup().get()
    }

    private fun type(activity: Activity, title: String, text: String) {
        activity.findViewById<EditText>(R.id.blogtitle).setText(title)
        activity.findViewById<EditText>(R.id.blogcontent).setText(text)
    }

    @Test
    fun aCirclePostSendsTitleAndTextAndCloses() {
        val activity = open()
        assertEquals("发布图文", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        type(activity, "周末", "天气很好")

        shadowOf(activity).clickMenuItem(1)
        idleUntil { activity.isFinishing }

        val params = form(requestsTo("POST", "/feed/blog/new").single())
        assertEquals("周末", params["title"])
        assertEquals("天气很好", params["text"])
        // With no photo picked, hasPhoto is "0"; the photo test below expects "1".
        assertEquals("0", params["hasPhoto"])
        assertEquals("图文发布成功~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhotoPickedInTheGalleryGoesOutWithTheGroupPost() {
        val activity = open(photoGroup)
        // A publisher that wants its photo first opens the picker through the forwarding screen.
        val forward = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoPickForwordActivity::class.java.name, forward.component!!.className)
        // The forwarding screen is built from the intent the post screen started. It in turn is
        // expected to start an intent that resolves to GalleryPickerActivity.
        val picker = Robolectric.buildActivity(PhotoPickForwordActivity::class.java, forward).setup().get()
        val pick = shadowOf(picker).nextStartedActivity
        assertEquals(GalleryPickerActivity::class.java.name, app.packageManager.resolveActivity(pick, 0)!!.activityInfo.name)

        // A real temp file gives the picked URI an existing file to point at.
        val photo = Uri.fromFile(File.createTempFile("photo", ".jpg"))
        // The result goes to the forwarding screen under request code 1011, with an array of one
        // PhotoUploadInfo in the data extra. That screen is expected to finish once it has the
        // result.
        shadowOf(picker).receiveResult(pick, 1011, Intent().putExtra("com.renrirex.intent.extra.DATA", arrayOf(PhotoUploadInfo(photo))))
        assertTrue(picker.isFinishing)
        // The picked photo's cell asks the image loader for it.
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { grid.getChildAt(0)?.findViewById<View>(R.id.photo)?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null }
        type(activity, "阳台", "种了番茄")
        shadowOf(activity).clickMenuItem(1)
        // This waits on the request itself, not on the screen closing.
        idleUntil { requestsTo("POST", "/feed/blog/new").isNotEmpty() }

        val params = form(requestsTo("POST", "/feed/blog/new").single())
        assertEquals("8", params["publisher_id"])
        assertEquals("1", params["hasPhoto"])
        // Only a prefix is checked: the typed text followed by the [seq=0][/seq] marker. Anything
        // after it is left unchecked.
        assertTrue(params["text"]!!.startsWith("种了番茄[seq=0][/seq]"))
    }

    @Test
    fun aGroupPostWithoutItsPhotoSaysSoAndSendsNothing() {
        val activity = open(photoGroup)
        type(activity, "阳台", "种了番茄")
        shadowOf(activity).clickMenuItem(1)
        // The toast is read right after the click with no idling, so the refusal is expected to
        // happen at once.
        assertEquals("至少上传一张图片哦~", ShadowToast.getTextOfLatestToast())
        assertTrue(requestsTo("POST", "/feed/blog/new").isEmpty())
    }

    @Test
    fun emojiTurnedOffAtOnceShowsNoEmojiKeyboard() {
        val activity = open()
        val toggle = activity.findViewById<View>(R.id.emoji_toggle)
        // Two taps in a row switch the emoji keyboard on and straight back off. One second of
        // looper time then lets any delayed show run, and afterwards no EmojiKeyboard fragment may
        // remain.
        toggle.performClick()
        toggle.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(activity.supportFragmentManager.fragments.none { it is EmojiKeyboard })
    }

    @Test
    fun autoSaveStoresWhatWasTypedIntoANewPost() {
        val activity = open()
        type(activity, "草稿", "还没写完")

        // Thirty seconds of looper time are advanced so a delayed autosave becomes due.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30))

        val saved = DraftCacheHelper.getLocalDraftList().firstOrNull { it.title == "草稿" }
        // The draft is deleted before the assertion, so it is removed from the local store even
        // when the check fails. If no draft matched, id 0 is passed and the assertion then fails
        // on null.
        DraftCacheHelper.deleteDraftFeed(saved?.id ?: 0)
        assertEquals("还没写完", saved?.blogText)
    }
}
