/*
 * Shows a remote image in a subsampling zoom view by keeping a full-quality copy on disk.
 * setImageUrl runs on an IO thread and names the cache file by an MD5 of the URL. It reuses that
 * file when SharedPreferences hold its pixel size; otherwise it fetches a bitmap through
 * ImageUtils, writes it to disk and records its width, height and creation time. getFile builds
 * the path and drops expired entries, and loadImage picks a starting scale from the screen and
 * image sizes before calling setImage on the UI thread.
 */
package com.milerex.app.component.widget

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.AttributeSet
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bratanor.networkimageview.utils.ImageUtils
import com.milerex.app.manager.ToastManager
import com.milerex.eventbus.EventBus
import com.milerex.lib.base.LibApplication
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.runUI
import java.io.File
import java.util.Locale
import kotlin.math.min

class ZoomableImageViewPlus @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SubsamplingScaleImageView(context, attrs) {

    /**
     * Holds the keys fileName_width, fileName_height and fileName_create_time for each cached
     * file; a missing size reads as 0, which forces a fresh download.
     */
    private val sp: SharedPreferences by lazy { context.getSharedPreferences("img_size_cache", android.content.Context.MODE_PRIVATE) }

    fun setImageUrl(url: String, width: Int, height: Int) {
        runIO {
            val fileName = getFileName(url)
            val outputFile = getFile(url, fileName)
            // The listener is replaced on every call, so only the latest URL is posted on
            // load_big_image when its image finishes loading.
            setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
                override fun onImageLoadError(e: java.lang.Exception?) {}
                override fun onTileLoadError(e: java.lang.Exception?) {}
                override fun onReady() {}
                override fun onImageLoaded() {
                    EventBus.get<String>("load_big_image").postValue(url)
                }
                override fun onPreviewLoadError(e: java.lang.Exception?) {}
                override fun onPreviewReleased() {}
            })
            // Reuse the cached file when its size is known
            if (outputFile != null && outputFile.exists()) {
                val iw = sp.getInt(fileName + "_width", 0)
                val ih = sp.getInt(fileName + "_height", 0)
                // Both sizes must be non-zero because loadImage divides the screen size by them.
                if (iw != 0 && ih != 0) {
                    loadImage(outputFile, iw, ih)
                    return@runIO
                }
            }

            ImageUtils.getBitmapCallback(context, url, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        val extension = url.substringAfterLast(".")
                        // getFile is called again and may return null if the path is rejected or
                        // the directory can't be made; null abandons the save with no toast.
                        val currentFile = getFile(url, fileName) ?: return
                        val fileOutputStream = currentFile.let { java.io.FileOutputStream(it) }
                        // Only a lowercase-insensitive png suffix keeps PNG; anything else, such
                        // as "png?x=1" from a URL with a query, is re-encoded as JPEG at quality
                        // 100.
                        when (extension.lowercase(Locale.ROOT)) {
                            "png" -> resource.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                            else -> resource.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        }
                        val bw = resource.width
                        val bh = resource.height
                        fileOutputStream.flush()
                        fileOutputStream.close()
                        // Size and time are recorded only after the stream is flushed and closed,
                        // so a failed write leaves no size entry and the next call downloads
                        // again.
                        sp.edit().apply {
                            putInt(fileName + "_width", bw)
                            putInt(fileName + "_height", bh)
                            putLong(fileName + "_create_time", System.currentTimeMillis())
                            apply()
                        }
                        loadImage(currentFile, bw, bh)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logcat(e)
                        ToastManager.showToast("查看图片失败啦~")
                    }
                }
            }, width, height)
        }
    }

    private fun getFileName(url: String): String {
        return LKUtil.getMd5(url)
    }

    private fun getFile(url: String, fileName: String): File? {
        var currentFile: File? = null
        // The extension comes from the last path segment only, so ".../a.b/photo" gives an empty
        // extension and a file name ending in a dot.
        val extension = url.substringAfterLast("/").substringAfterLast(".", "")
        val root = File(LibApplication.instance().filesDir, "img_cache")
        try {
            var created = true
            if (!root.exists()) {created  = root.mkdir()}
            if (root.exists() && created) {
                currentFile = File(root, fileName + "." + extension)
                // The canonical paths resolve ".." segments and symlinks, so a name that escapes
                // img_cache yields null.
                if (!currentFile.canonicalPath.startsWith(root.canonicalPath + File.separator)) {
                    return null
                }
                // A missing timestamp reads as 0, so an existing file without one counts as
                // expired.
                val createTime = sp.getLong(fileName + "_create_time", 0)

                // Cached files expire after 150 days
                if (currentFile.exists() && System.currentTimeMillis() - createTime > 1000L * 3600 * 3600) {
                    try {
                        currentFile.delete()
                    } catch (e: Throwable) {}
                    currentFile = null
                }
            }
        } catch (e: Throwable) {}
        // Null when the directory can't be made, the path escapes it, the file expired or an error
        // is thrown; otherwise a File that may not exist yet.
        return currentFile
    }

    private fun loadImage(outputFile: File, bw: Int, bh: Int) {
        val width: Int = resources.displayMetrics.widthPixels
        val height: Int = resources.displayMetrics.heightPixels
        // On a 1080x1920 screen with a 2160x1920 image, resizeWidth is 0.5 and resizeHeight 1, so
        // the scale becomes 0.5; an image smaller than the screen both ways keeps scale 1.
        val resizeWidth = width.toFloat() * 1f / bw
        val resizeHeight = height.toFloat() * 1f / bh
        var resize = resizeHeight
        if (resizeWidth >= 1 && resizeHeight >= 1) {
            resize = 1f
        } else {
            resize = min(resizeWidth, resizeHeight)
        }
        // Very tall images are scaled to fit the screen width
        if (resizeWidth / resizeHeight >= 2) {
            resize = resizeWidth
        }
        runUI {
            setImage(ImageSource.uri(outputFile.absolutePath), ImageViewState(resize, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0))
        }
    }
}
