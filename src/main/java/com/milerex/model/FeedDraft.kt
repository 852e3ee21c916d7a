/*
 * Holds a draft post as a mutable data class and carries it across Android Parcels. writeToParcel
 * flattens every field in a fixed order and writes a 1 or 0 presence flag before each nullable
 * nested object or object array. The nested Creator reads the same sequence back, so the writer
 * and the reader must change together. updateFeedDraft merges a subset of fields from another
 * draft with the same id. The equals, hashCode and toString overrides replace the generated
 * versions so that array fields are hashed and printed by their contents.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData
import java.util.Arrays

/**
 * Every property is a var with a default, so Creator can build an instance from id and kind alone
 * and then assign the rest one by one as they are read.
 */
data class FeedDraft(
    var id: Int = 0,
    var kind: Int = 0,
    var tags: Array<Tag>? = null,
    var blogText: String? = null,
    var commodityText: String? = null,
    var imageUrls: Array<String>? = null,
    var photoInfos: Array<String>? = null,
    var sourceTags: BooleanArray? = null,
    var commodityImageUrl: String? = null,
    var isUploading: Boolean = false,
    var blogId: Int = 0,
    var commodityId: Int = 0,
    var commodityPrice: String? = null,
    var time: String? = null,
    var topic: Topic? = null,
    var publisher: Publisher? = null,
    var isSyncCircle: Boolean = false,
    var type: Int = 0,
    var isRichBlog: Boolean = false,
    var blog: Blog? = null,
    var group: Group? = null,
    var isLocal: Boolean = false,
    var groupId: Int = 0,
    var contentList: Array<Content>? = null,
    var album: Album? = null,
    var text: String? = null,
    var count: Int = 0,
    var imageUrl: String? = null,
    var tag: String? = null,
    var cacheFileName: String? = null,
    var title: String? = null
) : BaseData() {


    /**
     * 仅当 id 相同时，用另一份草稿的内容更新本草稿
     */
    fun updateFeedDraft(draft: FeedDraft) {
        // If the ids differ, the call does nothing and no field is copied.
        if (this.id != draft.id)
            return

        // Only these nine fields are copied, and objects are shared rather than cloned. Fields
        // such as kind, tags, the image arrays, the commodity fields, publisher, album and the
        // boolean flags keep their current values.
        this.blog = draft.blog
        this.text = draft.text
        this.count = draft.count
        this.imageUrl = draft.imageUrl
        this.time = draft.time
        this.title = draft.title
        this.group = draft.group
        this.groupId = draft.groupId
        this.topic = draft.topic
    }

    /**
     * The write order here is the wire format. Creator.createFromParcel must read the same types
     * in the same sequence, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(kind)
        // For tags the layout is the flag 1, the element count, then each Tag, while a null array
        // is a single 0. An empty array writes 1 then 0, so it comes back as an empty array, not
        // null.
        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.tags!!.size)
            for (i in 0 until tags!!.size) {
                this.tags!![i].writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(blogText)
        parcel.writeString(commodityText)
        // Parcel's string and boolean array writers encode null themselves, so these fields need
        // no presence flag. createStringArray and createBooleanArray return null for them on the
        // way back.
        parcel.writeStringArray(imageUrls)
        parcel.writeStringArray(photoInfos)
        parcel.writeBooleanArray(sourceTags)
        parcel.writeString(commodityImageUrl)
        // Booleans are written as the ints 1 or 0, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (isUploading) 1 else 0)
        parcel.writeInt(blogId)
        parcel.writeInt(commodityId)
        parcel.writeString(commodityPrice)
        parcel.writeString(time)
        // Each nested Parcelable gets a presence flag first, because it writes its own fields
        // straight into the same parcel with flags 0.
        if (topic != null) {
            parcel.writeInt(1)
            this.topic!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (publisher != null) {
            parcel.writeInt(1)
            this.publisher!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isSyncCircle) 1 else 0)
        parcel.writeInt(type)
        parcel.writeInt(if (isRichBlog) 1 else 0)
        if (blog != null) {
            parcel.writeInt(1)
            this.blog!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (group != null) {
            parcel.writeInt(1)
            this.group!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isLocal) 1 else 0)
        parcel.writeInt(groupId)
        // contentList uses the same flag, count and elements layout as tags.
        if (contentList != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.contentList!!.size)
            for (i in 0 until contentList!!.size) {
                this.contentList!![i].writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (album != null) {
            parcel.writeInt(1)
            this.album!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // These trailing strings and the count must stay last to match the final reads in Creator.
        parcel.writeString(text)
        parcel.writeInt(count)
        parcel.writeString(imageUrl)
        parcel.writeString(tag)
        parcel.writeString(cacheFileName)
        parcel.writeString(title)
    }

    // 数组字段按引用比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FeedDraft) return false

        if (id != other.id) return false
        if (kind != other.kind) return false
        // Because Kotlin's != on arrays compares identity, two drafts that hold separate but
        // identical tag, string or content arrays are unequal. hashCode still agrees with equals,
        // since the same array instance always hashes the same.
        if (tags != other.tags) return false
        if (blogText != other.blogText) return false
        if (commodityText != other.commodityText) return false
        if (imageUrls != other.imageUrls) return false
        if (photoInfos != other.photoInfos) return false
        if (sourceTags != other.sourceTags) return false
        if (commodityImageUrl != other.commodityImageUrl) return false
        if (isUploading != other.isUploading) return false
        if (blogId != other.blogId) return false
        if (commodityId != other.commodityId) return false
        if (commodityPrice != other.commodityPrice) return false
        if (time != other.time) return false
        if (topic != other.topic) return false
        if (publisher != other.publisher) return false
        if (isSyncCircle != other.isSyncCircle) return false
        if (type != other.type) return false
        if (isRichBlog != other.isRichBlog) return false
        if (blog != other.blog) return false
        if (group != other.group) return false
        if (isLocal != other.isLocal) return false
        if (groupId != other.groupId) return false
        if (contentList != other.contentList) return false
        if (album != other.album) return false
        if (text != other.text) return false
        if (count != other.count) return false
        if (imageUrl != other.imageUrl) return false
        if (tag != other.tag) return false
        if (cacheFileName != other.cacheFileName) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // This folds all fields in declaration order with the multiplier 31. For id 1 and kind 2
        // the running value is 31*1+2 = 33 before tags are added. Null fields add 0, booleans add
        // 1 or 0, and Int overflow wraps around.
        var result = id
        result = 31 * result + kind
        // Arrays.hashCode hashes the array contents. Mutating an element of tags, or any var,
        // therefore changes the hash of a draft already stored in a hash-based collection.
        result = 31 * result + (tags?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (blogText?.hashCode() ?: 0)
        result = 31 * result + (commodityText?.hashCode() ?: 0)
        result = 31 * result + (imageUrls?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (photoInfos?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (sourceTags?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (commodityImageUrl?.hashCode() ?: 0)
        result = 31 * result + if (isUploading) 1 else 0
        result = 31 * result + blogId
        result = 31 * result + commodityId
        result = 31 * result + (commodityPrice?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (topic?.hashCode() ?: 0)
        result = 31 * result + (publisher?.hashCode() ?: 0)
        result = 31 * result + if (isSyncCircle) 1 else 0
        result = 31 * result + type
        result = 31 * result + if (isRichBlog) 1 else 0
        result = 31 * result + (blog?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + if (isLocal) 1 else 0
        result = 31 * result + groupId
        result = 31 * result + (contentList?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (album?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + count
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (cacheFileName?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Arrays.toString prints element lists instead of array identities, and prints null for a
        // null array.
        return "FeedDraft(id=$id, kind=$kind, tags=${Arrays.toString(tags)}, blogText=$blogText, commodityText=$commodityText, imageUrls=${Arrays.toString(imageUrls)}, photoInfos=${Arrays.toString(photoInfos)}, sourceTags=${Arrays.toString(sourceTags)}, commodityImageUrl=$commodityImageUrl, isUploading=$isUploading, blogId=$blogId, commodityId=$commodityId, commodityPrice=$commodityPrice, time=$time, topic=$topic, publisher=$publisher, isSyncCircle=$isSyncCircle, type=$type, isRichBlog=$isRichBlog, blog=$blog, group=$group, isLocal=$isLocal, groupId=$groupId, contentList=${Arrays.toString(contentList)}, album=$album, text=$text, count=$count, imageUrl=$imageUrl, tag=$tag, cacheFileName=$cacheFileName, title=$title)"
    }

    /**
     * Rebuilds a draft from the layout produced by writeToParcel, one read per write.
     */
    class Creator : Parcelable.Creator<FeedDraft> {
        override fun createFromParcel(parcel: Parcel): FeedDraft {
            val feedDraft = FeedDraft(
                id = parcel.readInt(),
                kind = parcel.readInt()
            )

            // A nonzero flag is followed by the count. Array's initializer runs for indices 0
            // upward, so elements are read in the same order they were written.
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                feedDraft.tags = Array(count) { Tag.CREATOR.createFromParcel(parcel) }
            }

            feedDraft.blogText = parcel.readString()
            feedDraft.commodityText = parcel.readString()
            feedDraft.imageUrls = parcel.createStringArray()
            feedDraft.photoInfos = parcel.createStringArray()
            feedDraft.sourceTags = parcel.createBooleanArray()
            feedDraft.commodityImageUrl = parcel.readString()
            feedDraft.isUploading = parcel.readInt() != 0
            feedDraft.blogId = parcel.readInt()
            feedDraft.commodityId = parcel.readInt()
            feedDraft.commodityPrice = parcel.readString()
            feedDraft.time = parcel.readString()

            // When the flag is 0 the nested object is not read, and the field keeps its null
            // default.
            if (parcel.readInt() != 0) {
                feedDraft.topic = Topic.CREATOR.createFromParcel(parcel)
            }

            if (parcel.readInt() != 0) {
                feedDraft.publisher = Publisher.CREATOR.createFromParcel(parcel)
            }

            feedDraft.isSyncCircle = parcel.readInt() != 0
            feedDraft.type = parcel.readInt()
            feedDraft.isRichBlog = parcel.readInt() != 0

            if (parcel.readInt() != 0) {
                feedDraft.blog = Blog.CREATOR.createFromParcel(parcel)
            }

            if (parcel.readInt() != 0) {
                feedDraft.group = Group.CREATOR.createFromParcel(parcel)
            }

            feedDraft.isLocal = parcel.readInt() != 0
            feedDraft.groupId = parcel.readInt()

            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                feedDraft.contentList = Array(count) { Content.CREATOR.createFromParcel(parcel) }
            }

            if (parcel.readInt() != 0) {
                feedDraft.album = Album.CREATOR.createFromParcel(parcel)
            }

            feedDraft.text = parcel.readString()
            feedDraft.count = parcel.readInt()
            feedDraft.imageUrl = parcel.readString()
            feedDraft.tag = parcel.readString()
            feedDraft.cacheFileName = parcel.readString()
            feedDraft.title = parcel.readString()

            return feedDraft
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires when
         * unmarshalling arrays of drafts.
         */
        override fun newArray(size: Int): Array<FeedDraft?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Four distinct int codes from 0 to 3, named for blog and commodity drafts, either plain
         * or in a group.
         */
        const val BLOG_TYPE = 0
        const val COMMODITY_TYPE = 1
        const val GROUP_BLOG_TYPE = 2
        const val GROUP_COMMODITY_TYPE = 3

        @JvmField
        val CREATOR: Parcelable.Creator<FeedDraft> = Creator()
    }
}
