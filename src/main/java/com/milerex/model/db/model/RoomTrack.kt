/*
 * Records one tracked item, a feed, user or group, as a track row made of kind plus targetId and
 * the time it was tracked. Only id, kind, targetId and trackTime are stored; group, user, feed and
 * clientIsSelected are marked @Ignore and live only in memory. The class is Parcelable and writes
 * its fields in constructor order, so Creator can read them back by position.
 */
package com.milerex.model.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.User
import java.util.Date

@Entity(tableName = "track",
        indices = [Index(value = ["id"], unique = true)])
class RoomTrack(@PrimaryKey(autoGenerate = true) var id: Int = 0,
                var kind: Int = 0,
                var targetId: Int = 0,
                @TypeConverters(DbConverters::class)
                var trackTime: Date? = null,

                @Ignore
                @ColumnInfo(name = "group")
                var group: Group? = null,
                @Ignore
                @ColumnInfo(name = "user")
                var user: User? = null,
                @Ignore
                @ColumnInfo(name = "feed")
                var feed: Feed? = null,
                @Ignore
                var clientIsSelected: Boolean = false) : Parcelable {

    companion object {
        /**
         * Values for kind, telling which sort of object targetId names.
         */
        const val KIND_FEED = 1
        const val KIND_USER = 2
        const val KIND_GROUP = 3

        @JvmField
        val CREATOR: Parcelable.Creator<RoomTrack> = Creator()
    }

    class Creator : Parcelable.Creator<RoomTrack> {
        override fun createFromParcel(parcel: Parcel): RoomTrack {
            // Reads in exactly the order that writeToParcel writes; changing the order on only one
            // side would put values into the wrong fields.
            return RoomTrack(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    parcel.readParcelable(RoomTrack::class.java.classLoader),
                    parcel.readParcelable(RoomTrack::class.java.classLoader),
                    parcel.readParcelable(RoomTrack::class.java.classLoader),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoomTrack?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(kind)
        parcel.writeInt(targetId)
        // writeSerializable accepts null, and readSerializable returns null for it, so a missing
        // trackTime survives the round trip.
        parcel.writeSerializable(trackTime)
        parcel.writeParcelable(group, flags)
        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(feed, flags)
        // The Boolean is written as 1 or 0, and on reading any non-zero value means true.
        parcel.writeInt(if (clientIsSelected) 1 else 0)

    }
}
