/*
 * Carries a deal's group-buy notice between Android components as a Parcelable, writing title,
 * text and the content list in that order and reading them back in the same order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A group-buy notice of a deal: its title, a summary and the body as rich content.
 */
class DealMsg(
        var title: String? = null,
        var text: String? = null,
        var contentList: ArrayList<Content>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        // writeList records each Content with its class so readArrayList can rebuild it; a null
        // list is read back as null.
        parcel.writeList(contentList as List<*>?)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealMsg> = object : Parcelable.Creator<DealMsg> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = DealMsg(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readArrayList(Content::class.java.classLoader) as ArrayList<Content>?)

            override fun newArray(size: Int): Array<DealMsg?> = arrayOfNulls(size)
        }
    }
}
