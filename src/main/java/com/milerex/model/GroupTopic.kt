/*
 * Carries a group topic between Android components by flattening it into a Parcel and rebuilding
 * it through the CREATOR companion. writeToParcel emits the fields in a fixed order, and
 * createFromParcel reads them back in exactly that order. Any field that is added, removed or
 * reordered must therefore change both methods together. The optional sortTypes list and the
 * highlight flag are encoded as integers because a Parcel is written and read sequentially.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class GroupTopic(
        val id: Int = 0,
        val groupId: Int = 0,
        val postCount: Int = 0,
        val name: String? = null,
        val iconUrl: String? = null,
        val url: String? = null,
        val introduction: String? = null,
        val tip: String? = null,
        var kind: Int = 0,
        var sortTypes: ArrayList<SortType>? = null,
        var highlight: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(groupId)
        dest.writeInt(postCount)
        dest.writeString(name)
        dest.writeString(iconUrl)
        dest.writeString(url)
        dest.writeString(introduction)
        dest.writeString(tip)
        dest.writeInt(kind)
        // A null list is written as a single 0. A non-null list writes 1, then its size, then each
        // element, so an empty list writes 1 and 0 and reads back as an empty list rather than
        // null.
        sortTypes?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (sortType in it) {
                sortType.writeToParcel(dest, 0)
            }
        } ?: dest.writeInt(0)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (highlight) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GroupTopic> {
        override fun createFromParcel(source: Parcel): GroupTopic {
            return GroupTopic(
                    id = source.readInt(),
                    groupId = source.readInt(),
                    postCount = source.readInt(),
                    name = source.readString(),
                    iconUrl = source.readString(),
                    url = source.readString(),
                    introduction = source.readString(),
                    tip = source.readString(),
                    kind = source.readInt(),
                    sortTypes = if (source.readInt() != 0) {
                        // element count followed by each SortType
                        val size = source.readInt()
                        val list = ArrayList<SortType>(size)
                        repeat(size) {
                            list.add(SortType.CREATOR.createFromParcel(source))
                        }
                        list
                    } else {
                        null
                    },
                    highlight = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GroupTopic?> {
            return arrayOfNulls(size)
        }
    }

}
