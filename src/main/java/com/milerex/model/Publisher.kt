/*
 * Describes a publisher's editor setup and passes it between Android components as a Parcelable.
 * writeToParcel writes each field in constructor order, and Creator.createFromParcel rebuilds the
 * object by reading the same order positionally. The nested PublishAttributeGroup array and the
 * optional Group each write themselves into the same parcel. The companion object also holds plain
 * integer constants that this class's own code never reads.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class Publisher(
        var id: Int = 0,
        var name: String? = null,
        var targetKind: Int = 0,
        var configType: Int = 0,
        var minTextLength: Int = 0,
        var needTitle: Boolean = false,
        var needPhoto: Boolean = false,
        var needText: Boolean = false,
        var photoFirst: Boolean = false,
        var titleTip: String? = null,
        var textTip: String? = null,
        var imageTip: String? = null,
        var stepCount: Int = 0,
        var navTitles: Array<String>? = null,
        var stepTips: Array<String>? = null,
        var attrSections: Array<PublishAttributeGroup>? = null,
        var attrCheckPassed: Boolean = false,
        val isHideTitle: Boolean = false,
        val editorType: Int = 0,
        val group: Group? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(targetKind)
        parcel.writeInt(configType)
        parcel.writeInt(minTextLength)
        // Booleans are stored as ints 1/0, and the reader turns them back with != 0, so any
        // nonzero int reads as true.
        parcel.writeInt(if (needTitle) 1 else 0)
        parcel.writeInt(if (needPhoto) 1 else 0)
        parcel.writeInt(if (needText) 1 else 0)
        parcel.writeInt(if (photoFirst) 1 else 0)
        parcel.writeString(titleTip)
        parcel.writeString(textTip)
        parcel.writeString(imageTip)
        parcel.writeInt(stepCount)
        // Android's writeStringArray accepts null, and createStringArray on the reading side
        // returns null for it, so these two arrays need no presence flag of their own.
        parcel.writeStringArray(navTitles)
        parcel.writeStringArray(stepTips)
        // Uses the same flag, size and element format as PublishAttributeGroup's list. For
        // example, two sections write 1, then 2, then each section's fields in turn.
        if (attrSections != null) {
            parcel.writeInt(1)
            val size = attrSections!!.size
            parcel.writeInt(size)

            for (i in 0 until size) {
                val section = attrSections!![i]
                section.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (attrCheckPassed) 1 else 0)
        parcel.writeInt(if (isHideTitle) 1 else 0)
        parcel.writeInt(editorType)
        // The flag lets a missing group read back as null instead of being parsed from bytes that
        // were never written.
        if (group != null) {
            parcel.writeInt(1)
            group.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    class Creator : Parcelable.Creator<Publisher> {
        override fun createFromParcel(parcel: Parcel): Publisher {
            // The arguments are positional, so their order must match writeToParcel exactly.
            // Adding, removing or reordering a field on only one side shifts every later read onto
            // the wrong value.
            return Publisher(parcel.readInt(), parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt(), parcel.createStringArray(), parcel.createStringArray(),
                    if (parcel.readInt() != 0) {
                        // The section array is rebuilt only when the presence flag was nonzero,
                        // reading the size first and then each group in order.
                        val size = parcel.readInt()
                        Array(size) { PublishAttributeGroup.CREATOR.createFromParcel(parcel) }
                    } else null, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(),
                    if (parcel.readInt() != 0) Group.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<Publisher?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Publisher> = Creator()
        /**
         * KIND values are not contiguous (0, 1, 7, 9), and several TYPE_ families reuse the same
         * numbers; for example, 0 and 1 each appear in three of them. A value alone does not tell
         * which family it came from.
         */
        const val KIND_BLOG = 0
        const val KIND_COMMODITY = 1
        const val KIND_DEAL = 7
        const val KIND_ALBUM = 9
        const val TYPE_NO_CONFIG = 0
        const val TYPE_CONFIG_FIRST = 1
        const val TYPE_CONFIG_FINAL = 2
        const val STATE_UNKNOWN = 0
        const val STATE_CIRCLE_PUBLISH = 1
        const val STATE_PUBLISH_FETCH = 2
        const val STATE_PUBLISH_FIRST_STEP = 3
        const val STATE_PUBLISH_FINAL_STEP = 4
        const val TYPE_CIRCLE_TEXT = 1
        const val TYPE_CIRCLE_PHOTO = 2
        const val TYPE_CIRCLE_COMODITY = 3
        const val TYPE_GROUP_TEXT = 4
        const val TYPE_GROUP_PHOTO = 5
        const val TYPE_GROUP_COMODITY = 6
        const val PAGE_CONFIG = 1
        const val PAGE_BLOG_PUBLISH = 2
        const val PAGE_BLOG_PHOTO = 3
        const val PAGE_COMMODITY_URL = 4
        const val PAGE_COMMODITY_PUBLISH = 5
        const val TYPE_BLOG_NORMAL = 0
        const val TYPE_BLOG_RICH = 1
    }

}
