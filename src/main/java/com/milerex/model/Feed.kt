/*
 * Holds one feed item with its counters, permission flags, optional nested content, share texts
 * and client-side state, and carries it across Android Parcels. writeToParcel writes the fields in
 * constructor order. createFromParcel reads the same sequence back and passes the values to the
 * constructor by position, so the parameter list and both methods must stay in step. Nested
 * objects carry a 1/0 presence int before them, and lists also carry their size. The get… helpers
 * build display strings and ids from kind, containerType and whichever nested object is present.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData
import java.util.Date

/**
 * Every parameter has a default, so an empty instance can be built and then filled by setters or
 * deserialization. createFromParcel passes its values in this parameter order, so adding, removing
 * or moving a parameter needs matching changes in both parcel methods.
 */
data class Feed(
    var id: Int = 0,
    var kind: Int = 0,
    var time: String? = null,
    var displayTime: String? = null,
    var commentCount: Int = 0,
    var forwardCount: Int = 0,
    var likeCount: Int = 0,
    val author: User? = null,
    var isLike: Boolean = false,
    val blog: Blog? = null,
    var commodity: Commodity? = null,
    var topic: Topic? = null,
    var selectedDate: Int = 0,
    var collectCount: Int = 0,
    var praizeCount: Int = 0,
    var isCollected: Boolean = false,
    var isPraized: Boolean = false,
    var isDeleted: Boolean = false,
    var url: String? = null,
    var deal: Deal? = null,
    var album: Album? = null,
    var recommendation: ArrayList<RecommendAlbum>? = null,
    var selectedTime: String? = null,
    var highlight: Boolean = false,
    var group: Group? = null,
    var comments: FeedComment? = null,
    @Deprecated("") var containerType: Int = 0,
    var stamp: String? = null,
    var isForwardable: Boolean = false,
    var isCommentable: Boolean = false,
    var isCollectable: Boolean = false,
    var isDeleteable: Boolean = false,
    var forwardFeed: Feed? = null,
    var promotion: PromotionCommodity? = null,
    var tags: ArrayList<Tag>? = null,
    var tips: ArrayList<Tip>? = null,
    var pageViews: Int = 0,
    var isHighlightable: Boolean = false,
    var isStickable: Boolean = false,
    var isRemovable: Boolean = false,
    var isForward: Boolean = false,
    var forwardText: String? = null,
    var recommendations: ArrayList<Feed>? = null,
    var recType: Int = 0,
    var isTopped: Boolean = false,
    var pid: String? = null,
    var createTimeLocal: Date? = null,
    var isTop: Boolean = false,
    var collectTag: ArrayList<TagBean>? = null,
    var selected: Boolean = false,
    var weiboShareText: String? = null,
    var weiboShareImage: String? = null,
    var weixinShareTitle: String? = null,
    var weixinShareText: String? = null,
    var pyqShareTitle: String? = null,
    var qqShareTitle: String? = null,
    var qqShareText: String? = null,
    var qZoneShareTitle: String? = null,
    var qZoneShareText: String? = null,
    var isAd: Boolean = false,
    val promotionMessage: PromotionMessage? = null,
    var clientIsClosingAd: Boolean = false,
    var clientAdId: Long = 0,
    var fromPage: String? = null,
    var clientTimeTag: String? = "",
    var sourceText: String? = "",
    var title: String? = null,
    var spu: Spu? = null,
    var isNew: Boolean = false,
    var shortComments: ResultList<Comment>? = null
) : BaseData(), Parcelable {

    // Kotlin keeps the companion instance in a static field named CREATOR on Feed, which is the
    // field Android looks up to rebuild Parcelable objects; the same object also holds the
    // constants.
    companion object CREATOR : Parcelable.Creator<Feed> {

        /**
         * These values are matched against kind in getTargetId, getFeedTitle and getFeedMainText.
         * A kind without a branch there, such as KIND_PHOTO, gets 0 from getTargetId and the
         * fallback text from getFeedMainText.
         */
        const val KIND_BLOG = 0
        const val KIND_COMMODITY = 1
        const val KIND_PHOTO = 2
        const val KIND_DEAL = 7
        const val KIND_ALBUM = 9
        const val KIND_PHOTO_COMMODITY = 11
        const val KIND_HAI_TAO = 12
        const val KIND_PROMOTION = 24
        const val KIND_SPU = 26

        const val PLATFORM_TB = 0
        const val PLATFORM_TMALL = 1
        const val PLATFORM_JD = 4

        const val ALBUM_STATUS = 16

        /**
         * Names returned by getContainerName and getApiName for the matching CONTAINER_*_TYPE
         * values below.
         */
        const val CONTAINER_FEED_NAME = "feed"
        const val CONTAINER_POST_NAME = "post"
        const val CONTAINER_STATUS_NAME = "status"

        const val CONTAINER_FEED_TYPE = 1
        const val CONTAINER_POST_TYPE = 2
        const val CONTAINER_STATUS_TYPE = 3

        const val PROMOTION_COMMODITY_TYPE = 17
        const val VOTE_TYPE = 18

        const val FEED_DELETE = 1
        const val FEED_COMMENT = 3

        /**
         * Reads must mirror writeToParcel exactly. A nullable object is read only when the int
         * before it is non-zero, and a boolean is an int compared with 0. Each list reads its
         * presence int, then its size, then that many elements. A single mismatch moves every
         * later read onto the wrong data.
         */
        override fun createFromParcel(parcel: Parcel): Feed {
            return Feed(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) Blog.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Commodity.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Topic.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) Deal.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Album.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0)
                    ArrayList<RecommendAlbum>().apply {
                        // Counts down to zero. A list written as present with size 0 therefore
                        // comes back as an empty list, not null.
                        var size = parcel.readInt()
                        while (size != 0) {
                            add(RecommendAlbum.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    } else null,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) Group.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FeedComment.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) Feed.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PromotionCommodity.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0)
                    ArrayList<Tag>().apply {
                        var size = parcel.readInt()
                        while (size != 0) {
                            add(Tag.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    } else null,
                if (parcel.readInt() != 0)
                    ArrayList<Tip>().apply {
                        var size = parcel.readInt()
                        while (size != 0) {
                            add(Tip.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    } else null,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0)
                    ArrayList<Feed>().apply {
                        var size = parcel.readInt()
                        while (size != 0) {
                            // Each element is rebuilt by this same method, so nested feeds,
                            // including their own forwardFeed and recommendations, are restored
                            // recursively.
                            add(Feed.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    } else null,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0)
                    ArrayList<TagBean>().apply {
                        var size = parcel.readInt()
                        while (size != 0) {
                            // Uses readParcelable because writeToParcel stores TagBean elements
                            // with writeParcelable, which records the class name before the data.
                            // The !! requires every element to be non-null.
                            add(parcel.readParcelable(Feed::class.java.classLoader)!!)
                            size--
                        }
                    } else null,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) PromotionMessage.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Spu.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readParcelable(Feed::class.java.classLoader)
            )
        }

        /**
         * Lets Android allocate typed arrays when reading Parcelable arrays; the slots start as
         * null.
         */
        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }

    // These five properties expose the get… functions below as Kotlin properties. Without JvmName,
    // each getter would compile to the same JVM signature as the explicit function, for example
    // getContainerName().
    @Deprecated("一切都是feed")
    @get:JvmName("containerNameValue") val containerName: String get() = getContainerName()
    @get:JvmName("apiNameValue") val apiName: String get() = getApiName()
    @get:JvmName("feedTimeValue") val feedTime: String get() = getFeedTime()
    @get:JvmName("feedTitleValue") val feedTitle: String get() = getFeedTitle()
    @get:JvmName("feedMainTextValue") val feedMainText: String get() = getFeedMainText()

    // Maps containerType to its name, and any unknown value falls back to "feed". For example, the
    // default 0 gives "feed", 2 gives "post" and 3 gives "status".
    fun getContainerName(): String {
        return when (containerType) {
            Feed.CONTAINER_FEED_TYPE -> Feed.CONTAINER_FEED_NAME
            Feed.CONTAINER_POST_TYPE -> Feed.CONTAINER_POST_NAME
            Feed.CONTAINER_STATUS_TYPE -> Feed.CONTAINER_STATUS_NAME
            else -> Feed.CONTAINER_FEED_NAME
        }
    }

    // Repeats the mapping of getContainerName. Changing one of the two does not change the other.
    fun getApiName(): String {
        return when (containerType) {
            Feed.CONTAINER_FEED_TYPE -> Feed.CONTAINER_FEED_NAME
            Feed.CONTAINER_POST_TYPE -> Feed.CONTAINER_POST_NAME
            Feed.CONTAINER_STATUS_TYPE -> Feed.CONTAINER_STATUS_NAME
            else -> Feed.CONTAINER_FEED_NAME
        }
    }

    // Same effect as assigning isDeleted. Kotlin names the generated setter for isDeleted
    // setDeleted, so this function does not clash with it.
    fun setIsDeleted(deleted: Boolean) {
        isDeleted = deleted
    }

    fun getFeedTime(): String {
        // Prefers displayTime and falls back to time only when displayTime is null or empty. For
        // example, displayTime "" with time "10:00" gives "10:00", and both null gives "".
        return if (displayTime.isNullOrEmpty()) time ?: "" else displayTime ?: ""
    }

    // Same effect as assigning highlight. The generated setter is named setHighlight, so the two
    // do not clash.
    fun setHightlight(highlight: Boolean) {
        this.highlight = highlight
    }

    // Picks the id of the nested object that matches kind. A kind with no branch, or a matching
    // object that is null, gives 0.
    fun getTargetId(): Long {
        val targetId = when (kind) {
            Feed.KIND_BLOG -> blog?.id
            Feed.KIND_COMMODITY -> commodity?.id
            Feed.KIND_DEAL -> deal?.id
            Feed.KIND_ALBUM -> album?.id
            Feed.KIND_PROMOTION -> promotion?.id
            Feed.KIND_SPU -> spu?.id
            else -> 0
        }
        // The id is widened to Long, and a null from a missing object becomes 0L.
        return targetId?.toLong() ?: 0L
    }

    fun getFeedTitle(): String {
        // For SPU feeds only the spu title counts, even when it is empty. The other nested titles
        // are never checked for this kind.
        if (kind ==  Feed.KIND_SPU) {
            return spu?.title ?: ""
        }

        // For every other kind, including KIND_PHOTO, the first non-empty title in the order blog,
        // commodity, deal, album, group wins. For example, blog null, commodity title "" and deal
        // title "Sale" give "Sale". Topic and promotion titles are never used.
        if (!blog?.title.isNullOrEmpty()) {
            return blog?.title ?: ""
        } else if (!commodity?.title.isNullOrEmpty()) {
            return commodity?.title ?: ""
        } else if (!deal?.title.isNullOrEmpty()) {
            return deal?.title ?: ""
        } else if (!album?.title.isNullOrEmpty()) {
            return album?.title ?: ""
        } else if (!group?.title.isNullOrEmpty()) {
            return group?.title ?: ""
        }

        return ""
    }

    // Chooses the text source by kind. A matching kind whose nested object is null returns "" and
    // does not fall through to title.
    fun getFeedMainText(): String {
        if (kind == Feed.KIND_BLOG) {
            return blog?.text ?: ""
        } else if (kind == Feed.KIND_ALBUM) {
            return album?.introduction ?: ""
        } else if (kind == Feed.KIND_COMMODITY) {
            return commodity?.showText ?: ""
        } else if (kind == Feed.KIND_SPU) {
            return spu?.text ?: ""
        } else if (kind == Feed.KIND_DEAL) {
            return deal?.notice ?: ""
        } else if (kind == Feed.KIND_PROMOTION) {
            return promotion?.text ?: ""
        }
        // Reached only for kinds without a branch above, such as KIND_PHOTO; the feed's own title
        // is used.
        return title ?: ""
    }

    // Writes in constructor order to match createFromParcel. Nested objects written directly get
    // flags 0, while collectTag elements and shortComments receive the caller's flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(kind)
        parcel.writeString(time)
        parcel.writeString(displayTime)
        parcel.writeInt(commentCount)
        parcel.writeInt(forwardCount)
        parcel.writeInt(likeCount)
        // author is a val, so the null check smart-casts it and no !! is needed. Nullable var
        // fields such as commodity cannot be smart-cast and use !! after their checks.
        if (author != null) {
            parcel.writeInt(1)
            author.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isLike) 1 else 0)

        if (blog != null) {
            parcel.writeInt(1)
            blog.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (commodity != null) {
            parcel.writeInt(1)
            commodity!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (topic != null) {
            parcel.writeInt(1)
            topic!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(selectedDate)
        parcel.writeInt(collectCount)
        parcel.writeInt(praizeCount)
        parcel.writeInt(if (isCollected) 1 else 0)
        parcel.writeInt(if (isPraized) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(url)

        if (deal != null) {
            parcel.writeInt(1)
            deal!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (album != null) {
            parcel.writeInt(1)
            album!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (recommendation != null) {
            parcel.writeInt(1)
            // The size goes before the elements because the read loop in createFromParcel takes
            // its count from it.
            parcel.writeInt(recommendation!!.size)
            recommendation!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(selectedTime)

        parcel.writeInt(if (highlight) 1 else 0)

        if (group != null) {
            parcel.writeInt(1)
            group!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (comments != null) {
            parcel.writeInt(1)
            comments!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // containerType is deprecated but still written; removing it would shift every later field
        // out of line with createFromParcel.
        parcel.writeInt(containerType)
        parcel.writeString(stamp)
        parcel.writeInt(if (isForwardable) 1 else 0)
        parcel.writeInt(if (isCommentable) 1 else 0)
        parcel.writeInt(if (isCollectable) 1 else 0)
        parcel.writeInt(if (isDeleteable) 1 else 0)

        if (forwardFeed != null) {
            parcel.writeInt(1)
            // Writes the forwarded feed recursively with this same method, so its whole nested
            // structure is included.
            forwardFeed!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (promotion != null) {
            parcel.writeInt(1)
            promotion!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            tags!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (tips != null) {
            parcel.writeInt(1)
            parcel.writeInt(tips!!.size)
            tips!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(pageViews)
        parcel.writeInt(if (isHighlightable) 1 else 0)
        parcel.writeInt(if (isStickable) 1 else 0)
        parcel.writeInt(if (isRemovable) 1 else 0)
        parcel.writeInt(if (isForward) 1 else 0)
        parcel.writeString(forwardText)

        if (recommendations != null) {
            parcel.writeInt(1)
            parcel.writeInt(recommendations!!.size)
            recommendations!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(recType)
        parcel.writeInt(if (isTopped) 1 else 0)
        parcel.writeString(pid)
        // Date goes through Java serialization, and a null value comes back as null from
        // readSerializable.
        parcel.writeSerializable(createTimeLocal)
        parcel.writeInt(if (isTop) 1 else 0)

        if (collectTag != null) {
            parcel.writeInt(1)
            parcel.writeInt(collectTag!!.size)
            collectTag!!.forEach {
                // Unlike the other lists, elements go through writeParcelable, which stores the
                // class name first. The read side must therefore use readParcelable.
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(weiboShareText)
        parcel.writeString(weiboShareImage)
        parcel.writeString(weixinShareTitle)
        parcel.writeString(weixinShareText)
        parcel.writeString(pyqShareTitle)
        parcel.writeString(qqShareTitle)
        parcel.writeString(qqShareText)
        parcel.writeString(qZoneShareTitle)
        parcel.writeString(qZoneShareText)
        parcel.writeInt(if (isAd) 1 else 0)

        if (promotionMessage != null) {
            parcel.writeInt(1)
            promotionMessage.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (clientIsClosingAd) 1 else 0)
        // clientAdId is the only Long field and must be read back with readLong in the same
        // position.
        parcel.writeLong(clientAdId)
        parcel.writeString(fromPage)
        parcel.writeString(clientTimeTag)
        parcel.writeString(sourceText)
        parcel.writeString(title)

        if (spu != null) {
            parcel.writeInt(1)
            spu!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isNew) 1 else 0)

        // No presence int is written here because writeParcelable records null itself, and
        // readParcelable returns null for it. This must stay the last write, matching the final
        // constructor argument.
        parcel.writeParcelable(shortComments, flags)

    }
}
