package com.milerex.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import com.milerex.model.BlogImageShowSizeInfo
import com.milerex.model.ImageInfo

object BitmapUtils {

    /** Width and height of the image file, read without decoding it. */
    @JvmStatic
    fun getSize(path: String): IntArray {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return intArrayOf(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0))
    }

    /**
     * Size of a blog image shown across the screen width less padding. An image taller than the
     * screen is cut to the screen height and marked as too long.
     */
    @JvmStatic
    fun getBlogImageShowSize(context: Context, imageInfo: ImageInfo?, padding: Float): BlogImageShowSizeInfo {
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels - padding
        if (imageInfo == null || imageInfo.width <= 0 || imageInfo.height <= 0) {
            return BlogImageShowSizeInfo(width, width, false, width)
        }
        val height = width * imageInfo.height / imageInfo.width
        val maxHeight = metrics.heightPixels.toFloat()
        return if (height > maxHeight) BlogImageShowSizeInfo(width, maxHeight, true, height)
        else BlogImageShowSizeInfo(width, height, false, height)
    }

    @JvmStatic
    fun getBlogImageShowSize(context: Context, imageInfo: ImageInfo?, padding: Int): BlogImageShowSizeInfo =
            getBlogImageShowSize(context, imageInfo, padding.toFloat())

    @JvmStatic
    fun loadBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(Math.max(view.width, 1), Math.max(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Decodes the file sampled down by powers of two until it fits reqWidth x reqHeight. */
    @JvmStatic
    fun decodeSampledBitmapFromFile(path: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        path ?: return null
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }
}
