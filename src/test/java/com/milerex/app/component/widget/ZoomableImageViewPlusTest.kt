/*
 * Loads a 30 by 60 PNG from the activity's cache dir into a ZoomableImageViewPlus and expects
 * exactly one copy in filesDir/img_cache, with its width and height stored in the img_size_cache
 * preferences under that copy's name. A second view for the same path then loads after the entry's
 * creation time has been moved back one day. That time must come back unchanged, which shows the
 * second load reused the entry instead of storing the image again.
 */
package com.milerex.app.component.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.milerex.testsupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class ZoomableImageViewPlusTest {

    @Test
    fun aBigImageIsKeptInTheImageCacheAndShownFromThereNextTime() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val source = File(activity.cacheDir, "big.png")
        FileOutputStream(source).use { Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val sizes = activity.getSharedPreferences("img_size_cache", Context.MODE_PRIVATE)

        val first = ZoomableImageViewPlus(activity)
        activity.setContentView(first)
        first.setImageUrl(source.path, 30, 60)
        idleUntil { first.hasImage() }
        // single() fails unless the first load left exactly one file, and !! fails if the
        // directory was never created.
        val cached = File(activity.filesDir, "img_cache").listFiles()!!.single()
        assertEquals("png", cached.extension)
        val name = cached.nameWithoutExtension
        assertEquals(listOf(30, 60), listOf(sizes.getInt(name + "_width", 0), sizes.getInt(name + "_height", 0)))

        // Within 150 days the same address shows from the cache, without fetching it again.
        val dayAgo = System.currentTimeMillis() - 24 * 3600 * 1000L
        sizes.edit().putLong(name + "_create_time", dayAgo).commit()
        val again = ZoomableImageViewPlus(activity)
        activity.setContentView(again)
        again.setImageUrl(source.path, 30, 60)
        idleUntil { again.hasImage() }
        assertEquals(dayAgo, sizes.getLong(name + "_create_time", 0))
    }
}
