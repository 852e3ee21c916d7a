/*
 * Renders one SelectedContent entry in a list as either a feed card (type 1) or a group card (type
 * 4), and handles the clicks, collect actions and exposure logging for that card. setContent
 * stores the entry and its display flags, then sends it to setFeed or setGroup. Both paths build a
 * CardContent through the companion getCardContent overloads and pass its title to setTitle. The
 * binding's feed and group fields are kept exclusive: the group path clears feed and the feed path
 * clears group, and the click and collect handlers check which one is set. Collecting goes through
 * FeedUtil.collect, whose success callback writes the returned feed back into the binding.
 */
package com.milerex.app.ui.viewholder.feed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.renrirex.widget.style.CenterImageSpan
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.collect.dialog.CollectTipPopupWindow
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.group.GroupTalkActivity
import com.milerex.app.ui.login.LoginActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.databinding.SelectedFeedViewHolderBinding
import com.milerex.manager.AccountModel
import com.milerex.model.Album
import com.milerex.model.Blog
import com.milerex.model.CardContent
import com.milerex.model.Commodity
import com.milerex.model.Deal
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.SelectedContent
import com.milerex.model.Spu
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.isNotNullOrEmpty
import com.milerex.widget.CircleImageView
import com.milerex.widget.RoundBackgroundColorSpan
import java.io.Serializable

/**
 * isHome only gates the exposure event in onExposed.
 */
