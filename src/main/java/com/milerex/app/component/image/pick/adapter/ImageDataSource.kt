/*
 * startScan restarts loader 0 with a fresh instance as its callbacks, so each call reruns the
 * MediaStore query. The CursorLoader sorts by DATE_ADDED descending, and onLoadFinished converts
 * the cursor with toFolders and passes the list to the listener. Directory folders come out in the
 * order in which their newest image appears.
 */
package com.milerex.app.component.image.pick.adapter

import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.milerex.app.component.image.pick.model.ImageFolder
import com.milerex.app.component.image.pick.model.ImageItem
import java.io.File

/**
 * Scans the device's images through MediaStore, newest first, and hands them over as folders:
 * "全部图片" with every image first, then one folder per directory.
 */
class ImageDataSource private constructor(
    private val activity: FragmentActivity,
    private val listener: OnImagesLoadedListener
) : LoaderManager.LoaderCallbacks<Cursor> {

    interface OnImagesLoadedListener {
        fun onImagesLoaded(imageFolders: List<ImageFolder>)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
        CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC")

    /**
     * A null cursor yields an empty list.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        listener.onImagesLoaded(toFolders(data))
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    companion object {
        private const val LOADER_ALL = 0
        /**
         * toFolders reads the columns by their index in this array, in the order of ImageItem's
         * constructor, so the two orders must stay matched.
         */
        private val PROJECTION = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED
        )

        @JvmStatic
        fun startScan(activity: FragmentActivity, listener: OnImagesLoadedListener) {
            LoaderManager.getInstance(activity).restartLoader(LOADER_ALL, null, ImageDataSource(activity, listener))
        }

        /**
         * Rows without a path are skipped; no rows give no folders at all.
         */
        internal fun toFolders(cursor: Cursor?): List<ImageFolder> {
            val folders = ArrayList<ImageFolder>()
            if (cursor == null || !cursor.moveToFirst()) return folders
            val allImages = ArrayList<ImageItem>()
            do {
                // continue in a do-while jumps to the loop condition, so moveToNext still runs and
                // a row without a path is skipped rather than read again.
                val path = cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[0])) ?: continue
                val item = ImageItem(
                    path,
                    cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[1])),
                    cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION[2])),
                    cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[3])),
                    cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[4])),
                    cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[5])),
                    cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION[6]))
                )
                allImages.add(item)
                val dir = File(path).parentFile
                // Folders match by name and path through ImageFolder.equals; images with no parent
                // directory share one folder whose name and path are null.
                val folder = ImageFolder(dir?.name, dir?.absolutePath)
                val existing = folders.firstOrNull { it == folder }
                if (existing == null) {
                    // Rows arrive newest first, so the first image met in a directory becomes that
                    // directory's cover.
                    folder.cover = item
                    folder.images.add(item)
                    folders.add(folder)
                } else {
                    existing.images.add(item)
                }
            } while (cursor.moveToNext())
            if (allImages.isEmpty()) return folders
            // The all-images folder goes at index 0, with the newest image as its cover, and it
            // shares the allImages list itself.
            folders.add(0, ImageFolder("全部图片", "/", allImages[0], allImages))
            return folders
        }
    }
}
