/*
 * Carries one promotion entry's text fields, timestamps, counters and an optional list of images,
 * and moves it through an Android Parcel. A Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must visit the properties in the same order and with the same read and
 * write types. The reader simply takes values back in the sequence the writer produced them.
 * Images are handed to ImageInfo's own parcel code, so that format must stay matched too. Any
 * added or reordered property has to change in both methods together.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a no-argument instance can be built; status is the only mutable
 * property.
 */
data class PromotionMessage(var status: Int = 0,
                            val updateTime: String? = "",
                            val photoNum: Int = 0,
                            val text: String? = "",
                            val publishTime: String? = "",
                            val id: Int = 0,
                            val grabTime: String? = "",
                            val shareTitle: String? = "",
                            val title: String? = "",
                            val originPlatform: String? = "",
                            val createTime: String? = "",
                            val shareText: String? = "",
                            val coverImageUrl: String? = "",
                            val shortText: String? = "",
                            val imageInfos: ArrayList<ImageInfo>? = null,
                            val tag: String? = "") : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(updateTime)
        parcel.writeInt(photoNum)
        parcel.writeString(text)
        parcel.writeString(publishTime)
        parcel.writeInt(id)
        parcel.writeString(grabTime)
        parcel.writeString(shareTitle)
        parcel.writeString(title)
        parcel.writeString(originPlatform)
        parcel.writeString(createTime)
        parcel.writeString(shareText)
        parcel.writeString(coverImageUrl)
        parcel.writeString(shortText)
        // The list is written as a presence flag, then a size, then each element. A null list
        // writes only 0, and a list of two images writes 1, 2 and then both ImageInfo records. An
        // empty list writes 1, 0, so it reads back as an empty list, not as null.
        if (imageInfos != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageInfos.size)
            for (bean: ImageInfo in imageInfos) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(tag)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @SuppressWarnings("unused")
        val CREATOR = object : Parcelable.Creator<PromotionMessage> {
            override fun createFromParcel(parcel: Parcel): PromotionMessage {
                val status: Int = parcel.readInt()
                val updateTime: String? = parcel.readString()
                val photoNum: Int = parcel.readInt()
                val text: String? = parcel.readString()
                val publishTime: String? = parcel.readString()
                val id: Int = parcel.readInt()
                val grabTime: String? = parcel.readString()
                val shareTitle: String? = parcel.readString()
                val title: String? = parcel.readString()
                val originPlatform: String? = parcel.readString()
                val createTime: String? = parcel.readString()
                val shareText: String? = parcel.readString()
                val coverImageUrl: String? = parcel.readString()
                val shortText: String? = parcel.readString()
                var weatherSecondaryBeans: ArrayList<ImageInfo>? = null
                // This mirrors the flag written above. A zero leaves the list null; any other
                // value reads a size and then that many ImageInfo records before tag is read.
                if (0!= parcel.readInt()) {
                    val weatherSecondaryBeansSize: Int = parcel.readInt()
                    weatherSecondaryBeans = ArrayList<ImageInfo>(weatherSecondaryBeansSize)
                    for (i in 0 until weatherSecondaryBeansSize) {
                        weatherSecondaryBeans.add(ImageInfo.CREATOR.createFromParcel(parcel))
                    }
                }
                val tag: String? = parcel.readString()
                return PromotionMessage(status, updateTime, photoNum, text, publishTime, id, grabTime, shareTitle, title, originPlatform, createTime, shareText, coverImageUrl, shortText, weatherSecondaryBeans, tag)
            }

            override fun newArray(size: Int): Array<PromotionMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
