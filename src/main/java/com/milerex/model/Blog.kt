/*
 * Blog is a parcelable model of a blog post, holding text variants, titles, share data, a list of
 * ImageInfo and a list of Content. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so the two must be changed together. Each nullable list is written as
 * a presence flag, then its size, then every element through that element type's own parceling.
 * CREATOR is the entry point the Android framework uses to rebuild a Blog from a Parcel.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class Blog(
    var text: String? = null,
    var isMore: Boolean = false,
    var showText: String? = null,
    var photoNum: Int = 0,
    var id: Int = 0,
    val imageInfos: ArrayList<ImageInfo>? = null,
    var shortText: String? = null,
    var showTitle: String? = null,
    var shareText: String? = null,
    var shareImage: String? = null,
    var contentList: ArrayList<Content>? = null,
    var title: String? = null
) : BaseData(), Parcelable {


    /**
     * Reads follow write order one to one; adding or dropping a single read shifts every later
     * field and corrupts the result.
     */
    constructor(parcel: Parcel)
            : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // Example: a flag of 1 followed by size 2 reads two ImageInfo records, while a flag of
            // 0 yields null, so null stays distinct from an empty list.
            val size = parcel.readInt()
            val array = ArrayList<ImageInfo>(size)
            for (i in 0 until size) {
                array.add(ImageInfo.CREATOR.createFromParcel(parcel))
            }
            array
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val array = ArrayList<Content>(size)
            for (i in 0 until size) {
                array.add(Content.CREATOR.createFromParcel(parcel))
            }
            array
        } else {
            null
        },
        parcel.readString()
    )


    /**
     * The flags argument is ignored here; nested elements are always written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.text)
        parcel.writeInt(if (this.isMore) 1 else 0)
        parcel.writeString(this.showText)
        parcel.writeInt(this.photoNum)
        parcel.writeInt(this.id)
        if (this.imageInfos != null) {
            parcel.writeInt(1)
            val size = this.imageInfos.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                this.imageInfos[i].writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.shortText)
        parcel.writeString(this.showTitle)
        parcel.writeString(this.shareText)
        parcel.writeString(this.shareImage)
        if (this.contentList != null) {
            parcel.writeInt(1)
            // contentList is a var, so it cannot be smart-cast after the null check and needs !!,
            // unlike the val imageInfos above.
            val size = this.contentList!!.size
            parcel.writeInt(size)
            for (num in 0 until size) {
                this.contentList!![num].writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Blog> = object : Parcelable.Creator<Blog> {

            override fun createFromParcel(parcel: Parcel) = Blog(parcel)

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<Blog?>(size)
        }
    }
}
