/*
 * Binds one Feed to the feed_moment_item layout through data binding and routes the taps on that
 * row to a FeedItemClickListener, to statistics events and to navigation. The init block calls
 * setupViews once to wire the click handlers. Each later setup call stores the feed, position and
 * listener, then setFeedInfo fills the author, hat, group and forward fields. The post body is
 * handed to the abstract setFeed(feed, isForward) that subclasses implement. The bottom bar calls
 * back through FeedBottomBarClickListener and text spans through RichViewClickListener, and most
 * handlers read the shared mFeed and return early when it is null. Detail screens open with
 * FEED_DELETE as the request code, through the fragment when one was given and otherwise through
 * baseActivity.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.collect.widget.LayoutTagSelectItemUIComponent
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.databinding.FeedMomentItemBinding
import com.milerex.manager.AccountModel
import com.milerex.manager.SkinManager
import com.milerex.model.Feed
import com.milerex.model.TagBean
import com.milerex.model.repository.RepositoryFactory
import com.milerex.service.statistics.EventName
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.util.with
import com.milerex.widget.LKFollowButton
import com.milerex.widget.LKLinkMovementMethod
import com.milerex.widget.RichViewClickListener
import com.milerex.widget.feedbar.FeedBottomBarClickListener
import java.util.ArrayList

/**
 * Subclasses must implement setFeed(feed, isForward). The context constructor leaves fragment
 * null, so results from that holder go to baseActivity.
 */
