/*
 * Binds a Feed to a list row that shows the author header, an optional hat over the avatar, a
 * bottom action bar and up to three collect tags, and routes every click on the row to a
 * FeedItemClickListener and to navigation. setup stores the feed and listener, fills the shared
 * header through initView, hands the feed to the subclass through setFeed and then lays out the
 * tags. The bottom bar calls back into this object for praise, collect, reply, forward and count
 * changes. Opening the detail screen always uses the request code FEED_DELETE, either from the
 * Fragment when one was given or from the hosting activity.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.collect.dialog.CollectAddTagDialog
import com.milerex.app.ui.collect.widget.LayoutTagSelectItemUIComponent
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.manager.GsonManager
import com.milerex.manager.SkinManager
import com.milerex.model.CollectTagList
import com.milerex.model.Feed
import com.milerex.model.TagBean
import com.milerex.model.repository.RepositoryFactory
import com.milerex.service.statistics.EventName
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toString
import com.milerex.util.with
import com.milerex.widget.CircleImageView
import com.milerex.widget.RichViewClickListener
import com.milerex.widget.feed_bar.FeedItemFootViewGroup
import com.milerex.widget.feedbar.FeedBottomBarClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 动态基类ViewHolder
 */
abstract class FeedGroupItemView(context: Context, parent: ViewGroup, layoutId: Int) : BaseViewHolder(context, parent,layoutId), RichViewClickListener, OnExposedListener, FeedBottomBarClickListener {
    /**
     * Set only by setup with a non-null feed; the click handlers below check it and return early
     * while it is still null.
     */
    protected var mFeed: Feed? = null
    private lateinit var  mUserAvatar: CircleImageView
    private lateinit var  mHatView: ImageView
    private lateinit var  mUserNameTv: TextView
    private lateinit var  mUserTagTv: TextView
    private lateinit var  mAddTimeTv: TextView
    private  var  mFeedBottomBar: FeedItemFootViewGroup ?=null
    private var flexBoxLayout: FlexboxLayout? = null
    private var lineView: View ?= null
    /**
     * Set through setOnCollectLongClickListener; when present, it replaces the built-in tag dialog
     * on a long press of the collect button.
     */
    private var mOnClickCollectTagListener: ((View) -> Unit)? = null
    /**
     * Never null: setKeyword turns null into "". startInfo passes it to the detail intent, but
     * onReplyClick does not.
     */
    private var searchKeyWord:String=""

    companion object {
        private const val FEED_DELETE = 1
    }

    private var mItemClickListener: FeedItemClickListener? = null
    /**
     * Not attached to any view in this class.
     */
    internal var feedInfoListener: View.OnClickListener = View.OnClickListener { startInfo() }
    private val userClickListener = View.OnClickListener {
        mFeed?.let { feed ->
            mItemClickListener?.onUserInfoClick(feed)
        }
        LKIntentFactory.startUserInfoActivity(context, mFeed?.author, refererId)
    }
    private val groupClickListener = View.OnClickListener {
        // Without a group, neither the listener callback nor the group screen runs.
        if (mFeed?.group == null) {
            return@OnClickListener
        }
        mFeed?.let { feed ->
            mItemClickListener?.onGroupClick(feed)
        }
        LKIntentFactory.startGroupActivity(context, mFeed?.group, refererId)
    }

    /**
     * The primary constructor, and with it setupViews, runs before this body, so fragment is still
     * null while the views are being set up.
     */
    constructor(fragment: Fragment, parent: ViewGroup, layoutId: Int):this(fragment.requireActivity(), parent,layoutId) {
        this.fragment = fragment
    }

    protected var fragment: Fragment? = null
    /**
     * Empty when the count is null or 0, so no "0" appears; a count of 5 gives "5".
     */
    private val commentStr: String
        get() = if ((mFeed?.commentCount ?: 0) > 0) (mFeed?.commentCount).toString() else ""

    init {
        // Because this runs in the base class init block, an override of setupViews runs before
        // the subclass's own property initializers.
        setupViews()
    }

    protected open fun setupViews() {

        mUserAvatar = findViewById(R.id.avatar_img) as CircleImageView
        mHatView = findViewById(R.id.iv_hat) as ImageView
        mUserNameTv = findViewById(R.id.user_name) as TextView
        mUserTagTv = findViewById(R.id.user_tag) as TextView
        mAddTimeTv = findViewById(R.id.addtime_tv) as TextView

        mFeedBottomBar = findViewById(R.id.feedbottombar) as FeedItemFootViewGroup

        flexBoxLayout = findViewById(R.id.flexboxlayout) as FlexboxLayout
        lineView = findViewById(R.id.line_view)



        mUserAvatar.setOnClickListener(userClickListener)
        mUserNameTv.setOnClickListener(userClickListener)
        mUserTagTv.setOnClickListener(userClickListener)
        mAddTimeTv.setOnClickListener(userClickListener)

        // Limiting the tag row to one wrapping line means tags that do not fit are not shown on a
        // second line.
        flexBoxLayout?.apply {
            setMaxLine(1)
            setFlexWrap(FlexWrap.WRAP)
            setFlexDirection(FlexDirection.ROW)
            setAlignItems(AlignItems.CENTER)
        }

        initHat()

    }

