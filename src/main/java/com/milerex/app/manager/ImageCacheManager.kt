/*
 * Saves bitmaps as JPEG files in a dated subfolder of the app's files directory and deletes the
 * folders of other days. Both public methods run their work inside withIOContext and return an
 * empty string when anything throws. getTodayCacheDir and clearCache both take the folder name
 * from formatData, so the folder that clearCache keeps is the one saveBitmap writes to that day.
 */
package com.milerex.app.manager

import android.graphics.Bitmap

import com.milerex.lib.base.LibApplication
import com.milerex.util.FileUtils
import com.milerex.util.withIOContext

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文件缓存的管理
 */
class ImageCacheManager private constructor() {
    /**
     * Produces names as year_month_day with a zero-padded month and day, and is shared by saving
     * and clearing.
     */
    private val formatData = SimpleDateFormat("yyyy_MM_dd", Locale.CHINA)

    companion object {
        fun getInstance() = instance

        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageCacheManager() }
        const val DIR_NAME = "imageCache"
    }

    /**
     * Returns the absolute path of the file, or an empty string for a null bitmap or any error.
     * The default name is the current time in milliseconds.
     */
    suspend fun saveBitmap(bitmap: Bitmap?, cacheFileName: String = System.currentTimeMillis().toString()): String {
        return withIOContext {
            bitmap ?: return@withIOContext ""
            try {
                val cacheDir = getTodayCacheDir()
                val file = File(cacheDir, "$cacheFileName.jpg")
                // An existing file of that name is returned unchanged and is not overwritten.
                if (file.exists()) {
                    file.absolutePath
                } else {
                    val fos = FileOutputStream(file)
                    // Quality 100 keeps the most JPEG detail.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                    fos.close()
                    file.absolutePath
                }
            } catch (t: Throwable) {
                ""
            }
        }
    }

    suspend fun clearCache(): String {
        return withIOContext {
            try {
                val rootDir = getRootCacheDir()
                // Today's name is computed once, so every folder with any other name is passed to
                // clearDir.
                val today = formatData.format(Date())
                rootDir.listFiles()?.forEach {
                    val name = it.name
                    // keep today's cache directory
                    if (name != "." && name != ".." && name != today) {
                        FileUtils.clearDir(it, true)
                    }
                }
            } catch (t: Throwable) {
            }
            ""
        }
    }

    private fun getRootCacheDir(): File {
        val rootDir = File(LibApplication.instance().filesDir, DIR_NAME)
        if (!rootDir.exists()) {
            rootDir.mkdir()
        }
        return rootDir
    }

    private fun getTodayCacheDir(): File {
        val rootDir = getRootCacheDir()
        val todayDir = File(rootDir, formatData.format(Date()))
        if (!todayDir.exists()) {
            todayDir.mkdir()
        }
        return todayDir
    }
}
