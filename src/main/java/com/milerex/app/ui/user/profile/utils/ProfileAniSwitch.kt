/*
 * Holds two on/off flags and two string lists, and moves them through an Android Parcel in a fixed
 * order: click flag, drag flag, click list size then its entries, drag list size then its entries.
 * createFromParcel must read in exactly the order writeToParcel writes, because a Parcel has no
 * field names and any mismatch shifts every later value.
 */
package com.milerex.app.ui.user.profile.utils

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData
import java.util.ArrayList

data class ProfileAniSwitch(var clickOpen: Boolean = false, var dragOpen: Boolean = false, var clickTextList: ArrayList<String> = arrayListOf(),
                            var dragTextList: ArrayList<String> = arrayListOf()) : BaseData(), Parcelable {

    companion object CREATOR : Parcelable.Creator<ProfileAniSwitch> {

        override fun createFromParcel(parcel: Parcel) :ProfileAniSwitch {
            // Booleans travel as ints: 1 for true, 0 for false, and any nonzero int reads back as
            // true.
            val clickOpen = parcel.readInt() != 0
            val dragOpen = parcel.readInt() != 0
            val clickTextListSize = parcel.readInt()
            // The size read first sets the capacity and the loop count, so a list of 3 reads
            // exactly 3 strings.
            val clickTextList = ArrayList<String>(clickTextListSize)
            repeat(clickTextListSize){
                // A null string read from the parcel becomes an empty string, so the list never
                // holds null.
                clickTextList.add(parcel.readString()?:"")
            }

            val dragTextListSize = parcel.readInt()
            val dragTextList = ArrayList<String>(dragTextListSize)
            repeat(dragTextListSize){
                dragTextList.add(parcel.readString()?:"")
            }

            return ProfileAniSwitch(clickOpen, dragOpen, clickTextList, dragTextList)
        }

        override fun newArray(size: Int): Array<ProfileAniSwitch?>  = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)  = parcel.run {
        writeInt(if (clickOpen) 1 else 0)
        writeInt(if (dragOpen) 1 else 0)
        writeInt(clickTextList.size)
        clickTextList.forEach { writeString(it) }
        writeInt(dragTextList.size)
        dragTextList.forEach { writeString(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

}
