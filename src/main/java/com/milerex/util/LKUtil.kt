package com.milerex.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import com.milerex.lib.base.LibApplication
import com.milerex.manager.GsonManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object LKUtil {
    /** Today as yyyyMMdd, e.g. 20200131, to tell whether something already happened today. */
    @JvmStatic
    fun getDate(): Int = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date()).toInt()

    @JvmStatic
    fun getIntentExtraInt(intent: Intent?, key: String, defaultValue: Int): Int = intent.extraInt(key, defaultValue)

    private val TAG: String = LKUtil::class.java.simpleName
    private const val JPEG_FILE_PREFIX = "IMG_"
    private const val JPEG_FILE_SUFFIX = ".jpg"
    private var mAlbumStorageDir: File? = null
    private const val ALBUM_DIR = "renrirex"
    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000, which still fits in an Int.
     */
    private const val MILL_ONE_DAY = 24 * 60 * 60 * 1000

    private val formatHhMmSs: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm:ss", Locale.getDefault()) }

    @JvmStatic
    fun decodeUri(uri: Uri?): Uri? {
        // Percent escapes in the whole string are decoded and the result is parsed again, so
        // "a%20b" becomes "a b"; a null uri gives null.
        return uri?.let { Uri.parse(Uri.decode(it.toString())) }
    }

    /**
     * 重新启动app
     */
    fun restartApp(context: Context) {
        // Launch intent for the package named here; the start request is sent before the process
        // is killed, and exitProcess ends the JVM with status 10 if killProcess returns.
        val intent = context.packageManager.getLaunchIntentForPackage("com.milerex")
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // 杀死该应用进程
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(10)
    }

    /**
     * The listed domain must be followed by a port, path, query, fragment or the end of the
     * string, so a listed domain followed by further host labels fails. Subdomain labels may hold
     * only letters and digits, so hyphenated subdomains do not match.
     */
    private val BC_LINK_PATTERN = Pattern
            .compile("^(?:http|https?)://(?:[a-zA-Z0-9]+\\.)*(taobao\\.com|tb\\.cn|tmall\\.com)(?::[0-9]+)?(?:[/?#][-a-zA-Z0-9@:%_/+.~#|!?&//=;]*)?$") //淘宝、天猫分享链接
    /**
     * The whole string must match. The host must be one of the listed domains or a subdomain of
     * one.
     */
    fun isTbUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }
        val m = BC_LINK_PATTERN.matcher(url)
        return m.matches()
    }

    fun parseUrl(url: String, backUrl: String = ""): Uri? {
        if (TextUtils.isEmpty(url)) {
            return null
        }

        var uri: Uri?
        if (url.startsWith("http")) {
            val builder = Uri.parse("renrirex://web").buildUpon().appendQueryParameter("url", url)
            if (backUrl.isNotEmpty()) {
                builder.appendQueryParameter("web_back_url", backUrl)
            }
            uri = builder.build()

        } else {
            // Non-web strings, such as custom-scheme links, are parsed unchanged.
            uri = Uri.parse(url)
        }
        return uri
    }

    fun startUrl(context: Context?, url: String?, refererId: String = "", backUrl: String = ""): Boolean {
        if (context == null || url.isNullOrEmpty()) {
            return false
        }

        val intent = Intent(Intent.ACTION_VIEW, parseUrl(url, backUrl))
        if (refererId.isNotEmpty()) {
            intent.putExtra("refererId", refererId)
        }
        // Resolving first means a URI that no activity handles returns false instead of throwing
        // from startActivity.
        return if (hasAppsStartIntent(context, intent)) {
            context.startActivity(intent)
            true
        } else {
            false
        }

    }

    fun getTimeHHmmss(): String {
        return formatHhMmSs.format(Date())
    }

    val isMateX: Boolean
        get() = ("HUAWEI".equals(android.os.Build.BRAND, ignoreCase = true) && ("unknownRLI".equals(android.os.Build.DEVICE, ignoreCase = true) || "HWTAH".equals(android.os.Build.DEVICE, ignoreCase = true) || "unknownRHA".equals(android.os.Build.DEVICE, ignoreCase = true) || "HWTAH-C".equals(android.os.Build.DEVICE, ignoreCase = true)))

    /**
     * 解析ViewPager对应的View的位置和view的类型，每个位置type所占position
     * @param headerCount
     * @param pos
     * @return
     */
    fun whichKindViewHolder(headerCount: Map<Int, Int>, pos: Int): Int {
        // Keys are visited in the map's iteration order, so the caller must pass a map ordered by
        // section, such as a LinkedHashMap. With {1:2, 2:3} and pos 3: 3 < 2 fails, position
        // becomes 1, and 1 < 3 returns type 2. A position past the total of 5, or an empty map,
        // returns 0.
        var position = pos
        for (type in headerCount.keys) {
            if (position < headerCount.getValue(type)) {
                return type
            }
            position -= headerCount.getValue(type)
        }
        return 0
    }

    /**
     * 是否开启通知
     *
     */
    @SuppressLint("InlinedApi")
    fun isNotificationOpen(context: Context): Boolean {
        // NotificationManagerCompat gives the same answer across API levels.
        val manager = NotificationManagerCompat.from(context)
        return manager.areNotificationsEnabled()
    }

    fun getHeaderKindPosition(headerCount: Map<Int, Int>, totalPosition: Int, kind: Int): Int {
        // Subtracts the counts of every type before kind. With {1:2, 2:3}, a total of 4 and kind
        // 2, the result is 4 - 2 = 2. If kind is absent, the counts of all types are subtracted.
        var position = totalPosition
        for (type in headerCount.keys) {
            if (type == kind) {
                return position
            }
            position -= headerCount.getValue(type)
        }
        return position
    }

    @JvmStatic
    fun dip2px(context: Context?, dipValue: Float): Int {
        if (context == null) {
            // Without a context the dip value is returned unscaled, with its fraction truncated.
            return dipValue.toInt()
        }
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values half up; 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Read once from the system resources, so it reflects the device density rather than any
     * configuration of a particular context.
     */
    private val defaultScale: Float by lazy {
        Resources.getSystem().displayMetrics.density
    }

    /**
     * dp 转 px 四舍五入
     */
    fun dp2px(dp: Int): Int {
        return (dp.toFloat() * defaultScale + 0.5f).toInt()
    }

    /**
     * dp 转 px
     */
    fun dp2pxf(dp: Int): Float {
        // The 0.5 offset is kept in the float result; 10dp at density 2 gives 20.5.
        return dp.toFloat() * defaultScale + 0.5f
    }

    /**
     * dp 转 px
     */
    fun dp2pxf(dp: Float): Float {
        return dp * defaultScale + 0.5f
    }

    /**
     * 隐藏键盘
     *
     */
    fun hideKeyboard(context: Context, tokenView: View) {
        try {
            val inputMgr = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
            // HIDE_IMPLICIT_ONLY hides the keyboard only if it was not shown explicitly. A missing
            // service or window token is caught and logged rather than thrown.
            inputMgr.hideSoftInputFromWindow(tokenView.windowToken,
                    InputMethodManager.HIDE_IMPLICIT_ONLY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showKeyboard(context: Context, tokenView: View?) {
        try {
            val inputMgr = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
            // SHOW_IMPLICIT marks the request as implicit. The platform acts on it only for a view
            // that currently has input focus.
            inputMgr.showSoftInput(tokenView, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun generateUUID(): String {
        return UUID.randomUUID().toString()
    }

    /** Copy file to destFile, if destFile exists, then destFile will reWrite.
     */
    fun copyToFile(srcFile: File, destFile: File): Boolean {
        if (!srcFile.exists()) {
            return false // source not exist
        }

        // The destination is deleted first, so a file left over from before never mixes with the
        // new bytes.
        if (destFile.exists()) {
            destFile.delete() // if file exists, delete the file
        }

        return try {
            // Both streams are closed by use even when a read or write fails; only IOException
            // becomes false, and other exceptions propagate.
            FileInputStream(srcFile).use { `is` -> FileOutputStream(destFile).use { os ->
                val buffer = ByteArray(4096)
                var length: Int
                // read returns -1 at end of file, which ends the loop; each chunk of up to 4096
                // bytes is written as read.
                while (`is`.read(buffer).also { length = it } >= 0) {
                    os.write(buffer, 0, length)
                }
            }
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    fun saveBitmap(localBitmapPath: String?): String? {
        try {
            // An IOException from creating the target file, or a failed copy, yields null.
            val destFile = createImageFile()
            if (LKUtil.copyToFile(File(localBitmapPath), destFile)) {
                LKUtil.asyncPhoto2Gallery(destFile.path)
                return destFile.path
            }
        } catch (e: IOException) {
        }
        return null
    }

    /**
     * 保存图片并返回存储路径
     *
     * @param bitmapFormat       bitmap 的格式
     * @param cropBitmap     bitmap 对象
     * @return String  地址
     */
    fun saveBitmap(bitmapFormat: Bitmap.CompressFormat?, cropBitmap: Bitmap): String? {
        var fos: FileOutputStream? = null
        try {
            val file = createImageFile()
            if (file.exists()) {
                file.delete()
            }
            // Written at quality 100. Any exception yields null, and the stream is flushed and
            // closed in finally on both paths.
            fos = FileOutputStream(file)
            cropBitmap.compress(bitmapFormat, 100, fos)
            val path = file.path
            LKUtil.asyncPhoto2Gallery(path)
            return path
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (fos != null) {
                try {
                    fos.flush()
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    fun asyncPhoto2Gallery(photoPath: String?) {
        // Sending the broadcast returns at once; the media scanner indexes the file later, so it
        // appears in gallery apps.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(File(photoPath))
        mediaScanIntent.data = contentUri
        LibApplication.instance().sendBroadcast(mediaScanIntent)
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Names look like IMG_<yyyyMMdd_HHmmss>_<random digits>.jpg, because createTempFile
        // inserts random digits between the prefix and the suffix. When getAlbumDir returns null,
        // createTempFile uses the default temporary directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = JPEG_FILE_PREFIX + timeStamp + "_"
        return File.createTempFile(imageFileName, JPEG_FILE_SUFFIX, getAlbumDir(LibApplication.instance()))
    }

    private fun getAlbumDir(context: Context): File? {
        var storageDir: File? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            mAlbumStorageDir = File(
                    Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_DIR
            )
            storageDir = mAlbumStorageDir
            // mkdirs returns false both when creation fails and when the folder already exists, so
            // exists() tells the two apart; null means it cannot be used.
            if (!storageDir!!.mkdirs()) {
                if (!storageDir.exists()) {
                    return null
                }
            }
        } else {
            Log.v(TAG, "External storage is not mounted READ/WRITE.")
        }
        return storageDir
    }

    /**
     * 检查是否有网络连接
     *
     * @param context 指定context
     * @return 有网络连接返回true
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm != null) {
            // activeNetworkInfo is null when there is no default network, which gives false.
            val ni: NetworkInfo? = cm.activeNetworkInfo
            if (ni != null) {
                result = ni.isAvailable
            }
        }
        return result
    }

    /**
     * 根据intent查询可处理跳转的App
     *
     * @param context 指定context
     * @param intent  发送跳转请求的Intent
     * @return 是否找到可处理跳转请求的App
     */
    fun hasAppsStartIntent(context: Context, intent: Intent?): Boolean {
        val apps = getAppsForIntent(context, intent)
        return apps.size > 0
    }

    fun getAppsForIntent(context: Context, intent: Intent?): List<ResolveInfo> {
        val packageManager: PackageManager = context.packageManager
        // MATCH_DEFAULT_ONLY keeps only activities that startActivity would pick for an implicit
        // intent.
        return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    }


    /**
     * 返回1970年@1月1日到今日的天数
     *
     * @return 天数
     */
    val date: Int
        /**
         * The JVM name avoids a clash with the getDate() function, which this property's getter
         * would otherwise share.
         */
        @JvmName("dateValue") get() {
            val timeZero = Calendar.getInstance()
            // Calendar.set(year, month, day, hour, minute, second) with month 0 for January, in
            // the local time zone.
            timeZero[1970, 0, 1, 0, 0] = 0
            val now = Calendar.getInstance()
            now[Calendar.HOUR_OF_DAY] = 0
            now[Calendar.MINUTE] = 0
            now[Calendar.SECOND] = 0
            // Integer division floors, so 259,200,000 ms gives 3 days.
            return ((now.timeInMillis - timeZero.timeInMillis) / MILL_ONE_DAY).toInt()
        }

    fun getScreenWidthPixels(context: Activity): Int {
        val metric = DisplayMetrics()
        // Metrics of the default display as reported to this activity's window manager.
        context.windowManager.defaultDisplay.getMetrics(metric)
        return metric.widthPixels
    }

    fun getScreenHeightPixels(context: Activity): Int {
        val metric = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(metric)
        return metric.heightPixels
    }

    /**
     * Get the bytes of the bitmap file specified by {@param filePath}
     *
     * @param filePath Filepath of bitmap file to convert to bytes
     * @return the bytes
     */
    fun getBitmapBytes(filePath: String?): ByteArray? {
        var result: ByteArray? = null
        var byteArrayOS: ByteArrayOutputStream? = null
        try {
            val bimap = PhotoUtil.getBitmap(filePath)
            // A null bitmap leaves the result null. Otherwise it is JPEG-encoded at quality 100
            // and recycled, so it must not be used afterwards.
            if (bimap != null) {
                byteArrayOS = ByteArrayOutputStream()
                bimap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOS)
                result = byteArrayOS.toByteArray()
                bimap.recycle()
            }
        } finally {
            byteArrayOS?.close()
        }
        return result
    }

    fun getMoneyString(money: String?): String {
        if (money == null) return ""
        // No number formatting is applied: "12.5" gives "¥12.5".
        return "¥$money"
    }

    fun getFileBody(path: String?): MultipartBody.Part? {
        val file = File(path)

        // The type is image/jpg whatever the content is; OkHttp reads the file when the request is
        // written, not here.
        val requestFile = RequestBody.create(MediaType.parse("image/jpg"), file)
        return try {
            // The form field is "upfile". The file name is URL-encoded as UTF-8, so "a b.jpg" is
            // sent as "a+b.jpg".
            MultipartBody.Part.createFormData("upfile", URLEncoder.encode(file.name, "UTF-8"), requestFile)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }

    }

    fun isInstallApp(packageName: String?): Boolean {
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        // Scans every installed package and compares names ignoring case.
        val packageInfoList = LibApplication.instance().packageManager.getInstalledPackages(0)
        var i = 0
        val n = packageInfoList.size
        while (i < n) {
            if (packageInfoList[i].packageName.equals(packageName!!, ignoreCase = true)) {
                return true
            }
            i++
        }
        return false
    }

    /**
     * 将list 转化为json字符串
     *
     * @param list json列表
     * @return 转化后的json字符串
     */
    fun tagListToJsonString(list: List<String>?): String {
        // Null and empty lists both give "" rather than "[]"; ["a","b"] gives the JSON array
        // ["a","b"].
        return if (list != null && list.isNotEmpty()) GsonManager.instance().toJson(list)
        else ""
    }

    /**
     * 获取剪切板上的文字
     */
    fun getClipBoardText(): String {
        var res = ""
        val cm = LibApplication.instance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = cm.primaryClip
        // Only the first item is read; a missing clip, or an item without text, gives "".
        if (clip != null && clip.itemCount > 0) {
            val item = clip.getItemAt(0)
            res = item.text?.toString() ?: ""
        }
        return res
    }

    /**
     * 复制内容到剪贴板
     * @param content
     * @return 内容为空时返回false，否则返回true
     */
    @JvmStatic
    fun copyToClipboardNoToast(context: Context, content: String): Boolean {
        if (TextUtils.isEmpty(content)) {
            return false
        }
        kotlin.runCatching {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Characters up to the space, including newlines and tabs, are trimmed at both ends,
            // so "  abc \n" copies "abc". The preference stores the untrimmed content. Failures go
            // to updateException, and the result is still true.
            cm.setPrimaryClip(ClipData.newPlainText(null, content.trim { it <= ' ' }))
            LibApplication.instance().preferences().edit().putString("lk_clip", content).apply()
        }.onFailure {
            updateException(it)
        }
        return true
    }

    fun getMd5(str: String): String {
        try {
            val messageDigest = MessageDigest.getInstance("MD5")

            // toByteArray encodes as UTF-8.
            messageDigest.update(str.toByteArray())
            // BigInteger drops leading zeros, so a digest starting with byte 0x0a gives 31 hex
            // characters, not 32.
            return BigInteger(1, messageDigest.digest()).toString(16)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }

    fun getSHA1(str: String): String {
        try {
            val mDigest = MessageDigest.getInstance("SHA-1")
            mDigest.update(str.toByteArray())
            // Same leading-zero behaviour as getMd5, with up to 40 hex characters; any Throwable
            // gives "".
            return BigInteger(1, mDigest.digest()).toString(16)
        } catch (e: Throwable) {
        }
        return ""
    }

    fun jumpToTbHomePage(context: Context) {
        // The first package is preferred, then the second; if neither is installed the store page
        // for the first opens.
        if (isInstallApp("com.taobao.taobao") || isInstallApp("com.tmall.wireless")) {
            if (isInstallApp("com.taobao.taobao")) {
                val intent = context.packageManager.getLaunchIntentForPackage("com.taobao.taobao")
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity.
                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                val intent = context.packageManager.getLaunchIntentForPackage("com.tmall.wireless")
                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            return
        }
        val uri = Uri.parse("market://details?id=com.taobao.taobao")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
