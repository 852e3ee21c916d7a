/*
 * Robolectric test for GalleryPickerActivity's multiple pick. The Media provider stands in for the
 * media store and serves one photo file, whose path sits in the companion object. The test opens
 * the picker with a limit of 9, checks the photo's grid cell, and reads the result intent returned
 * when the counter button is clicked.
 */
package com.milerex.app.ui.photo

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import android.widget.GridView
import androidx.test.core.app.ApplicationProvider
import com.milerex.R
import com.milerex.app.ui.photo.multipick.GalleryPickerActivity
import com.milerex.model.PhotoUploadInfo
import com.milerex.testsupport.idleUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The legacy multiple pick: the device's photos in a grid, checked ones returned on "完成". */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** The device's media store, holding one photo. */
    class Media : ContentProvider() {
        // onCreate returning true lets the provider be registered and queried.
        override fun onCreate() = true
        // Every query returns the same one row: DATA holds the photo path and _ID is 1, whatever
        // the uri, selection or sort.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID)).apply { addRow(arrayOf<Any>(photo, 1)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * The path is held in the companion because Robolectric creates the provider from its
         * class, so it cannot be given the path in a constructor.
         */
        var photo = ""
    }

    @Test
    fun aCheckedPhotoIsCountedAndReturned() {
        // A file of 2048 zero bytes in the cache dir is the one photo the provider lists.
        photo = File(app.cacheDir, "p1.jpg").apply { writeBytes(ByteArray(2048)) }.path
        // Registering under MediaStore.AUTHORITY sends the activity's media queries to Media.
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        // maxSelectedNum 9 gives the limit shown in the counter, so it starts as "完成 0/9".
        val intent = Intent("com.renrirex.intent.action.MULTIPLE_PICK").setClass(app, GalleryPickerActivity::class.java)
                .putExtra("maxSelectedNum", 9)
        val activity = Robolectric.buildActivity(GalleryPickerActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<GridView>(R.id.grid)
        val finish = activity.findViewById<Button>(R.id.select_count_btn)
        assertEquals("完成 0/9", finish.text.toString())
        // The camera cell comes first, then the photo.
        idleUntil { grid.adapter.count == 2 }
        // Measuring and laying out the grid creates its child views, so getChildAt(1) has
        // something to return.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)

        // Position 1 is the photo, since position 0 is the camera cell; checking it moves the
        // counter to 1/9.
        grid.performItemClick(grid.getChildAt(1), 1, grid.adapter.getItemId(1))
        assertEquals("完成 1/9", finish.text.toString())
        finish.performClick()

        // The picker returns result code 1011, with the picked items as PhotoUploadInfo under
        // "com.renrirex.intent.extra.DATA".
        assertEquals(1011, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableArrayExtra("com.renrirex.intent.extra.DATA")!!
        assertEquals(Uri.fromFile(File(photo)), (picked.single() as PhotoUploadInfo).uri)
    }
}
