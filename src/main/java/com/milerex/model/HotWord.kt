/*
 * Carries one hot word, with an id, text, link and highlight flag, through a Parcel.
 * createFromParcel reads the four fields in the exact order writeToParcel writes them.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

class HotWord(var id: Int = 0,
              var word: String? = null,
              var url: String? = null,
              var highlight: Boolean = false):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(word)
        parcel.writeString(url)
        // The boolean is stored as an int, so true becomes 1 and false becomes 0.
        parcel.writeInt(if(highlight) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HotWord> {
        override fun createFromParcel(parcel: Parcel): HotWord {
            // Any nonzero final int restores highlight as true.
            return HotWord(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HotWord?> {
            return arrayOfNulls(size)
        }
    }
}
