/*
 * Bundles an array of badges with a total count, an acquired count, a description and an
 * empty-list message, and parcels them. The badge array is nested inside the group's parcel using
 * Badge's own write and read methods.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class BadgeGroup(
    val totalCount: Int = 0,
    val description: String? = null,
    val badges: Array<Badge>? = null,
    val aquiredCount: Int = 0,
    val emptyMsg: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalCount)
        dest.writeString(description)
        // Writes 1 and then the length before the badges, or 0 alone when the array is null, so
        // that null and an empty array stay distinct after a round trip.
        if (badges != null) {
            dest.writeInt(1)
            val len = badges.size
            dest.writeInt(len)
            for (i in 0 until len) {
                badges[i].writeToParcel(dest, 0)
            }
        }
        else {
            dest.writeInt(0)
        }
        // These two fields come after the variable-length badge section, so the reader reaches
        // them only after consuming every badge.
        dest.writeInt(aquiredCount)
        dest.writeString(emptyMsg)
    }

    companion object CREATOR : Parcelable.Creator<BadgeGroup> {
        override fun createFromParcel(source: Parcel): BadgeGroup {
            val totalCount = source.readInt()
            val description = source.readString()
            val badges: Array<Badge>?
            if (source.readInt() != 0) {
                val len = source.readInt()
                // Builds the array by reading len badges back to back. Each Badge.CREATOR call
                // must read exactly one badge's data.
                badges = Array(len) { Badge.CREATOR.createFromParcel(source) }
            } else {
                badges = null
            }
            val aquiredCount = source.readInt()
            val emptyMsg = source.readString()
            return BadgeGroup(totalCount, description, badges, aquiredCount, emptyMsg)
        }

        override fun newArray(size: Int): Array<BadgeGroup?> {
            return arrayOfNulls(size)
        }
    }
}
