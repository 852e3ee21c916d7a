/*
 * Wraps an id, a name and an optional array of AlbumTag so the group can travel through a Parcel,
 * with each tag's own parcel data nested inside the group's data.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class AlbumTags(
    val id: Int = 0,
    val name: String? = null,
    val albumTags: Array<AlbumTag>? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // A 1/0 flag comes before the array so the reader can tell null apart from an empty array.
        // For two tags the layout is id, name, 1, 2, and then each tag's fields in turn.
        if (albumTags != null) {
            dest.writeInt(1)
            val len = albumTags.size
            dest.writeInt(len)
            for (i in 0 until len) {
                albumTags[i].writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR: Parcelable.Creator<AlbumTags> {
        override fun createFromParcel(source: Parcel): AlbumTags {
            val id = source.readInt()
            val name = source.readString()
            var albumTags: Array<AlbumTag>? = null
            if (source.readInt() != 0) {
                val len = source.readInt()
                // Each element is read in place by AlbumTag's creator. It must consume exactly
                // what AlbumTag.writeToParcel wrote, or every later value shifts.
                albumTags = Array(len) {
                    AlbumTag.CREATOR.createFromParcel(source)
                }
            }
            return AlbumTags(id, name, albumTags)
        }
        override fun newArray(size: Int): Array<AlbumTags?> {
            return arrayOfNulls(size)
        }

    }
}
