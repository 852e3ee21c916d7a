package com.milerex.model

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * One piece of a blog's body: type 0 text, 1 image, 6 video. An image keeps its uploaded id.
 */
@Parcelize
class Content(
        var content: String? = "",
        var videoInfo: VideoInfo? = null,
        var imageInfo: ImageInfo? = null,
        var type: Int = 0,
        var imageId: Int = 0,
        @get:JvmName("getIsUpload") @set:JvmName("setIsUpload")
        var isUpload: Boolean = false
) : Parcelable {

    constructor(type: Int, content: String?, imageInfo: ImageInfo?) : this(content, null, imageInfo, type)

    @IgnoredOnParcel
    var upload: Boolean
        get() = isUpload
        set(value) { isUpload = value }

    fun isUpload() = isUpload
}
