/*
 * Holds a selected album page's ad lists, categories, feed list, banners, greeting, top list and
 * single ad, and parcels them. The writer and CREATOR must keep one field order: portals, grids,
 * categories, feedList, banner, greeting, topList, ad; lists carry a presence flag and count, and
 * topList uses Java serialization.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.milerex.api.base.BaseData

class SelectedAlbum(
    var portals: ArrayList<Ad>? = null,
    var grids: ArrayList<Ad>? = null,
    var categories: ArrayList<Category>? = null,
    var feedList: ResultList<SelectedContent>? = null,
    var banner: ArrayList<Banner>? = null,
    var greeting: String? = null,
    @SerializedName("toplist")
    var topList: TopList? = null,
    var ad: Ad? = null
) : BaseData(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedAlbum> = object : Parcelable.Creator<SelectedAlbum> {
            override fun createFromParcel(source: Parcel): SelectedAlbum {
                // Arguments follow the constructor order, which is also the write order, so each
                // flag and count pair or readParcelable consumes exactly what writeToParcel
                // produced for that field.
                return SelectedAlbum(
                    if (source.readInt() != 0) source.readInt().let {size->
                        ArrayList<Ad>(size).apply {
                            // Runs size times; a count of 0 yields an empty list, and each element
                            // is read with readParcelable to match writeParcelable on the write
                            // side.
                            for(i in size downTo 1)
                                add(source.readParcelable(SelectedAlbum::class.java.classLoader))
                        }
                    }
                    else
                        null,
                    if (source.readInt() != 0) source.readInt().let {size->
                        ArrayList<Ad>(size).apply {
                            for(i in size downTo 1)
                                add(source.readParcelable(SelectedAlbum::class.java.classLoader))
                        }
                    }
                    else
                        null,
                    if (source.readInt() != 0) source.readInt().let {size->
                        ArrayList<Category>(size).apply {
                            for(i in size downTo 1)
                                add(source.readParcelable(SelectedAlbum::class.java.classLoader))
                        }
                    }
                    else
                        null,
                    source.readParcelable(SelectedAlbum::class.java.classLoader),
                    if (source.readInt() != 0) source.readInt().let { size->
                        ArrayList<Banner>(size).apply {
                            for (i in size downTo 1)
                                add(source.readParcelable(SelectedAlbum::class.java.classLoader))
                        }
                    }
                    else
                        null,
                    source.readString(),
                    source.readSerializable() as TopList?,
                    source.readParcelable(SelectedAlbum::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SelectedAlbum?> {
                return arrayOfNulls(size)
            }
        }

        const val ALBUM_ID_HOME = 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            // The elvis branch runs only when portals is null, because the let block ends in a for
            // loop and so returns Unit, never null. A list of three ads writes 1, 3, then three
            // parcelables; null writes just 0.
            portals?.let {
                parcel.writeInt(1)
                parcel.writeInt(portals!!.size)
                for(i in portals!!)
                    parcel.writeParcelable(i, flags)
            }?:parcel.writeInt(0)
            grids?.let {
                parcel.writeInt(1)
                parcel.writeInt(grids!!.size)
                for(i in grids!!)
                    parcel.writeParcelable(i, flags)
            }?:parcel.writeInt(0)
            categories?.let {
                parcel.writeInt(1)
                parcel.writeInt(categories!!.size)
                for(i in categories!!)
                    parcel.writeParcelable(i, flags)
            }?:parcel.writeInt(0)
            // feedList has no flag of its own; writeParcelable handles null, and the reader takes
            // it back with readParcelable.
            parcel.writeParcelable(feedList, flags)
            banner?.let {
                parcel.writeInt(1)
                parcel.writeInt(banner!!.size)
                for(i in banner!!)
                    parcel.writeParcelable(i, flags)
            }?:parcel.writeInt(0)
            parcel.writeString(greeting)
            // TopList is an ArrayList, hence Serializable, and the reader casts readSerializable's
            // result back to TopList?.
            parcel.writeSerializable(topList)
            parcel.writeParcelable(ad, flags)
        }
    }


    /**
     * A named subclass gives readSerializable's cast a concrete type and keeps the SimpleTopList
     * element type visible to Gson.
     */
    class TopList: ArrayList<SimpleTopList>()
}
