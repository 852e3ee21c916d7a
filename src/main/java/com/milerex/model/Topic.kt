/*
 * Holds a topic's settings, author, tags and latest update, and lets it pass through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Each nullable nested object, and the tag list, is preceded by an int flag (1 present, 0 absent),
 * so the reader knows whether nested data follows. Nested users and tags write themselves and are
 * rebuilt through their own CREATOR objects, so their formats must match too.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

data class Topic constructor(
    val id: Int = 0,
    val name: String? = null,
    val author: User? = null,
    val targetKind: Int = 0,
    val audit: Int = 0,
    val needTitle: Boolean = false,
    val needPhoto: Boolean = false,
    val titleTip: String? = null,
    val textTip: String? = null,
    val participantCount: Int = 0,
    val tags: ArrayList<Tag>? = null,
    val updateUser: User? = null,
    val updateText: String? = null,
    var imageUrl: String? = null,
    var defaultTagId: Int = 0,
    var mappingGroupId: Int = 0
) : Parcelable {

    /**
     * Returns 0, reporting no special contents such as file descriptors among the written fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)

        // createFromParcel reads this int first and parses a User only when it is non-zero.
        if (this.author != null) {
            dest.writeInt(1)
            this.author.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(this.targetKind)
        dest.writeInt(this.audit)
        // Booleans travel as ints; the reader treats any non-zero value as true.
        dest.writeInt((if (this.needTitle) 1 else 0))
        dest.writeInt((if (this.needPhoto) 1 else 0))
        dest.writeString(this.titleTip)
        dest.writeString(this.textTip)
        dest.writeInt(this.participantCount)

        // Null and empty lists stay distinct: null writes only 0, while an empty list writes 1
        // then 0. For example, two tags write 1, 2, then each tag's fields in list order.
        if (this.tags != null) {
            dest.writeInt(1)
            dest.writeInt(this.tags.size)

            for (tag in this.tags) {
                tag.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (this.updateUser != null) {
            dest.writeInt(1)
            this.updateUser.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.updateText)
        dest.writeString(this.imageUrl)
        dest.writeInt(this.defaultTagId)
        dest.writeInt(this.mappingGroupId)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Topic> {

            override fun createFromParcel(source: Parcel): Topic {
                // Every read must mirror writeToParcel's order; one missed or extra read shifts
                // all later fields.
                val id = source.readInt()
                val name = source.readString()
                var author = if (source.readInt() != 0)
                    User.CREATOR.createFromParcel(source) else null
                val targetKind = source.readInt()
                val audit = source.readInt()
                val needTitle = source.readInt() != 0
                val needPhoto = source.readInt() != 0
                val titleTip = source.readString()
                val textTip = source.readString()
                val participantCount = source.readInt()

                // Builds the list only when the flag is non-zero, then reads the count and that
                // many tags in sequence.
                var tags = if (source.readInt() != 0) ArrayList<Tag>().apply {
                    val size = source.readInt()
                    repeat(size) {
                        this.add(Tag.CREATOR.createFromParcel(source))
                    }
                } else null

                val updateUser = if (source.readInt() != 0)
                    User.CREATOR.createFromParcel(source) else null
                val updateText = source.readString()
                val imageUrl = source.readString()
                val defaultTagId = source.readInt()
                val mappingGroupId = source.readInt()

                return Topic(
                    id, name, author, targetKind, audit,
                    needTitle, needPhoto, titleTip,
                    textTip, participantCount, tags,
                    updateUser, updateText, imageUrl,
                    defaultTagId, mappingGroupId)
            }

            // Supplies a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<Topic?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Named values for the audit field, 0 and 1.
         */
        const val AUDIT_NEED_REVIEW = 0
        const val AUDIT_NO_REVIEW = 1
    }
}
