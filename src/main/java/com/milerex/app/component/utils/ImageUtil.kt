/*
 * Corrects the orientation of a local image file in place according to its EXIF orientation tag.
 * rotateImageAndSave reads the angle, decodes the file downsampled against a screen-height bound,
 * rotates the bitmap and writes it back over the same path as a JPEG at quality 100. The private
 * helpers return null or the original Uri on failure, so the caller falls back to the untouched
 * Uri. rotateBitmap and saveBmp2SDCard recycle the bitmaps they receive, so a bitmap is not reused
 * after being passed on.
 */
package com.milerex.app.component.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.text.TextUtils
import com.milerex.util.LKUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

object ImageUtil {


    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    private fun readPictureDegree(path: String?): Int {
        // Only the three pure rotations map to an angle; normal, missing or mirrored orientations
        // give 0, as do an empty path and an IOException.
        var degree = 0
        if (!TextUtils.isEmpty(path)) {
            try {
                val exifInterface = ExifInterface(path!!)
                val orientation = exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return degree
    }


    /**
     * 将图片按照EXIF中的角度进行旋转,并且覆盖原图片
     *
     * @param activity    用于获取屏幕高度
     * @param originalUri 需要旋转的图片的Uri
     */
    fun rotateImageAndSave(activity: Activity, originalUri: Uri?): Uri? {
        if (originalUri == null)
            return null
        // The Uri's path is used directly as a file path here and also when decoding and saving.
        val degree = readPictureDegree(originalUri.path)
        // An upright image is returned untouched without decoding anything.
        if (degree == 0) return originalUri
        var targetUri: Uri? = null
        var bitmap: Bitmap? = null
        try {
            // A decode failure leaves bitmap null; rotateBitmap then returns null and the original
            // Uri is returned.
            bitmap = ImageUtil.localPath2Bitmap(activity, originalUri)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        let {
            var newBitmap = rotateBitmap(degree, bitmap)
            newBitmap?.let {
                // 将旋转后的图片保存到原始路径
                targetUri = saveBmp2SDCard(newBitmap, originalUri)

            }
        }
        // targetUri stays null when decoding or rotating fails, so the original Uri comes back in
        // that case.
        return targetUri ?: originalUri
    }


    /**
     * 将bitmap保存为一个图片
     *
     * @param rotateBmp   图片
     * @param originalUri 图片Uri
     */
    private fun saveBmp2SDCard(rotateBmp: Bitmap?, originalUri: Uri): Uri {
        if (rotateBmp == null) {
            return originalUri
        }
        var out: FileOutputStream? = null
        val path = originalUri.path
        try {
            // Opening the stream truncates the original file, so the rotated JPEG replaces it.
            out = FileOutputStream(path)
            rotateBmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
            // The finally block still runs before this value is returned, closing the stream and
            // recycling the bitmap.
            return Uri.parse(path)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
                rotateBmp.recycle()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return originalUri
    }

    /**
     * 根据指定的角度旋转图片
     */
    private fun rotateBitmap(degree: Int, bmp: Bitmap?): Bitmap? {
        // Stays null when degree is 0, so that case returns null without touching bmp;
        // rotateImageAndSave never calls it with 0.
        var targetBmp: Bitmap? = null
        if (bmp == null) {
            return null
        }
        if (degree != 0) {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            try {
                // filter = true smooths the resampling; for 90 and 270 the result has width and
                // height swapped.
                targetBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }

            // On OutOfMemoryError the source is recycled and null is returned, so nothing is saved.
            // Otherwise the source is recycled only when a new bitmap was made.
            if (targetBmp == null) {
                bmp.recycle()
                return null
            }
            // createBitmap can hand back the same object, which must not be recycled before it is
            // returned.
            if (bmp != targetBmp) {
                bmp.recycle()
            }
        }
        return targetBmp
    }

    /**
     * 将本地路径图片转成bitmap对象，按屏幕高度缩小采样
     *
     * @param activity    用于获取屏幕高度
     * @param originalUri 图片Uri
     * @return 解码后的bitmap
     */
    @Throws(IOException::class)
    private fun localPath2Bitmap(activity: Activity, originalUri: Uri?): Bitmap? {
        var inputStream: FileInputStream? = null
        var bitmap: Bitmap? = null
        if (originalUri != null) {

            // densityDpi holds the value returned by LKUtil.getScreenHeightPixels and serves as
            // the size bound for both edges.
            val densityDpi = LKUtil.getScreenHeightPixels(activity)
            val file = File(originalUri.path)
            val options = BitmapFactory.Options()
            // inJustDecodeBounds如果设置为true，仅仅解码边缘区域
            options.inJustDecodeBounds = true
            inputStream = FileInputStream(file)
            // This pass only fills outWidth and outHeight; the stream is reopened afterwards
            // because this decode consumed it.
            BitmapFactory.decodeStream(inputStream, null, options)//此时返回bm为空
            inputStream.close()
            var scale = 1
            // Scale is 2 raised to the rounded log2 of longest side over the bound: a 4000-pixel
            // side against 1920 gives log(0.48)/log(0.5) ≈ 1.06, rounded to 1, so 2; 8000 gives ≈
            // 2.06, so 4. Rounding down can leave the result above the bound: 5000 gives ≈ 1.38,
            // so 2, which is 2500 pixels.
            if (options.outHeight > densityDpi || options.outWidth > densityDpi) {
                scale = Math.pow(
                        2.0,
                        (Math.log(densityDpi / Math.max(options.outHeight, options.outWidth).toDouble())
                                / Math.log(0.5)).roundToInt().toDouble()).toInt()
            }
            val options2 = BitmapFactory.Options()
            // BitmapFactory works with powers of two for inSampleSize, which matches how scale is
            // built.
            options2.inSampleSize = scale
            inputStream = FileInputStream(file)
            bitmap = BitmapFactory.decodeStream(inputStream, null, options2)
            inputStream.close()
        }
        // Null when the Uri is null or the stream cannot be decoded; a missing file throws
        // FileNotFoundException to the caller.
        return bitmap
    }

}
