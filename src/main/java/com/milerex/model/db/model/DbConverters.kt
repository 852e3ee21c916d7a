/*
 * Turns entity fields into values SQLite can store, and back again. The four embedded model
 * objects become JSON text through the shared GsonManager instance, string lists go through
 * com.milerex.model.db.TypeConverter, and dates become millisecond timestamps. Each pair is meant
 * as a round trip, with null passing through as null so that a missing object is stored as NULL.
 */
package com.milerex.model.db.model

import androidx.room.TypeConverter
import com.milerex.manager.GsonManager
import com.milerex.model.Album
import com.milerex.model.Blog
import com.milerex.model.Commodity
import com.milerex.model.Deal
import java.util.Date

/**
 * Column forms of the Room entities' fields: objects as their JSON, dates as milliseconds.
 */
class DbConverters {

    companion object {

        @TypeConverter
        @JvmStatic
        fun blogToString(blog: Blog?): String? = blog?.let { GsonManager.instance().toJson(it) }

        @TypeConverter
        @JvmStatic
        fun toBlog(str: String?): Blog? = fromJson(str, Blog::class.java)

        @TypeConverter
        @JvmStatic
        fun dealToString(deal: Deal?): String? = deal?.let { GsonManager.instance().toJson(it) }

        @TypeConverter
        @JvmStatic
        fun toDeal(str: String?): Deal? = fromJson(str, Deal::class.java)

        @TypeConverter
        @JvmStatic
        fun albumToString(album: Album?): String? = album?.let { GsonManager.instance().toJson(it) }

        @TypeConverter
        @JvmStatic
        fun toAlbum(str: String?): Album? = fromJson(str, Album::class.java)

        @TypeConverter
        @JvmStatic
        fun commodityToString(commodity: Commodity?): String? = commodity?.let { GsonManager.instance().toJson(it) }

        @TypeConverter
        @JvmStatic
        fun toCommodity(str: String?): Commodity? = fromJson(str, Commodity::class.java)

        @TypeConverter
        @JvmStatic
        fun toStringArrayList(str: String?): ArrayList<String> = com.milerex.model.db.TypeConverter.toStringArrayList(str)

        @TypeConverter
        @JvmStatic
        fun stringArrayListToString(list: ArrayList<String>?): String = com.milerex.model.db.TypeConverter.toString(list)

        @TypeConverter
        @JvmStatic
        fun dateToTimestamp(date: Date?): Long? = date?.time

        /**
         * This is the inverse of dateToTimestamp. For example, 1000 becomes a Date one second
         * after the epoch, and null stays null.
         */
        @TypeConverter
        @JvmStatic
        fun toDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

        /** A column that is empty or no valid JSON reads back as null. */
        private fun <T> fromJson(str: String?, clazz: Class<T>): T? {
            if (str.isNullOrEmpty()) return null
            // runCatching turns any exception raised while parsing into null instead of failing
            // the whole row read.
            return runCatching { GsonManager.instance().fromJson(str, clazz) }.getOrNull()
        }
    }
}
