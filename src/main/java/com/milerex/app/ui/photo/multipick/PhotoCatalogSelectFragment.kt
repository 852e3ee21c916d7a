/*
 * Builds a plain white ListView of albums each time its view is created, reading the image buckets
 * from the MediaStore query with GalleryPickerActivity's URI and sort order. Row positions map one
 * to one onto albums, so the first row is always ALLALBUM. A tap reports the album to
 * onAlbumSelectListener, if one is set, and pops the back stack.
 */
package com.milerex.app.ui.photo.multipick

import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment

/**
 * The album list GalleryPickerActivity slides over its grid: "所有图片" first, then one row per
 * MediaStore bucket. A tap reports the album and closes the list.
 */
class PhotoCatalogSelectFragment : Fragment() {

    /**
     * An id of -1 marks ALLALBUM; every other id is a MediaStore bucket id.
     */
    data class Album(val id: Long, val name: String)

    interface OnAlbumSelectListener {
        fun onAlbumSelected(album: Album?)
    }

    var onAlbumSelectListener: OnAlbumSelectListener? = null

    private val albums = ArrayList<Album>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loadAlbums()
        val listView = ListView(requireContext())
        listView.setBackgroundColor(Color.WHITE)
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, albums.map { it.name })
        listView.setOnItemClickListener { _, _, position, _ ->
            onAlbumSelectListener?.onAlbumSelected(albums[position])
            parentFragmentManager.popBackStack()
        }
        return listView
    }

    private fun loadAlbums() {
        // Cleared first so that recreating the view does not add a second copy of each album.
        albums.clear()
        albums.add(ALLALBUM)
        val projection = arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        requireContext().contentResolver.query(GalleryPickerActivity.URI, projection, null, null,
                GalleryPickerActivity.SORTORDER)?.use { cursor ->
            val ids = HashSet<Long>()
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // The query gives one row per image, so only the first row of each bucket is kept;
                // a null bucket name becomes an empty label.
                if (ids.add(id)) albums.add(Album(id, cursor.getString(1) ?: ""))
            }
        }
    }

    companion object {
        @JvmField
        val ALLALBUM = Album(-1, "所有图片")
    }
}
