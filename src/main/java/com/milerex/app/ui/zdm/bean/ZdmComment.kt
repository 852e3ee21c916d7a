/*
 * Holds one comment's avatar, author name, pinned flag, text and time for display, and carries it
 * between Android components as a Parcelable whose write and read sides use one fixed field order.
 */
package com.milerex.app.ui.zdm.bean

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

data class ZdmComment(
    var avatar: String = "http://img.example/static/p/avatar/large/default.jpg",
    var name: String = "示例用户",
    var isTop: Boolean = true,
    var desc: String = "裙子都太好看了吧! 第一个洗发水也很好用, 头皮超级舒服!",
    var time: String = "07-23 23:23"
):BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZdmComment>{
            override fun createFromParcel(parcel: Parcel): ZdmComment {
                // Values are read positionally, so this order must match writeToParcel; each !!
                // throws if a null string was written, which the non-null properties rule out.
                return ZdmComment(parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ZdmComment?>? {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(name)
        // The Boolean goes into the parcel as an int, 1 or 0, and is read back as any non-zero
        // value meaning true.
        parcel.writeInt(if(isTop) 1 else 0 )
        parcel.writeString(desc)
        parcel.writeString(time)
    }

}
