/*
 * Converts between Room text columns and the list and object types the entities use, encoding with
 * Gson JSON. Null input reads back as an empty list or null. JSON that Gson cannot parse falls
 * back the same way through runCatching. A null list is written as "[]" for String and ImageInfo
 * lists, and as an empty string for AlbumSimpleContent lists and single ImageInfo values.
 */
package com.milerex.model.db

import com.google.gson.reflect.TypeToken
import com.milerex.manager.GsonManager
import com.milerex.model.AlbumSimpleContent
import com.milerex.model.ImageInfo

import java.util.ArrayList

class TypeConverter {

    companion object {

        @androidx.room.TypeConverter
        @JvmStatic
        fun toStringArrayList(str: String?): ArrayList<String> {
            str ?: return arrayListOf()
            return runCatching {
                val type =
                    object : TypeToken<ArrayList<String>>() {}.type
                return@runCatching GsonManager.instance()
                    .fromJson<ArrayList<String>>(str, type)
            }.getOrDefault(arrayListOf())
        }

        @androidx.room.TypeConverter
        @JvmStatic
        fun toString(list: ArrayList<String>?): String {
            // Null is stored as "[]", which toStringArrayList reads back as an empty list, so null
            // does not round-trip.
            list ?: return "[]"
            return GsonManager.instance().toJson(list)
        }

        @androidx.room.TypeConverter
        @JvmStatic
        fun toImageInfoArrayList(str: String?): ArrayList<ImageInfo> {
            str ?: return arrayListOf()
            return runCatching {
                val type =
                    object : TypeToken<ArrayList<ImageInfo>>() {}.type
                return@runCatching GsonManager.instance()
                    .fromJson<ArrayList<ImageInfo>>(str, type)
            }.getOrDefault(arrayListOf())
        }

        @androidx.room.TypeConverter
        @JvmStatic
        fun imageInfoListToString(list: ArrayList<ImageInfo>?): String {
            list ?: return "[]"
            return GsonManager.instance().toJson(list)
        }

        @androidx.room.TypeConverter
        @JvmStatic
        fun toImageInfo(str: String?): ImageInfo? {
            // Empty is treated as no image because imageInfoToString writes "" for null.
            if (str.isNullOrEmpty()) {
                return null
            }
            return runCatching {
                return@runCatching GsonManager.instance()
                    .fromJson(str, ImageInfo::class.java)
            }.getOrNull()
        }

        @androidx.room.TypeConverter
        @JvmStatic
        fun imageInfoToString(imageInfo: ImageInfo?): String {
            imageInfo ?: return ""
            return GsonManager.instance().toJson(imageInfo)
        }

        @androidx.room.TypeConverter
        @JvmStatic
        fun toSimpleContentArrayList(str: String?): ArrayList<AlbumSimpleContent> {
            // Empty is checked because albumSimpleContentListToString writes "" for null, which
            // therefore reads back as an empty list.
            if (str.isNullOrEmpty()) {
                return arrayListOf()
            }
            return runCatching {
                val type =
                    object : TypeToken<ArrayList<AlbumSimpleContent>>() {}.type
                return@runCatching GsonManager.instance()
                    .fromJson<ArrayList<AlbumSimpleContent>>(str, type)
            }.getOrDefault(arrayListOf())
        }

        @androidx.room.TypeConverter
        @JvmStatic
        fun albumSimpleContentListToString(info: ArrayList<AlbumSimpleContent>?): String {
            info ?: return ""
            return GsonManager.instance().toJson(info)
        }
    }

}
