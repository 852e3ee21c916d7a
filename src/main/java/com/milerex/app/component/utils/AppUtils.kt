package com.milerex.app.component.utils

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.milerex.app.api.ApiManager
import com.milerex.lib.base.LibApplication
import com.milerex.util.FileUtils
import com.milerex.util.LKUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Camera capture files and intents, gallery scans and downloads of images into app storage.
 */
object AppUtils {

    @JvmStatic
    fun createImageFile(): File = LKUtil.createImageFile()

    /**
     * A camera intent that writes the photo into file (shared through the app's FileProvider).
     */
    @JvmStatic
    fun createTakePictureIntent(context: Context, file: File): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return intent
    }

    @JvmStatic
    fun asyncPhoto2Gallery(photoPath: String?) {
        LKUtil.asyncPhoto2Gallery(photoPath)
    }

    /**
     * Downloads url into filesDir/dirName (once per url) and returns the file's path, or "" when
     * the download fails.
     */
    suspend fun downloadFile(url: String, dirName: String): String = withContext(Dispatchers.IO) {
        val dir = File(LibApplication.instance().filesDir, dirName)
        if (!dir.exists()) dir.mkdirs()
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        val file = File(dir, String.format("%032x", BigInteger(1, digest)))
        if (file.exists() && file.length() > 0) return@withContext file.absolutePath
        val body = ApiManager.awaitRequest(ApiManager.apiService.downloadFileAsync(url)) ?: return@withContext ""
        if (FileUtils.writeFileToSDCard(body, file.absolutePath) && file.length() > 0) {
            file.absolutePath
        } else {
            file.delete()
            ""
        }
    }
}
