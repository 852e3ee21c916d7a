/*
 * File helpers built on java.io: clearing a directory, hashing a file with MD5, streaming an
 * OkHttp response body to disk, and extracting a zip archive into a directory. The methods share
 * no state and can be called in any order. Failures come back as false or an empty string, or are
 * swallowed. In unpackZip, only IOException is caught, so other exceptions reach the caller.
 */
package com.milerex.util

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import okhttp3.ResponseBody

object FileUtils {
    /**
     * Deletes only the direct children. A child directory that still holds files stays, because
     * File.delete fails on a non-empty directory. With deleteDir set, the directory itself is then
     * deleted, which succeeds only if every child is gone.
     */
    fun clearDir(file: File, deleteDir: Boolean = false) {
        runCatching {
            file.listFiles()?.forEach {
                if (it.exists()) {
                    it.delete()
                }
            }
            if (deleteDir && file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Feeds the file to the digest in 1 KB chunks, so memory use stays fixed for large files. Any
     * failure, including a missing file, returns an empty string.
     */
    fun getFileMD5(file: File): String {
        var stream: FileInputStream? = null
        return try {
            val digester = MessageDigest.getInstance("MD5")
            stream = FileInputStream(file)

            val buffer = ByteArray(1024)
            var len: Int = 0
            while (stream.read(buffer).also { len = it } != -1) {
                digester.update(buffer, 0, len)
            }

            // Signum 1 keeps the value positive. toString(16) drops leading zeros, so the result
            // is padded back to 32 characters.
            val hash = BigInteger(1, digester.digest())
            hash.toString(16).padStart(32, '0')
        } catch (e: Exception) {
            ""
        } finally {
            // a failed close does not change the result
            runCatching { stream?.close() }
        }
    }

    /**
     * Copies the body's byte stream to filePath in 4 KB chunks, creating or overwriting the file.
     * Both streams are closed by use even on error. Any exception, such as a missing parent
     * directory, returns false.
     */
    fun writeFileToSDCard(body: ResponseBody, filePath: String): Boolean {
        return try {
            val file = File(filePath)
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val data = ByteArray(1024 * 4)
                    var count = inputStream.read(data)
                    while (count != -1) {
                        outputStream.write(data, 0, count)
                        count = inputStream.read(data)
                    }
                    outputStream.flush()
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Extracts every entry of path plus zipName into path, adding a trailing slash if needed. For
     * example, "/data/x" and "a.zip" read "/data/x/a.zip". An empty path returns false at once.
     */
    fun unpackZip(lPath: String, zipName: String): Boolean {
        var path = lPath
        if (path.isEmpty()) {
            return false
        }
        if (!path.endsWith("/")) {
            path += "/"
        }

        try {
            val `is` = FileInputStream(path + zipName)
            val zis = ZipInputStream(BufferedInputStream(`is`))
            var ze: ZipEntry? = null
            val buffer = ByteArray(1024)
            while (zis.nextEntry.also({ ze = it }) != null) {
                val entryName = ze!!.name
                // skip entries that would end up outside the target directory
                if (!File(path + entryName).canonicalPath.startsWith(File(path).canonicalPath + File.separator)) {
                    // For example, with path "/data/x/" an entry named "../a.txt" resolves to
                    // "/data/a.txt". That lacks the "/data/x/" prefix, so the entry is skipped.
                    continue
                }
                if (ze!!.isDirectory) {
                    val decompressDirectory = File(path + entryName)
                    // mkdirs also creates any missing parent directories of the entry.
                    decompressDirectory.mkdirs()
                } else {
                    val target = File(path + entryName)
                    target.deleteOnExit()
                    // Opening fails if the entry's parent directory was not created by an earlier
                    // directory entry. That IOException ends the whole extraction with false.
                    val os = FileOutputStream(target.absoluteFile)
                    var count = zis.read(buffer)
                    while (count != -1) {
                        os.write(buffer, 0, count)
                        count = zis.read(buffer)
                    }
                    os.flush()
                    os.close()
                    zis.closeEntry()
                }
            }
            zis.close()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            logcat(e)
            return false
        }
    }
}
