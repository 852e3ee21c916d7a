/*
 * Counters for several kinds of notifications, plus an optional session list. They are parcelled
 * as five ints, then the list, then pmCount as a final int. Creator reads by position, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

class News(
        var atCount: Int = 0,
        var commentCount: Int = 0,
        var followCount: Int = 0,
        var praizeCount: Int = 0,
        var collectCount: Int = 0,
        var sessionList: ResultList<Session>? = null,
        var pmCount: Int = 0
) : BaseData(), Parcelable {
    class Creator : Parcelable.Creator<News> {
        override fun createFromParcel(source: Parcel): News {
            // Arguments follow constructor order, which is also the write order: five counts, the
            // session list, then pmCount.
            return News(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readParcelable(News::class.java.classLoader),
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Sums all six counters and leaves sessionList out. For example, atCount 2, commentCount 3 and
     * pmCount 1, with the others at 0, gives 6. Int addition wraps silently on overflow.
     */
    fun getTotalCount(): Int {
        return atCount + commentCount + followCount + praizeCount + collectCount + pmCount
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(atCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(followCount)
        parcel.writeInt(praizeCount)
        parcel.writeInt(collectCount)
        parcel.writeParcelable(sessionList, flag)
        parcel.writeInt(pmCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<News> = Creator()
    }
}
