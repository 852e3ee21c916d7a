/*
 * Deal holds one deal record as nullable strings, ints, booleans and two optional lists of
 * DealItem and DealMsg, and Android can pass it between components as a Parcelable. writeToParcel
 * writes every field in one fixed order, and CREATOR.createFromParcel reads them back in that same
 * order. The two must change together, because adding, removing or reordering a field on one side
 * shifts every later read. The nested lists hand their elements to the writeToParcel and CREATOR
 * of DealItem and DealMsg.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a var with a default, so Deal() builds an empty record. The data class
 * equality, hashCode and copy cover all 23 constructor properties, including both lists.
 */
data class Deal(var title: String? = null,
                var state: String? = null,
                var itemCount: Int = 0,
                var groupCount: Int = 0,
                var imageUrl: String? = null,
                var originPrice: String? = null,
                var price: String? = null,
                var joinType: Int = 0,
                var shareImage: String? = null,
                var shareText: String? = null,
                var needShare: Boolean = false,
                var isFreeShipping: Boolean = false,
                var joinFlow: String? = null,
                var joinMsg: String? = null,
                var sellingPoint: String? = null,
                var check: Int = 0,
                var items: ArrayList<DealItem>? = null,
                var notice: String? = null,
                var msgs: ArrayList<DealMsg>? = null,
                var updateTime: String? = null,
                var sharePlatform: Int = 0,
                var id: Int = 0,
                var clientNoticeIsExpend: Boolean = false) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(state)
        dest.writeInt(itemCount)
        dest.writeInt(groupCount)
        dest.writeString(imageUrl)
        dest.writeString(originPrice)
        dest.writeString(price)
        dest.writeInt(joinType)
        dest.writeString(shareImage)
        dest.writeString(shareText)
        // A boolean is written as the int 1 or 0, and createFromParcel turns any nonzero value
        // back into true.
        dest.writeInt(if (needShare) 1 else 0)
        dest.writeInt(if (isFreeShipping) 1 else 0)
        dest.writeString(joinFlow)
        dest.writeString(joinMsg)
        dest.writeString(sellingPoint)
        dest.writeInt(check)
        // A list is written as a presence flag, then its size and elements
        if (items != null) {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many DealItem records to
            // consume. For example, two items write 1, then 2, then two item blocks.
            dest.writeInt(items!!.size)
            // Each element is written with flags 0, not with the flags passed to this method.
            items?.forEach { item ->
                item.writeToParcel(dest, 0)
            }
        } else {
            // A null list writes only the 0 flag and no size. An empty list writes 1 then 0, so
            // null and empty both come back as they were sent.
            dest.writeInt(0)
        }
        dest.writeString(notice)
        // msgs uses the same flag, size and elements layout as items, and it comes after notice.
        if (msgs != null) {
            dest.writeInt(1)
            dest.writeInt(msgs!!.size)
            msgs?.forEach { msg ->
                msg.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(updateTime)
        dest.writeInt(sharePlatform)
        dest.writeInt(id)
        dest.writeInt(if (clientNoticeIsExpend) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deal> = object : Parcelable.Creator<Deal> {

            override fun createFromParcel(parcel: Parcel): Deal {
                // Each read must match the type and position of the matching write in
                // writeToParcel. A string read where an int was written would misalign every field
                // after it.
                val title: String? = parcel.readString()
                val state: String? = parcel.readString()
                val itemCount: Int = parcel.readInt()
                val groupCount: Int = parcel.readInt()
                val imageUrl: String? = parcel.readString()
                val originPrice: String? = parcel.readString()
                val price: String? = parcel.readString()
                val joinType: Int = parcel.readInt()
                val shareImage: String? = parcel.readString()
                val shareText: String? = parcel.readString()
                val needShare: Boolean = parcel.readInt() != 0
                val isFreeShipping: Boolean = parcel.readInt() != 0
                val joinFlow: String? = parcel.readString()
                val joinMsg: String? = parcel.readString()
                val sellingPoint: String? = parcel.readString()
                val check: Int = parcel.readInt()
                // A 0 flag means no size follows, so items stays null and the next read is notice.
                val isItems: Boolean = parcel.readInt() != 0
                var items: ArrayList<DealItem>? = null
                if (isItems) {
                    val size: Int = parcel.readInt()
                    items = ArrayList(size)
                    // The loop runs size times. A size of 0 leaves an empty list, and a negative
                    // size makes the ArrayList constructor on the line above throw.
                    for (i in size downTo 1) {
                        // Each call consumes exactly the bytes one DealItem.writeToParcel
                        // produced, so the parcel is positioned at the next element.
                        items.add(DealItem.CREATOR.createFromParcel(parcel))
                    }
                }
                val notice: String? = parcel.readString()
                val isMsgs: Boolean = parcel.readInt() != 0
                var msgs: ArrayList<DealMsg>? = null
                if (isMsgs) {
                    val size: Int = parcel.readInt()
                    msgs = ArrayList(size)
                    for (i in size downTo 1) {
                        msgs.add(DealMsg.CREATOR.createFromParcel(parcel))
                    }
                }
                val updateTime: String? = parcel.readString()
                val sharePlatform: Int = parcel.readInt()
                val id: Int = parcel.readInt()
                val clientNoticeIsExpend: Boolean = parcel.readInt() != 0

                return Deal(
                        title = title,
                        state = state,
                        itemCount = itemCount,
                        groupCount = groupCount,
                        imageUrl = imageUrl,
                        originPrice = originPrice,
                        price = price,
                        joinType = joinType,
                        shareImage = shareImage,
                        shareText = shareText,
                        needShare = needShare,
                        isFreeShipping = isFreeShipping,
                        joinFlow = joinFlow,
                        joinMsg = joinMsg,
                        sellingPoint = sellingPoint,
                        check = check,
                        items = items,
                        notice = notice,
                        msgs = msgs,
                        updateTime = updateTime,
                        sharePlatform = sharePlatform,
                        id = id,
                        clientNoticeIsExpend = clientNoticeIsExpend
                )
            }

            // This lets Parcel build typed Deal arrays, with every slot null until it is filled.
            override fun newArray(size: Int): Array<Deal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
