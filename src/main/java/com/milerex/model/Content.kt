/*
 * Holds one block of a blog body and carries it between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order, with the upload flag stored as an int,
 * 1 for true.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One piece of a blog's body: type 0 text, 1 image, 5 vote, 6 video. An image keeps its uploaded id.
 */
class Content(
        var content: String? = "",
        var videoInfo: VideoInfo? = null,
        var imageInfo: ImageInfo? = null,
        var type: Int = 0,
        var imageId: Int = 0,
        @get:JvmName("getIsUpload") @set:JvmName("setIsUpload")
        var isUpload: Boolean = false,
        var vote: Vote? = null
) : Parcelable {

    /**
     * Builds a block from its type, text and image only; video, image id, upload flag and vote
     * stay at their defaults of null, 0, false and null.
     */
    constructor(type: Int, content: String?, imageInfo: ImageInfo?) : this(content, null, imageInfo, type)

    /**
     * This property and isUpload() both reach the flag; the JvmName renames on isUpload stop its
     * accessors from clashing with them, since its default getter would be isUpload() and its
     * default setter setUpload.
     */
    var upload: Boolean
        get() = isUpload
        set(value) { isUpload = value }

    fun isUpload() = isUpload

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeParcelable(videoInfo, flags)
        parcel.writeParcelable(imageInfo, flags)
        parcel.writeInt(type)
        parcel.writeInt(imageId)
        parcel.writeInt(if (isUpload) 1 else 0)
        parcel.writeParcelable(vote, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = Content(
                    parcel.readString(),
                    parcel.readParcelable(VideoInfo::class.java.classLoader),
                    parcel.readParcelable(ImageInfo::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(Vote::class.java.classLoader))

            override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }
    }
}
