/*
 * Holds one user's profile, counters, account bindings and settings, and carries it between
 * Android components through Parcelable or out as JSON through GsonManager. The name shown on
 * screen is derived from remark first and name second, with an optional cut to a length limit.
 * Push-notification preferences live as single bits of one BigInteger, read and written through
 * fixed bit positions in the companion object. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. equals, hashCode and toString are written out by
 * hand so that the recentDeals array is handled by content.
 */
package com.milerex.model

import android.os.Parcel
import android.os.Parcelable
import com.milerex.api.base.BaseData
import com.milerex.manager.GsonManager
import java.math.BigInteger

/**
 * The order of these constructor parameters matters: CREATOR calls this constructor positionally,
 * so a new field must go into the same slot here, in createFromParcel and in writeToParcel.
 * Generated data-class equals, hashCode and toString are replaced by the overrides below, so a new
 * field also has to be added to them.
 */
data class User(
        var id: Int = -1,
        var token: String? = null,
        val email: String? = null,
        val domain: String? = null,
        var name: String? = null,
        var desc: String? = null,
        var smallAvatar: String? = null,
        var avatar: String? = null,
        var isFollowing: Boolean = false,
        val isFollower: Boolean = false,
        var followerCount: Int = 0,
        var followingCount: Int = 0,
        var feedCount: Int = 0,
        private var likeCount: Int = 0,
        var isAdmin: Boolean = false,
        val statusCount: Int = 0,
        val collectCount: Int = 0,
        private var pushSwitches: BigInteger? = null,
        private val pushStatus: Boolean = false,
        var wechatName: String? = null,
        var qqName: String? = null,
        var weiboName: String? = null,
        var bindStatus: Int = 0,
        var isActivated: Boolean = false,
        var phone: String? = null,
        var weiboOpenId: String? = null,
        val loginStatus: String? = null,
        val dealAuthorDesc: String? = null,
        val recentDeals: Array<Deal>? = null,
        val dialogMsg: DialogMsg? = null,
        val tag: String? = null,
        // 位置
        var location: String? = null,
        // 是否在黑名单中
        var isInBlackList: Boolean = false,
        var userGroups: ArrayList<UserGroup>? = null,
        // 备注信息
        var remark: String? = null,
        // 是否已删除
        var deleted: Boolean = false,

        var changePhoneValid: Boolean = false,
        // 被收藏数
        var beCollectCount: Int = 0,
        // 被点赞数
        var bePraiseCount: Int = 0,
        var isFatLuValid:Boolean = false,

        var hasPassword:Boolean = false,
        //是否只接收我关注的at通知
        var onlyAtFollowing: Boolean = false,
        //是否只接收我关注的私信通知
        var onlyPmFollowing: Boolean = false
) : BaseData(), Parcelable {
    /**
     * 获取用户展示名
     */
    val displayName: String
        get() {
            // A non-empty remark takes priority over name. For example, remark "" and name "Li"
            // gives "Li", remark "Boss" gives "Boss", and both null gives the empty string, so the
            // result is never null.
            val name = remark
            return if (!name.isNullOrEmpty()) {
                name!!
            } else this.name ?: ""

        }

    // The cut counts characters of displayName and adds "..." after them, so the result can be up
    // to limit + 3 long. For example, with limit 8, "abcdefghij" (10 chars) becomes "abcdefgh..."
    // and an 8-char name is returned unchanged. A negative limit makes substring throw, so limit
    // is expected to be zero or more.
    fun getLimitDisplayName(limit: Int = 8): String {
        var displayName = displayName
        if (displayName.length > limit) {
            displayName = displayName.substring(0, limit) + "..."
        }
        return displayName
    }
    // Each isPush...Status property reads one bit of pushSwitches through isPushStatus, using the
    // positions defined in the companion object.
    val isPushPraiseStatus: Boolean
        get() = isPushStatus(PUSH_PRAISE)
    val isPushCollectStatus: Boolean
        get() = isPushStatus(PUSH_COLLECT)
    val isPushFollowStatus: Boolean
        get() = isPushStatus(PUSH_FOLLOW)
    val isPushMsgStatus: Boolean
        get() = isPushStatus(PUSH_MSG)
    val isPushCommentStatus: Boolean
        get() = isPushStatus(PUSH_COMMENT)
    val isPushAtStatus: Boolean
        get() = isPushStatus(PUSH_AT)
    val isPushContentStatus: Boolean
        get() = isPushStatus(PUSH_CONTENT)

    // Without switches every push kind counts as enabled
    fun isPushStatus(kind: Int): Boolean {
        // testBit reads bit number kind of the two's-complement value. For example, pushSwitches =
        // 5 (binary 101) gives true for kind 0, false for kind 1 and true for kind 2.
        return if (pushSwitches != null) {
            pushSwitches!!.testBit(kind)
        } else true
    }

    // pushSwitches must already be non-null here, because the !! throws NullPointerException
    // otherwise, unlike isPushStatus, which treats null as all enabled. BigInteger is immutable,
    // so setBit and clearBit return a new value that has to be assigned back. For example, 0 with
    // kind 11 switched on becomes 2048.
    fun setPushStatus(kind: Int, pushStatus: Boolean) {
        if (pushStatus) {
            pushSwitches = pushSwitches!!.setBit(kind)
        } else {
            pushSwitches = pushSwitches!!.clearBit(kind)
        }
    }

    // likeCount is private with no getter outside the class, so this setter is the only way code
    // outside the class can change it.
    fun setLikeCount(likeCount: Int) {
        this.likeCount = likeCount
    }

    /**
     * Convert to JSON string.
     *
     * @return json string.
     */
    fun toJsonString(): String {
        // Serializes the whole object through the shared Gson instance from GsonManager, so which
        // fields appear and under which names depends on that instance's configuration.
        return GsonManager.instance().toJson(this)
    }

    /**
     * 用户是否已经登陆
     *
     * @return true：  是登陆的用户 false：非登陆用户
     */
    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = !token.isNullOrEmpty() && id != 0

    // The property getter is renamed to isLoginValue on the JVM so that it does not clash with
    // this function's JVM signature isLogin(). Both return the same value: true only when token is
    // non-empty and id is not 0. This means the default id of -1 together with a token still
    // counts as logged in.
    fun isLogin() = isLogin

    companion object {
        const val TAG = "user"

        /**
         * These are bit positions in pushSwitches used by isPushStatus and setPushStatus. They are
         * not contiguous: 0, 1, 2 and 8 to 11 are used, and no property here reads bits 3 to 7.
         * Changing a value moves which bit a stored pushSwitches is read from.
         */
        private val PUSH_COMMENT = 0 // 评论
        private val PUSH_AT = 2 // @和回复
        private val PUSH_CONTENT = 9 // 心情更新
        private val PUSH_FOLLOW = 1 // 关注
        private val PUSH_MSG = 8 // 私信
        private val PUSH_COLLECT = 10 // 收藏
        private val PUSH_PRAISE = 11 // 点赞
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel): User {
                // The arguments are read positionally in exactly the order writeToParcel writes
                // them. Booleans come back from ints, with any non-zero value counting as true.
                // Reordering, adding or removing one read without the matching write shifts every
                // later value.
                return User(
                        source.readInt(),           // id
                        source.readString(),        // token
                        source.readString(),        // email
                        source.readString(),        // domain
                        source.readString(),        // name
                        source.readString(),        // desc
                        source.readString(),        // smallAvatar
                        source.readString(),        // avatar
                        source.readInt() != 0,      // isFollowing
                        source.readInt() != 0,      // isFollower
                        source.readInt(),           // followerCount
                        source.readInt(),           // followingCount
                        source.readInt(),           // feedCount
                        source.readInt(),           // likeCount
                        source.readInt() != 0,      // isAdmin
                        source.readInt(),           // statusCount
                        source.readInt(),           // collectCount
                        source.readSerializable() as BigInteger?,           // pushSwitches
                        source.readInt() != 0,      // pushStatus
                        source.readString(),        // wechatName
                        source.readString(),        // qqName
                        source.readString(),        // weiboName
                        source.readInt(),           // bindStatus
                        source.readInt() != 0,      // isActivated
                        source.readString(),        // phone
                        source.readString(),        // weiboOpenId
                        source.readString(),        // loginStatus
                        source.readString(),        // dealAuthorDesc
                        if (source.readInt() != 0) {
                            // The presence flag was just read as non-zero, so the next int is the
                            // element count written at writeToParcel, followed by that many Deals,
                            // each rebuilt by Deal.CREATOR in sequence.
                            val size = source.readInt()
                            Array(size) {
                                i -> Deal.CREATOR.createFromParcel(source) as Deal
                            }
                        } else {
                            // A zero flag means the writer stored no count or elements, so nothing
                            // more is consumed for recentDeals.
                            null
                        }, // recentDeals
                        if (source.readInt() != 0) DialogMsg.CREATOR.createFromParcel(source) as DialogMsg else null, // dialogMsg
                        source.readString(),   //tag
                        source.readString(), //location
                        source.readInt() != 0,  //isInBlackList
                        if (source.readInt() != 0) {
                            // Uses the same flag, count and elements layout as recentDeals. The
                            // array is then copied into a new ArrayList because userGroups is
                            // declared as ArrayList.
                            val size = source.readInt()
                            Array(size) {
                                i -> UserGroup.CREATOR.createFromParcel(source) as UserGroup
                            }.toCollection(ArrayList<UserGroup>())
                        } else {
                            null
                        },
                        source.readString(), //remark
                        source.readInt() != 0, //deleted
                        source.readInt() != 0, //changePhoneValid
                        source.readInt(),  //beCollectCount
                        source.readInt(),  //bePraiseCount
                        source.readInt() != 0, // isFatLuValid
                        source.readInt() != 0, // hasPassword
                        source.readInt() != 0, // onlyAtFollowing
                        source.readInt() != 0 // onlyPmFollowing
                )
            }

            // Part of the Parcelable.Creator contract: returns an array of nulls of the requested
            // size for the framework to fill.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The flags argument is not consulted, and nested Deal, DialogMsg and UserGroup objects are
    // written with flags 0. Every write here must stay in step with the read at the same position
    // in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(token)
        dest.writeString(email)
        dest.writeString(domain)
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeString(smallAvatar)
        dest.writeString(avatar)
        dest.writeInt((if (isFollowing) 1 else 0))
        dest.writeInt((if (isFollower) 1 else 0))
        dest.writeInt(followerCount)
        dest.writeInt(followingCount)
        dest.writeInt(feedCount)
        dest.writeInt(likeCount)
        dest.writeInt((if (isAdmin) 1 else 0))
        dest.writeInt(statusCount)
        dest.writeInt(collectCount)
        // writeSerializable keeps a null pushSwitches as null, so isPushStatus still treats the
        // restored user as having all pushes enabled.
        dest.writeSerializable(pushSwitches)
        dest.writeInt((if (pushStatus) 1 else 0))
        dest.writeString(wechatName)
        dest.writeString(qqName)
        dest.writeString(weiboName)
        dest.writeInt(bindStatus)
        dest.writeInt((if (isActivated) 1 else 0))
        dest.writeString(phone)
        dest.writeString(weiboOpenId)
        dest.writeString(loginStatus)
        dest.writeString(dealAuthorDesc)
        // Writes 1 and then the size before the elements so that the reader knows how many Deals
        // follow. A null array writes only 0, which keeps it distinct from an empty array (1, 0).
        if (recentDeals != null) {
            dest.writeInt(1)
            dest.writeInt(recentDeals.size)
            for (recentDeal in recentDeals) {
                recentDeal.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        // The 1/0 presence flag tells createFromParcel whether to call DialogMsg.CREATOR or to
        // leave dialogMsg null.
        if (dialogMsg != null) {
            dest.writeInt(1)
            dialogMsg.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(tag)
        dest.writeString(location)
        dest.writeInt((if (isInBlackList) 1 else 0))
        // userGroups is a mutable var, so Kotlin cannot smart-cast it after the null check, hence
        // the !! on the next lines.
        if (userGroups != null) {
            dest.writeInt(1)
            dest.writeInt(userGroups!!.size)
            for (group: UserGroup in userGroups!!) {
                group.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(remark)
        dest.writeInt((if (deleted) 1 else 0))
        dest.writeInt((if (changePhoneValid) 1 else 0))
        dest.writeInt(beCollectCount)
        dest.writeInt(bePraiseCount)
        dest.writeInt(if (isFatLuValid) 1 else 0)
        dest.writeInt(if (hasPassword) 1 else 0)
        dest.writeInt(if (onlyAtFollowing) 1 else 0)
        dest.writeInt(if (onlyPmFollowing) 1 else 0)
    }

    // Two users are equal when every constructor field matches, including private ones.
    // recentDeals is compared element by element with Arrays.equals rather than by array identity,
    // and userGroups uses ArrayList equality, which compares elements in order.
    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else
            other is User && this.id == other.id
                        && this.token == other.token
                        && this.email == other.email
                        && this.domain == other.domain
                        && this.name == other.name
                        && this.desc == other.desc
                        && this.smallAvatar == other.smallAvatar
                        && this.avatar == other.avatar
                        && this.isFollowing == other.isFollowing
                        && this.isFollower == other.isFollower
                        && this.followerCount == other.followerCount
                        && this.followingCount == other.followingCount
                        && this.feedCount == other.feedCount
                        && this.likeCount == other.likeCount
                        && this.isAdmin == other.isAdmin
                        && this.statusCount == other.statusCount
                        && this.collectCount == other.collectCount
                        && this.pushSwitches == other.pushSwitches
                        && this.pushStatus == other.pushStatus
                        && this.wechatName == other.wechatName
                        && this.qqName == other.qqName
                        && this.weiboName == other.weiboName
                        && this.bindStatus == other.bindStatus
                        && this.isActivated == other.isActivated
                        && this.phone == other.phone
                        && this.weiboOpenId == other.weiboOpenId
                        && this.loginStatus == other.loginStatus
                        && this.dealAuthorDesc == other.dealAuthorDesc
                        && java.util.Arrays.equals(this.recentDeals, other.recentDeals)
                        && this.dialogMsg == other.dialogMsg
                        && this.tag == other.tag
                        && this.location == other.location
                        && this.isInBlackList == other.isInBlackList
                        && this.userGroups == other.userGroups
                        && this.remark == other.remark
                        && this.deleted == other.deleted
                        && this.changePhoneValid == other.changePhoneValid
                        && this.beCollectCount == other.beCollectCount
                        && this.bePraiseCount == other.bePraiseCount
                        && this.isFatLuValid == other.isFatLuValid
                        && this.hasPassword == other.hasPassword
                        && this.onlyAtFollowing == other.onlyAtFollowing
                        && this.onlyPmFollowing == other.onlyPmFollowing
    }

    // Combines the same fields equals compares, each step being result * 31 + field hash. Booleans
    // count as 1 or 0, null references as 0, and recentDeals uses contentHashCode to match
    // Arrays.equals. Because most fields are var, mutating a user changes its hash, so it should
    // not be mutated while stored as a HashMap key or in a HashSet.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (smallAvatar?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (if (isFollowing) 1 else 0)
        result = 31 * result + (if (isFollower) 1 else 0)
        result = 31 * result + followerCount
        result = 31 * result + followingCount
        result = 31 * result + feedCount
        result = 31 * result + likeCount
        result = 31 * result + (if (isAdmin) 1 else 0)
        result = 31 * result + statusCount
        result = 31 * result + collectCount
        result = 31 * result + (pushSwitches?.hashCode() ?: 0)
        result = 31 * result + (if (pushStatus) 1 else 0)
        result = 31 * result + (wechatName?.hashCode() ?: 0)
        result = 31 * result + (qqName?.hashCode() ?: 0)
        result = 31 * result + (weiboName?.hashCode() ?: 0)
        result = 31 * result + bindStatus
        result = 31 * result + (if (isActivated) 1 else 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (weiboOpenId?.hashCode() ?: 0)
        result = 31 * result + (loginStatus?.hashCode() ?: 0)
        result = 31 * result + (dealAuthorDesc?.hashCode() ?: 0)
        result = 31 * result + (recentDeals?.contentHashCode() ?: 0)
        result = 31 * result + (dialogMsg?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (if (isInBlackList) 1 else 0)
        result = 31 * result + (userGroups?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (if (deleted) 1 else 0)
        result = 31 * result + (if (changePhoneValid) 1 else 0)
        result = 31 * result + beCollectCount
        result = 31 * result + bePraiseCount
        result = 31 * result + (if (isFatLuValid) 1 else 0)
        result = 31 * result + (if (hasPassword) 1 else 0)
        result = 31 * result + (if (onlyAtFollowing) 1 else 0)
        result = 31 * result + (if (onlyPmFollowing) 1 else 0)
        return result
    }

    // recentDeals is printed with contentToString so that its Deal entries appear instead of the
    // array's identity. Every constructor field is included, the private ones too.
    override fun toString(): String {
        return "User(id=$id, token=$token, email=$email, domain=$domain, name=$name, desc=$desc, " +
                "smallAvatar=$smallAvatar, avatar=$avatar, isFollowing=$isFollowing, " +
                "isFollower=$isFollower, followerCount=$followerCount, followingCount=$followingCount, " +
                "feedCount=$feedCount, likeCount=$likeCount, isAdmin=$isAdmin, statusCount=$statusCount, " +
                "collectCount=$collectCount, pushSwitches=$pushSwitches, pushStatus=$pushStatus, " +
                "wechatName=$wechatName, qqName=$qqName, weiboName=$weiboName, bindStatus=$bindStatus, " +
                "isActivated=$isActivated, phone=$phone, weiboOpenId=$weiboOpenId, loginStatus=$loginStatus, " +
                "dealAuthorDesc=$dealAuthorDesc, recentDeals=${recentDeals?.contentToString()}, " +
                "dialogMsg=$dialogMsg, tag=$tag, location=$location, " +
                "isInBlackList=$isInBlackList, userGroups=$userGroups, remark=$remark, " +
                "deleted=$deleted, changePhoneValid=$changePhoneValid, " +
                "beCollectCount=$beCollectCount, bePraiseCount=$bePraiseCount, " +
                "isFatLuValid=$isFatLuValid, hasPassword=$hasPassword, " +
                "onlyAtFollowing=$onlyAtFollowing, onlyPmFollowing=$onlyPmFollowing)"
    }
}
