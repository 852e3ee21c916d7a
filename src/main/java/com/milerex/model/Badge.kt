/*
 * Describes one badge and makes it parcelable: its display text, image, claim status, owner id,
 * share link and engraving state. The engraved text, engravability and new flag each exist twice,
 * once as a plain var that is parcelled as a value and once as an ObservableField for data
 * binding. The set*Field methods update both copies together. Assigning a plain var alone leaves
 * bound views showing the old value.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

class Badge(
    val id: Int = 0,
    val name: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val requirement: String? = null,
    val status: Int = 0,// 0 未获得 1 已获得
    val time: String? = null,
    val badgeSource: String? = null,
    val url: String? = null,
    val uid: Int = 0,// 用户id
    val shareUrl: String? = null, // share url
    var engravable: Int = 0, // one of the ENGRAVABLE_* values
    var engravedWords: String? = null,
    var isNew: Int = 0,
    var engravableField: ObservableField<Int> = ObservableField(),
    var engravedWordsField: ObservableField<String?> = ObservableField(),
    var isNewField: ObservableField<Int> = ObservableField()
): BaseObservable(), Parcelable {

    /**
     * Sets the plain copy first and then the observable, whose set notifies bound views. Passing
     * null clears the text in both copies.
     */
    fun setEngravedWordsField(e: String?) {
        engravedWords = e
        engravedWordsField.set(e)
    }

    /**
     * Expects one of the ENGRAVABLE_* codes, but the value is stored without any check.
     */
    fun setEngravableField(e: Int) {
        engravable = e
        engravableField.set(e)
    }

    /**
     * Keeps isNew and isNewField equal so that parcelled data and bound views agree.
     */
    fun setIsNewField(n: Int) {
        isNew = n
        isNewField.set(n)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(description)
        dest.writeString(requirement)
        dest.writeInt(status)
        dest.writeString(time)
        dest.writeString(badgeSource)
        dest.writeString(url)
        dest.writeInt(uid)
        dest.writeString(shareUrl)
        dest.writeInt(engravable)
        dest.writeString(engravedWords)
        dest.writeInt(isNew)
        // The three observable holders come after the plain values and are written with Java
        // serialization. createFromParcel must therefore read them last and in this same order.
        dest.writeSerializable(engravableField)
        dest.writeSerializable(engravedWordsField)
        dest.writeSerializable(isNewField)
    }

    /**
     * The companion is both the Parcelable creator and the home of the status and engraving codes
     * used by the status and engravable fields.
     */
    companion object CREATOR: Parcelable.Creator<Badge> {
        const val STATUS_NOACC = 0 // not claimed
        const val STATUS_ACC = 1 // claimed

        const val ENGRAVABLE_NO = 0 // can't engrave
        const val ENGRAVABLE_YES = 1 // can engrave
        const val ENGRAVABLE_ALREADY = 2 // already engraved

        /**
         * Reads the values positionally, in exactly the order writeToParcel wrote them, and casts
         * the three serialized holders back to their declared ObservableField types.
         */
        override fun createFromParcel(source: Parcel): Badge {
            return Badge(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readSerializable() as ObservableField<Int>,
                source.readSerializable() as ObservableField<String?>,
                source.readSerializable() as ObservableField<Int>
            )
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
