/*
 * Maps user, feed, commodity, album and group models to the values views need: visibility flags
 * (View.VISIBLE or View.GONE), display strings, drawables, resource ids and sized price spans. The
 * object keeps no state of its own. Ownership checks compare a user id with the signed-in id from
 * AccountModel.instance.id(), and drawables come from the LibApplication resources. Most methods
 * treat a null model as "hide" or as an empty string, so callers can pass nullable bindings
 * straight in. The @JvmStatic methods can be called from Java as static methods.
 */
package com.milerex.util

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import com.milerex.R
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.app.ui.zdm.bean.PPCommodity
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.app.ui.zdm.bean.ZdmShop
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.AlbumContent
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.User
import kotlin.jvm.JvmStatic

object LayoutUtils {

    /**
     * Shown only when the user is the signed-in account. A null user hides the view.
     */
    @JvmStatic
    fun visibilityForMineView(user: User?): Int {
        return if (user == null) {
            View.GONE
        } else {
            if (user.id == AccountModel.instance.id()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the view for the signed-in user and for deleted users. Blacklist state is not checked,
     * so a blacklisted user still shows this view.
     */
    fun visibilityForIvBlackList(user: User?): Int {
        return if (user == null) {
            View.GONE
        } else if (user.id == AccountModel.instance.id() || user.deleted) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @JvmStatic
    fun visibilityForOtherUserView(user: User?): Int {
        return if (user == null) {
            View.GONE
        } else {
            if (user.id != AccountModel.instance.id()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Unlike the blacklist icon, this also hides for users already in the blacklist. Null, self,
     * blacklisted and deleted all give GONE.
     */
    fun visibilityForProfileMessage(user: User?): Int {
        return if (user == null) {
            View.GONE
        } else if (user.id == AccountModel.instance.id() || user.isInBlackList || user.deleted) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun visibilityForProfileTvFollow(user: User?): Int {
        return if (user == null) {
            View.GONE
        } else if (user.id == AccountModel.instance.id() || user.isInBlackList || user.deleted) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * A null user counts as not mine here, and isNotMine(null) is false as well, so for null the
     * two are not opposites.
     */
    @JvmStatic
    fun isMine(user: User?): Boolean {
        return if (user == null) {
            false
        } else {
            user.id == AccountModel.instance.id()
        }
    }

    @JvmStatic
    fun isMine(userId: Int): Boolean {
        return userId == AccountModel.instance.id()
    }

    @JvmStatic
    fun isNotMine(userId: Int): Boolean {
        return userId != AccountModel.instance.id()
    }

    /**
     * Null returns false rather than true, so callers must handle null themselves when they need
     * the negation of isMine.
     */
    @JvmStatic
    fun isNotMine(user: User?): Boolean {
        return if (user == null) {
            false
        } else {
            user.id != AccountModel.instance.id()
        }
    }

    /**
     * itemType 3 wins over any platform value. Otherwise platform 2 picks the second icon and
     * every other platform falls back to the default icon.
     */
    fun iconForPlatform(platform: Int, itemType: Int): Drawable? {
        return if (itemType == 3) {
            LibApplication.instance().resources.getDrawable(R.drawable.icon_platform_jd)
        } else if (platform == 2) {
            LibApplication.instance().resources.getDrawable(R.drawable.icon_platform_tm)
        } else {
            LibApplication.instance().resources.getDrawable(R.drawable.icon_platform_tb)
        }
    }

    /**
     * The Feed platform constants pick the icon, and any unknown platform gets the same default
     * icon as the overload above.
     */
    fun iconForPlatform(platform: Int): Drawable? {
        return if (platform == Feed.PLATFORM_JD) {
            LibApplication.instance().resources.getDrawable(R.drawable.icon_platform_jd)
        } else if (platform == Feed.PLATFORM_TMALL) {
            LibApplication.instance().resources.getDrawable(R.drawable.icon_platform_tm)
        } else {
            LibApplication.instance().resources.getDrawable(R.drawable.icon_platform_tb)
        }
    }

    /**
     * Used together with textForZdmPriceUnit: the view is hidden when unitPriceText is null or
     * empty, so the parentheses appear only around real text.
     */
    @JvmStatic
    fun visibilityForZdmPriceUnit(commodity: PPCommodity?): Int {
        return if (commodity == null) {
            View.GONE
        } else {
            if (commodity.unitPriceText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    @JvmStatic
    fun textForZdmPriceUnit(commodity: PPCommodity?): String {
        return if (commodity == null) {
            ""
        } else {
            "(${commodity.unitPriceText})"
        }
    }

    @JvmStatic
    fun textForShareCnt(listContent: ZdmCommodity?): String {
        return if (listContent == null) {
            ""
        } else {
            String.format("%d名路友分享过", listContent.renrirexShareCount)
        }
    }

    /**
     * Visible only for a positive share count. Zero or negative counts and a null commodity hide
     * it.
     */
    @JvmStatic
    fun visibilityForShareCnt(listContent: ZdmCommodity?): Int {
        return if (listContent == null) View.GONE else {
            if (listContent.renrirexShareCount > 0) View.VISIBLE else View.GONE
        }
    }

    fun visibilityForZdmDesc(desc: String?): Int {
        return if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Compacts counts into units of ten thousand ("w"). For example 0 gives an empty string, 9999
     * gives "9999", 12345 gives "1.2w" via 1.2345 with one decimal, and 123456 gives "12w" through
     * integer division.
     */
    fun numLimit(num: Int): String {
        return if (num == 0) {
            ""
        } else if (num < 10000) {
            num.toString()
        } else if (num < 100000) {
            String.format("%.1fw", num * 1.0 / 10000)
        } else {
            String.format("%dw", num / 10000)
        }
    }

    /**
     * Priority: the explicit name, then the user's remark, then the user's name, and an empty
     * string when all are missing.
     */
    fun getUserName(name: String?, user: User?): String {
        if (!name.isNullOrEmpty()) return name
        if (user == null) return ""
        if (!user.remark.isNullOrEmpty()) return user.remark!!
        return if (!user.name.isNullOrEmpty()) user.name!! else ""
    }

    /**
     * A leading ¥ is stripped before parsing, and non-numeric text throws inside the try and
     * yields an empty span. For example "¥12.50" becomes "¥12.50", with size on the ¥ and sizeV2
     * on ".50", while "12" becomes "¥12.00" and then "¥12", which gets no decimal span.
     */
    fun spanPrice(price: String?, size: Float, sizeV2: Float): CharSequence? {
        if (price == null) return SpannableString("")
        return try {
            val p = if (price.startsWith("¥")) price.substring(1) else price
            var pf = String.format("¥%.2f", p.toFloat())
            if (pf.endsWith(".00"))
                pf = pf.replace(".00", "")
            else if (pf.endsWith(".0"))
                pf = pf.replace(".0", "")

            val mSpan = SpannableString(pf)
            // The formatted string always starts with ¥, so this range is exactly the first
            // character.
            mSpan.setSpan(RelativeSizeSpan(size), 0, pf.indexOf("¥") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            if (pf.contains(".")) {
                mSpan.setSpan(RelativeSizeSpan(sizeV2), pf.indexOf("."), pf.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            mSpan
        } catch (e: Exception) {
            SpannableString("")
        }
    }

    /**
     * Zero gives an empty span. Otherwise two decimals are always kept, so the decimal range is
     * always set. For example 3.5f becomes "¥3.50".
     */
    fun spanPrice(price: Float, size: Float, sizeV2: Float): CharSequence? {
        return if (price == 0f) {
            SpannableString("")
        } else {
            try {
                val pf = String.format("¥%.2f", price)
                val mSpan = SpannableString(pf)
                mSpan.setSpan(RelativeSizeSpan(size), 0, pf.indexOf("¥") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                mSpan.setSpan(RelativeSizeSpan(sizeV2), pf.indexOf("."), pf.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                mSpan
            } catch (e: Exception) {
                SpannableString("")
            }
        }
    }

    /**
     * 0.59元
     */
    @JvmStatic
    fun spanPriceV2(price: Float, size: Float): CharSequence? {
        // Trailing zeros are trimmed in two steps: 0.50 becomes "0.50", then "0.5", then "0.5元";
        // 10.00 becomes "10.0", then "10", then "10元". Only the final unit character gets the size
        // span.
        return if (price == 0f) {
            SpannableString("")
        } else {
            try {
                var pf = String.format("%.2f", price)
                if (pf.endsWith("0")) {
                    pf = pf.substringBeforeLast("0")
                }
                if (pf.endsWith(".0")) {
                    pf = pf.substringBeforeLast(".0")
                }
                pf += "元"
                val mSpan = SpannableString(pf)
                mSpan.setSpan(RelativeSizeSpan(size), pf.length - 1, pf.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                mSpan
            } catch (e: Exception) {
                SpannableString("")
            }
        }
    }

    /**
     * A null comment gives a pair of empty quotes. A 30-character comment keeps its first 22
     * characters plus an ellipsis inside the quotes.
     */
    fun subCommentText(comment: String? = null): String {
        return if (comment == null) "“”"
        else {
            if (comment.length > 22) "“" + comment.substring(0, 22) + "…”"
            else "“" + comment + "”"
        }
    }

    /**
     * Comment and commodity comment share one title, and any unknown type gets the default.
     * isSending appends the in-progress suffix to whichever title was chosen.
     */
    fun getTitleForPostTextDialog(type: Int, isSending: Boolean): String {
        var sendTip = when (type) {
            PostTextDialogFragment.TYPE_COMMENT -> "评论"
            PostTextDialogFragment.TYPE_REPLY -> "回复"
            PostTextDialogFragment.TYPE_FORWARD -> "转发"
            PostTextDialogFragment.TYPE_COMMENT_COMMODITY -> "评论"
            else -> "编辑"
        }

        if (isSending) sendTip += "中..."
        return sendTip
    }

    /**
     * Unlike getUserName, the remark comes before the name here, and a missing user or name gives
     * the anonymous label instead of an empty string.
     */
    fun userName(user: User?): String {
        return if (user == null) {
            "匿名用户"
        } else if (user.remark.isNullOrEmpty()) user.name ?: "匿名用户"
        else user.remark ?: "匿名用户"
    }

    /**
     * The discount is on a 100 scale and shown on a 10 scale. For example 85 becomes "8.5折", and
     * 100 or more gives the no-discount text.
     */
    @JvmStatic
    fun textForDiscount(discount: Float): String {
        return if (discount >= 100) {
            "无折扣"
        } else {
            String.format("%.1f折", discount / 10)
        }
    }

    @JvmStatic
    fun textForIntroZdmCommodity(commodity: PPCommodity?): String {
        return if (commodity == null) ""
        else {
            "(${commodity.unitPriceText})"
        }
    }

    @JvmStatic
    fun visibilityForIntroZdmCommodity(commodity: PPCommodity?): Int {
        return if (commodity == null) View.GONE
        else {
            return if (commodity.unitPriceText.isNullOrEmpty()) View.GONE
            else View.VISIBLE
        }
    }

    /**
     * Shows the original price only when it is above the lowest item price. With no ppCommodity
     * the comparison is against 0, so any positive originPrice shows.
     */
    @JvmStatic
    fun visibilityForOriginPrice(commodity: ZdmCommodity?): Int {
        return if (commodity == null) View.GONE
        else {
            return if (commodity.originPrice > (commodity.ppCommodity?.lowestItemPrice ?: 0f)) View.VISIBLE else View.GONE
        }
    }

    @JvmStatic
    fun visibilityForZdmCommodityPromotion(commodity: ZdmCommodity?): Int {
        // A null anywhere in the chain makes isNullOrEmpty true, so the view is hidden.
        return if (commodity?.ppCommodity?.promotionTags.isNullOrEmpty()) View.GONE
        else View.VISIBLE
    }

    @JvmStatic
    fun logoForZdmShop(content: ZdmShop?): String {
        return content?.coverUrl ?: ""
    }

    @JvmStatic
    fun visibilityForZdmPriceTag(listContent: ZdmCommodity?): Int {
        return listContent?.ppCommodity?.let {
            if (it.priceTag.isNullOrEmpty()) View.GONE else View.VISIBLE
        } ?: View.GONE
    }

    /**
     * The discount shows only when discountText exists and the price tag from
     * visibilityForZdmPriceTag is hidden, so these two methods never both return VISIBLE for the
     * same commodity.
     */
    @JvmStatic
    fun visibilityForZdmDiscount(content: ZdmCommodity?): Int {
        return content?.ppCommodity?.let {
            return if (it.discountText.isNullOrEmpty()) View.GONE
            else {
                if (visibilityForZdmPriceTag(content) == View.GONE) View.VISIBLE
                else View.GONE
            }
        } ?: View.GONE
    }

    @JvmStatic
    fun getImageUrlForFeedPromotionBlog(content: Feed?): String? {
        val url = content?.promotionMessage?.coverImageUrl
        return if (url.isNullOrEmpty()) ""
        else url
    }

    /**
     * Uses the same threshold as visibilityForImageCnt: one photo or fewer gives no text, and 5
     * photos give "共 5 张".
     */
    @JvmStatic
    fun textForImageCnt(content: Feed?): String {
        val size = content?.promotionMessage?.photoNum ?: 0
        return if (size <= 1) ""
        else "共 $size 张"
    }

    @JvmStatic
    fun visibilityForImageCnt(content: Feed?): Int {
        return if (content == null || content.promotionMessage == null || content.promotionMessage!!.photoNum <= 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @JvmStatic
    fun visibilityForPromotionBlogCover(content: Feed?): Int {
        return if (content?.promotionMessage?.coverImageUrl.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE
    }

    /**
     * The exact inverse of visibilityForPromotionBlogCover, so for any feed exactly one of the two
     * views is visible.
     */
    @JvmStatic
    fun inVisibilityForPromotionBlogCover(content: Feed?): Int {
        return if (content?.promotionMessage?.coverImageUrl.isNullOrEmpty()) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Visible only when the list is non-empty, shorter than cnt, and a multiple of 3. With cnt 9,
     * size 6 is visible, while sizes 9 and 4 are hidden.
     */
    @JvmStatic
    fun isVisibilityForFeedImgCnt(content: List<String>?, cnt: Int): Int {
        return if (content.isNullOrEmpty())
            View.GONE
        else {
            if (content.size >= cnt) {
                return View.GONE
            }
            return if (content.size % 3 != 0) View.GONE else View.VISIBLE
        }
    }

    @JvmStatic
    fun visibilityForFeedCoupon(feed: Feed?): Int {
        return if (feed?.commodity?.coupon?.couponText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Any non-empty coupon text hides the old price. Without a coupon the old price shows only
     * when oldPrice is non-empty, and a null feed or commodity gives GONE.
     */
    @JvmStatic
    fun visibilityForFeedCommodityOldPrice(feed: Feed?): Int {
        feed?.commodity?.let {
            return if (it.coupon?.couponText?.isNullOrEmpty() == false) {
                View.GONE
            } else if (it.oldPrice.isNullOrEmpty()) View.GONE
            else View.VISIBLE
        }
        return View.GONE
    }

    fun getSpuItemCover(content: AlbumContent?): String =
            content?.feed?.spu?.imageUrl.toNotNull()

    fun getSpuTitle(content: AlbumContent?): String =
            content?.feed?.spu?.title.toNotNull()

    fun getSpuText(content: AlbumContent?): String =
            content?.feed?.spu?.text.toNotNull()

    /**
     * Zero gets its own message and counts below 10000 are shown in full. Larger counts are shown
     * in ten-thousands with one decimal, so 12345 becomes "累计1.2万人收藏". Negative counts fall into
     * the full-count branch.
     */
    fun getSpuCollectText(content: AlbumContent?): String {
        return content?.feed?.collectCount.toNotNull().let {
            when {
                it == 0 -> "还没有人收藏"
                it < 10000 -> "累计${it}人收藏"
                else -> String.format("累计%.1f万人收藏", it.toFloat() / 10000)
            }
        }
    }

    fun isSpuCollected(content: AlbumContent?): Boolean =
            content?.feed?.isCollected.toNotNull()

    fun getSpuAuthorComment(content: AlbumContent?): String = content?.reason.toNotNull()

    /**
     * The prefix is always added, even when the spu or its price is missing.
     */
    fun getSpuPriceString(content: AlbumContent?): String =
            "参考价：" + content?.feed?.spu?.priceStr.toNotNull()

    fun getAlbumTitle(content: Feed?): String = content?.album?.title.toNotNull()

    fun getAlbumText(content: Feed?): String = content?.album?.introduction.toNotNull()

    fun getAlbumCover(content: Feed?): String = content?.album?.cover?.originUrl.toNotNull()

    /**
     * Same thresholds as getSpuCollectText, except that zero or less gives an empty string, which
     * matches isFeedCollectCntVisibility hiding the view.
     */
    fun getFeedCollectCnt(content: Feed?): String =
            content?.collectCount.toNotNull().let {
                when {
                    it <= 0 -> ""
                    it < 10000 -> "${it}人收藏"
                    else -> String.format("%.1f万人收藏", it.toFloat() / 10000)
                }
            }

    fun isFeedCollectCntVisibility(content: Feed?): Int {
        return if (content?.collectCount.toNotNull() <= 0) View.GONE else View.VISIBLE
    }

    fun getFeedViewCount(content: Feed?): String {
        return ""
    }

    /**
     * Unlike visibilityForZdmPriceTag, this reads the commodity's own priceTag and also hides
     * blank or digits-only tags, so "100" is hidden while "新品" shows.
     */
    fun isVisibilityForZdmPriceTag(content: ZdmCommodity?): Int {
        return if (content == null) View.GONE
        else {
            if (content.priceTag.isNullOrBlank() || TextUtils.isDigitsOnly(content.priceTag!!)) View.GONE
            else View.VISIBLE
        }
    }

    /**
     * Blank text counts as empty here, while visibilityForZdmDesc hides only null or empty text,
     * so whitespace-only text is treated differently by the two.
     */
    fun isVisibilityForText(text: String?): Int = if (text.isNullOrBlank()) View.GONE else View.VISIBLE

    /**
     * Indices 0 to 2 map to the three rank icons and anything else returns 0.
     * visibilityForRankSeqIcon uses the same range, so the view is hidden whenever 0 is returned.
     */
    @JvmStatic
    fun srcForRankSeqIcon(seq: Int): Int {
        val rankIconArray = arrayOf(R.drawable.icon_rank_0, R.drawable.icon_rank_1, R.drawable.icon_rank_2)
        return if (seq < 0 || seq > 2) 0
        else rankIconArray[seq]
    }

    @JvmStatic
    fun visibilityForRankSeqIcon(seq: Int): Int {
        return if (seq < 0 || seq > 2) View.GONE else View.VISIBLE
    }

    /**
     * A group with posts shows its tip. Otherwise the first admin's name with an invitation suffix
     * is shown, and a group without admins gives an empty string.
     */
    fun getGroupTip(group: Group?): String {
        if (group == null) return ""
        return if (group.postCount > 0) group.tip.toNotNull()
        else if (group.groupAdmin.isNullOrEmpty()) ""
        else group.groupAdmin!![0].name + " 想和你讨论"
    }

    /**
     * The hint follows the same type constants as getTitleForPostTextDialog, with a generic prompt
     * for any other type.
     */
    fun getHitForPostTextDialog(type: Int): String {
        return when (type) {
            PostTextDialogFragment.TYPE_COMMENT -> "请输入评论内容"
            PostTextDialogFragment.TYPE_REPLY -> "请输入回复内容"
            PostTextDialogFragment.TYPE_FORWARD -> "请输入转发内容"
            PostTextDialogFragment.TYPE_COMMENT_COMMODITY -> "评论"
            else -> "说点什么吧~"
        }
    }

    /**
     * Values 0 to 8 have their own icons, and every other value, including negatives and anything
     * from 9 up, gets icon_seq_9.
     */
    fun srcForSeq(seq: Int): Int {
        return when (seq) {
            0 -> R.drawable.icon_seq_0
            1 -> R.drawable.icon_seq_1
            2 -> R.drawable.icon_seq_2
            3 -> R.drawable.icon_seq_3
            4 -> R.drawable.icon_seq_4
            5 -> R.drawable.icon_seq_5
            6 -> R.drawable.icon_seq_6
            7 -> R.drawable.icon_seq_7
            8 -> R.drawable.icon_seq_8
            else -> R.drawable.icon_seq_9
        }
    }
}
