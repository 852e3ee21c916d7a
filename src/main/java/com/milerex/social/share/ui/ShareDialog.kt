/*
 * Shows a bottom sheet that lets the user forward a feed inside the app or share it to WeChat,
 * Weibo or QQ. Callers set the parameters before the dialog is first shown, because onCreate and
 * setupView read mIsForward, mShareTitle and mFeed only once, when the views are built. Each
 * channel button logs an event through buryPoint and then passes its view id to
 * shareClickListener, which turns the id into a SocialType through socialTypeMap. The forward
 * button sends a request whose subscription is held in mCompositeSubscription. The owner must call
 * onDestroy, which is not a Dialog callback, to dispose that request and release the share
 * manager.
 */
package com.milerex.social.share.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.lib.base.LibApplication
import com.milerex.model.Feed
import com.milerex.model.ShareMessage
import com.milerex.social.SocialType
import com.milerex.social.share.SocialShareManager
import com.milerex.util.AccountUtil
import com.milerex.util.toString
import com.milerex.widget.AtTextView
import com.milerex.widget.feedbar.FeedBottomBarClickListener
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.share.WbShareHandler
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.disposables.CompositeDisposable

class ShareDialog(
        private val mContext: Context,
        @LayoutRes private val mLayoutId: Int
) : Dialog(mContext, R.style.dialog) {

    companion object {
        /**
         * Maps each share button's view id to its channel. A view id that is not in this map makes
         * get return null for the SocialType.
         */
        val socialTypeMap = SparseArray<SocialType>()

        init {
            socialTypeMap.put(R.id.third_share_wechat, SocialType.WECHAT)
            socialTypeMap.put(R.id.third_share_wechatgroup, SocialType.WECHATGROUP)
            socialTypeMap.put(R.id.third_share_qq, SocialType.QQ)
            socialTypeMap.put(R.id.third_share_weibo, SocialType.SINACLIENT)
        }
    }

    /**
     * Reported as "the_index" in buryPoint and set through setStaticParams.
     */
    private var position: Int = 0
    private var gaTag: String? = null
    /**
     * Stays empty until setRefererId is called, and is sent unchanged with every share event.
     */
    private var refererId = ""
    private var mFeed: Feed? = null
    private var mIsForward = true
    /**
     * Default header text, replaced by setViewParams.
     */
    private var mShareTitle: String = "分享至："

    private var clickListener: FeedBottomBarClickListener? = null

    /**
     * Nullable because onDestroy sets it to null, after which forwardWithNothing sends no request.
     */
    private var mCompositeSubscription: CompositeDisposable? = CompositeDisposable()

    private var socialShareManager: SocialShareManager? = SocialShareManager()

    private var mShareMessage: ShareMessage? = null

    fun setStaticParams(position: Int, gaTag: String?) {
        this.position = position
        this.gaTag = gaTag
    }

    fun setShareParams(shareMessage: ShareMessage?, feed: Feed?) {
        mShareMessage = shareMessage
        mFeed = feed
    }

    fun setListener(clickListener: FeedBottomBarClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * Any touch that no child view consumes cancels the dialog before the default handling runs.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        cancel()
        return super.onTouchEvent(event)
    }

    fun setViewParams(isForward: Boolean, shareTitle: String) {
        mIsForward = isForward
        mShareTitle = shareTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mLayoutId)
        // Bottom gravity, full width and wrap-content height make the window a sheet along the
        // bottom edge. The attributes are assigned back so the window applies them.
        window?.setGravity(Gravity.BOTTOM)
        val attrs = window?.attributes
        attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attrs
        setupView()
    }

    private fun setupView() {
        val forwardBtn = findViewById<View>(R.id.forward_btn) as Button
        val forwardEdit = findViewById<View>(R.id.forward_edit_btn) as TextView
        (findViewById<View>(R.id.share_title_tv) as TextView).text = mShareTitle
        // When forwarding is off, the whole forward row is hidden and neither forward listener is
        // attached.
        if (!mIsForward) {
            findViewById<View>(R.id.forward_renrirex_lay).visibility = View.GONE
        } else {
            mFeed?.let {
                // For a feed that is already a forward, the edit field is pre-filled with the
                // chain. For example, author "Ann" and forwardText "hi" give "//@Ann:hi" before
                // toPlain.
                if (it.isForward) {
                    forwardEdit.text = AtTextView.toPlain(("//@" + it.author?.name + ":" + it.forwardText).toString())
                }
            }
            forwardBtn.setOnClickListener(forwardListener)
            forwardEdit.setOnClickListener(editForwardListener)
        }
        val api: IWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
        // Both WeChat buttons are hidden together when the app is missing or its API level is
        // below timeline support. Their click listeners are still attached below.
        if (!api.isWXAppInstalled || api.wxAppSupportAPI < Build.TIMELINE_SUPPORTED_SDK_INT) {
            findViewById<View>(R.id.third_share_wechat).visibility = View.GONE
            findViewById<View>(R.id.third_share_wechatgroup).visibility = View.GONE
        }
        findViewById<View>(R.id.third_share_wechat).setOnClickListener {
            buryPoint("微信好友")
            shareClickListener.onClick(it)
        }
        findViewById<View>(R.id.third_share_wechatgroup).setOnClickListener {
            buryPoint("朋友圈")
            shareClickListener.onClick(it)
        }
        // The cast requires that the dialog was created with an Activity context. Any other
        // context throws ClassCastException here.
        val shareHandler = WbShareHandler(mContext as Activity)
        shareHandler.registerApp()
        if (!WbSdk.isWbInstall(mContext)) {
            findViewById<View>(R.id.third_share_weibo).visibility = View.GONE
        }
        findViewById<View>(R.id.third_share_weibo).setOnClickListener {
            buryPoint("新浪微博")
            shareClickListener.onClick(it)
        }
        findViewById<View>(R.id.third_share_qq).setOnClickListener {
            buryPoint("QQ")
            shareClickListener.onClick(it)
        }
        findViewById<View>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Sends one "share_feed" event per channel tap. "position" is always 1, while "the_index"
     * comes from setStaticParams. Text fields fall back to "" when the feed or the nested value is
     * missing.
     */
    internal fun buryPoint(channel: String) {
        val statisticsService = LibApplication.instance().statisticsService()
        statisticsService.event("share_feed",
                Pair("share_channel", channel),
                Pair("feed_id", mFeed?.id.toString()),
                Pair("item_type", FeedUtil.getItemType(mFeed)),
                Pair("item_title", mFeed?.feedTitle ?: ""),
                Pair("group_id", mFeed?.group?.id.toString()),
                Pair("group_name", mFeed?.group?.name ?: ""),
                Pair("owner_id", mFeed?.author?.id.toString()),
                Pair("the_index", position),
                Pair("tag_id", mFeed?.stamp ?: ""),
                Pair("position", 1),
                Pair("referer_id", refererId))
    }

    internal fun forwardWithNothing() {
        val params = HashMap<String, String?>()
        val forwardTextString = "//@" + mFeed?.author?.name + ":"
        params["text"] = AtTextView.toPlain((if (TextUtils.isEmpty(mFeed?.forwardText)) "" else forwardTextString) + (if (TextUtils.isEmpty(mFeed?.forwardText)) "转发动态" else (mFeed?.forwardText)))
        params["fid"] = mFeed?.id.toString()
        // The request is sent only while the container exists and is not disposed, so nothing is
        // sent after onDestroy.
        if (mCompositeSubscription != null && mCompositeSubscription?.isDisposed?.not() == true) {
            val disposable = ApiFactory.instance().forward(mFeed?.id ?: 0, params)
                    .subscribe({
                        ToastManager.showToast("转发成功")
                        mFeed?.forwardCount = (mFeed?.forwardCount ?: 0) + 1
                    }, {
                        ToastManager.showToast(it.message.toString())
                    })
            mCompositeSubscription?.add(disposable)
        }
    }

    /**
     * Disposes any pending forward request before dropping the container. Later forwards are then
     * skipped instead of being added to a dead container.
     */
    fun onDestroy() {
        if (mCompositeSubscription != null && mCompositeSubscription?.isDisposed?.not() == true) {
            mCompositeSubscription?.dispose()
        }
        mCompositeSubscription = null
        socialShareManager?.onDestroy()
    }

    private val shareClickListener = object : View.OnClickListener {
        // Dismisses first, then shares. A feed takes precedence over mShareMessage, and if both
        // are null nothing is shared.
        override fun onClick(v: View) {
            dismiss()
            if (mFeed != null && socialShareManager != null) {
                socialShareManager?.share(mContext, mFeed, socialTypeMap.get(v.id))
            } else if (mShareMessage != null && socialShareManager != null) {
                socialShareManager?.share(mContext, mShareMessage, socialTypeMap.get(v.id))
            }
        }
    }

    /**
     * Runs only through AccountUtil's login gate. An external FeedBottomBarClickListener, when
     * set, replaces this dialog's own composer launch.
     */
    private val editForwardListener = View.OnClickListener {
        AccountUtil.runWhenLogin(this@ShareDialog.context, Runnable {
            dismiss()

            if (clickListener != null) {
                clickListener?.onForwardClick()
            } else {
                onForwardClick()
            }
        }, 1)
    }

    /**
     * One-tap forward: it logs the channel, closes the dialog and posts the forward request at
     * once, without opening the composer.
     */
    private val forwardListener = View.OnClickListener {
        AccountUtil.runWhenLogin(this@ShareDialog.context, Runnable {
            buryPoint("转发到路口")
            dismiss()
            forwardWithNothing()
        }, 1)
    }

    internal fun onForwardClick() {
        if (mFeed == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://posttext"))
        if (mFeed!!.isForward) {
            val forwardTextString = "//@" + mFeed!!.author?.name + ":" + mFeed!!.forwardText
            intent.putExtra("forwardtext", forwardTextString)
        }
        intent.putExtra("fid", mFeed?.id)
        intent.putExtra("type", 2)
        intent.putExtra("refer", "feedinfo")
        if (mFeed == null) {
            throw NullPointerException()
        }
        intent.putExtra("feedType", mFeed?.containerName)
        context.startActivity(intent)
    }

    /**
     * Sets the value sent as "referer_id" in later share events.
     */
    fun setRefererId(refererId: String) {
        this.refererId = refererId
    }

}
