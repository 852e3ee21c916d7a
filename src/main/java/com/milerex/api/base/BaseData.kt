/*
 * Holds the message and success flag shared by response payloads and makes them Parcelable. The
 * flag is exposed both as properties and as explicit functions, and the JvmName annotations keep
 * their JVM accessor names from clashing. writeToParcel and Creator must keep the same field
 * order.
 */
package com.milerex.api.base

import android.os.Parcel
import android.os.Parcelable

open class BaseData(
        var msg: String? = "",
        @get:JvmName("getIsRequestSuccess") @set:JvmName("setIsRequestSuccess")
        var isRequestSuccess: Boolean = true)
    : Parcelable {

    /**
     * Alias for isRequestSuccess whose setter is renamed so it does not collide with the explicit
     * setRequestSuccess function.
     */
    var requestSuccess: Boolean
        get() = isRequestSuccess
        @JvmName("setRequestSuccessValue") set(value) { isRequestSuccess = value }

    @get:JvmName("getIsRequestFail")
    val isRequestFail: Boolean
        get() = !isRequestSuccess

    fun isRequestSuccess() = isRequestSuccess

    fun setRequestSuccess(success: Boolean) { isRequestSuccess = success }

    fun isRequestFail(): Boolean {
        return !isRequestSuccess
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the message first, then the flag encoded as 1 or 0; Creator reads them back in this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeInt(if (isRequestSuccess) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<BaseData> {
        override fun createFromParcel(parcel: Parcel): BaseData {
            // Builds a plain BaseData; any nonzero int read back counts as success.
            return BaseData(
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BaseData?> {
            return arrayOfNulls(size)
        }

    }
}
