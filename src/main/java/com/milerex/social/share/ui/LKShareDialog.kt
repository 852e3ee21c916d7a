/*
 * A bottom-anchored sheet that offers four share targets plus feed actions: copy link, edit,
 * delete, report, admin and copy full text. Builder gathers a feed or share message, the referer
 * id, operations, the title, codes for buttons to hide and an optional statistics callback. It
 * hides the Weibo button when Weibo is missing, copies everything into the dialog and shows it.
 * onCreate then inflates, sizes the window, binds views and sets visibility, applying the hide
 * list last. A click dismisses the sheet; share buttons log a channel and go through
 * SocialShareManager, and the rest go to FeedOperations or a confirmation dialog.
 */
package com.milerex.social.share.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.feed.widget.FeedMoreDialog
import com.milerex.databinding.ThirdshareLayoutBinding
import com.milerex.dialog.LkNormalDialog
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.Feed
import com.milerex.model.ShareMessage
import com.milerex.service.statistics.EventProp
import com.milerex.social.SocialType
import com.milerex.social.share.SocialShareManager
import com.milerex.social.util.SocialConstants
import com.milerex.util.toNotNull
import com.milerex.util.LKUtil
import com.milerex.widget.LKMaterialDialog
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.share.WbShareHandler
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 描述：分享入口
 */
class LKShareDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.tag_dialog) : Dialog(context, themeResId), View.OnClickListener {

    companion object {

        /**
         * Maps each share button's view id to its SocialType, and shareClickListener looks targets
         * up by view.id. For example, a tap on third_share_qq resolves to SocialType.QQ. An id not
         * put here makes SparseArray.get return null.
         */
        val socialTypeMap by lazy {
            val map = SparseArray<SocialType>()
            map.put(R.id.third_share_wechat, SocialType.WECHAT)
            map.put(R.id.third_share_wechatgroup, SocialType.WECHATGROUP)
            map.put(R.id.third_share_qq, SocialType.QQ)
            map.put(R.id.third_share_weibo, SocialType.SINACLIENT)
            map
        }

        /**
         * Codes passed to goneView, either through Builder.goneView or the GONE_SINA that create
         * adds. GONE_ROOT hides the whole bottom action container rather than one button, and
         * goneView ignores codes outside 1..8.
         */
        const val GONE_SINA: Int = 1
        const val GONE_ROOT: Int = 2
        const val GONE_EDIT: Int = 3
        const val GONE_DELETE: Int = 4
        const val GONE_REPORT: Int = 5
        const val GONE_ADMIN: Int = 6
        const val GONE_LINK: Int = 7
        const val GONE_COPY_ALL: Int = 8

    }

    private lateinit var binding: ThirdshareLayoutBinding
    private lateinit var tvTitle: TextView
    private lateinit var tvWeChat: TextView
    private lateinit var tvFriendCircle: TextView
    private lateinit var tvQQ: TextView
    private lateinit var tvSina: TextView
    private lateinit var tvCopyLink: TextView
    private lateinit var tvEdit: TextView
    private lateinit var tvDelete: TextView
    private lateinit var tvReport: TextView
    private lateinit var tvAdmin: TextView
    private lateinit var tvShareCopyAll: TextView

    private lateinit var bottomRoot: LinearLayout
    /**
     * The fields from here down are copied from Builder before show(), because onCreate reads them
     * on first display. Values changed after that do not re-run the visibility logic.
     */
    private var mFeed: Feed? = null
    private var mShareMessage: ShareMessage? = null
    private var refererId: String = ""
    private var title: String = ""
    /**
     * Null means no extra buttons are hidden. Otherwise every code is applied after the automatic
     * visibility rules.
     */
    private var goneViewTypes: ArrayList<Int>? = null
    private var operations: FeedOperations? = null
    /**
     * When set, this replaces the built-in share_feed statistics event in buryPoint.
     */
    private var onStatisticListener:((String)->Unit)?=null