    fun hideForwardBtn() {
        mFeedBottomBar?.hideForwardBtn()
    }

    /**
     * Needs mUserAvatar and mHatView from setupViews, so it must be called after they are found.
     */
    private fun initHat() {
        if (!SkinManager.getInstance().isHatOn) {
            mHatView.visibility = View.INVISIBLE
            return
        }

        val bitmap = SkinManager.getInstance().hatLargeBitmap()
        if (bitmap != null) {
            mHatView.visibility = View.VISIBLE

            val scale = SkinManager.getInstance().hatSkin.scaleWidth
            // The size is set in post because the avatar width is known only after layout. With an
            // avatar width of 100 and a scale of 1.2, the hat is 120 by 120 and its top margin
            // shrinks by 20, so the hat reaches above the avatar.
            mUserAvatar.post {
                val avatarWidth = mUserAvatar.width
                val params = mHatView.layoutParams as ConstraintLayout.LayoutParams
                params.width = (avatarWidth * scale).toInt()
                params.height = params.width
                params.setMargins(params.leftMargin, params.topMargin - (params.width - avatarWidth), params.rightMargin, params.bottomMargin)
                mHatView.layoutParams = params
                mHatView.setImageBitmap(bitmap)
            }
        } else {
            mHatView.visibility = View.INVISIBLE
        }
    }

    /**
     * Rebuilds the row on each bind, so a reused holder does not keep tags from an earlier feed.
     */
    private fun setCollectTagContent(collectTag: ArrayList<TagBean>?) {
        // A null or empty tag list hides the row and its line before returning.
        if (collectTag.isNullOrEmpty() || flexBoxLayout == null) {
            flexBoxLayout?.visibility = View.GONE
            lineView?.visibility = View.GONE
            return
        }

        flexBoxLayout!!.visibility = View.VISIBLE
        lineView?.visibility = View.VISIBLE
        flexBoxLayout?.removeAllViews()
        for (tagBean in collectTag) {
            // Caps the row at three tags: with five tags, the first three are added and the method
            // returns.
            if (flexBoxLayout!!.childCount >= 3) return
            flexBoxLayout!!.addView(generateView(tagBean))
        }
    }

    private fun generateView(tagBean: TagBean): LayoutTagSelectItemUIComponent? {
        // The view is inflated with no parent, so the FlexboxLayout supplies the layout params
        // when addView is called.
        val uiComponent = LayoutInflater.from(context).inflate(R.layout.viewholder_tag_select_item, null) as LayoutTagSelectItemUIComponent?
        uiComponent?.setTagContent(tagBean.name ?: "")
        return uiComponent
    }

    /**
     * Same as calling setup with the header shown and the collect tags hidden.
     */
    fun setup(feed: Feed, itemClickListener: FeedItemClickListener) {
        setup(feed, itemClickListener, true)
    }

    fun setup(feed: Feed?, itemClickListener: FeedItemClickListener, isHeadShow: Boolean) {
        setup(feed, itemClickListener, isHeadShow, false)
    }

    /**
     * A null feed returns before anything changes, so the row keeps its previous feed and views.
     * mFeed has to be assigned before initView, which reads it, and the subclass's setFeed runs
     * after the shared header is filled.
     */
    open fun setup(feed: Feed?, itemClickListener: FeedItemClickListener, isHeadShow: Boolean, isCollectTagVisible: Boolean) {
        if (feed == null) {
            return
        }
        mFeed = feed
        mItemClickListener = itemClickListener
        initView()
        setFeed(feed)
        setCollectTagContent(if (isCollectTagVisible) feed.collectTag else null)
    }

    protected abstract fun setFeed(feed: Feed)

    /**
     * Reports the feed as shown only when both a feed and a listener are bound.
     */
    override fun onExposed() {
        if (mFeed == null) {
            return
        }
        if (mItemClickListener != null) {
            mItemClickListener!!.onFeedShow(mFeed!!)
        }
    }

