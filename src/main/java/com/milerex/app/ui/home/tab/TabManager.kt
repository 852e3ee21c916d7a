/*
 * Loads themed bottom-tab icons, a background and text colors from a zip pack on external storage,
 * downloading the pack when needed. updateTab queues the file work on one background thread.
 * updateTabIO uses fresh unpacked images, unpacks a cached zip or downloads a new one.
 * downloadSuccess then posts setTabDrawables to the main looper. That step builds one
 * StateListDrawable per tab and hands everything to DownloadDrawableListener, or deletes the
 * folder when any image is missing.
 */
package com.milerex.app.ui.home.tab

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import com.milerex.lib.base.LibApplication
import com.milerex.model.TabIconVersion

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TabManager private constructor(tabIconVersion: TabIconVersion?, private val mDownloadDrawableListener: TabManager.DownloadDrawableListener) {
    private val mDownloadUrl: String?
    private val mZipFileName: String
    /**
     * Filled in TAB_FESTIVALS order, skipping tabs whose images fail to decode, so index i matches
     * TAB_FESTIVALS[i] only when the sizes are equal.
     */
    private val mTabIconDrawables = ArrayList<StateListDrawable>()
    /**
     * Colors come from #RRGGBB strings, which carry full alpha and so are never 0; after init,
     * tabTextColor therefore returns a list.
     */
    private var mTextColorSelected: Int = 0
    private var mTextColorNormal: Int = 0
    /**
     * Can be null when external storage is unavailable. It is fetched again after deleteFolder so
     * the directory is recreated.
     */
    private var mTabFolder: File?
    private val mSingleThreadPool: ExecutorService
    /**
     * Moves listener calls onto the main thread, since unpacking and the OkHttp callback run on
     * background threads.
     */
    private val mMainHandler: Handler

    private val tabTextColor: ColorStateList?
        get() {
            return if (mTextColorNormal != 0 && mTextColorSelected != 0) {
                // Pressed, focused or selected map to the selected color. The empty state set
                // matches every state, so it must stay last as the normal fallback.
                ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_focused), intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(mTextColorSelected, mTextColorSelected, mTextColorSelected, mTextColorNormal))
            } else null

        }

    init {
        mDownloadUrl = tabIconVersion?.url
        // With a null version this becomes "null.zip", because Kotlin string concatenation renders
        // null as text.
        mZipFileName = tabIconVersion?.versionName + ".zip"
        mTextColorSelected = Color.parseColor("#ff3b5c")
        mTextColorNormal = Color.parseColor("#fba9b4")
        // A server color replaces the default only when it has exactly six characters; "00ff00"
        // becomes "#00ff00". Other lengths keep the default.
        if (!TextUtils.isEmpty(tabIconVersion?.textColorNormal) && tabIconVersion != null && tabIconVersion.textColorNormal?.length == 6) {
            mTextColorNormal = Color.parseColor("#" + tabIconVersion.textColorNormal)
        }

        if (!TextUtils.isEmpty(tabIconVersion?.textColorSelected) && tabIconVersion != null && tabIconVersion.textColorSelected?.length == 6) {
            mTextColorSelected = Color.parseColor("#" + tabIconVersion.textColorSelected)
        }

        mTabFolder = LibApplication.instance().getExternalFilesDir(TAb_FOLDER)
        mSingleThreadPool = Executors.newSingleThreadExecutor()
        mMainHandler = Handler(Looper.getMainLooper())

    }

    fun updateTab() {
        // Returns at once. Because the pool has a single thread, overlapping calls run one after
        // another.
        mSingleThreadPool.execute { updateTabIO() }
    }

    private fun updateTabIO() {

        var isCached = true

        // Both images of every tab must be fresh. The check also deletes expired files as it goes.
        for (tabFestival in TAB_FESTIVALS) {
            if (!isFileExistedAndCached(tabFestival.normalFileName) || !isFileExistedAndCached(tabFestival.selectedFileName)) {
                isCached = false
                break
            }
        }

        // Cached images are applied right away. The zip is still checked below, so setTabDrawables
        // can be posted twice.
        if (isCached) {
            downloadSuccess()
        }

        // A fresh zip is unpacked over the folder again. An expired zip was just deleted by the
        // check, so the download path runs instead.
        if (isFileExistedAndCached(mZipFileName)) {
            val unpackSuccess = unpackZip(mTabFolder?.path, mZipFileName)
            if (unpackSuccess) {
                downloadSuccess()
            }
        } else {
            downloadZipFile()
        }
    }

    private fun downloadZipFile() {
        // Without a URL nothing is fetched and the listener is never called.
        if (TextUtils.isEmpty(mDownloadUrl)) {
            return
        }

        val zipFile = File(mTabFolder, mZipFileName)
        if (zipFile.exists()) {
            val unpackSuccess = unpackZip(mTabFolder!!.path, mZipFileName)
            if (unpackSuccess) {
                downloadSuccess()
            }
            return
        }

        // A new client is built for each download. enqueue delivers the callback on an OkHttp
        // background thread, not on the single-thread pool.
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .build()

        val request = Request.Builder()
                .url(mDownloadUrl!!)
                .build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            // Failures are only logged; a new attempt happens only on the next updateTab call.
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, e.toString())
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    // The body is copied straight into the zip file, which is then unpacked from
                    // disk the same way as a cached zip.
                    inputStream = response.body()!!.byteStream()
                    outputStream = FileOutputStream(zipFile)
                    inputStream.copyTo(outputStream)
                    outputStream.flush()
                    val unpackSuccess = unpackZip(mTabFolder!!.path, mZipFileName)
                    if (unpackSuccess) {
                        downloadSuccess()
                    }
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                } finally {
                    try {
                        inputStream?.close()
                        outputStream?.close()
                    } catch (e: IOException) {
                        Log.e(TAG, e.toString())
                    }

                }
            }
        })
    }

    /**
     * Extracts entries of the zip named zipname in folder lPath into that folder. Returns false
     * for an empty path or any IOException, and true once the entry loop finishes.
     */
    private fun unpackZip(lPath: String?, zipname: String): Boolean {
        var lPath = lPath
        if (lPath == null || lPath.length == 0) {
            return false
        }

        // The trailing slash lets folder, zip name and entry names be joined by plain
        // concatenation.
        if (!lPath.endsWith("/")) {
            lPath += "/"
        }

        try {
            val fis = FileInputStream(lPath + zipname)
            val zis = ZipInputStream(BufferedInputStream(fis))
            var ze: ZipEntry? = zis.nextEntry
            var count: Int
            val buffer = ByteArray(1024)
            // Adding the separator keeps the prefix check from matching a sibling folder:
            // "/x/tab2/a" does not start with "/x/tab/".
            val folderPath = File(lPath).canonicalPath + File.separator
            while (ze != null) {
                val fileName = ze.name
                // skip entries that would end up outside the target folder
                if (!File(lPath + fileName).canonicalPath.startsWith(folderPath)) {
                    ze = zis.nextEntry
                    continue
                }
                if (ze.isDirectory) {
                    val fmd = File(lPath + fileName)
                    fmd.mkdirs()
                    ze = zis.nextEntry
                    continue
                }
                val file = File(lPath + fileName)
                // The extracted file is marked for deletion when the JVM exits normally.
                file.deleteOnExit()
                val fout = FileOutputStream(file)
                // Copies the current entry in 1024-byte chunks until read returns -1 at the end of
                // that entry.
                count = zis.read(buffer)
                while (count != -1) {
                    fout.write(buffer, 0, count)
                    count = zis.read(buffer)
                }
                ze = zis.nextEntry
                fout.close()
                zis.closeEntry()
            }
            zis.close()

            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }

    }

    private fun downloadSuccess() {
        // Exceptions from decoding or from the listener are caught and printed, so they never
        // reach the main looper.
        mMainHandler.post {
            try {
                setTabDrawables()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setTabDrawables() {
        // Clearing first keeps the list from growing when this runs more than once.
        mTabIconDrawables.clear()
        for (tabFestival in TAB_FESTIVALS) {
            updateDrawable(tabFestival)
        }

        val bgDrawable = Drawable.createFromPath(mTabFolder!!.path + "/" + TabFestival.TAB_BACKGROUND_PNG)

        // incomplete resources: drop the folder so everything is fetched again
        if (bgDrawable == null || mTabIconDrawables.size != TAB_FESTIVALS.size) {
            // If, for example, only 3 of 4 tabs decoded, the whole folder including the zip is
            // removed. The listener gets nothing, and the next updateTab downloads again.
            deleteFolder(mTabFolder!!)
            mTabFolder = LibApplication.instance().getExternalFilesDir(TAb_FOLDER)
        } else {
            mDownloadDrawableListener.setTabBackground(bgDrawable)
            if (tabTextColor != null) {
                mDownloadDrawableListener.setTabTextColor(tabTextColor!!)
            }

            val size = mTabIconDrawables.size
            // Indices line up with TAB_FESTIVALS because this branch runs only when all tabs were
            // added in that order.
            for (i in 0 until size) {
                val tabFestival = TAB_FESTIVALS[i]
                mDownloadDrawableListener.setTabIconDrawables(tabFestival.tabKey, mTabIconDrawables[i])
            }
        }
    }

    private fun updateDrawable(tabFestival: TabFestival) {
        val normalDrawableFile = File(mTabFolder, tabFestival.normalFileName)
        val normalDrawable = Drawable.createFromPath(normalDrawableFile.path)

        val selectedDrawableFile = File(mTabFolder, tabFestival.selectedFileName)
        val selectedDrawable = Drawable.createFromPath(selectedDrawableFile.path)

        // A tab with either image missing adds nothing, which shortens the list and triggers the
        // incomplete-resources branch.
        val stateListDrawable = addStateDrawable(normalDrawable, selectedDrawable)
        if (stateListDrawable != null) {
            mTabIconDrawables.add(stateListDrawable)
        }
    }

    private fun addStateDrawable(drawableNormal: Drawable?, drawableSelected: Drawable?): StateListDrawable? {
        if (drawableNormal == null || drawableSelected == null) {
            return null
        }

        val stateListDrawable = StateListDrawable()
        // StateListDrawable uses the first state set that matches. The specific combinations come
        // first, and the empty set, which matches anything, supplies the normal image last.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected, android.R.attr.state_focused), drawableSelected)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_selected), drawableSelected)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), drawableSelected)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), drawableSelected)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawableSelected)
        stateListDrawable.addState(intArrayOf(), drawableNormal)

        return stateListDrawable
    }

    // a file counts as cached for 60 minutes, older ones are deleted
    private fun isFileExistedAndCached(fileName: String): Boolean {
        val file = File(mTabFolder, fileName)
        if (file.exists()) {
            // Age is counted in whole minutes. A file written 59.9 minutes ago gives 59 and still
            // counts; at 60 or more it is deleted and false is returned.
            val diff = System.currentTimeMillis() - file.lastModified()
            val minute = diff / (1000 * 60)

            if (minute < 60) {
                return true
            } else {
                file.delete()
            }
        }
        return false
    }

    /**
     * Recurses depth-first so each directory is emptied before its own delete. Only the result for
     * the top-level file is returned.
     */
    private fun deleteFolder(file: File): Boolean {
        if (file.isDirectory) {
            val files = file.listFiles()
            for (child in files) {
                deleteFolder(child)
            }
        }
        return file.delete()
    }

    /**
     * Receives the finished resources. All calls come on the main thread through downloadSuccess,
     * with tab keys taken from TabFestival.
     */
    interface DownloadDrawableListener {
        fun setTabIconDrawables(tabKey: String, stateListDrawable: StateListDrawable)

        fun setTabBackground(background: Drawable)

        fun setTabTextColor(tabTextColor: ColorStateList)
    }

    companion object {

        private val TAb_FOLDER = "tab"
        private val TAG = "TabManager"

        /**
         * Fixed tab order; setTabDrawables relies on mTabIconDrawables following it.
         */
        private val TAB_FESTIVALS = arrayOf(TabFestival.HOME, TabFestival.DISCOVERY, TabFestival.MOMENT, TabFestival.PROFILE)

        /**
         * The only way to construct an instance, since the constructor is private. Nothing loads
         * until the caller invokes updateTab.
         */
        fun of(tabIconVersion: TabIconVersion?, downloadDrawableListener: TabManager.DownloadDrawableListener): TabManager {
            return TabManager(tabIconVersion, downloadDrawableListener)
        }
    }

}
