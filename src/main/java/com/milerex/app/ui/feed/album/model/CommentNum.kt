/*
 * Carries a comment count as parcelable data whose only parceled field is cnt.
 */
package com.milerex.app.ui.feed.album.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class CommentNum(var cnt: Int) : BaseData() {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Writes cnt as one int; createFromParcel reads exactly one int back, so any added field must
     * be written and read in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(cnt)
        }
    }

    class Creator : Parcelable.Creator<CommentNum> {
        override fun createFromParcel(source: Parcel): CommentNum {
            return CommentNum(source.readInt())
        }

        override fun newArray(size: Int): Array<CommentNum?> {
            return arrayOfNulls(size)
        }
    }
}