class SelectedItemViewHolder(
        context: Context,
        parent: ViewGroup,
        private val isHome: Boolean = false
) : BaseViewHolder(context, parent, R.layout.selected_feed_view_holder), OnExposedListener {
    /**
     * The !! makes construction throw if binding the inflated item view yields null.
     */
    private val binding: SelectedFeedViewHolderBinding = DataBindingUtil.bind(itemView)!!
    /**
     * Stays null until setContent runs, so item clicks and onExposed do nothing before the first
     * bind.
     */
    private var mSelectedContent: SelectedContent? = null
    /**
     * Kept as fields because setTitle and setCardContentView read these flags after setContent has
     * stored them.
     */
    private var mIsShowDealIcon = false
    private var mIsShowExpendContent = false
    /**
     * Invoked only from a long press on the collect button, and only when the bound feed is
     * already collected.
     */
    private var mOnClickCollectTagListener: ((View) -> Unit)? = null

    init {
        setBinding(binding)

        // Routes by the content type at click time: type 1 opens the feed detail route, falling
        // back to 0 or an empty string for missing feed fields; type 4 logs a group event and then
        // opens the group chat; any other type does nothing.
        itemView.setOnClickListener {
            mSelectedContent?.let { content ->
                if (content.type == 1) {
                    Router.build("renrirex://feedinfo")
                            .with("feedID", content.feed?.id ?: 0)
                            .with("refererId", refererId)
                            .with("position", layoutPosition)
                            .with("tag_id", content.feed?.stamp ?: "")
                            .with("search_keyword", "")
                            .with("fromPage", content.feed?.fromPage ?: "")
                            .navigation(context)
                } else if (content.type == 4) {
                    StatisticsHelper.event("group_detail",
                            EventProp.groupId(content.group?.id),
                            EventProp.groupName(content.group?.name),
                            EventProp.refererId(refererId))
                    val intent = Intent(context, GroupTalkActivity::class.java)
                    // The cast to Serializable? selects the Serializable overload of putExtra for
                    // the nullable id.
                    intent.putExtra("groupId", content.group?.id as Serializable?)
                    intent.putExtra("refererId", refererId)
                    startActivity(intent)
                }
            }
        }

        // The avatar checks also require the matching binding field to be set, so a stale view
        // click after rebinding to the other type is ignored.
        binding.clickHandlers = View.OnClickListener { v ->
            when {
                v.id == binding.groupAvatar.id && binding.group != null -> {
                    val userList = binding.group?.groupAdmin
                    // Opens only the first admin; a null or empty admin list leaves the click with
                    // no effect.
                    if (userList != null && userList.isNotEmpty()) {
                        LKIntentFactory.startUserInfoActivity(context, userList[0], refererId)
                    }
                }
                v.id == binding.feedAvatar.id && binding.feed != null -> {
                    val user = binding.feed?.author
                    // The author is passed even when null.
                    LKIntentFactory.startUserInfoActivity(context, user, refererId)
                }
            }
        }

        // Returning true consumes the long press even when no listener is invoked.
        binding.collectBtn.setOnLongClickListener {
            if (binding.feed != null) {
                if (binding.feed?.isCollected == true)
                    mOnClickCollectTagListener?.invoke(it)
            }
            return@setOnLongClickListener true
        }

        // A logged-out user is sent to login and nothing is collected. When isLiked is false, the
        // tip popup is shown and a collect event is logged. A missing feed in that branch returns
        // before FeedUtil.collect. When isLiked is true, collect is called directly with whatever
        // feed is bound.
        binding.collectBtn.setOnLikeListener { likeButton, isLiked ->
            if (!AccountModel.getInstance().isLogin) {
                LoginActivity.start(context)
                return@setOnLikeListener
            }
            if (!isLiked) {
                CollectTipPopupWindow.Builder(context).build().showAtView(likeButton)

                val feed = binding.feed ?: return@setOnLikeListener
                StatisticsHelper.event("collect_feed",
                        EventProp.feedId(feed.id),
                        EventProp.itemType(FeedUtil.getItemType(feed)),
                        EventProp.itemTitle(feed.feedTitle),
                        EventProp.groupId(feed.group?.id),
                        EventProp.groupName(feed.group?.name),
                        EventProp.ownerId(feed.author?.id),
                        EventProp.theIndex(layoutPosition),
                        EventProp.tagId(feed.stamp),
                        EventProp.position(0),
                        EventProp.refererId(refererId))
            }
            // On success, the returned feed replaces the bound one, so later clicks and counts use
            // the updated collect state.
            FeedUtil.collect(binding.feed, object : FeedUtil.FeedCollectSuccListener {
                override fun updateView(feed: Feed) {
                    binding.feed = feed
                    binding.collectBtn.setCntText(feed.collectCount)
                }
            })
        }
    }

    override fun getBinding(): SelectedFeedViewHolderBinding = binding

    /**
     * Group entries and every non-home list are never reported, because the event needs both
     * isHome and a feed.
     */
    override fun onExposed() {
        val feed = mSelectedContent?.feed
        if (isHome && feed != null) {
            StatisticsHelper.event("feed_exposure", EventProp.feedId(feed.id),
                    EventProp.itemType(FeedUtil.getItemType(feed)),
                    EventProp.itemTitle(feed.feedTitle),
                    EventProp.groupId(feed.group?.id),
                    EventProp.groupName(feed.group?.name),
                    EventProp.ownerId(feed.author?.id),
                    EventProp.theIndex(layoutPosition),
                    EventProp.tagId(feed.stamp),
                    EventProp.refererId(refererId))
        }
    }

    /**
     * Despite the name, this stores the listener that the collect button's long press invokes.
     */
    fun setOnAddTagClickListener(listener: (View) -> Unit) {
        mOnClickCollectTagListener = listener
    }

    /**
     * The flags are assigned before dispatch because setTitle and setCardContentView read them
     * during this call. Types other than 1 and 4 update no views, so a reused holder keeps showing
     * its previous entry.
     */
    fun setContent(
            selectedContent: SelectedContent,
            isShowDealIcon: Boolean = false,
            isShowExpendContent: Boolean = false
    ) {
        mSelectedContent = selectedContent
        mIsShowDealIcon = isShowDealIcon
        mIsShowExpendContent = isShowExpendContent
        if (selectedContent.type == 1) {
            setFeed(selectedContent.feed)
        } else if (selectedContent.type == 4) {
            setGroup(selectedContent.group)
        }
    }

    fun showDivider(show: Boolean) {
        if (show) {
            binding.vDivider1.visibility = View.VISIBLE
        } else {
            binding.vDivider1.visibility = View.GONE
        }
    }

    private fun setGroup(group: Group?) {
        // A null group returns early and leaves the previous card on screen.
        if (group == null) return
        val content = getCardContent(group)
        // The highlight flag comes from the entry's feed, which is normally absent for a group
        // entry, so no deal icon is drawn then.
        setTitle(mSelectedContent?.stamp, content.title, mSelectedContent?.feed?.isHighlightable)
        binding.cardContent.setCardContent(content)

        binding.group = group
        binding.feed = null
        // The count is reset to 0 so a reused holder does not show a feed's collect count on a
        // group card.
        binding.collectBtn.setCntText(0)
        // Member avatars appear only for groups with at least five users. With 4 users, the row is
        // hidden and emptied.
        binding.isShowUser = (group.userList?.size ?: 0) >= 5
        // Cleared on every bind because the holder is reused and avatars would otherwise
        // accumulate.
        binding.usersLay.removeAllViews()
        if ((group.userList?.size ?: 0) >= 5) {
            // Each avatar's left margin grows by 16dp, so the avatar at index n starts n×16dp from
            // the left edge.
            var margin = 0
            // userList cannot be null here, because its size was just checked to be at least 5.
            for (user in group.userList!!) {
                val imageView = LayoutInflater.from(context).inflate(R.layout.item_avatar, binding.usersLay, false) as CircleImageView
                // If the inflated view has no layout params, no margin is set for it.
                val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams?
                layoutParams?.setMargins(margin, 0, 0, 0)
                margin += LKUtil.dip2px(context, 16f)
                imageView.layoutParams = layoutParams
                imageView.setImageUrl(user.avatar)
                binding.usersLay.addView(imageView)
            }
        }
    }

    /**
     * An empty title hides the view. Without a stamp, the title is bold, with a leading icon only
     * when the highlight flag and mIsShowDealIcon are both true. With a stamp, the text is the
     * stamp, two spaces and the title; the stamp is drawn small on a rounded background and the
     * rest is bold.
     */
    fun setTitle(stamp: String?, title: String?, isHighlightable: Boolean?) {
        if (title.isNotNullOrEmpty()) {
            binding.cardContent.selectFeedTvTitle.visibility = View.VISIBLE
            if (TextUtils.isEmpty(stamp)) {
                if (isHighlightable == true && mIsShowDealIcon) {
                    // "[icon]" is a placeholder that gets covered by the highlight drawable
                    val content = "[icon] $title"
                    val spannableString = SpannableString(content)
                    val iconDrawable = ContextCompat.getDrawable(context, R.drawable.icon_more_highlight)
                    if (iconDrawable != null) {
                        iconDrawable.setBounds(0, 0, iconDrawable.intrinsicWidth, iconDrawable.intrinsicHeight)
                        // indexOf(']') finds the placeholder's bracket, which comes before the
                        // title. Adding 1 makes the exclusive end 6, so the image covers all of
                        // "[icon]".
                        spannableString.setSpan(CenterImageSpan(iconDrawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, content.indexOf(']') + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.cardContent.selectFeedTvTitle.text = spannableString
                } else {
                    val spannableString = SpannableString(title)
                    // title is non-null here because of the emptiness check above, so the length
                    // fallback does not apply.
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, title?.length ?: 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.cardContent.selectFeedTvTitle.text = spannableString
                }
            } else {
                // Example: stamp "Hot" and title "Deal" give "Hot  Deal". The range 0–3 gets the
                // 10dip size and background, and 3 to 9 (the spaces and title) is bold.
                val content = "$stamp  $title"
                val s = SpannableString(content)
                // The true argument makes 10 a dip size rather than pixels.
                s.setSpan(AbsoluteSizeSpan(10, true), 0, stamp?.length ?: 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                s.setSpan(StyleSpan(Typeface.BOLD), stamp?.length ?: 0, content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                s.setSpan(RoundBackgroundColorSpan(Color.parseColor("#1AE63030"),
                        Color.parseColor("#FF4440"), 8, LKUtil.dip2px(context, 16f)), 0, stamp?.length
                        ?: 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.cardContent.selectFeedTvTitle.text = s
            }
        } else {
            binding.cardContent.selectFeedTvTitle.visibility = View.GONE
        }
    }

    /**
     * A null feed returns early and leaves the previous card's views unchanged.
     */
    private fun setFeed(feed: Feed?) {
        if (feed == null) return
        setCardContentView(feed)
        setBottomView(feed)
    }

    private fun setCardContentView(feed: Feed) {
        val cardContent = getCardContent(feed)
        // The feed path reads the feed's highlight value, while the group path reads
        // isHighlightable. An unknown kind gives a null card, so the title is hidden.
        setTitle(mSelectedContent?.stamp, cardContent?.title, mSelectedContent?.feed?.highlight)
        binding.cardContent.setCardContent(cardContent)

        // The text is still passed to setRichText when hidden, so the view is ready if it is shown
        // later.
        binding.selectFeedContentOut.visibility =
                if (mIsShowExpendContent && cardContent?.text.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        binding.selectFeedContentOut.setRichText(cardContent?.text)
        // The same expand flag also switches the card into its goods mode.
        binding.cardContent.setIsGoods(mIsShowExpendContent)
    }

    private fun setBottomView(feed: Feed) {
        // Clearing group here keeps the group-avatar click branch from firing on a feed card.
        binding.feed = feed
        binding.collectBtn.setCntText(feed.collectCount)
        binding.group = null
    }

    companion object {
        /**
         * Picks the source object by feed kind. Three deal-like kinds share the deal mapping. Any
         * other kind returns null.
         */
        fun getCardContent(feed: Feed): CardContent? {
            when (feed.kind) {
                Feed.KIND_BLOG -> return getCardContent(feed.blog)
                Feed.KIND_ALBUM -> return getCardContent(feed.album)
                Feed.KIND_COMMODITY, Feed.KIND_PHOTO_COMMODITY -> return getCardContent(feed.commodity)
                Feed.KIND_DEAL, Feed.KIND_HAI_TAO, Feed.PROMOTION_COMMODITY_TYPE -> return getCardContent(feed.deal)
                Feed.KIND_SPU -> return getCardContent(feed.spu)
            }
            return null
        }

        private fun getCardContent(spu: Spu?): CardContent {
            // A null spu yields a default CardContent whose type is not set to TYPE_CONTENT,
            // unlike the builder-based overloads, which always set a type.
            if (spu == null) return CardContent()
            val content = CardContent()
            content.type = CardContent.TYPE_CONTENT
            content.text = spu.text
            content.title = spu.title
            content.imageUrl = spu.imageUrl
            return content
        }

        private fun getCardContent(blog: Blog?): CardContent {
            // Uses the first image's url, or an empty string when there are no images.
            val url = if (blog?.imageInfos != null && blog.imageInfos!!.isNotEmpty())
                blog.imageInfos!![0].url
            else
                ""
            return CardContent.Builder(CardContent.TYPE_CONTENT).text(blog?.shortText).title(blog?.title)
                    .imageUrl(url).build()
        }

        private fun getCardContent(album: Album?): CardContent {
            return CardContent.Builder(CardContent.TYPE_CONTENT).text(album?.introduction)
                    .title(album?.title).imageUrl(album?.cover?.url).build()
        }

        /**
         * Takes a non-null group because setGroup has already returned on null.
         */
        private fun getCardContent(group: Group): CardContent {
            return CardContent.Builder(CardContent.TYPE_CONTENT).text(group.introduction)
                    .title(group.name).imageUrl(group.imageUrl).build()
        }

        /**
         * The commodity card carries both the current and old prices, in addition to text and
         * title.
         */
        private fun getCardContent(commodity: Commodity?): CardContent {
            return CardContent.Builder(CardContent.TYPE_COMMODITY).text(commodity?.text)
                    .title(commodity?.title).imageUrl(commodity?.imageUrl).price(commodity?.price)
                    .originPrice(commodity?.oldPrice).build()
        }

        /**
         * The deal card has no text. Instead it carries the item count and state, with prices and
         * an image.
         */
        private fun getCardContent(deal: Deal?): CardContent {
            return CardContent.Builder(CardContent.TYPE_DEAL).title(deal?.title)
                    .price(deal?.price).originPrice(deal?.originPrice).dealCount(deal?.itemCount)
                    .dealState(deal?.state).imageUrl(deal?.imageUrl).build()
        }
    }
}
