/*
 * A tag with a selectable flag that can cross a Parcel; the public constructor sets id and name,
 * and the Parcel constructor restores all three fields.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

class TagBean : BaseData, Parcelable {

    var id: Int = 0
    var name: String? = null
    var isSelect: Boolean = false

    /**
     * isSelect is not set here, so it keeps its default of false.
     */
    constructor(id: Int, name: String) {
        this.id = id
        this.name = name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        // Selection is stored as 1 or 0 and read back by the Parcel constructor below.
        dest.writeInt(if (isSelect) 1 else 0)
    }

    /**
     * Reads id, name and isSelect in the order writeToParcel wrote them; only a stored 1 counts as
     * selected.
     */
    protected constructor(parcel: Parcel) {
        this.id = parcel.readInt()
        this.name = parcel.readString()
        this.isSelect = parcel.readInt() == 1
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TagBean> = object : Parcelable.Creator<TagBean> {
            override fun createFromParcel(parcel: Parcel): TagBean {
                return TagBean(parcel)
            }

            override fun newArray(size: Int): Array<TagBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
