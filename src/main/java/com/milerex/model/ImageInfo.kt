/*
 * Describes an image by id, size, remote url, local Uri, a source flag and an origin url, and
 * copies all seven fields through a Parcel. The write order in writeToParcel must match the
 * argument order of createFromParcel, since a Parcel is read sequentially and a shift would
 * misassign every later field.
 */
package com.milerex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class ImageInfo(var id: Int = 0,
                var width: Int = 0,
                var height: Int = 0,
                var url: String? = null,
                var uri: Uri? = null,
                var isSource: Boolean = false,
                var originUrl: String? = null): BaseData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(url)
        // writeParcelable records the Uri's class along with its data, and a null uri is written
        // as null. This lets readParcelable in createFromParcel rebuild the Uri, using the class
        // loader it is given, or return null.
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(if(isSource) 1 else 0)
        parcel.writeString(originUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            // Reads the three ints id, width and height, then url, uri, the source flag (true when
            // nonzero) and originUrl.
            return ImageInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readParcelable(ImageInfo::class.java.classLoader),
                    parcel.readInt()!=0,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
