/*
 * Holds a show flag and an optional title, and writes them to a Parcel so they can pass between
 * Android components and be rebuilt through CREATOR.
 */
package com.milerex.social.share.model

import android.os.Parcel
import android.os.Parcelable

import com.milerex.api.base.BaseData

class SocialShareSuccess(val show: Boolean = false, var title: String? = null) : BaseData() {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The Boolean is stored as 1 or 0; createFromParcel treats any non-zero value as true and must
    // read the fields in this same order.
    parcel.writeInt(if (show) 1 else 0)
    parcel.writeString(title)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SocialShareSuccess> {
      override fun createFromParcel(parcel: Parcel): SocialShareSuccess {
        return SocialShareSuccess(parcel.readInt() != 0, parcel.readString())
      }

      override fun newArray(size: Int): Array<SocialShareSuccess?> {
        return arrayOfNulls(size)
      }
    }
  }
}
