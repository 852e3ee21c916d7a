/*
 * Saves FeedDraft objects as JSON files inside a folder under the app cache directory and reads
 * them back. writeDraft takes its file name from generateDraftFileName, which stores that name on
 * the draft, so later saves overwrite the same file and deleteDraftFile can find it. Saved text is
 * read with getStringFromFile, or with getStringFromOldFile for the length-prefixed format, and
 * both delete the file when reading fails. The text is then parsed by the convert functions, which
 * use the same Uri adapter as writeDraft so Uri fields round-trip.
 */
package com.milerex.app.ui.draft

import android.net.Uri
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.milerex.lib.base.LibApplication
import com.milerex.model.FeedDraft
import com.milerex.model.UriJsonSerialize
import com.milerex.util.LKUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object DraftUtils {
    /**
     * Returns null only when the app has no cache directory. mkdir creates no parent folders and
     * its result is not checked, so the returned directory may still not exist.
     */
    fun getCacheFile(diskCacheName: String, createIfNull: Boolean = false): File? {
        val cacheDir = LibApplication.instance().cacheDir
        cacheDir?.let {
            val diskCacheDir = File(it, diskCacheName)
            if (createIfNull && !diskCacheDir.exists()) {
                diskCacheDir.mkdir()
            }
            return diskCacheDir
        }
        return null
    }

    /**
     * Null input gives null; any other text is parsed as a JSON array of drafts.
     */
    fun convertStringToDraftList(str: String?): List<FeedDraft>? {
        str?.let {
            var gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriJsonSerialize()).create()
            return gson.fromJson(str, object : TypeToken<ArrayList<FeedDraft>>() {}.type)
        }
        return null
    }

    fun convertStringToFeedDraft(str: String?): FeedDraft {
        var gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriJsonSerialize()).create()
        return gson.fromJson<FeedDraft>(str, object : TypeToken<FeedDraft>() {}.type)
    }

    /**
     *  读取Json格式的草稿文件
     */
    fun getStringFromFile(cacheFile: File?): String? {
        var file: FileInputStream? = null
        var result: String? = null
        val baos = ByteArrayOutputStream()
        // The file is copied in 1024-byte chunks and decoded with the platform default charset.
        try {
            file = FileInputStream(cacheFile)
            var buffer = ByteArray(1024)
            var len = file.read(buffer)
            while (len != -1) {
                baos.write(buffer, 0, len)
                len = file.read(buffer)
            }
            result = baos.toString()
        }catch (e: Exception){
            // Any read failure, including a missing file, deletes the file and returns null.
            cacheFile?.delete()
        }
        finally {
            file?.close()
            baos.close()
        }
        return result
    }

    /**
     *  读取旧的草稿文件中的文本数据
     */
    fun getStringFromOldFile(cacheFile: File?): String? {
        // On failure the result keeps this starting value, so callers get the same value as for a
        // zero-length record, not null.
        var result: String? = ""
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(cacheFile)
            val sizeBuffer = ByteArray(4)
            fis.read(sizeBuffer)
            // The first four bytes are the JSON length, lowest byte first; each mask drops the
            // sign bits that toInt adds. Example: bytes 0x10, 0x02, 0x00, 0x00 give 0x0210 = 528.
            val jsonSize =
                (0x000000ff and sizeBuffer[0].toInt()) or
                    (0x0000ff00 and (sizeBuffer[1].toInt() shl 8)) or
                    (0x00ff0000 and (sizeBuffer[2].toInt() shl 24 ushr 8)) or
                    (-0x1000000 and (sizeBuffer[3].toInt() shl 24))
            if (jsonSize == 0) {
                fis.close()
                return ""
            }
            // A length with the top bit set is negative, so this allocation throws and the catch
            // below deletes the file.
            val jsonBuffer = ByteArray(jsonSize)
            fis.read(jsonBuffer)
            val json = String(jsonBuffer)
            fis.close()
            result = json
        }
        catch (e: Exception) {
            cacheFile?.delete()
        }
        finally {
            fis?.close()
        }
        return result
    }

    /**
     * 保存草稿到本地文件夹
     */
    fun writeDraft(cacheDir: File?, feedDraft: FeedDraft): Boolean {
        // The name must be set before toJson runs, so that the saved JSON carries its own
        // cacheFileName.
        val file = File(cacheDir, generateDraftFileName(feedDraft))
        val gson = GsonBuilder().registerTypeAdapter(Uri::class.java, UriJsonSerialize()).create()
        val json = gson.toJson(feedDraft)
        val jsonByte = json.toByteArray()
        // The old file is removed before writing, so the append-mode stream starts on an empty
        // file. If the JSON is empty, the old copy is still gone.
        file.delete()
        if (jsonByte.isEmpty()) {
            return false
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file, true)
            fos.write(jsonByte)
            fos.close()
        }
        catch (e: Exception) {
            Log.v("darft_cache error: ", "$e")
            // Removes a partly written file so no broken draft is left behind.
            file.delete()
            fos?.close()
            return false
        }
        finally {
            fos?.close()
        }
        return true
    }

    /**
     * The name is made once as "draft_" + id + "_" + a UUID and stored on the draft, so every
     * later call returns the same name.
     */
    fun generateDraftFileName(feedDraft: FeedDraft): String {
        if (feedDraft.cacheFileName.isNullOrEmpty()) {
            feedDraft.cacheFileName = "draft_" + feedDraft.id + "_" + LKUtil.generateUUID()
        }
        return feedDraft.cacheFileName!!
    }

    fun deleteDraftFile(cacheDir: File?, feedDraft: FeedDraft) {
        // A draft with no name was never written, so there is no file to delete.
        if (feedDraft.cacheFileName.isNullOrEmpty()) {
            return
        }
        File(cacheDir, feedDraft.cacheFileName).delete()
    }
}
