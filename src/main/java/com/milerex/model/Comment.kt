/*
 * A parcelable feed comment whose author and quoted comment or album item are nested parcelables.
 * writeToParcel and CREATOR must handle all eleven fields in the same order and encoding, or every
 * field after a mismatch is read wrongly.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

/**
 * A comment on a feed. refKind tells what it quotes: 1 another comment (refComment), 2 an album
 * item (refAlbumItem). isPraised and isGood are 1 or 0.
 */
class Comment(
        var id: Int = 0,
        var author: User? = null,
        var text: String? = null,
        var time: String? = null,
        var isPraised: Int = 0,
        var praiseCount: Int = 0,
        var isGood: Int = 0,
        var isDeleteable: Boolean = false,
        var refKind: Int = 0,
        var refComment: RefComment? = null,
        var refAlbumItem: RefCommentAlbumItem? = null
) : BaseData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Nested objects go through writeParcelable, which also accepts null. Reading them back
        // needs the class loader of their type, which is what CREATOR passes.
        parcel.writeParcelable(author, flags)
        parcel.writeString(text)
        parcel.writeString(time)
        parcel.writeInt(isPraised)
        parcel.writeInt(praiseCount)
        parcel.writeInt(isGood)
        // The flag travels as 1 or 0, and CREATOR reads any non-zero value as true.
        parcel.writeInt(if (isDeleteable) 1 else 0)
        parcel.writeInt(refKind)
        parcel.writeParcelable(refComment, flags)
        // Both quoted objects are written whatever refKind says, so the one that does not apply is
        // written as it stands, often null.
        parcel.writeParcelable(refAlbumItem, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = Comment(
                    parcel.readInt(),
                    parcel.readParcelable(User::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readParcelable(RefComment::class.java.classLoader),
                    parcel.readParcelable(RefCommentAlbumItem::class.java.classLoader))

            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }
}
