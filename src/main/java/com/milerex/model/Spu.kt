/*
 * Holds one product entry and its list of SpuItem offers, and moves it between Android components
 * as a Parcel. writeToParcel writes the constructor fields first, then the nested item list, then
 * the body fields. Creator.createFromParcel reads them back in that same order: it builds the
 * object from the constructor values and then sets the body fields. A change to either sequence
 * must be copied to the other, or every later read gets the wrong bytes.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

/**
 * Only the constructor parameters count in the data class equals, hashCode, toString and copy, so
 * two instances that differ only in name, desc, score, posts_count, images or category_2 compare
 * equal.
 */
data class Spu(
        var id: Int = 0,
        var isMore: Boolean = false,
        var shortText: String? = null,
        var title: String? = null,
        var text: String? = null,
        var imageUrl: String? = null,
        var thumbnail: String? = null,
        var mediumImageUrl: String? = null,
        var price: String? = null,
        var clientIsExpend: Boolean = false,
        var spuItems: ArrayList<SpuItem>? = null,
        var zdmSpuId: Int = 0,
        var priceStr: String? = null
) : BaseData() {

    /**
     * The product page's fields (spu screens and spu_item_layout): name, description, score, post
     * count, images and the second-level category.
     */
    var name: String? = null
    var desc: String? = null
    var score: Float = 0f
    var posts_count: Int = 0
    var images: Array<String>? = null
    var category_2: Category? = null

    /**
     * Every write here must match a read in Creator.createFromParcel, in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Booleans go into the parcel as an int, 1 or 0, and are read back as true for any nonzero
        // value.
        parcel.writeInt(if (isMore) 1 else 0)
        parcel.writeString(shortText)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeString(thumbnail)
        parcel.writeString(mediumImageUrl)
        parcel.writeString(price)
        parcel.writeInt(if (clientIsExpend) 1 else 0)
        // Copying the var property into a local lets Kotlin smart-cast it to non-null for the
        // block.
        val spuItemsTmp = spuItems
        if (spuItemsTmp != null) {
            // A present list writes a flag of 1, then its size, then each item; two items give 1,
            // 2, item, item, while a null list writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(spuItemsTmp.size)
            for (spuItem in spuItemsTmp) {
                spuItem.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(zdmSpuId)
        parcel.writeString(priceStr)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeFloat(score)
        parcel.writeInt(posts_count)
        // A null array is written as a length of -1, and createStringArray turns that back into
        // null.
        parcel.writeStringArray(images)
        // The parcelable is written with its class name, so the reader needs a class loader that
        // can resolve Category.
        parcel.writeParcelable(category_2, flags)
    }

    class Creator : Parcelable.Creator<Spu> {
        override fun createFromParcel(source: Parcel): Spu {
            val id = source.readInt()
            val isMore = source.readInt() != 0
            val shortText = source.readString()
            val title = source.readString()
            val text = source.readString()
            val imageUrl = source.readString()
            val thumbnail = source.readString()
            val mediumImageUrl = source.readString()
            val price = source.readString()
            val clientIsExpend = source.readInt() != 0
            var spuItems: ArrayList<SpuItem>? = null
            // Reads the list flag; a zero leaves spuItems null rather than empty, which keeps null
            // and empty distinct.
            if (source.readInt() != 0) {
                val sizeSpuItems = source.readInt()
                spuItems = ArrayList(sizeSpuItems)
                for (i in 0 until sizeSpuItems) {
                    spuItems.add(SpuItem.CREATOR.createFromParcel(source))
                }
            }
            val zdmSpuId = source.readInt()
            val priceStr = source.readString()
            // The body fields are read inside apply, after the constructor values, matching where
            // writeToParcel put them.
            return Spu(id, isMore, shortText, title, text, imageUrl, thumbnail, mediumImageUrl, price, clientIsExpend, spuItems, zdmSpuId, priceStr).apply {
                name = source.readString()
                desc = source.readString()
                score = source.readFloat()
                posts_count = source.readInt()
                images = source.createStringArray()
                category_2 = source.readParcelable(Category::class.java.classLoader)
            }
        }

        override fun newArray(size: Int): Array<Spu?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel reading
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Spu> = Spu.Creator()
    }
}