abstract class FeedMomentItemView(
        context: Context,
        parent: ViewGroup
) : BaseViewHolder(context, parent, R.layout.feed_moment_item),
    RichViewClickListener, FeedBottomBarClickListener, OnExposedListener {

    protected lateinit var binding: FeedMomentItemBinding
    /**
     * Assigned only by the fragment constructor. When it is present, it receives
     * startActivityForResult results and hosts the forward dialog.
     */
    protected var fragment: Fragment? = null
    /**
     * The feed currently bound. reset sets it to null and setFeedInfo assigns it again straight
     * away, and click handlers read it when the tap happens.
     */
    protected var mFeed: Feed? = null
    private var mItemClickListener: FeedItemClickListener? = null
    private var mOnClickFixtopListener: ((v: View?) -> Unit)? = null
    private var mOnMultipleClickListener: ((v: View?) -> Unit)? = null
    private var mOnClickCollectTagListener: ((v: View?) -> Unit)? = null
    private var mOnClickCloseAdListener: ((feedItem: FeedMomentItemView, feed: Feed) -> Unit)? = null
    /**
     * The position given to setup, which is passed to the listener callbacks. Intents and
     * statistics use layoutPosition instead, so the two values can differ.
     */
    private var mPosition: Int = 0
    /**
     * When false, taps on the forward text and on the info container of a non-forwarded feed do
     * nothing. A forwarded feed with a forwardFeed still opens the original post.
     */
    private var feedInfoClickable = true

    /**
     * The listener is told only when a feed is bound, but the user screen is always started, with
     * a null author if no feed has been set.
     */
    private val userClickListener = View.OnClickListener {
        if (mFeed != null && mItemClickListener != null && mFeed != null) {
            mItemClickListener?.onUserInfoClick(mFeed!!)
        }
        LKIntentFactory.startUserInfoActivity(context, mFeed?.author, refererId)
    }

    /**
     * requireActivity throws if the fragment is not attached. fragment is assigned after init has
     * already run setupViews, which works because the handlers read it only when a click happens.
     */
    constructor(fragment: Fragment, parent: ViewGroup): this(fragment.requireActivity(), parent) {
        this.fragment = fragment
    }

    init {
        // This runs before the secondary constructor body and before any subclass property
        // initializers. An override of setupViews therefore cannot rely on subclass fields being
        // initialized yet.
        setupViews()
    }

    fun setFeedInfoClickable(feedInfoClickable: Boolean) {
        this.feedInfoClickable = feedInfoClickable
    }


    protected open fun setupViews() {
        // bind returns null when itemView was not inflated from a data-binding layout, and the !!
        // turns that into an exception.
        binding = DataBindingUtil.bind<FeedMomentItemBinding>(itemView)!!
        binding.tvForwardText.movementMethod = LKLinkMovementMethod.getInstance()

        // Span type codes: 1 is an @ mention in the text, 2 is an @ mention in the forward name
        // and 3 is a link. Other codes are ignored. For 1 and 2 the attribute is parsed with
        // toInt, which throws on non-numeric text. For example, (2, "42") calls
        // onForwardAtClick(42), and that method ignores the id.
        val function: (Int, String) -> Unit = { radio: Int, attributes: String ->
            when (radio) {
                1 -> onAtClick(attributes.toInt())
                2 -> onForwardAtClick(attributes.toInt())
                3 -> onLinkClick(attributes)
            }
        }

        // The forward text and the forward name share one span callback, so both route to the same
        // three handlers.
        binding.tvForwardText.setOnSpanClickListener(function)
        binding.tvForwardName.setOnSpanClickListener(function)

        binding.feedInfoContainerLay.setOnClickListener { startInfo(mFeed) }

        binding.avatarImg.setOnClickListener(userClickListener)
        binding.userName.setOnClickListener(userClickListener)
        binding.addtimeTv.setOnClickListener(userClickListener)

        binding.btnMomentClose.setOnClickListener {
            mFeed?.let { feed ->
                mOnClickCloseAdListener?.invoke(this, feed)
            }
        }

        binding.tvForwardText.setOnClickListener {
            if (feedInfoClickable && mFeed != null) {
                if (mFeed != null && mItemClickListener != null && mFeed != null) {
                    mItemClickListener?.onForwardTextClick(mFeed!!, mPosition)
                }

                // The intent uses layoutPosition, but the listener receives mPosition from setup;
                // the two can differ. The request code is FEED_DELETE. The fragment is preferred so
                // it receives the result. With neither a fragment nor a baseActivity, nothing opens.
                val intent = FeedUtil.getFeedIntent(mFeed, layoutPosition, refererId)
                fragment?.let {
                    it.startActivityForResult(intent, Feed.FEED_DELETE)
                } ?: baseActivity?.let {
                    it.startActivityForResult(intent, Feed.FEED_DELETE)
                }
            }
        }

        // The tag strip is limited to a single row, and setCollectTagContent also caps it at three
        // tag views.
        binding.flexBoxLayout.apply {
            setMaxLine(1)
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.CENTER
        }

        binding.fixedTop = false
        // The set-top listener fires only for a logged-in user whose id equals the author's id.
        binding.btnSetTop.setOnClickListener {
            if (!AccountModel.getInstance().isLogin) {
                return@setOnClickListener
            }
            val userId = AccountModel.getInstance().user.value?.id
            val author = mFeed?.author
            if (userId == author?.id) {
                mOnClickFixtopListener?.invoke(it)
            }
        }
        binding.btnMultipleSelect.setOnClickListener {
            mOnMultipleClickListener?.invoke(it)
        }
    }

    fun getFeed()= mFeed

    /**
     * This form passes isCollectTagVisible as false.
     */
    open fun setup(feed: Feed?, itemClickListener: FeedItemClickListener?, position: Int = 0) {
        setup(feed, itemClickListener, false, position)
    }

    /**
     * A null feed returns at once, which leaves the previous feed's bindings and mFeed in place.
     * When isCollectTagVisible is false, showTag and the tag views keep whatever a recycled holder
     * last showed.
     */
    fun setup(feed: Feed?, itemClickListener: FeedItemClickListener?, isCollectTagVisible: Boolean, position: Int = 0) {
        if (feed == null) {
            return
        }
        mFeed = feed
        mPosition = position
        mItemClickListener = itemClickListener
        setFeedInfo(feed)
        if (isCollectTagVisible) {
            setCollectTagContent(feed.collectTag)
        }
        // The bottom bar receives this holder as its click listener, which is how onPraise,
        // onCollect, onReplyClick and the count callbacks below are reached.
        binding.feedbottombar.setup(feed!!, context, this, 1)
        binding.feedbottombar.setRefererId(refererId)
        binding.feedbottombar.setGaInfo("follow", 0)
    }

    //曝光埋点
    override fun onExposed() {
        val feed = this.mFeed ?: return
        mItemClickListener?.onFeedShow(feed)
    }

    /**
     * Clears the strip and then adds tags in order until three views exist. For example, with five
     * tags the loop returns once the third is added. A null or empty list clears the strip and
     * hides it.
     */
    private fun setCollectTagContent(collectTag: ArrayList<TagBean>?) {
        if (collectTag != null && !collectTag.isEmpty()) {
            binding.showTag = true
            binding.flexBoxLayout.removeAllViews()
            for (tagBean in collectTag) {
                if (binding.flexBoxLayout.childCount >= 3) {
                    return
                }
                binding.flexBoxLayout.addView(generateView(tagBean))
            }
        } else {
            binding.flexBoxLayout.removeAllViews()
            binding.showTag = false
        }
    }

    private fun generateView(tagBean: TagBean): LayoutTagSelectItemUIComponent? {
        // Inflated with no parent, so the flex box's addView supplies the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.viewholder_tag_select_item, null) as LayoutTagSelectItemUIComponent?
        view?.setTagContent(tagBean.name ?: "")
        return view
    }

    fun setFixedTop(top: Boolean) {
        binding.fixedTop = top
    }

    fun setUserId(userId: Int) {
        binding.userId = userId
    }

    fun setFixedTopListener(listener: (v: View?) -> Unit) {
        mOnClickFixtopListener = listener
    }

    fun setOnCloseAdTitleListener(listener: (feedItem: FeedMomentItemView, feed: Feed) -> Unit) {
        mOnClickCloseAdListener = listener
    }

    fun setAddTagClickListener(listener: (v: View?) -> Unit) {
        mOnClickCollectTagListener = listener
    }

    fun setOnMultipleClickListener(listener: (v: View?) -> Unit) {
        mOnMultipleClickListener = listener
    }

    fun setMultiple(multiple: Boolean) {
        binding.multiple = multiple
    }

    fun setShowSetTopBtn(show: Boolean) {
        binding.showSetTopBtn = show
    }

    /**
     * For a forwarded feed with a forwardFeed, this opens the original post whatever
     * feedInfoClickable says. Otherwise it opens the feed itself only when feedInfoClickable is
     * true. onFeedClick always receives the outer feed and mPosition, and it is skipped when no
     * intent is built.
     */
    internal fun startInfo(feed: Feed?) {
        if (feed == null) {
            return
        }
        // 转发贴跳转原帖，否则跳转当前贴
        val intent = if (feed.isForward && feed.forwardFeed != null) {
            FeedUtil.getFeedIntent(feed.forwardFeed, layoutPosition, refererId)
        } else {
            // feedInfoClickable 为 false 时点击不做跳转
            if (feedInfoClickable) {
                FeedUtil.getFeedIntent(feed, layoutPosition, refererId)
            } else {
                return
            }
        }
        mItemClickListener?.onFeedClick(feed, mPosition)
        fragment?.let {
            it.startActivityForResult(intent, Feed.FEED_DELETE)
        } ?: baseActivity?.let {
            it.startActivityForResult(intent, Feed.FEED_DELETE)
        }
    }

    /**
     * Replaces any earlier follow listener. It reports the feed bound when the change happens, and
     * does nothing if none is bound.
     */
    fun setOnFollowChangeListener(listener: (feedItem: FeedMomentItemView, feed: Feed, isfollow: Boolean) -> Unit) {
        binding.btnFollow.setOnFollowChangedListener(object : LKFollowButton.OnFollowChangedListener {
            override fun onFollowChanged(followButton: LKFollowButton, isFollowed: Boolean) {
                mFeed?.let {
                    listener.invoke(this@FeedMomentItemView, it, isFollowed)
                }
            }
        })
    }

    fun setFollowing(following: Boolean) {
        binding.btnFollow.setFollowed(following)
    }

    /**
     * reset runs first so that a recycled holder does not keep the previous feed's forward name,
     * forward text or deleted flag.
     */
    private fun setFeedInfo(feed: Feed) {
        reset()

        mFeed = feed
        binding.feed = feed

        binding.userName.text = mFeed?.author?.displayName
        binding.userName.visibility = if (TextUtils.isEmpty(mFeed?.author?.name)) View.GONE else View.VISIBLE

        binding.userTag.text = mFeed?.author?.tag
        binding.userTag.visibility = if (TextUtils.isEmpty(mFeed?.author?.tag)) View.GONE else View.VISIBLE

        binding.avatarImg.setImageUrl(feed.author?.avatar)

        // 未开启帽子时隐藏
        if (!SkinManager.getInstance().isHatOn) {
            binding.ivHat.visibility = View.GONE
        } else {
            // 开启帽子时按头像宽度缩放显示
            SkinManager.getInstance().hatSmallBitmap()?.let { bitmap ->
                binding.ivHat.visibility = View.VISIBLE
                // The hat is square, with a side equal to the avatar width times scaleWidth. The
                // sizing is posted so it runs after layout has measured the avatar. For example, a
                // 120px avatar with a scale of 0.5 gives a 60x60 hat.
                val scaleWidth = SkinManager.getInstance().hatSkin.scaleWidth
                binding.avatarImg.post {
                    val avatarWidth = binding.avatarImg.width
                    val layoutParams = binding.ivHat.layoutParams
                    layoutParams.width = (avatarWidth * scaleWidth).toInt()
                    layoutParams.height = layoutParams.width
                    binding.ivHat.layoutParams = layoutParams
                    binding.ivHat.setImageBitmap(bitmap)
                }
            } ?: run {
                binding.ivHat.visibility = View.GONE
            }
        }

        binding.addtimeTv.text = feed.time

        binding.multipleSelectIv.isSelected = mFeed?.selected == true
        binding.btnFollow.setFollowed(feed.author?.isFollowing == true)

        binding.forwardText = feed.forwardText

        if (feed.group != null) {
            binding.showGroupInfo = true
            val groupName = feed.group?.name.toNotNull("来自小组")
            binding.tvTopic.text = groupName
            // The group screen gets a source string built from the feed id, so feed 7 gives
            // "feed_7".
            binding.tvTopic.setOnClickListener {
                LKIntentFactory.startGroupActivity(context, mFeed?.group, "feed_${feed.id}")
            }
        } else {
            binding.showGroupInfo = false
        }

        // A forwarded feed gets a gray container with 10dp top padding, compared with 16dp on
        // white for an original. Its body is rendered from forwardFeed, which may be null.
        if (mFeed?.isForward == true) {
            binding.feedInfoContainerLay.setPadding(LKUtil.dip2px(context, 20f),
                LKUtil.dip2px(context, 10f), LKUtil.dip2px(context, 20f), LKUtil.dip2px(context, 16f))
            binding.feedInfoContainerLay.setBackgroundColor(resources.getColor(R.color.feed_gray_background))

            // 添加英文冒号
            if (mFeed?.forwardFeed != null) {
                binding.tvForwardName.setBackgroundColor(resources.getColor(R.color.feed_gray_background))
                // Builds the mention markup that the span parser reads. For example, an author id
                // of 5 with the remark Bob gives "@[at=5]Bob[/at]:".
                binding.forwardName = "@[at=${mFeed?.forwardFeed?.author?.id}]${mFeed?.forwardFeed?.author?.remark}[/at]:"
            } else {
                binding.forwardName = ""
            }

            setFeed(mFeed?.forwardFeed, isForward = true)
        } else {
            binding.feedInfoContainerLay.setPadding(LKUtil.dip2px(context, 20f),
                LKUtil.dip2px(context, 16f), LKUtil.dip2px(context, 20f), LKUtil.dip2px(context, 16f))
            binding.feedInfoContainerLay.setBackgroundColor(resources.getColor(R.color.white_background))

            binding.forwardName = ""
            setFeed(feed)
        }
    }

    private fun reset() {
        mFeed = null

        binding.forwardName = ""
        binding.forwardText = ""
        binding.showDeleted = false
    }

    /**
     * Subclasses render the post body here. feed is null when a forwarded post has no forwardFeed.
     */
    protected abstract fun setFeed(feed: Feed?, isForward: Boolean)

    protected fun setFeed(feed: Feed) {
        setFeed(feed, false)
    }

    /**
     * The praise event is recorded only when the feed is not yet praised, so removing a like
     * records nothing. Without a baseActivity, the value returned by FeedUtil.praise is discarded.
     */
    override fun onPraise(feed: Feed?, tvText: TextView, likeButton: LikeButton) {
        if (feed != null && !feed.isPraized) {
            buryPoint("praise_feed")
        }
        baseActivity?.let {
            it.addSubscription(FeedUtil.praise(feed, tvText, likeButton))
        } ?: run {
            FeedUtil.praise(feed, tvText, likeButton)
        }
    }

    private fun collectOrNot(feed: Feed?) {
        if (feed == null) {
            return
        }
        // The bottom bar's collect view is refreshed after the repository call whether or not the
        // state changed. Only an actual change is recorded as an event.
        runUI {
            val feedRepository = RepositoryFactory.feedRepository
            val isCollectChange = feedRepository.collectOrUnCollectFeed(feed)
            // 如果收藏状态改变，则埋点
            if (isCollectChange) buryPoint("collect_feed")
            binding.feedbottombar.updateCollectView(feed)
        }
    }

    /**
     * theIndex comes from layoutPosition, while position is always sent as 0.
     */
    private fun buryPoint(@EventName eventName: String) {
        StatisticsHelper.event(eventName,
            EventProp.feedId(mFeed?.id),
            EventProp.itemType(FeedUtil.getItemType(mFeed)),
            EventProp.itemTitle(mFeed?.feedTitle),
            EventProp.groupId(mFeed?.group?.id),
            EventProp.groupName(mFeed?.group?.name),
            EventProp.ownerId(mFeed?.author?.id),
            EventProp.theIndex(layoutPosition),
            EventProp.tagId(mFeed?.stamp),
            EventProp.position(0),
            EventProp.refererId(refererId))
    }


    override fun onCollect(feed: Feed?) {
        collectOrNot(feed)
    }

    override fun onAtClick(userId: Int) {
        val feed = this.mFeed ?: return
        mItemClickListener?.onAtUserClick(feed, userId)
    }

    override fun onForwardAtClick(userId: Int) {
        val feed = this.mFeed ?: return
        mItemClickListener?.onForwardUserClick(feed)
    }

    override fun onLinkClick(link: String) {
        val feed = this.mFeed ?: return
        mItemClickListener?.onLinkClick(feed, link)
    }

    /**
     * Opens the same detail screen as tapping the post, with the same request code and the same
     * choice between fragment and activity.
     */
    override fun onReplyClick() {
        val feed = this.mFeed ?: return
        mItemClickListener?.onCommentClick(feed)
        val intent = FeedUtil.getFeedIntent(mFeed, layoutPosition, refererId)
        fragment?.let {
            it.startActivityForResult(intent, Feed.FEED_DELETE)
        } ?: baseActivity?.let {
            it.startActivityForResult(intent, Feed.FEED_DELETE)
        }
    }

    override fun onForwardClick() {
        val feed = this.mFeed ?: return
        mItemClickListener?.onForwardClick(feed)

        // For a forwarded feed, the dialog is prefilled with the previous chain. For example,
        // author name ann with forward text hi gives "//@ann:hi". Without a fragment, the dialog
        // is shown only when the item's context is a BaseActivity.
        val forwardDialog = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_FORWARD, feed.id)
        if (feed.isForward) {
            forwardDialog.with("forwardText", "//@${feed.author?.name}:${feed.forwardText}")
        }

        this.fragment?.let {
            forwardDialog.show(it.childFragmentManager, "")
        } ?: run{
            if(itemView.context is BaseActivity){
                forwardDialog.show((itemView.context as BaseActivity).supportFragmentManager, "")
            }
        }
    }

    override fun onLongClickCollectBtnListener(v: View?) {
        if (v == null) {
            return
        }
        mOnClickCollectTagListener?.invoke(v)
    }

    /**
     * The bottom bar is told which count changed with code 2 for forwards, 3 for praises and 4 for
     * collects. newCount is not used.
     */
    override fun onForwardCountChanged(newCount: Int) {
        binding.feedbottombar.setCountChange(2)
    }

    /**
     * The listener hears about collect and praise changes only through these count callbacks, and
     * only when a feed is bound.
     */
    override fun onCollectedCountChanged(newCount: Int) {
        this.mFeed?.let { feed ->
            mItemClickListener?.onCollectClick(feed)
        }
        binding.feedbottombar.setCountChange(4)
    }

    override fun onPraizedCountChanged() {
        this.mFeed?.let { feed ->
            mItemClickListener?.onPraiseClick(feed)
        }
        binding.feedbottombar.setCountChange(3)
    }

}
