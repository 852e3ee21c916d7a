/*
 * Carries a titled list of SimpleSpu entries plus a url through an Android Parcel. The list goes
 * in as a presence flag, a count and then each entry in turn, followed by url and title, and
 * createFromParcel reads that same sequence back.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SimpleTopList(var contentList: ArrayList<SimpleSpu>? = null, var url: String? = null, var title:
String? = null) : Parcelable {

    class Creator : Parcelable.Creator<SimpleTopList> {
        override fun createFromParcel(`in`: Parcel): SimpleTopList {
            var contentList: ArrayList<SimpleSpu>? = null
            // A zero flag means the list was null, so no count follows and contentList stays null;
            // an empty list instead writes 1 and then 0.
            if (`in`.readInt() != 0) {
                var size = `in`.readInt()
                contentList = ArrayList(size)
                // Counts down from the stored size, so a stored 3 reads exactly three entries.
                while (size != 0) {
                    contentList.add(SimpleSpu.CREATOR.createFromParcel(`in`))
                    size--
                }
            }
            return SimpleTopList(contentList, `in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<SimpleTopList>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val arrayList = contentList
        if (null != arrayList) {
            dest.writeInt(1)
            dest.writeInt(arrayList.size)
            for (spu in arrayList) {
                // Each entry writes its fields straight into this parcel with no flag of its own.
                spu.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(url)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

    }
}
