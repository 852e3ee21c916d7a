package com.milerex.app.component.image.pick.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One image on the device; two items are the same image when their paths are equal.
 */
@Parcelize
class ImageItem(
    var path: String = "",
    var name: String? = null,
    var size: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var mimeType: String? = null,
    var addTime: Long = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean = other is ImageItem && other.path == path

    override fun hashCode(): Int = path.hashCode()

    companion object {
        @JvmStatic
        fun ofPath(path: String) = ImageItem(path)
    }
}
