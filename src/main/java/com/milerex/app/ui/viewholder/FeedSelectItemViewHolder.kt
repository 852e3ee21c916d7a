/*
 * Binds a Feed into a list row that shows author, cover, title, introduction, collect state and
 * optional collect tags. Construction inflates the layout and the init block finds the views and
 * attaches the click listeners. Each later setup() call stores the feed and listener, fills the
 * author and collect bar, then hands cover and text to the subclass's setFeed(). The stored mFeed
 * is shared by all the click handlers, and most of them unwrap it with !!, so a feed must be bound
 * before the row can be clicked. Clicks are reported to the FeedItemClickListener before a profile
 * or detail screen opens or a collect request runs.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.ui.collect.widget.LayoutTagSelectItemUIComponent
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.model.Feed
import com.milerex.model.ImageInfo
import com.milerex.model.TagBean
import com.milerex.util.AccountUtil
import com.milerex.util.LKUtil
import com.milerex.util.toNotNull
import com.milerex.widget.CircleImageView
import com.milerex.widget.LKNetworkImageView
import com.milerex.widget.RichViewClickListener
import com.milerex.widget.richtext.RichTextView

/**
 * Subclasses supply setFeed() for the body content and getMarkInfo() for the mark text; the layout
 * defaults to feed_item_select but must still contain every id looked up in setupViews().
 */
