/*
 * Describes an album with a cover, a full content list and a short content list, and moves it
 * through an Android Parcel. writeToParcel writes scalars directly and puts an Int flag before
 * each nullable nested object or list: 1 when present, 0 when null. Lists then get their element
 * count, and each element writes itself. Creator.createFromParcel reads the same sequence back,
 * calling the ImageInfo, AlbumContent and AlbumSimpleContent creators for nested records, so the
 * two methods must change together.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

class Album(
        var id: Int = 0,
        var category: Int = 0,
        var introduction: String? = null,
        var cover:ImageInfo? = null,
        var contentList:ArrayList<AlbumContent>? = null,
        var shareText: String? = null,
        var shareImage: String? = null,
        var itemCount: Int = 0,
        var title: String? = null,
        var draftId: Long = 0L,
        var isTopList: Boolean = false,
        var simpleContents: ArrayList<AlbumSimpleContent>? = null,
        var subTitle: String? = null,
        var discussUrl: String? = null
): BaseData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(category)
        parcel.writeString(introduction)
        // let returns Unit, which is never null, so the elvis branch runs only when cover itself
        // is null and writes just the 0 flag; the reader then reads no body.
        cover?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // An empty list writes 1 then 0 and comes back empty rather than null; a list of 2 writes
        // 1, then 2, then two AlbumContent records.
        contentList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)

        parcel.writeString(shareText)
        parcel.writeString(shareImage)
        parcel.writeInt(itemCount)
        parcel.writeString(title)
        parcel.writeLong(draftId)
        // The Boolean travels as an Int and is read back as true for any nonzero value.
        parcel.writeInt(if(isTopList) 1 else 0)
        simpleContents?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(subTitle)
        parcel.writeString(discussUrl)
    }

    class Creator:Parcelable.Creator<Album> {

        override fun createFromParcel(parcel: Parcel): Album {
            return Album(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) ImageInfo.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt().let { count -> ArrayList<AlbumContent>(count).apply { repeat(count) { add(AlbumContent.CREATOR.createFromParcel(parcel)) } } } else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt().let { count -> ArrayList<AlbumSimpleContent>(count).apply { repeat(count) { add(AlbumSimpleContent.CREATOR.createFromParcel(parcel)) } } } else null,
                    parcel.readString(),
                    parcel.readString()
                    )
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Album> = Creator()
    }
}
