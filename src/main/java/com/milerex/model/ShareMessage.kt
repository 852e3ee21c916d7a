/*
 * Holds share content: text, an image URL, a title, a link and separate Weibo text and image. It
 * passes these through a Parcel as six nullable strings. The write and read order must stay the
 * same, because the parcel stores no field names.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class ShareMessage(
        var text: String? = null,
        var imgUrl: String? = null,
        var title: String? = null,
        var url: String? = null,
        var weiboShareText: String? = null,
        var weiboShareImage: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so absent fields need no separate presence flag here.
        parcel.writeString(text)
        parcel.writeString(imgUrl)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(weiboShareText)
        parcel.writeString(weiboShareImage)
    }

    companion object CREATOR : Parcelable.Creator<ShareMessage> {
        /**
         * The six reads map positionally onto the constructor parameters. Reordering either side
         * would shift values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = ShareMessage(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ShareMessage>(size)
    }
}
