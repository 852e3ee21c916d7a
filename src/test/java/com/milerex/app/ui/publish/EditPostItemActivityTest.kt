/*
 * Checks that the photo-caption editor hands its edited PostItem back to the caller with
 * RESULT_OK, both through menu item 0 and through back. Each test parcels a PostItem with a file
 * URI and an old caption into the launching intent and replaces the caption in photo_info. It then
 * reads the result intent from the activity's shadow. The URI must come back unchanged, and only
 * the text may differ.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.model.PostItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditPostItemActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theCaptionComesBackWithThePhoto() {
        val item = PostItem().apply {
            uri = Uri.parse("file:///sdcard/p.jpg")
            text = "旧说明"
        }
        // The same intent is first resolved by its custom-scheme URI to prove the route, then
        // given an explicit class below so the parcelled extra reaches the built activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://editpostitem")).putExtra("postitem", item)
        assertEquals(EditPostItemActivity::class.java.name,
                app.packageManager.resolveActivity(Intent(intent).setPackage(app.packageName), 0)?.activityInfo?.name)

        val activity = Robolectric.buildActivity(EditPostItemActivity::class.java, intent.setClass(app, EditPostItemActivity::class.java)).setup().get()
        val caption = activity.findViewById<EditText>(R.id.photo_info)
        assertEquals("旧说明", caption.text.toString())
        caption.setText("新说明")

        // No looper idle comes before the checks, so the result and finish are expected to happen
        // inside the menu click itself.
        shadowOf(activity).clickMenuItem(0)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val back = shadowOf(activity).resultIntent.getParcelableExtra<PostItem>("postitem")
        assertEquals("新说明", back?.text)
        assertEquals(item.uri, back?.uri)
    }

    @Test
    fun leavingWithBackAlsoHandsTheEditBack() {
        val item = PostItem().apply {
            uri = Uri.parse("file:///sdcard/p.jpg")
            text = "旧说明"
        }
        // Built straight from the class, because routing was already proved in the test above.
        val intent = Intent(app, EditPostItemActivity::class.java).putExtra("postitem", item)
        val activity = Robolectric.buildActivity(EditPostItemActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.photo_info).setText("新说明")

        // Back past the keyboard (under Robolectric, hiding it always reports a hidden keyboard).
        activity.onActivityBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("新说明", shadowOf(activity).resultIntent.getParcelableExtra<PostItem>("postitem")?.text)
    }
}
