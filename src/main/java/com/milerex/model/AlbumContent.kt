/*
 * Holds one album entry with images, an optional feed, comments and feedback strings, and carries
 * it through an Android Parcel. Each nullable list or object is preceded by an Int flag, and lists
 * also by their size. The reader in Creator consumes these flags and counts in exactly the written
 * order and hands elements to the ImageInfo, Feed and Comment creators.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class AlbumContent(
        var images:ArrayList<ImageInfo>? = null,
        var feed:Feed? = null,
        var reason:String? = null,
        var type:Int = 0,
        val title:String? = null,
        var seq:Int = 0,
        var id:Int = 0,
        var comments:ArrayList<Comment>? = null,
        var feedbacks:ArrayList<String>? = null
):BaseData() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        images?.let {images ->
            dest.writeInt(1)
            dest.writeInt(images.size)
            images.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
        // The flag is always written, 1 or 0, so the reader knows whether a Feed body follows
        // before it reads.
        feed?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(reason)
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeInt(seq)
        dest.writeInt(id)
        comments?.let { comments ->
            dest.writeInt(1)
            dest.writeInt(comments.size)
            comments.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
        feedbacks?.let { feedbacks ->
            dest.writeInt(1)
            dest.writeInt(feedbacks.size)
            // Elements need no flag of their own because writeString records null itself; only the
            // list as a whole gets the 1/0 flag and the count.
            feedbacks.forEach { dest.writeString(it) }
        } ?: dest.writeInt(0)
    }


    class Creator : Parcelable.Creator<AlbumContent> {
        /**
         * The suppression covers the cast of the ArrayList<String?> built for feedbacks to
         * ArrayList<String>, which the runtime cannot check because of type erasure.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AlbumContent {
            return AlbumContent(
                    if (parcel.readInt() != 0) parcel.readInt().let { count -> ArrayList<ImageInfo>(count).apply { repeat(count) { this.add(ImageInfo.CREATOR.createFromParcel(parcel)) } } } else null,
                    if (parcel.readInt() != 0) Feed.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt().let { count -> ArrayList<Comment>(count).apply { repeat(count) { this.add(Comment.CREATOR.createFromParcel(parcel)) } } } else null,
                    // strings are stored as read, null entries included
                    if (parcel.readInt() != 0) parcel.readInt().let { count -> ArrayList<String?>(count).apply { repeat(count) { this.add(parcel.readString()) } } as ArrayList<String> } else null
            )
        }

        override fun newArray(size: Int): Array<AlbumContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AlbumContent> = Creator()
    }

}
