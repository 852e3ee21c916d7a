/*
 * Group holds one group's data and converts itself to and from an Android Parcel. writeToParcel
 * writes every constructor field in one fixed order, and CREATOR.createFromParcel reads them back
 * in that same order before passing them by position to the constructor. Each nullable list and
 * shareMessage is written after an int flag (1 present, 0 null), and each list also carries its
 * size. Any field added, removed or moved must change in both methods at the same position, or
 * every value read after it shifts.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData

/**
 * Every parameter has a default, so callers can pass only the fields they have. Parcel support
 * comes from the BaseData superclass together with the CREATOR and writeToParcel below.
 */
data class Group(
    var id: Int = 0,
    val founderId: Int = 0,
    val memberCount: Int = 0,
    val kind: Int = 0,
    val audit: Int = 0,
    var name: String? = null,
    val imageUrl: String? = null,
    val introduction: String? = null,
    val createTime: String? = null,
    val tip: String? = null,
    val profile: String? = null,
    val groupAdmin: ArrayList<User>? = null,
    var isJoined: Int = 0,
    val postCount: Int = 0,
    val topics: ArrayList<GroupTopic>? = null,
    val highlights: ArrayList<String>? = null,

    /**
     * 用以区分小组和茶馆 茶馆为 1
     */
    val type: Int = TYPE_NORMAL,
    val contentList: ArrayList<Content>? = null,
    val feedList: ArrayList<Feed>? = null,
    var userList: ArrayList<User>? = null,
    val imageInfos: ArrayList<ImageInfo>? = null,

    /**
     * share time line own use
     */
    val shortText: String? = null,

    /**
     * for share
     */
    var shareMessage: ShareMessage? = null,
    var coverImage: String? = null,
    var title: String? = null,
    var url: String? = null
) : BaseData() {

    /**
     * The type values are compared against the type field, and the audit values against the audit
     * field.
     */
    companion object {
        const val TYPE_TALK = 1
        const val TYPE_NORMAL = 0

        const val FEEDBACK_ID = 99

        const val AUDIT_REVIEW = 1//审核
        const val AUDIT_NO_REVIEW = 0//不需要审核

        const val DEAL_ID = 1

        @JvmField val CREATOR: Parcelable.Creator<Group> = object : Parcelable.Creator<Group> {
            // The reads must match writeToParcel call for call: ints, strings, flagged lists, then
            // the trailing strings.
            override fun createFromParcel(`in`: Parcel): Group {
                val id = `in`.readInt()
                val founderId = `in`.readInt()
                val memberCount = `in`.readInt()
                val kind = `in`.readInt()
                val audit = `in`.readInt()
                val name = `in`.readString()
                val imageUrl = `in`.readString()
                val introduction = `in`.readString()
                val createTime = `in`.readString()
                val tip = `in`.readString()
                val profile = `in`.readString()
                var groupAdmin: ArrayList<User>? = null
                // A zero flag means the list was null when written, so no size follows and
                // groupAdmin stays null. An empty list was written as 1 then 0, so it reads back
                // as an empty list, not null.
                if (`in`.readInt() != 0) {
                    val groupAdminSize = `in`.readInt()
                    groupAdmin = ArrayList<User>(groupAdminSize)
                    // With a size of 0 the range 0..-1 is empty, so no User records are read.
                    for (i in 0..groupAdminSize - 1) {
                        groupAdmin.add(User.CREATOR.createFromParcel(`in`))
                    }
                }
                val isJoined = `in`.readInt()
                val postCount = `in`.readInt()
                var topics: ArrayList<GroupTopic>? = null
                if (`in`.readInt() != 0) {
                    val topicsSize = `in`.readInt()
                    topics = ArrayList<GroupTopic>(topicsSize)
                    for (i in 0..topicsSize - 1) {
                        topics.add(GroupTopic.CREATOR.createFromParcel(`in`))
                    }
                }
                var highlights: ArrayList<String>? = null
                if (`in`.readInt() != 0) {
                    val highlightsSize = `in`.readInt()
                    highlights = ArrayList<String>(highlightsSize)
                    for (i in 0..highlightsSize - 1) {
                        highlights.add(`in`.readString())
                    }
                }
                // type sits between highlights and contentList here because writeToParcel writes
                // it at that same point.
                val type = `in`.readInt()

                var contentList: ArrayList<Content>? = null
                if (`in`.readInt() != 0) {
                    val contentListSize = `in`.readInt()
                    contentList = ArrayList<Content>(contentListSize)
                    for (i in 0..contentListSize - 1) {
                        contentList.add(Content.CREATOR.createFromParcel(`in`))
                    }
                }

                var feedList: ArrayList<Feed>? = null
                if (`in`.readInt() != 0) {
                    val feedListSize = `in`.readInt()
                    feedList = ArrayList<Feed>(feedListSize)
                    for (i in 0..feedListSize - 1) {
                        feedList.add(Feed.CREATOR.createFromParcel(`in`))
                    }
                }

                var userList: ArrayList<User>? = null
                if (`in`.readInt() != 0) {
                    val userListSize = `in`.readInt()
                    userList = ArrayList<User>(userListSize)
                    for (i in 0..userListSize - 1) {
                        userList.add(User.CREATOR.createFromParcel(`in`))
                    }
                }

                var imageInfos: ArrayList<ImageInfo>? = null
                if (`in`.readInt() != 0) {
                    val imageInfosSize = `in`.readInt()
                    imageInfos = ArrayList<ImageInfo>(imageInfosSize)
                    for (i in 0..imageInfosSize - 1) {
                        imageInfos.add(ImageInfo.CREATOR.createFromParcel(`in`))
                    }
                }


                // shortText follows the last list directly, matching the write order.
                val shortText = `in`.readString()


                // One flag int comes first: on 1 a ShareMessage record follows, and on 0 nothing
                // follows.
                val shareMessage: ShareMessage? = if (`in`.readInt() != 0)
                    ShareMessage.CREATOR.createFromParcel(`in`)
                else null
                val coverImage = `in`.readString()
                val title = `in`.readString()
                val url = `in`.readString()
                // The arguments are positional and follow the constructor's parameter order. Two
                // swapped values of the same type, such as name and imageUrl, would still compile
                // and would silently land in the wrong fields.
                return Group(id, founderId, memberCount, kind, audit, name, imageUrl, introduction, createTime, tip,
                    profile, groupAdmin, isJoined, postCount, topics, highlights, type, contentList, feedList,
                    userList, imageInfos, shortText, shareMessage, coverImage, title, url)
            }

            // Returns a nullable array of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fields are written in the order createFromParcel expects. The flags value is not used, and
     * nested records are written with 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.founderId)
        dest.writeInt(this.memberCount)
        dest.writeInt(this.kind)
        dest.writeInt(this.audit)
        dest.writeString(this.name)
        dest.writeString(this.imageUrl)
        dest.writeString(this.introduction)
        dest.writeString(this.createTime)
        dest.writeString(this.tip)
        dest.writeString(this.profile)
        // For example, two admins write 1, 2 and then two User records. A null list writes only 0.
        if (this.groupAdmin != null) {
            dest.writeInt(1)
            dest.writeInt(this.groupAdmin!!.size)
            for (u in this.groupAdmin!!) {
                // The element's own writeToParcel appends its fields inline, so User.CREATOR must
                // read exactly what it writes.
                u.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(this.isJoined)
        dest.writeInt(this.postCount)
        if (this.topics != null) {
            dest.writeInt(1)
            dest.writeInt(this.topics!!.size)
            for (u in this.topics!!) {
                u.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (this.highlights != null) {
            dest.writeInt(1)
            dest.writeInt(this.highlights!!.size)
            for (u in this.highlights!!) {
                // Strings are written one by one after the size, and the reader calls readString
                // the same number of times.
                dest.writeString(u)
            }
        } else {
            dest.writeInt(0)
        }

        // This write must stay between highlights and contentList to keep the reader aligned.
        dest.writeInt(this.type)


        if (this.contentList != null) {
            dest.writeInt(1)
            dest.writeInt(this.contentList!!.size)
            for (u in this.contentList!!) {
                u.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }


        if (this.feedList != null) {
            dest.writeInt(1)
            dest.writeInt(this.feedList!!.size)
            for (u in this.feedList!!) {
                u.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }


        if (this.userList != null) {
            dest.writeInt(1)
            dest.writeInt(this.userList!!.size)
            for (u in this.userList!!) {
                u.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (this.imageInfos != null) {
            dest.writeInt(1)
            dest.writeInt(this.imageInfos!!.size)
            for (u in this.imageInfos!!) {
                u.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }


        dest.writeString(this.shortText)


        // The !! is reached only after the null check, and the same 1/0 flag scheme as the lists
        // is used here but with no size.
        if(this.shareMessage != null) {
            dest.writeInt(1)
            this.shareMessage!!.writeToParcel(dest, 0)
        }else {
            dest.writeInt(0)
        }
        // These three strings end the record, and createFromParcel reads them last in this same
        // order.
        dest.writeString(this.coverImage)
        dest.writeString(this.title)
        dest.writeString(this.url)
    }
}