    /**
     * Sends one statistics event built from the bound feed. Its index is the adapter
     * layoutPosition and its position is always 0.
     */
    private fun buryPoint(@EventName eventName: String) {
        val groupId = mFeed?.group?.id
        val groupName = mFeed?.group?.name
        val authorId = mFeed?.author?.id
        StatisticsHelper.event(eventName, EventProp.feedId(mFeed?.id), EventProp.itemType(FeedUtil.getItemType(mFeed)),
                EventProp.itemTitle(mFeed?.feedTitle), EventProp.groupId(groupId), EventProp.groupName(groupName),
                EventProp.ownerId(authorId), EventProp.theIndex(layoutPosition), EventProp.tagId(mFeed?.stamp),
                EventProp.position(0), EventProp.refererId(refererId))
    }

    /**
     * Unlike the user header, this forwards only to the listener and does not navigate.
     */
    override fun onAtClick(userId: Int) {
        if (mFeed == null) {
            return
        }
        if (mItemClickListener != null) {
            mItemClickListener!!.onAtUserClick(mFeed!!, userId)
        }
    }

    override fun onForwardAtClick(userId: Int) {
        if (mFeed == null) {
            return
        }
        if (mItemClickListener != null) {
            mItemClickListener!!.onForwardUserClick(mFeed!!)
        }
    }

    fun setOnCollectLongClickListener(listener: (View) -> Unit) {
        mOnClickCollectTagListener = listener
    }

    override fun onLinkClick(link: String) {
        if (mFeed == null) {
            return
        }
        if (mItemClickListener != null) {
            mItemClickListener!!.onLinkClick(mFeed!!, link)
        }
    }

    protected fun initView() {
        val feed = mFeed
        mUserNameTv.text = feed?.author?.displayName
        mUserNameTv.visibility = if (TextUtils.isEmpty(feed?.author?.name)) View.GONE else View.VISIBLE
        mUserTagTv.text = feed?.author?.tag
        mUserTagTv.visibility = if (TextUtils.isEmpty(feed?.author?.tag)) View.GONE else View.VISIBLE
        mUserAvatar.setImageUrl(feed?.author?.avatar)
        mFeedBottomBar?.also {
            mFeedBottomBar!!.visibility = View.VISIBLE
            mFeedBottomBar!!.setup(mFeed, context, this, 1)
            mFeedBottomBar!!.setRefererId(refererId)
            mFeedBottomBar!!.setGaInfo("follow", 0)

        }
        mFeed?.also {
            mAddTimeTv.text = it.feedTime
        }

    }

    override fun onPraise(feed: Feed?, praiseView: TextView, likeButton: LikeButton) {
        //点赞要点埋点
        if (feed != null && !feed.isPraized) {
            buryPoint("praise_feed")
        }

        val activity = baseActivity
        if (activity != null) {
            // With an activity, the value FeedUtil.praise returns is passed to addSubscription;
            // without one, it is discarded.
            activity.addSubscription(FeedUtil.praise(feed, praiseView, likeButton))
        } else {
            (FeedUtil.praise(feed, praiseView, likeButton))
        }
    }

    override fun onCollect(feed: Feed?) {
        collectOrNot(feed)
    }

    /**
     * Both results refresh the collect view, so the bar matches the feed whatever the repository
     * returns. The collect event is sent only on success and only when feed.isCollected is false
     * after the call.
     */
    private fun collectOrNot(feed: Feed?) {
        feed?:return
        runUI {
            val collectResult = RepositoryFactory.feedRepository.collectOrUnCollectFeed(feed)
            if (collectResult) {
                mFeedBottomBar?.updateCollectView(feed)
                if (!feed.isCollected) {
                    buryPoint("collect_feed")
                }
            } else {
                mFeedBottomBar?.updateCollectView(feed)
            }
        }
    }

    /**
     * Notifies the listener first, then opens the detail screen with the same intent builder as
     * startInfo but without the search keyword.
     */
    override fun onReplyClick() {
        if (mFeed == null) {
            return
        }
        if (mItemClickListener != null) {
            mItemClickListener!!.onCommentClick(mFeed!!)
        }
        // Uses FEED_DELETE, the same request code that startInfo uses.
        val intent = FeedUtil.getFeedIntent(mFeed!!, layoutPosition, refererId)
        if (this.fragment != null) {
            fragment!!.startActivityForResult(intent, FEED_DELETE)
        } else {
            baseActivity?.startActivityForResult(intent, FEED_DELETE)
        }
    }

