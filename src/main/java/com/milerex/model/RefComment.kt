/*
 * Describes a comment quoted inside another comment, with its text, deleted state and optional
 * author, and writes and reads these through a Parcel in one fixed order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 评论中的引用
 */
data class RefComment(
        var title: String = "", //评论的内容
        var isDeleted: Boolean = false, //评论是否被删除
        var author: User? = null, //评论的作者
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefComment> = object : Parcelable.Creator<RefComment> {
            override fun createFromParcel(source: Parcel): RefComment = RefComment(source)
            override fun newArray(size: Int): Array<RefComment?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads title, deleted flag, then an author presence flag, mirroring writeToParcel; title is
     * non-null, so the writer never stores null and the !! holds for parcels written here.
     */
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt() != 0,
            if (source.readInt() != 0)
                User.CREATOR.createFromParcel(source) as User
            else
                null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(title)
            it.writeInt(if (isDeleted) 1 else 0)
            if (null != author) {
                it.writeInt(1)
                author!!.writeToParcel(it, 0)
            } else
                it.writeInt(0)
        }
    }
}
