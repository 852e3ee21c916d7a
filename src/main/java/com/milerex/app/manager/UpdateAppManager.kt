/*
 * Decides from the remote config whether the installed build is out of date, and shows either a
 * forced or an optional update dialog. checkUpdate picks the dialog: a config minimum version
 * above the installed versionCode forces an update, and otherwise a newer config version offers
 * one. Both dialogs lead to downloadApk. That method hands the package to the system
 * DownloadManager and records the download id and target file path in preferences, where the two
 * getters read them back.
 */
package com.milerex.app.manager

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.milerex.R
import com.milerex.lib.base.LibApplication
import com.milerex.util.Environment
import com.milerex.util.LKUtil
import com.milerex.widget.LKMaterialDialog
import java.io.File

object UpdateAppManager {

    /**
     * True when the config's minimum version is greater than the installed versionCode, e.g.
     * minVersion 120 against versionCode 118.
     */
    val isForceUpdateNeeded: Boolean
        get() = LibApplication.instance().configService().minVersion() > Environment.versionCode()

    /**
     * Reads back what storeApkDownoladId wrote; 0 means no download has been recorded.
     */
    val apkDownoladId: Long
        get() = LibApplication.instance().preferences().getLong("apk_download_id", 0)

    val apkDownoladFilePath: String?
        get() = LibApplication.instance().preferences().getString("apk_download_file_path", null)

    fun checkUpdate(context: Context) {
        if (isForceUpdateNeeded) {
            showForceUpdateDialog(context)
        } else {
            // Checked only when no forced update is needed; a missing version object shows
            // nothing.
            if (LibApplication.instance().configService().version() != null
                    && LibApplication.instance().configService().version()!!.version > Environment.versionCode()) {
                showVersionUpdateDialog(context)
            }
        }
    }

    fun showVersionUpdateDialog(context: Context) {
        // The dialog is shown at most once per value of LKUtil.getDate(). When that value matches
        // the stored pref_update_day, the method returns before building the dialog.
        val day = LKUtil.getDate()
        val lastUpdateTipDay = LibApplication.instance().preferences().getInt("pref_update_day", 0)
        if (day == lastUpdateTipDay) {
            return
        }
        val version = LibApplication.instance().configService().version()
        LKMaterialDialog.Builder(context)
                .setTitle(context.getString(R.string.has_new_version))
                .setContent(version?.introduction)
                .setPositiveStr(context.getString(R.string.soon_update), object : LKMaterialDialog.LKDialogClickListener {
                    override fun onDialogClick(view: View): Boolean {
                        downloadApk(context, version?.url)
                        return true
                    }
                }).setNegativeStr(context.getString(R.string.later_again), null)
                .show()

        // Recorded as soon as the dialog is shown, whatever the user picks, so choosing the later
        // button still suppresses the dialog until the date value changes.
        LibApplication.instance().preferences().edit().putInt("pref_update_day", day).apply()
    }

    /**
     * Cannot be dismissed by back or an outside touch; the only ways out are starting the download
     * or ending the process.
     */
    fun showForceUpdateDialog(context: Context) {
        LKMaterialDialog.Builder(context)
                .setTitle("版本升级")
                .setContent("哎呀，你的APP版本太低\n已经不支持啦，赶快去升级吧～")
                .setPositiveStr("马上升级", object : LKMaterialDialog.LKDialogClickListener {
                    override fun onDialogClick(view: View): Boolean {
                        val version = LibApplication.instance().configService().version()
                        downloadApk(context, version?.url)
                        return true
                    }
                })
                .setNegativeStr("关闭APP", object : LKMaterialDialog.LKDialogClickListener {
                    override fun onDialogClick(view: View): Boolean {
                        killCurrentProcess()
                        return true
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show()
    }

    /**
     * killProcess targets this app's own pid; System.exit(10) runs only if execution continues
     * past it.
     */
    private fun killCurrentProcess() {
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(10)
    }

    fun storeApkDownoladId(downloadId: Long) {
        LibApplication.instance().preferences().edit().putLong("apk_download_id", downloadId).apply()
    }

    fun storeApkDownoladFilePath(filePath: String) {
        LibApplication.instance().preferences().edit().putString("apk_download_file_path", filePath).apply()
    }

    fun downloadApk(context: Context, downloadUrl: String?) {

        // If the system downloads provider is in any of the three listed disabled states, the user
        // only gets a toast and nothing is enqueued.
        val enabled = context.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
        if (enabled == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || enabled == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                || enabled == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
            Toast.makeText(context, context.getString(R.string.update_via_market), Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // Falls back to a fixed name when the config has no version; otherwise the version is
            // formatted in, e.g. version 120 gives renrirex-120.apk.
            var uniqueName = "renrirex.apk"
            if (LibApplication.instance().configService().version() != null) {
                val version = LibApplication.instance().configService().version()
                uniqueName = String.format("renrirex-%s.apk", version?.version)
            }
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            val downloadApkFile = getDownloadApkFile(context, uniqueName)
            request.setDestinationUri(Uri.fromFile(downloadApkFile))
            request.setTitle(context.getString(R.string.app_name))
            request.setDescription(context.getString(R.string.really_download))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setVisibleInDownloadsUi(false)
            // The id is stored only after enqueue succeeds, and before the path. Any exception in
            // this block, including a null external directory in getDownloadApkFile, is only
            // printed, so neither value is stored and no toast appears.
            storeApkDownoladId(LibApplication.instance().downloadManager().enqueue(request))
            storeApkDownoladFilePath(downloadApkFile.toString())
            Toast.makeText(context, "正在后台下载～", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getDownloadApkFile(context: Context, uniqueName: String): File {
        // Uses the app-specific external Downloads directory when external storage is mounted or
        // not removable, and otherwise the internal files directory. The !! throws if
        // getExternalFilesDir returns null, and downloadApk catches that.
        val path: String = if (android.os.Environment.MEDIA_MOUNTED == android.os.Environment.getExternalStorageState() ||
                !android.os.Environment.isExternalStorageRemovable()) {
            context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS)!!.path
        } else {
            context.filesDir.path
        }
        return File(path + File.separator + uniqueName)
    }
}
