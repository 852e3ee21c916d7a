/*
 * Groups one timeline page: the feed list, suggested users and a banner. Each of these may be null
 * and is written to the Parcel in a fixed order. recUsers and banner each carry a flag so that a
 * null can be told apart when the Parcel is read back.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class TimeLine(var timeline: ResultList<Feed>? = null
                    , var recUsers: RecUser? = null, var banner: Banner? = null
                    ) : BaseData() {


    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        // writeParcelable records the object's class as well as its data, so reading it back needs
        // a class loader.
        writeParcelable(timeline, flags)
        // A leading 1 or 0 tells the reader whether RecUser data follows. For example, a null
        // recUsers with a banner writes 0, then 1, then the banner's fields.
        if (recUsers != null) {
            writeInt(1)
            recUsers?.writeToParcel(parcel, 0)
        } else {
            writeInt(0)
        }

        if (banner != null) {
            writeInt(1)
            banner?.writeToParcel(parcel, 0)
        } else {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TimeLine> {
        /**
         * Each flag is read right before the object it guards, which matches the write order:
         * timeline, recUsers flag and data, then banner flag and data.
         */
        override fun createFromParcel(parcel: Parcel): TimeLine = TimeLine(parcel
                .readParcelable<ResultList<Feed>>(TimeLine::class.java.classLoader)
                , if (parcel.readInt() != 0) RecUser.CREATOR.createFromParcel(parcel) else null
                , if (parcel.readInt() != 0) Banner.CREATOR.createFromParcel(parcel) else null )

        override fun newArray(size: Int): Array<TimeLine?> = arrayOfNulls(size)
    }
}