    private var socialShareManager: SocialShareManager? = SocialShareManager()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before setUpView, because each findViewById there searches
        // the view tree installed here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.thirdshare_layout, null, false)
        setContentView(binding.root)
        initWindow()
        setUpView()
    }


    private fun initWindow() {
        // Sets full width, wrapped height, bottom gravity and a slide-from-bottom animation.
        // Writing the attributes object back to the window is what applies the width and height.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.dialog_from_bottom_anim)
            window?.attributes = this
        }
    }


    private fun setUpView() {
        tvTitle = findViewById(R.id.share_title_tv)
        tvWeChat = findViewById(R.id.third_share_wechat)
        tvFriendCircle = findViewById(R.id.third_share_wechatgroup)
        tvQQ = findViewById(R.id.third_share_qq)
        tvSina = findViewById(R.id.third_share_weibo)
        tvCopyLink = findViewById(R.id.third_share_copy_link)

        bottomRoot = findViewById(R.id.share_bottom_container)
        tvEdit = findViewById(R.id.third_share_edit)
        tvDelete = findViewById(R.id.third_share_delete)
        tvReport = findViewById(R.id.third_share_report)
        tvAdmin = findViewById(R.id.third_share_admin)
        tvShareCopyAll = findViewById(R.id.third_share_copy_all)
        // Builder defaults the title to "分享至：" unless setTitle overrides it.
        tvTitle.text = title

        //可见,或隐藏view
        visibleOrGoneView()

        //设置监听
        setViewOnClickListener()
    }


    private fun setViewOnClickListener() {
        tvWeChat.setOnClickListener(this)
        tvFriendCircle.setOnClickListener(this)
        tvQQ.setOnClickListener(this)
        tvSina.setOnClickListener(this)
        tvCopyLink.setOnClickListener(this)
        tvEdit.setOnClickListener(this)
        tvDelete.setOnClickListener(this)
        tvReport.setOnClickListener(this)
        tvAdmin.setOnClickListener(this)
        tvShareCopyAll.setOnClickListener(this)
        // Cancel only dismisses; unlike the other buttons it records no statistics.
        findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }

    }

    /**
     * 根据微信安装情况、动态权限及隐藏列表显示或隐藏各按钮
     */
    private fun visibleOrGoneView() {
        // Both WeChat buttons are hidden together when WeChat is not installed or its supported
        // API level is below the timeline level.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        if (!api.isWXAppInstalled || api.wxAppSupportAPI < Build.TIMELINE_SUPPORTED_SDK_INT) {
            tvWeChat.visibility = View.GONE
            tvFriendCircle.visibility = View.GONE
        }
        //Edit按钮
        tvEdit.visibility = if (mFeed?.author?.id == AccountModel.instance.id()
                        && mFeed?.kind == Feed.KIND_BLOG
                        && mFeed?.isForward == false) View.VISIBLE else View.GONE

        //Delete按钮
        tvDelete.visibility = if (mFeed?.isDeleteable == true) View.VISIBLE else View.GONE
        // Admin shows when any one of the stick, highlight or remove flags is true. With a null
        // feed every check fails, so the button stays hidden.
        tvAdmin.visibility = if (mFeed?.isStickable == true || mFeed?.isHighlightable == true || mFeed?.isRemovable
                == true) View.VISIBLE else View.GONE
        // A null feed also differs from KIND_BLOG here, so a sheet built only from a share message
        // never offers copy-all.
        if (mFeed?.kind != Feed.KIND_BLOG) {
            tvShareCopyAll.visibility = View.GONE
        }

        // Runs last, so the hide list can override the rules above. Nothing here can make a hidden
        // button visible again.
        goneViewTypes?.forEach {
            goneView(it)
        }
    }


    /**
     * The sheet is dismissed before any branch runs, so any follow-up dialog opened below appears
     * on its own.
     */
    override fun onClick(v: View?) {
        dismiss()
        v?.also {
            when (it) {
                // Each share branch records its channel label first, so the statistic is sent even
                // if sharing itself fails.
                tvWeChat -> {
                    buryPoint("微信好友")
                    shareClickListener.onClick(it)
                }
                tvFriendCircle -> {
                    buryPoint("朋友圈")
                    shareClickListener.onClick(it)
                }
                tvQQ -> {
                    buryPoint("QQ")
                    shareClickListener.onClick(it)
                }
                tvSina -> {
                    buryPoint("新浪微博")
                    shareClickListener.onClick(it)
                }
                // Copy link, edit and report do nothing when no operations object was supplied.
                tvCopyLink -> operations?.copyFeedLink()
                tvEdit -> operations?.editFeed()
                tvDelete -> {
                    // A deal feed gets only a notice and is never deleted here. Any other kind
                    // must be confirmed before deleteFeed is called.
                    if (mFeed != null && mFeed?.kind == Feed.KIND_DEAL) {
                        // A notice with only the submit button, shown instead of deleting.
                        LkNormalDialog(context)
                                .apply {
                                    setText("小路友, 目前团购不可随意删除, 如需删除请向【示例客服】私信申请~")
                                    setSubmitBtnText("知道啦")
                                    setCancelBtnGone()
                                    setOnCommitListener({
                                        dismiss()
                                    })
                                }.show()

                    } else {
                        // The confirm button calls deleteFeed. Dismissing the confirmation without
                        // confirming leaves the feed untouched.
                        LKMaterialDialog.Builder(context)
                                .setTitle("删除路况")
                                .setContent(context.getString(R.string.delete_dialog_msg))
                                .setPositiveStr("确认", object : LKMaterialDialog.LKDialogClickListener {
                                    override fun onDialogClick(v: View): Boolean {
                                        operations?.deleteFeed()
                                        return true
                                    }
                                }).show()
                    }
                }
                tvReport -> {
                    operations?.reportFeed()
                }
                tvAdmin -> {
                    dismiss()
                    // Admin is only visible when one of mFeed's admin flags was true, so mFeed is
                    // non-null whenever this button can be clicked.
                    FeedMoreDialog(context, operations, mFeed!!).show()
                }
                tvShareCopyAll -> {
                    //复制全文
                    LKUtil.copyToClipboardNoToast(context, mFeed?.feedMainText.toNotNull())
                    ToastManager.showCenterToast("复制成功")
                    dismiss()
                }
            }
        }

    }

    /**
     * A feed takes precedence: the share message is used only when mFeed is null, and nothing is
     * shared when both are null. The target type comes from socialTypeMap keyed by the clicked
     * view's id.
     */
    private val shareClickListener = View.OnClickListener { view ->
        this.dismiss()
        socialShareManager?.apply {
            mFeed?.also {
                share(context, it, socialTypeMap.get(view.id))
            } ?: mShareMessage?.also {
                share(context, it, socialTypeMap.get(view.id))
            }
        }
    }

    private fun goneView(viewType: Int) {
        when (viewType) {
            GONE_SINA -> {
                tvSina.visibility = View.GONE
            }
            GONE_ROOT -> {
                bottomRoot.visibility = View.GONE
            }
            GONE_EDIT -> {
                tvEdit.visibility = View.GONE
            }
            GONE_DELETE -> {
                tvDelete.visibility = View.GONE
            }
            GONE_REPORT -> {
                tvReport.visibility = View.GONE
            }
            GONE_ADMIN -> {
                tvAdmin.visibility = View.GONE
            }
            GONE_LINK -> {
                tvCopyLink.visibility = View.GONE
            }
            GONE_COPY_ALL -> {
                tvShareCopyAll.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Needs an Activity because WbShareHandler is built from it. Each setter returns the builder
     * for chaining, and only show() is public for building.
     */
    class Builder(private val context: Activity) {
        private var feed: Feed? = null
        private var shareMessage: ShareMessage? = null
        private var refererId: String = ""
        private var operations: FeedOperations? = null
        private var title: String = "分享至："
        private var goneViewTypes: ArrayList<Int>? = null
        private var onStatisticListener: ((String) -> Unit)? = null

        /**
         * Creates the list lazily. Duplicate codes are allowed and just hide the same view again.
         */
        fun goneView(viewType: Int): Builder {
            if (goneViewTypes == null) {
                goneViewTypes = ArrayList()
            }
            goneViewTypes?.add(viewType)
            return this
        }

        fun setOnStaticListener(listener: (String) -> Unit): Builder {
            onStatisticListener = listener
            return this
        }

        fun setFeed(feed: Feed?): Builder {
            this.feed = feed
            return this
        }

        fun setShareMessage(shareMessage: ShareMessage?): Builder {
            this.shareMessage = shareMessage
            return this
        }

        fun setRefererId(refererId: String): Builder {
            this.refererId = refererId
            return this
        }

        fun setOperations(operations: FeedOperations?): Builder {
            this.operations = operations
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Installs the Weibo SDK with the application context and registers a share handler before
         * checking whether the Weibo client is installed. If it is missing, GONE_SINA joins the
         * hide list.
         */
        private fun create(): LKShareDialog {
            val dialog = LKShareDialog(context)
            WbSdk.install(LibApplication.instance(), AuthInfo(LibApplication.instance(), SocialConstants.SINA_APP_KEY,
                    SocialConstants.SINA_REDIRECT_URL, SocialConstants.SCOPE))
            val wbShareHandler = WbShareHandler(context)
            wbShareHandler.registerApp()

            if (!WbSdk.isWbInstall(context)) {
                if (goneViewTypes == null) {
                    goneViewTypes = ArrayList()
                }
                goneViewTypes?.add(GONE_SINA)
            }

            // Hands the builder's own list to the dialog, then copies every other setting. All of
            // this happens before show() so onCreate sees it.
            dialog.goneViewTypes = goneViewTypes
            dialog.mFeed = feed
            dialog.mShareMessage = shareMessage
            dialog.refererId = refererId
            dialog.operations = operations
            dialog.title = title
            dialog.onStatisticListener = onStatisticListener

            return dialog
        }
        /**
         * Returns the shown dialog so the caller can keep or dismiss it.
         */
        fun show(): LKShareDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }


    /**
     * Without a listener, sends a share_feed event built from the feed's id, title, item type,
     * group, author, stamp and referer id, with position fixed at 1. When mFeed is null no event
     * is sent. With a listener, only the listener is called with the channel label.
     */
    private fun buryPoint(channel: String) {
        if (onStatisticListener ==null) {
            val feed = mFeed ?: return
            StatisticsHelper.event("share_feed",
                    EventProp.shareChannel(channel),
                    EventProp.feedId(feed.id),
                    EventProp.itemTitle(feed.feedTitle),
                    EventProp.itemType(FeedUtil.getItemType(feed)),
                    EventProp.groupId(feed.group?.id),
                    EventProp.groupName(feed.group?.name),
                    EventProp.ownerId(feed.author?.id),
                    EventProp.tagId(feed.stamp),
                    EventProp.position(1),
                    EventProp.refererId(refererId)
            )
        }else{
            onStatisticListener?.invoke(channel)
        }


    }

}
