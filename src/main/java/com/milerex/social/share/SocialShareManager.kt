/*
 * Routes share requests to one SocialShare per platform and reports a finished share back to the
 * server. Construction registers the handlers. Feed-based share looks up the handler, stores it as
 * current and records the feed id in the companion object before building and sending the message.
 * shareSuccessRequest later posts that stored id with the platform. When the server marks the
 * reply as shown, it opens a dialog offering to copy the returned text. The overload taking a
 * ShareMessage leaves the stored id unchanged, so a later report uses the last feed shared.
 */
package com.milerex.social.share

import android.content.Context
import android.view.View
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import com.milerex.model.ShareMessage
import com.milerex.social.SocialType
import com.milerex.social.share.model.SocialShareSuccess
import com.milerex.social.share.qq.QZoneShare
import com.milerex.social.share.qq.QqShare
import com.milerex.social.share.sina.SinaClientShare
import com.milerex.social.share.sina.SinaShare
import com.milerex.social.share.wechat.WechatShare
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.widget.LKMaterialDialog
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分享管理类，用于分享及提交分享成功信息
 */
class SocialShareManager {

    private val thirdShareHashMap: HashMap<SocialType, SocialShare> = HashMap()
    //当前是哪个分享
    private var currentThirdShare: SocialShare? = null

    private var mCompositeSubscription: CompositeDisposable

    init {
        resisterSocialShare()
        mCompositeSubscription = CompositeDisposable()
    }

    /**
     * WECHAT and WECHATGROUP map to the same class and differ only by the constructor flag; a type
     * with no entry here makes both share methods do nothing.
     */
    private fun resisterSocialShare() {
        thirdShareHashMap[SocialType.SINA] = SinaShare()
        thirdShareHashMap[SocialType.SINACLIENT] = SinaClientShare()
        thirdShareHashMap[SocialType.QQ] = QqShare()
        thirdShareHashMap[SocialType.QZONE] = QZoneShare()
        thirdShareHashMap[SocialType.WECHAT] = WechatShare(false)
        thirdShareHashMap[SocialType.WECHATGROUP] = WechatShare(true)
    }

    fun share(context: Context, feed: Feed?, type: SocialType?) {
        currentThirdShare = thirdShareHashMap[type]
        // A null or unregistered type yields no handler and returns here, so the WECHAT fallback
        // below is reached only with a registered, non-null type.
        if (currentThirdShare == null || feed == null)
            return
        mFeedId = feed.id
        val shareMessage = currentThirdShare?.makeShareMessage(feed, type ?: SocialType.WECHAT)
        currentThirdShare?.share(context, shareMessage)

    }

    fun share(context: Context, shareMessage: ShareMessage?, type: SocialType?) {
        currentThirdShare = thirdShareHashMap[type]
        currentThirdShare?.share(context, shareMessage)
    }

    fun shareSuccessRequest(context: Context, sharePlatform: SocialType) {
        val params = HashMap<String, String>()
        // Reporting is skipped until a feed with a positive id has been shared through the
        // feed-based share, since the id stays 0 otherwise.
        if (mFeedId <= 0)
            return
        params["fid"] = mFeedId.toString()
        params["type"] = sharePlatform.typeString
        runUI {
            val deferred = ApiManager.apiService.shareSuccessAsync(params)
            // The await runs on the IO dispatcher. A null data field is replaced by the built-in
            // fallback object but keeps result.isSuccess. An exception also yields the fallback,
            // always marked unsuccessful.
            val data = withContext(Dispatchers.IO) {
                try {
                    val result = deferred.await()
                    val success = result.data
                            ?: GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                                    SocialShareSuccess::class.java)
                    success.isRequestSuccess = result.isSuccess
                    success
                } catch (e: Exception) {
                    // 失败
                    logcat(e)
                    GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                            SocialShareSuccess::class.java).apply {
                        isRequestSuccess = false
                    }
                }
            }
            // The dialog appears only when the request succeeded and the server set show; a
            // missing title or msg is passed through toNotNull.
            if (data.isRequestSuccess && data.show)
                shareSuccess(context, data.title.toNotNull(), data.msg.toNotNull())
        }
    }

    fun onDestroy() {
        mCompositeSubscription.dispose()
    }

    private fun shareSuccess(context: Context, title: String, content: String) {
        LKMaterialDialog.Builder(context)
                .setTitle(title)
                .setContent(content)
                .setPositiveStr("复制此信息", object : LKMaterialDialog.LKDialogClickListener {
                    override fun onDialogClick(view: View): Boolean {
                        // Only the message body is copied, not the title.
                        FeedUtil.copy(content, context)
                        return true
                    }
                })
                .setNegativeStr("知道了", null)
                .show()
    }

    companion object {
        //分享的页面; kept for the whole app, since the WeChat, QQ and Sina callbacks report through a
        // new manager of their own.
        private var mFeedId: Int = 0
    }
}
