/*
 * Parcels a user group's follow count, id and name in that order, and CREATOR rebuilds the group
 * by reading them back in the same sequence.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class UserGroup(var followUserCount: Int = 0, var id: Int = 0, var name: String = "")
    : BaseData(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(followUserCount)
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UserGroup> {
            // Arguments follow the constructor order: followUserCount, id, name. The two ints are
            // told apart only by position, so swapping the readInt calls would silently swap count
            // and id.
            override fun createFromParcel(source: Parcel) = UserGroup(
                source.readInt(), source.readInt(), source.readString())

            override fun newArray(size: Int): Array<UserGroup?> {
                return arrayOfNulls(size)
            }

        }
    }
}