    override fun onForwardClick() {
        mFeed?.apply {
            // For a forwarded feed, the dialog is prefilled with "//@" followed by the author
            // name, a colon and the earlier forward text, which continues the chain.
            val forwardDialog = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_FORWARD, id)
            if (this.isForward) {
                forwardDialog.with("forwardText", "//@" + author?.name + ":" + forwardText)
            }

            // The FragmentManager comes from the Fragment first, then from the activity; when
            // there is neither, the dialog is not shown.
            if (this@FeedGroupItemView.fragment != null) {
                forwardDialog.show(fragment!!.childFragmentManager, "")
            } else if (context is BaseActivity) {
                forwardDialog.show((context as BaseActivity).supportFragmentManager, "")
            }else if (context is AppCompatActivity) {
                forwardDialog.show((context as AppCompatActivity).supportFragmentManager, "")
            }
        }
    }

    override fun onForwardCountChanged(forwardCount: Int) {
        // Only tells the bar to update; the forwardCount argument is not read.
        mFeedBottomBar?.setCountChange(2)
    }

    /**
     * Each count callback passes its own code to setCountChange: 2 for forward here above, 4 for
     * collect and 3 for praise.
     */
    override fun onCollectedCountChanged(flag: Int) {
        if (mFeed != null && mItemClickListener != null) {
            mItemClickListener!!.onCollectClick(mFeed!!)
        }

        mFeedBottomBar?.setCountChange(4)
    }

    override fun onPraizedCountChanged() {
        if (mFeed != null && mItemClickListener != null) {
            mItemClickListener!!.onPraiseClick(mFeed!!)
        }
        mFeedBottomBar?.setCountChange(3)
    }

    /**
     * Used only through feedInfoListener. It notifies the listener before starting the activity,
     * so the listener runs even if starting the activity fails.
     */
    private fun startInfo() {
        if (mFeed == null) {
            return
        }
        if (mItemClickListener != null) {
            mItemClickListener!!.onFeedClick(mFeed!!)
        }

        val intent = FeedUtil.getFeedIntent(mFeed!!, layoutPosition, refererId, searchKeyWord)
        if (this.fragment != null) {
            fragment!!.startActivityForResult(intent, FEED_DELETE)
        } else if (context is BaseActivity) {
            (context as BaseActivity).startActivityForResult(intent, FEED_DELETE)
        } else {
            (context as AppCompatActivity).startActivityForResult(intent, FEED_DELETE)
        }
    }

    override fun onLongClickCollectBtnListener(view : View?) {
        view?:return
        // invoke returns Unit, which is never null, so the dialog branch after ?: runs only when
        // no custom listener is set.
        mOnClickCollectTagListener?.invoke(view)?: apply {
           mFeed?.apply {
               // The dialog opens with the feed's current tags selected. When the user finishes,
               // the chosen names are turned into a JSON string and sent for this feed id.
               CollectAddTagDialog.Builder(context)
                       .setSelectTagList(collectTag)
                       .setOnFinishClickListener(object : CollectAddTagDialog.OnFinishAddTagClickListener {
                           override fun onFinishAddTag(resultList: ArrayList<String>) {
                               runUI {
                                   val resultStr = LKUtil.tagListToJsonString(resultList)
                                   val response = ApiManager.apiService.setTagToSingleFeedAsync(id, resultStr)
                                   // The await and the fallback parsing run on Dispatchers.IO, and
                                   // the result comes back into the runUI block. A network
                                   // exception and a response without data both produce a fixed
                                   // JSON payload, whose msg is what the toast shows when the
                                   // request fails.
                                   val collectListTag = withContext(Dispatchers.IO) {
                                       var collectTagList:CollectTagList
                                       try {
                                           val result = response.await()
                                           collectTagList = result.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", CollectTagList::class.java)
                                           // A response can carry data and still be unsuccessful,
                                           // so the success flag comes from result.isSuccess and
                                           // not from whether data is present.
                                           collectTagList.isRequestSuccess = result.isSuccess
                                       } catch (e: Exception) {
                                           logcat(e)
                                           collectTagList = GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", CollectTagList::class.java)
                                           collectTagList.isRequestSuccess = false
                                       }
                                       collectTagList
                                   }
                                   if (collectListTag.isRequestSuccess) {
                                       ToastManager.showCenterToast("添加标签成功")
                                       // The old tags are cleared before the new list is checked.
                                       // If the response has no list, the feed ends up with an
                                       // empty tag list and the row is not redrawn here.
                                       collectTag?.clear()
                                       if (collectTag == null) collectTag = arrayListOf<TagBean>()
                                       val tagList = collectListTag.list?: return@runUI
                                       collectTag?.addAll(tagList)
                                   } else {
                                       ToastManager.showCenterToast(collectListTag.msg)
                                   }
                               }
                           }
                       })
                       .show()
           }
       }

    }

    /**
     * Returns this so it can be chained after the holder is created.
     */
    fun setKeyword(searchKeyWord: String?):FeedGroupItemView {
        this.searchKeyWord = searchKeyWord?:""
        return this
    }

}
