/*
 * Models a poll with its settings, counts, candidates and voters, and turns it into and back from
 * an Android Parcel. A Parcel holds no field names, so writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order. Booleans are stored as ints, 1 or 0.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

data class Vote(
        val id: Int = 0,
        val voteType: Int = 0,
        val minSelectCount: Int = 0,
        val maxSelectCount: Int = 0,
        val votedUserCount: Int = 0,
        val total: Int = 0,
        val isMultiSelect: Boolean = false,
        val hasVoted: Boolean = false,
        val state: String? = null,
        val candidates: ArrayList<VoteCandidate>? = null,
        val voteUsers: ResultList<User>? = null,
        var title: String? = null
) : BaseData() {

    /**
     * The order of writes here is the order of reads in createFromParcel. Adding or moving a field
     * needs the same change in both places, or every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(voteType)
        parcel.writeInt(minSelectCount)
        parcel.writeInt(maxSelectCount)
        parcel.writeInt(votedUserCount)
        parcel.writeInt(total)
        parcel.writeInt(if (isMultiSelect) 1 else 0)
        parcel.writeInt(if (hasVoted) 1 else 0)
        parcel.writeString(state)
        // A null list writes only 0, so it reads back as null. An empty list writes 1 then 0, so
        // it reads back as an empty list. For example, two candidates write 1, then 2, then the
        // two items.
        if (candidates != null) {
            parcel.writeInt(1)
            parcel.writeInt(candidates.size)
            candidates.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(voteUsers, flags)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Vote> {
        override fun createFromParcel(parcel: Parcel): Vote {
            return Vote(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    // candidates are stored as a presence flag, a count and then each item
                    if (parcel.readInt() != 0) {
                        // count starts at the size written before the items and counts down to
                        // zero, reading one candidate on each pass.
                        var count = parcel.readInt()
                        val candidates = ArrayList<VoteCandidate>(count)
                        while (count != 0) {
                            candidates.add(parcel.readParcelable<VoteCandidate>(Vote::class.java.classLoader) as VoteCandidate)
                            count--
                        }
                        candidates
                    } else {
                        null
                    },
                    parcel.readParcelable(Vote::class.java.classLoader),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Vote?> {
            return arrayOfNulls(size)
        }
    }
}
