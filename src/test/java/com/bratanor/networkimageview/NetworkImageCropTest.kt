/*
 * Robolectric tests with native graphics that check how LKNetworkImageView transforms a loaded
 * bitmap. load builds a fresh activity and view, applies the caller's setup and feeds in a 40x80
 * image at 40x40. It returns the bitmap once the drawable has become a BitmapDrawable, and the
 * tests tell crop and circle results apart by reading single pixels. The last test inflates a real
 * layout instead and checks which drawable a failed load shows.
 */
package com.bratanor.networkimageview

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.milerex.R
import com.milerex.testsupport.idleUntil
import com.milerex.widget.LKNetworkImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkImageCropTest {

    /** Loads a 40x80 image, red above and blue below, into a 40x40 image view shaped by setup. */
    private fun load(setup: LKNetworkImageView.() -> Unit): Bitmap {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = LKNetworkImageView(activity).apply(setup)
        activity.setContentView(view)
        val source = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888)
        // Rows 0–39 are red and rows 40–79 are blue, so the colour of one pixel shows which half
        // of the source was kept.
        for (y in 0 until 80) for (x in 0 until 40) source.setPixel(x, y, if (y < 40) Color.RED else Color.BLUE)
        view.setImageBitmap(source, 40, 40)
        idleUntil { view.drawable is BitmapDrawable }
        return (view.drawable as BitmapDrawable).bitmap
    }

    @Test
    fun fitTopKeepsTheTopOfTheImage() {
        val top = load { setGlideScaleType(INetworkImageView.ScaleTypes.FIT_TOP) }
        // FIT_TOP keeps source rows 0–39, so row 35 is red. Centre crop keeps rows 20–59, so row
        // 35 of the result is source row 55, which is blue.
        assertEquals(listOf(40, 40, Color.RED), listOf(top.width, top.height, top.getPixel(20, 35)))
        // The default centre crop keeps the middle instead.
        val middle = load { }
        assertEquals(Color.BLUE, middle.getPixel(20, 35))
    }

    @Test
    fun circleWithBorderClearsTheCornersAndRingsTheRim() {
        val circle = load {
            enableCircle(true)
            setBoardWidth(6)
            setBoardColor(Color.GREEN)
        }
        // Corner (1,1) lies outside the circle and is transparent. (20,5) falls within the 6-pixel
        // ring below the top edge. (20,12) is inside the ring, centre-cropped from source row 32,
        // so it is red.
        assertEquals(listOf(0, Color.GREEN, Color.RED),
                listOf(Color.alpha(circle.getPixel(1, 1)), circle.getPixel(20, 5), circle.getPixel(20, 12)))
    }

    @Test
    fun errorDrawableFromTheLayoutOutlivesDetachAndReattach() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.post_item_holder, null)
        activity.setContentView(root)
        // The row scrolls out of its list and back in.
        val photo = root.findViewById<LKNetworkImageView>(R.id.photo)
        val row = photo.parent as ViewGroup
        // Removing the view and adding it back at index 0 detaches and reattaches it, as a
        // recycled list row would be.
        row.removeView(photo)
        row.addView(photo, 0)
        val shown = photo.drawable
        photo.setLocalImageFile(File(activity.cacheDir, "missing.jpg").path)
        // The drawable shown before the load is captured so that the wait ends only once the
        // failed load has replaced it.
        idleUntil { photo.drawable != null && photo.drawable !== shown }
        // The layout's app:error drawable shows, not the gray fallback.
        assertFalse(photo.drawable is ColorDrawable)
    }
}
