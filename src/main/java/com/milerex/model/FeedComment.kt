/*
 * Pairs a hot and a new FeedCommentList. Each one is parceled as a 1 or 0 presence flag, followed
 * by the list's own fields when it is present.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class FeedComment(var hot: FeedCommentList? = null,
                       var new: FeedCommentList? = null):Parcelable{
    /**
     * Each flag is read before its list, so a written 0 makes that side null without consuming
     * further data.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt()!=0) FeedCommentList.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt()!=0) FeedCommentList.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(hot!=null){
            parcel.writeInt(1)
            hot!!.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        if(this.new!=null){
            parcel.writeInt(1)
            this.new!!.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is itself named CREATOR, so it is exposed as the static CREATOR field that
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<FeedComment> {
        override fun createFromParcel(parcel: Parcel): FeedComment {
            return FeedComment(parcel)
        }

        override fun newArray(size: Int): Array<FeedComment?> {
            return arrayOfNulls(size)
        }
    }
}