abstract class FeedSelectItemViewHolder constructor(context: Context,
                                                    parent: ViewGroup,
                                                    @LayoutRes layoutId: Int = R.layout.feed_item_select) : BaseViewHolder(context, parent, layoutId), RichViewClickListener, OnExposedListener {
    private var mCollectTv: TextView? = null
    private var mMarkInfoTv: TextView? = null
    /**
     * Passed into the detail intent by startInfo(); stays empty until setKeyword() gives a
     * non-null value.
     */
    private var searchKeyWord: String = ""

    /**
     * Assigned by both setup() and setFeedInfo() and read by every listener and by
     * updateCollectView().
     */
    protected var mFeed: Feed? = null

    private lateinit var mUserAvatar: CircleImageView
    private lateinit var mUserNameText: TextView
    private var mCoverImageview: LKNetworkImageView? = null
    private var mTitleTextview: TextView? = null
    private var mIntroTextview: RichTextView? = null
    private var mCollectImgView: ImageView? = null
    private var line: View? = null
    private var mFlexBoxLayout: FlexboxLayout? = null

    private var mItemClickListener: FeedItemClickListener? = null

    /**
     * Runs from the init block, so each cast assumes the layout holds a view of that type under
     * that id.
     */
    protected open fun setupViews() {
        mUserAvatar = findViewById(R.id.avatar_img) as CircleImageView
        mUserNameText = findViewById(R.id.user_name) as TextView
        mCollectImgView = findViewById(R.id.collect_img) as ImageView
        mCollectTv = findViewById(R.id.collect_count) as TextView
        mMarkInfoTv = findViewById(R.id.mark_info_tv) as TextView
        mCoverImageview = findViewById(R.id.cover_image) as LKNetworkImageView
        mTitleTextview = findViewById(R.id.title_tv) as TextView
        mIntroTextview = findViewById(R.id.intro_tv) as RichTextView
        line = findViewById(R.id.feed_item_line)
        mFlexBoxLayout = findViewById(R.id.flex_box_layout) as FlexboxLayout

        mUserAvatar.setOnClickListener(userClickListener)
        mUserNameText.setOnClickListener(userClickListener)
        mCoverImageview?.setOnClickListener(feedInfoListener)
        mTitleTextview?.setOnClickListener(feedInfoListener)
        mIntroTextview?.setOnClickListener(feedInfoListener)

        // With wrapping on and at most one line, tags that do not fit in the first row are not
        // laid out instead of opening a second row.
        mFlexBoxLayout?.setMaxLine(1)
        mFlexBoxLayout?.setFlexWrap(FlexWrap.WRAP)
        mFlexBoxLayout?.setFlexDirection(FlexDirection.ROW)
        mFlexBoxLayout?.alignItems = AlignItems.CENTER
    }

    protected var fragment: Fragment? = null

    /**
     * The activity acts as the context, while the fragment is kept so startInfo() can start the
     * detail screen from the fragment rather than the activity.
     */
    constructor(fragment: Fragment, parent: ViewGroup) : this(fragment.requireActivity(), parent) {
        this.fragment = fragment
    }

    fun setup(feed: Feed, itemClickListener: FeedItemClickListener?) {
        setup(feed, itemClickListener, false)
    }

    /**
     * Nothing is reported while no feed has been bound yet.
     */
    override fun onExposed() {
        val item = mFeed ?: return
        mItemClickListener?.onFeedShow(item)
    }

    /**
     * Collect tags are rebuilt only when isCollectTagVisible is true; otherwise the flexbox is
     * left as it is.
     */
    fun setup(feed: Feed, itemClickListener: FeedItemClickListener?, isCollectTagVisible: Boolean) {
        mItemClickListener = itemClickListener
        mFeed = feed
        setFeedInfo(feed)
        if (isCollectTagVisible) {
            setCollectTagContent(feed.collectTag)
        }

    }

    /**
     * Null or empty input clears the chips and hides both the divider and the flexbox.
     */
    private fun setCollectTagContent(collectTag: ArrayList<TagBean>?) {
        if (collectTag.isNullOrEmpty()) {
            mFlexBoxLayout?.removeAllViews()
            line?.setVisibility(View.GONE)
            mFlexBoxLayout?.visibility = View.GONE
            return
        }
        mFlexBoxLayout?.visibility = View.VISIBLE
        line?.setVisibility(View.VISIBLE)
        mFlexBoxLayout?.removeAllViews()
        collectTag.forEach {
            // The return sits inside an inline forEach, so it leaves the whole method; five tags
            // give three chips.
            if ((mFlexBoxLayout?.childCount
                            ?: 0) >= 3) return
            mFlexBoxLayout?.addView(generateView(it))
        }
    }

    private fun generateView(tagBean: TagBean): LayoutTagSelectItemUIComponent? {
        // Inflating with a null parent ignores the item root's layout params, so the flexbox
        // applies its own defaults when the chip is added.
        val view = LayoutInflater.from(context).inflate(R.layout.viewholder_tag_select_item, null) as LayoutTagSelectItemUIComponent?
        view?.setTagContent(tagBean.name.orEmpty())
        return view
    }

    fun setOnCollectLongClickListener(listener: (View) -> Unit) {
        // The long press is always consumed, but the callback fires only when the bound feed is
        // collected.
        mCollectImgView?.setOnLongClickListener { view ->
            if (mFeed?.isCollected == true) {
                listener(view)
            }
            true
        }
    }

    open protected fun reset() {
    }

    /**
     * mFeed has to be set before initBottomBarView(), because that method reads the author and
     * collect fields from it.
     */
    open fun setFeedInfo(feed: Feed) {
        mFeed = feed
        initBottomBarView()
        setFeed(feed)
    }

    abstract protected fun setFeed(feed: Feed)

    fun setItemClickListener(listener: FeedItemClickListener) {
        mItemClickListener = listener
    }

    override fun onAtClick(userId: Int) {
        mItemClickListener?.onAtUserClick(mFeed!!, userId)
    }

    override fun onForwardAtClick(userId: Int) {
        mItemClickListener?.onForwardUserClick(mFeed!!)
    }


    override fun onLinkClick(link: String) {
        mItemClickListener?.onLinkClick(mFeed!!, link)
    }

    /**
     * When the URL is null or the layout has no cover view, the title and introduction are left
     * untouched as well. Example: a 1080 px wide screen at density 3 takes off 96 px for 32dp,
     * giving a 984 by 492 cover.
     */
    protected fun setContent(imageUrl: String?, title: String?, introduction: String?) {
        imageUrl ?: return
        if (mCoverImageview == null) {
            return
        }
        val dm = context.resources.displayMetrics
        //根据设备屏幕宽度计算图片尺寸，而不是写死
        val mImageViewWidth = dm.widthPixels - LKUtil.dip2px(context, 16 * 2f)
        val mImageViewHeight = mImageViewWidth / 2
        var layoutParams = mCoverImageview?.getLayoutParams()
        layoutParams?.width = mImageViewWidth
        layoutParams?.height = mImageViewHeight
        mCoverImageview?.setLayoutParams(layoutParams)
        mCoverImageview?.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_image_background))
        mCoverImageview?.setImageUrl(imageUrl, mImageViewWidth, mImageViewHeight)

        mTitleTextview?.setText(title)
        // An empty introduction hides the view, so no blank gap remains under the title.
        if (introduction.isNullOrEmpty()) {
            mIntroTextview?.setVisibility(View.GONE)
        } else {
            mIntroTextview?.visibility = View.VISIBLE
            introduction?.let { mIntroTextview?.setRichText(it) }
        }
    }

    /**
     * Same as the URL form; a null ImageInfo leaves all three views unchanged.
     */
    protected fun setContent(imageInfo: ImageInfo?, title: String?, introduction: String?) {
        imageInfo ?: return
        setContent(imageInfo.url, title, introduction)
    }

    private fun initBottomBarView() {
        mUserNameText.text = mFeed?.author?.remark
        mUserAvatar.setImageUrl(mFeed?.author?.avatar)
        mCollectImgView?.setSelected(mFeed?.isCollected == true)
        mCollectTv?.setSelected(mFeed?.isCollected == true)
        with(mFeed!!) {
            // A count of zero shows empty text instead of "0"; updateCollectView() uses the same
            // rule.
            mCollectTv!!.text = if (collectCount == 0) "" else this.collectCount.toString()
        }
        // The collect listeners are attached again on every bind, so both the icon and the count
        // trigger a collect.
        mCollectImgView!!.setOnClickListener(collectClickListener)
        mCollectTv!!.setOnClickListener(collectClickListener)
        mMarkInfoTv!!.text = getMarkInfo()

    }

    abstract internal fun getMarkInfo(): String?

    internal fun updateCollectView() {
        // Called from the collect success callback, so it reads the collect state and count that
        // FeedUtil.collect leaves on mFeed.
        val item = mFeed!!
        mCollectTv!!.isSelected = item.isCollected
        mCollectImgView!!.isSelected = item.isCollected
        mCollectTv!!.text = if (item.collectCount == 0) "" else item.collectCount.toString()
    }

    private val userClickListener = View.OnClickListener { v ->
        mItemClickListener?.onUserInfoClick(mFeed!!)
        ProfileActivity.start(v.context, (mFeed?.author?.id).toNotNull(), refererId)
    }

    private val collectClickListener = View.OnClickListener {
        mItemClickListener?.onCollectClick(mFeed!!)
        // The collect request goes through AccountUtil.runWhenLogin, and its success callback
        // refreshes only this row's collect views.
        AccountUtil.runWhenLogin(context, { FeedUtil.collect(mFeed, object : FeedUtil.FeedCollectSuccListener {
            override fun updateView(feed: Feed) {
                updateCollectView()
            }
        }) }, 1)
    }

    /**
     * This listener instance is attached in setupViews(), so assigning a new one later does not
     * change the views that already hold the old one.
     */
    protected var feedInfoListener = View.OnClickListener { startInfo() }

    // Runs after the listeners above are initialized, since setupViews() attaches them
    init {
        setupViews()
    }

    private fun startInfo() {
        mItemClickListener?.onFeedClick(mFeed!!)
        // The adapter position and search keyword travel with the intent so the detail screen
        // knows where the row came from.
        val intent = FeedUtil.getFeedIntent(mFeed, getLayoutPosition(), refererId, searchKeyWord)
        // A fragment, when present, gets the result in its own onActivityResult; otherwise the
        // holder's activity starts the screen.
        fragment?.startActivityForResult(intent, FEED_DELETE)
                ?: baseActivity?.startActivityForResult(intent, FEED_DELETE)
    }

    companion object {
        /**
         * Request code for the detail screen, compared by whichever fragment or activity handles
         * the result.
         */
        const val FEED_DELETE = 1
    }

    /**
     * Returns this so the keyword can be set in the same expression that creates or binds the
     * holder.
     */
    fun setKeyword(searchKeyWord: String?): FeedSelectItemViewHolder {
        this.searchKeyWord = searchKeyWord ?: ""
        return this
    }
}
