/*
 * Abstract holder for a feed list item that draws the parts shared by every feed type: a group or
 * author header line, comment count, time, a collect button with its count, and up to three
 * collect tags, while subclasses draw the body in setFeed. Callers go through the setup overloads,
 * which store the feed and listener and then run initView, header visibility, setFeed and the
 * optional tags in that order. Link, mention, exposure and header clicks all pass the stored feed
 * to the FeedItemClickListener and do nothing until a feed has been set.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.collect.widget.LayoutTagSelectItemUIComponent
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.TagBean
import com.milerex.service.statistics.EventName
import com.milerex.service.statistics.EventProp
import com.milerex.util.AccountUtil
import com.milerex.util.LKIntentFactory
import com.milerex.util.toNotNull
import com.milerex.util.toString
import com.milerex.widget.RichViewClickListener
import java.util.ArrayList

abstract class FeedHomeGroupItemView(context: Context, parent: ViewGroup, layoutId: Int) :
    BaseViewHolder(context, parent, layoutId), RichViewClickListener, OnExposedListener {
    private var mCollectBtn: LikeButton? = null
    private var mCollectTv: TextView? = null
    private var mItemClickListener: FeedItemClickListener? = null
    private var mCommentTv: TextView? = null
    private var mAddTimeTv: TextView? = null
    private var mGroupHeadView: View? = null
    private var mGroupNameTv: TextView? = null
    protected var fragment: Fragment? = null
    protected var mFeed: Feed? = null
    private var flexBoxLayout: FlexboxLayout? = null
    private var lineView: View? = null
    /**
     * The elvis binds before the comparison, so a count of 5 shows "5", while 0 or a missing feed
     * shows an empty string.
     */
    private val commentStr: String
        get() = if (mFeed?.commentCount ?: 0 > 0) (mFeed?.commentCount).toString() else ""

    /**
     * Views are looked up once, when the holder is built, so later setup calls only rebind data.
     */
    init {
        setupViews()
    }

    /**
     * Not attached to any view in this class; it is left for other code to attach, and opens the
     * feed detail through startInfo.
     */
    internal var feedInfoListener = View.OnClickListener { startInfo() }

    private val userClickListener = View.OnClickListener {
        mFeed?.let { feed -> mItemClickListener?.onUserInfoClick(feed) }
        LKIntentFactory.startUserInfoActivity(context, mFeed?.author, refererId)
    }

    /**
     * Without a group, neither the listener nor the group page is called.
     */
    private val groupClickListener = View.OnClickListener {
        if (mFeed?.group == null) return@OnClickListener
        mFeed?.let { feed -> mItemClickListener?.onGroupClick(feed) }
        LKIntentFactory.startGroupActivity(context, mFeed?.group, refererId)
    }

    /**
     * The layout must contain every id used here, because the casts to TextView, LikeButton and
     * FlexboxLayout fail on a missing view. One wrapping row limited to one line keeps the tags on
     * a single line.
     */
    protected open fun setupViews() {
        mGroupHeadView = this.findViewById(R.id.item_group_header)
        mGroupNameTv = this.findViewById(R.id.group_tv) as TextView
        mCommentTv = this.findViewById(R.id.comment_tv) as TextView
        mAddTimeTv = this.findViewById(R.id.time_tv) as TextView
        mCollectTv = this.findViewById(R.id.collect_tv) as TextView
        mCollectBtn = this.findViewById(R.id.collect_btn) as LikeButton
        flexBoxLayout = findViewById(R.id.flexboxlayout) as FlexboxLayout
        lineView = findViewById(R.id.line_view)
        flexBoxLayout?.apply {
            maxLine = 1
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.CENTER
        }

    }

    /**
     * Null or empty tag lists return early and leave the tag row as it was. The labeled return
     * ends the whole method, not one loop pass, so five tags add only the first three.
     */
    private fun setCollectTagContent(collectTag: ArrayList<TagBean>?) {
        if (collectTag == null || collectTag.isNullOrEmpty()) return

        flexBoxLayout?.let {
            it.visibility = View.VISIBLE
            lineView?.visibility = View.VISIBLE
            it.removeAllViews()

            collectTag.forEach { tagBean ->
                if (it.childCount >= 3) {
                    return@setCollectTagContent
                }
                val layoutTagSelectItemUIComponent = generateView(tagBean)
                it.addView(layoutTagSelectItemUIComponent)
            }
        }
    }

    /**
     * A null tag name becomes an empty label.
     */
    private fun generateView(tagBean: TagBean): LayoutTagSelectItemUIComponent? {
        val count = LayoutInflater.from(context)
            .inflate(R.layout.viewholder_tag_select_item, null) as LayoutTagSelectItemUIComponent?
        count?.apply {
            this.setTagContent(tagBean.name ?: "")
        }
        return count
    }

    /**
     * Shows the header by default.
     */
    open fun setup(feed: Feed, itemClickListener: FeedItemClickListener?) {
        setup(feed, itemClickListener, true)
    }

    fun setup(
        feed: Feed?,
        itemClickListener: FeedItemClickListener?,
        isHeadShow: Boolean
    ) {
        // Hides collect tags by default.
        setup(feed, itemClickListener, isHeadShow, false)
    }

    fun setup(
        feed: Feed?,
        itemClickListener: FeedItemClickListener?,
        isHeadShow: Boolean,
        isCollectTagVisible: Boolean
    ) {
        if (feed == null) return
        mFeed = feed
        mItemClickListener = itemClickListener
        // initView may make the group name visible, so the isHeadShow choice on the next line is
        // applied after it and wins.
        initView()
        mGroupNameTv?.visibility = if (isHeadShow) View.VISIBLE else View.GONE
        setFeed(feed)

        if (isCollectTagVisible) {
            setCollectTagContent(feed.collectTag)
        }
    }

    protected abstract fun setFeed(feed: Feed)

    override fun onExposed() {
        mFeed?.let {
            mItemClickListener?.onFeedShow(it)
        } ?: return
    }

    /**
     * Feed 埋点
     */
    fun buryPoint(@EventName eventName: String) {
        // theIndex carries the adapter position, while position is always sent as 0.
        mFeed?.run {
            StatisticsHelper.event(
                eventName,
                EventProp.feedId(id),
                EventProp.itemType(FeedUtil.getItemType(this)),
                EventProp.itemTitle(feedTitle),
                EventProp.groupId(group?.id),
                EventProp.groupName(group?.name),
                EventProp.ownerId(author?.id),
                EventProp.theIndex(layoutPosition),
                EventProp.tagId(stamp),
                EventProp.position(0),
                EventProp.refererId(refererId)
            )
        }
    }

    override fun onAtClick(userId: Int) {
        mFeed?.let {
            mItemClickListener?.onAtUserClick(it, userId)
        } ?: return
    }

    /**
     * The user id is not passed on; only the feed reaches the listener.
     */
    override fun onForwardAtClick(userId: Int) {
        mFeed?.let {
            mItemClickListener?.onForwardUserClick(it)
        } ?: return
    }

    /**
     * The long press is always consumed, but the callback runs only while the feed is collected.
     */
    fun setOnCollectLongClickListener(listener: (view: View) -> Unit) {
        mCollectBtn?.setOnLongClickListener {
            if (mFeed != null && mFeed!!.isCollected) {
                listener.invoke(it)
            }
            true
        }
    }

    override fun onLinkClick(link: String) {
        mFeed?.let {
            mItemClickListener?.onLinkClick(it, link)
        } ?: return
    }

    /**
     * Reads mFeed, so setup must store the feed before calling this.
     */
    protected fun initView() {
        mCommentTv?.text = commentStr
        mAddTimeTv?.text = mFeed?.time.toNotNull().toString()
        FeedUtil.initCollectView(mCollectTv, mFeed?.collectCount ?: 0)
        mCollectBtn?.isLiked = mFeed?.isCollected ?: false
        // The tap goes through AccountUtil.runWhenLogin. Inside the runnable mFeed is checked
        // again because it is read when the runnable runs, not when the tap happens.
        mCollectBtn?.setOnLikeListener { _, _ ->
            AccountUtil.runWhenLogin(
                context, Runnable {
                    if (mFeed == null) return@Runnable
                    mItemClickListener?.onCollectClick(mFeed!!)
                    //如果是收藏状态, 则点击代表取消收藏, 不上报了
                    if (mFeed?.isCollected == false) {
                        buryPoint("collect_feed")
                    }
                    // The callback gets the updated feed and sets the button, the selected state
                    // and the count text, which is blank when the count is zero or less.
                    FeedUtil.collect(mFeed, object : FeedUtil.FeedCollectSuccListener {
                        override fun updateView(feed: Feed) {
                            mCollectBtn?.isLiked = feed.isCollected
                            mCollectTv?.isSelected = feed.isCollected
                            mCollectTv?.text =
                                if (feed.collectCount <= 0) "" else feed.collectCount.toString()
                        }
                    })
                }, 1
            )
        }
        mGroupHeadView?.visibility = View.VISIBLE
        val groupName = mFeed?.group?.name
        // With no group, or a group with an empty name, the header shows the author's remark and
        // opens the user page. Otherwise it shows the formatted group name and opens the group
        // page.
        if (mFeed?.group == null || TextUtils.isEmpty(groupName)) {
            mGroupNameTv?.text = mFeed?.author?.remark
            mGroupNameTv?.setOnClickListener(userClickListener)
        } else {
            val group = mFeed?.group!!
            mGroupNameTv?.visibility = View.VISIBLE
            mGroupNameTv?.text = getGroupName(group)
            mGroupNameTv?.setOnClickListener(groupClickListener)
        }
    }

    /**
     * A group named "Cats" gives "来自小组: Cats >".
     */
    private fun getGroupName(group: Group) = StringBuilder().apply {
        append("来自小组: ")
        append(group.name)
        append(" >")
    }.toString()

    private fun startInfo() {
        if (mFeed == null) return
        mFeed?.let { feed ->
            mItemClickListener?.onFeedClick(feed)
        }

        // Passes layoutPosition and refererId along with the feed to build the detail intent.
        val intent = FeedUtil.getFeedIntent(mFeed, layoutPosition, refererId)

        // Starts from the fragment when one is set, so the result goes back to that fragment.
        // Otherwise it falls back to the hosting activity. Both use FEED_DELETE as the request
        // code.
        fragment?.run {
            this.startActivityForResult(intent, FEED_DELETE)
        } ?: baseActivity?.startActivityForResult(intent, FEED_DELETE)

    }

    companion object {
        /**
         * Request code used when opening the feed detail screen.
         */
        private const val FEED_DELETE = 1
        private const val COMMODITY_VIEW_KIND = 2
        private const val BLOG_VIEW_KIND = 1
    }
}
