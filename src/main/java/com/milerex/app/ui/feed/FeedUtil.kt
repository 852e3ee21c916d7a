/*
 * Turns feed and commodity data into screens, views and actions: opening a feed's detail page,
 * laying out mixed text and image content, opening products and shops, and handling likes,
 * collections and tags. Product and shop links on the two platforms that isTbPlat accepts first
 * try the Alibaba trade SDK: by URL first, then by item or shop code. Any launch that returns
 * false or throws falls through to an in-app web page. Shared state is the isAliSuccess flag, the
 * lazily built default taoke params and a reusable SparseArray that getInfoById refills. Post text
 * embeds images as "[img=ID][/img]" markers, which is the format the content parsers and plainText
 * read.
 */
package com.milerex.app.ui.feed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage
import com.alibaba.baichuan.android.trade.page.AlibcShopPage
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.collect.dialog.CollectAddTagDialog
import com.milerex.lib.base.LibApplication
import com.milerex.model.Commodity
import com.milerex.model.Config
import com.milerex.model.Content
import com.milerex.model.DealItem
import com.milerex.model.Feed
import com.milerex.model.ImageInfo
import com.milerex.model.PromotionCommodity
import com.milerex.model.TagBean
import com.milerex.model.repository.RepositoryFactory
import com.milerex.service.config.DefaultConfigService
import com.milerex.util.ActivityUtils
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.LayoutUtils
import com.milerex.util.NetworkInfoHelper
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.runUI
import com.milerex.widget.LKLinkMovementMethod
import com.milerex.widget.LKNetworkImageView
import com.milerex.widget.RichViewClickListener
import com.milerex.widget.richtext.RichTextView

import io.reactivex.disposables.Disposable

import java.util.regex.Pattern

object FeedUtil {
    /**
     * Holds the same string that the SDK launchers write as their literal backUrl.
     */
    const val RENRIREX_SCHEMA = "renrirex://"
    private const val STATUSIDKEY = "statusId"
    private const val FEEDIDKEY = "feedID"
    private const val POSTIDKEY = "postId"
    @Deprecated("")
    private const val POSTINFOURI = "renrirex://post"
    @Deprecated("")
    private const val STATUSINFOURI = "renrirex://status"
    /**
     * The only URI that getFeedIntent builds; the other URI constants are not read by the code
     * shown.
     */
    private const val FEEDINFOURI = "renrirex://feedinfo"

    /**
     * TAG_ID, SEARCH_KEYWORD and POSITION are intent extra keys written by getFeedIntent, so a
     * receiving screen must read them under these exact names.
     */
    const val TAG_ID = "tag_id"
    const val SEARCH_KEYWORD = "search_keyword"
    const val POSITION = "position"


    /**
     * When false, showCommodity and showShop skip the SDK entirely and go straight to the web
     * page.
     */
    var isAliSuccess = true

    /**
     * Built once, on first use. Because it passes the same literal that getTaoKeParams checks for,
     * it always takes that method's first branch and gets the fixed union and adzone values.
     */
    private val sTaokeParams by lazy {
        getTaoKeParams("YOUR_TAOKE_PID")
    }

    /**
     * Exposes the shared lazy instance, so callers that change its fields change them for every
     * later launch that falls back to it.
     */
    fun getsTaokeParams(): AlibcTaokeParams {
        return sTaokeParams
    }

    /**
     * collect calls updateView only after the repository reports that the collect toggle
     * succeeded.
     */
    interface FeedCollectSuccListener {
        fun updateView(feed: Feed)
    }

    /**
     * A null feed is ignored. Otherwise the call delegates with an empty search keyword.
     */
    fun startActivityForFeed(context: Context, feed: Feed?, position: Int, referer: String) {
        feed ?: return
        startActivityForFeed(context, feed, position, referer, "")
    }

    /**
     * The feed's own id is used as the detail id.
     */
    fun startActivityForFeed(context: Context, feed: Feed?, position: Int, referer: String, searchKeyWard: String) {
        feed ?: return
        getFeedIntent(feed, feed.id, position, referer, searchKeyWard)?.let(context::startActivity)
    }

    /**
     * Derives union and adzone ids from underscore-separated parts of pid; for example "a_b_c"
     * gives union "b" and adzone "c". The fixed values are used when pid is that literal or is
     * empty, or when either derived part is empty.
     */
    private fun getTaoKeParams(pid: String, sellerId: String = ""): AlibcTaokeParams {
        val alibcTaokeParams = AlibcTaokeParams("", "", "")
        val uid = getUID(pid)
        val aId = getAId(pid)
        if (pid == "YOUR_TAOKE_PID" || pid.isNullOrEmpty() || uid.isNullOrEmpty() || aId.isNullOrEmpty()) {
            alibcTaokeParams.pid = pid
            alibcTaokeParams.unionId = "YOUR_UNION_ID"
            alibcTaokeParams.adzoneid = "YOUR_ADZONE_ID"
        } else {
            alibcTaokeParams.pid = pid
            alibcTaokeParams.unionId = uid
            alibcTaokeParams.adzoneid = aId
        }
        // A new map on every call, so the seller id added below never leaks into other params
        // objects.
        alibcTaokeParams.extraParams = HashMap()
        alibcTaokeParams.extraParams["taokeAppkey"] = "YOUR_TAOKE_APPKEY"
        if (sellerId.isNotEmpty()) {
            alibcTaokeParams.extraParams["sellerId"] = sellerId
        }
        return alibcTaokeParams
    }

    /**
     * Takes the text between the first and second underscores. With no underscore, substringAfter
     * returns the whole pid, so "abc" gives "abc".
     */
    private fun getUID(pid: String): String {
        if (pid.isEmpty()) {
            return ""
        }
        return pid.substringAfter("_").substringBefore("_")
    }

    /**
     * Takes the text after the last underscore. With no underscore, the whole pid is returned.
     */
    private fun getAId(pid: String): String {
        if (pid.isEmpty()) {
            return ""
        }
        return pid.substringAfterLast("_")
    }

    /**
     * Builds an ACTION_VIEW intent for the feed-info URI that carries the id, referrer, position,
     * the feed's stamp as tag id, and the search keyword. A null feed still yields an intent, with
     * a null tag id.
     */
    private fun getFeedIntent(feed: Feed?, feedId: Int?, position: Int, referer: String, searchKeyWard: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(FEEDINFOURI))
        intent.putExtra(FEEDIDKEY, feedId)
        intent.putExtra("refererId", referer)
        intent.putExtra(POSITION, position)
        intent.putExtra(TAG_ID, feed?.stamp)
        intent.putExtra(SEARCH_KEYWORD, searchKeyWard)
        // Defaults to an empty string so the extra is never null.
        val fromPage = feed?.fromPage ?: ""
        intent.putExtra("fromPage", fromPage)
        return intent
    }

    /**
     * Uses the explicit feedId rather than feed.id, so this overload works when only an id is
     * known and feed is null.
     */
    fun startActivityForFeed(context: Context, feed: Feed?, feedId: Int, containerType: Int, position: Int, referer: String) {
        getFeedIntent(feed, feedId, position, referer, "")?.let(context::startActivity)
    }

    fun getFeedIntent(feed: Feed?, position: Int, referer: String): Intent {
        return getFeedIntent(feed, feed?.id, position, referer, "")
    }

    fun getFeedIntent(feed: Feed?, position: Int, referer: String, searchKeyWard: String): Intent {
        return getFeedIntent(feed, feed?.id, position, referer, searchKeyWard)
    }

    /**
     * The checks run in order and the first match wins. A top-list album gets its title from
     * LayoutUtils, an SPU gets the product label, and a forward or a group-less feed gets the road
     * label. Everything else gets the post label.
     */
    fun getTitle(feed: Feed?): String {
        feed ?: return ""
        if (feed.kind == Feed.KIND_ALBUM && feed.album != null && feed.album!!.isTopList) {
            return LayoutUtils.getAlbumTitle(feed)
        }
        if (feed.kind == Feed.KIND_SPU) {
            return "商品详情"
        }
        // && binds tighter than ||, so any forward matches, and a non-forward matches only when it
        // has no group and its containerType is 0 or 1.
        if (feed.isForward || feed.group == null && (feed.containerType == 0 || feed.containerType == 1)) {
            return "路况"
        }
        return "帖子详情"
    }

    /**
     * Each "[/img]"-terminated chunk becomes text plus at most one image. Example:
     * "hi[img=5][/img]bye" yields text "hi", image 5, text "bye".
     */
    @Deprecated("写的太复杂了, 参看getContentListFromTextImageInfo中的算法")
    fun getContentListFromText(blogText: String?, imgInfos: ArrayList<ImageInfo>?): Array<Content> {
        val contents = ArrayList<Content>()
        if (imgInfos != null && blogText != null) {
            // Trailing empty pieces are dropped. So "hi[img=5][/img]" gives the single chunk
            // "hi[img=5]", and the trailing text is added below instead.
            val texts = blogText.split("\\[/img\\]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var index = 0
            for ((textIndex, text) in texts.withIndex()) {
                if (!text.contains("[img=")) {
                    contents.add(Content(text, null, null, 0))
                    continue
                }
                val sp = text.split("\\[img=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // The text before the marker is kept even when empty, so each image is preceded by
                // a text entry.
                contents.add(Content(if (TextUtils.isEmpty(sp[0])) "" else sp[0], null, null, 0))
                // Reads the digits up to the first "]". Text that isn't a number throws
                // NumberFormatException out of this method.
                val imgId = sp[1].split("\\]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                // index counts only image chunks, so it is the image's expected position in
                // imgInfos for getInfoById's fast path.
                getInfoById(imgInfos, imgId, index++)?.let { info ->
                    contents.add(Content("", null, info, 1).apply {
                        isUpload = true
                        imageId = info.id
                    })
                }
                // When the last chunk ends in an image, an empty text entry is appended so the
                // content ends with text.
                if (textIndex == texts.size - 1) {
                    contents.add(Content("", null, null, 0))
                }
            }
            return contents.toTypedArray()
        } else {
            // When either input is null, the whole text becomes one text entry, which may be null.
            contents.add(Content(blogText, null, null, 0))
            return contents.toTypedArray()
        }
    }


    /**
     * Consumes the string from the front. Leading text becomes a text entry and a leading marker
     * becomes an image entry. Example: "a[img=3][/img]b" gives "a", image 3, "b". An empty input
     * returns an empty list.
     */
    fun getContentListFromTextImageInfo(paramText: String, imageList: ArrayList<ImageInfo>?): ArrayList<Content> {
        var text = paramText
        val contentList = ArrayList<Content>()
        loop@ while (text.isNotEmpty()) {
            val imgStart = text.indexOf("[img=")
            if (imgStart < 0) {
                // no image.
                contentList.add(Content(text, null, null, 0))
                break
            }

            // find image num id
            if (imgStart == 0) {
                // find img end
                val imgEnd = text.indexOf("][/img]")
                // The id sits between "[img=" and "][/img]". Any parse failure yields id 0.
                val numId = try {
                    val imageNumStr = text.substring("[img=".length, imgEnd)
                    imageNumStr.toInt()
                } catch (t: Throwable) {
                    0
                }
                // An id not found in the list, or a null list, leaves imageInfo null, and
                // createTextImageView then adds no view for it.
                val imageInfo: ImageInfo? = imageList?.find { it.id == numId }

                // subtext
                text = text.substring(imgEnd + "][/img]".length)
                contentList.add(Content(null, null, imageInfo, 1))
            } else {
                // subtext
                val atString = text.substring(0, imgStart)
                // A non-empty prefix is always true here because imgStart is positive, and the
                // text is then cut to start at the marker.
                if (atString.isNotEmpty()) {
                    contentList.add(Content(atString, null, null, 0))
                }
                text = text.substring(imgStart)
            }
        }
        return contentList
    }

    /**
     * Rebuilds parent from scratch: type 1 entries become image views and type 0 entries become
     * rich text views. Other types are skipped. A null list leaves parent untouched.
     */
    fun createTextImageView(parent: ViewGroup, contentList: ArrayList<Content>?, richViewClickListener: RichViewClickListener?) {
        contentList ?: return
        parent.removeAllViews()
        for (c in contentList) {
            when (c.type) {
                1 -> {
                    createImageView(parent.context, c.imageInfo)?.let { parent.addView(it) }
                }
                0 -> {
                    parent.addView(createAtTv(parent.context, c.content, richViewClickListener))
                }
            }
        }
    }


    /**
     * Styles a RichTextView with the app's text color, 6dp extra line spacing and 14dp text. A
     * long press copies the displayed text.
     */
    private fun createAtTv(context: Context, text: String?, listener: RichViewClickListener?): RichTextView {
        val richView = RichTextView(context)
        richView.movementMethod = LKLinkMovementMethod.instance
        richView.setTextColor(ContextCompat.getColor(context, R.color.color_3c3c3c))
        richView.setLineSpacing(LKUtil.dip2px(context, 6f).toFloat(), 1f)
        richView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        richView.setRichText(changeString(text))
        richView.setOnLongClickListener {
            copy(richView.text.toString(), context)
            true
        }
        if (listener != null) {
            // Click type 1 is an at-mention and 2 is a forwarded at-mention; both parse the span
            // text as an Int, so non-numeric text throws. Type 3 passes the span text on as a
            // link.
            richView.setOnSpanClickListener { clickType, s ->
                when (clickType) {
                    1 -> {
                        listener.onAtClick(s.toInt())
                    }
                    2 -> {
                        listener.onForwardAtClick(s.toInt())
                    }
                    3 -> {
                        listener.onLinkClick(s)
                    }
                }
            }
        }
        return richView
    }


    /**
     * Sizes the view from the image's own dimensions scaled by display density, capped at screen
     * width minus 100 pixels, and keeps the aspect ratio. Without positive dimensions it falls
     * back to a 24dp square.
     */
    private fun createImageView(context: Context, imgInfo: ImageInfo?): LKNetworkImageView? {
        imgInfo.takeIf {
            it != null
        } ?: return null
        val url = imgInfo!!.url
        val instance = LibApplication.instance()
        val density = instance.displayMetrics!!.density

        val image = LKNetworkImageView(context)
        var imageW = LKUtil.dip2px(context, 24f)
        var imageH = LKUtil.dip2px(context, 24f)
        // Example: width 200, height 100, density 3 gives 600 px. On a 1080 px screen the cap is
        // 980, so the size is 600×300.
        if (imgInfo!!.width > 0 && imgInfo!!.height > 0) {
            val realWidth = (density * imgInfo.width).toInt()
            imageW = Math.min(realWidth, context.resources.displayMetrics.widthPixels - 100)
            imageH = imageW * imgInfo.height / imgInfo.width
        }
        image.layoutParams = ViewGroup.LayoutParams(imageW, imageH)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        // The URL is swapped for a compressed variant chosen by network status, and the computed
        // size is passed on for loading.
        image.setImageUrl(
            LibApplication.instance().configService().getCompressUrl(
                url, NetworkInfoHelper.getNetworkStatus(),
                DefaultConfigService.COMPRESS_TYPE_INFO
            ), imageW, imageH
        )
        image.setPadding(0, LKUtil.dip2px(context, 15f), 0, LKUtil.dip2px(context, 15f))
        return image
    }

    /**
     * Removes at most one leading and one trailing newline. Inner blank lines are kept, and null
     * becomes "".
     */
    private fun changeString(str: String?): String {
        str ?: return ""
        var s = str
        if (s.startsWith("\n")) {
            s = s.replaceFirst("\n".toRegex(), "")
        }

        if (s.endsWith("\n")) {
            s = s.substring(0, s.length - 1)
        }

        return s
    }

    /**
     * Empty or null content does nothing. Otherwise it copies the text trimmed of whitespace and
     * control characters and shows a toast.
     */
    fun copy(content: String?, context: Context) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        LKUtil.copyToClipboardNoToast(context, content?.trim { it <= ' ' }!!)
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * Refilled from the given list on each lookup that misses the positional match.
     */
    private val mapImageInfo = SparseArray<ImageInfo>()
    /**
     * Fast path: the image at photoIndex already has the wanted id. Otherwise it rebuilds the
     * shared id map from the whole list; with duplicate ids the last one wins. Returns null when
     * the id is absent.
     */
    private fun getInfoById(imgInfos: ArrayList<ImageInfo>?, id: Int, photoIndex: Int): ImageInfo? {
        imgInfos ?: return null
        val position = imgInfos.getOrNull(photoIndex)
        if (position != null && position.id == id) {
            return position
        }
        // Cleared first so ids from a previous list can't be returned for this one.
        mapImageInfo.clear()
        for (info in imgInfos) {
            mapImageInfo.put(info.id, info)
        }
        return mapImageInfo.get(id)
    }

    /**
     * A single word, with trailing spaces ignored, is returned as is. Among several words, the
     * first one containing an http or https scheme is returned. With no such word, the input comes
     * back unchanged.
     */
    fun getRightUrl(str: String): String {
        if (!TextUtils.isEmpty(str)) {
            val result = str.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (result.size == 1) {
                return result[0]
            }
            if (result.size > 1) {
                for (word in result) {
                    if (word.contains("http://") || word.contains("https://")) {
                        return word
                    }
                }
            }
        }
        return str
    }

    /**
     * A null commodity shows a failure toast and opens nothing.
     */
    fun showCommodity(context: Context, commodity: Commodity?, feedPid: String = "") {
        commodity ?: run {
            ToastManager.showCenterToast("打开失败了....")
            return
        }
        showCommodity(context, commodity.itemID, commodity.commodityUrl, commodity.platform, feedPid)
    }

    fun showCommodity(context: Context, dealItem: DealItem, feedPid: String = "") {
        showCommodity(context, dealItem.itemId, dealItem.commodityUrl, dealItem.platform, feedPid)
    }

    /**
     * PLATFORM_TB and PLATFORM_TMALL are the ones getPlatform names 淘宝 and 天猫.
     */
    private fun isTbPlat(platform: Int): Boolean {
        return platform == Feed.PLATFORM_TB || platform == Feed.PLATFORM_TMALL
    }

    /**
     * Reduces the platform code to a yes/no flag before delegating.
     */
    private fun showCommodity(context: Context, strCommId: String?, strCommUrl: String?, platform: Int, pid: String) {
        showCommodity(context, strCommId, strCommUrl, isTbPlat(platform), pid)
    }

    /**
     * Tries the SDK only for those platforms, when isAliSuccess is set and the config enables it:
     * first by URL, then by numeric item id. Any attempt that returns false or throws falls
     * through to the web page.
     */
    fun showCommodity(context: Context, commodityId: String?, commodityUri: String?, isTbPlat: Boolean, pid: String) {
        val config = LibApplication.instance().configService().config()
        if (isTbPlat && isAliSuccess && config.enableBCWebview) {
            var id = 0L
            // The item id stays 0 unless commodityId is all digits, and a 0 id skips the
            // code-based attempt.
            if (commodityId.isNotNullOrEmpty() && commodityId != null && TextUtils.isDigitsOnly(commodityId)) {
                id = commodityId.toLong()
            }
            // Exceptions are swallowed so that an SDK failure still reaches the web fallback.
            try {
                if (openByAliBcUrl(context, commodityUri, pid)) {
                    return
                }
            } catch (t: Throwable) {
            }
            if (id > 0) {
                try {
                    if (openDetailByAliBcCode(context, id, pid)) {
                        return
                    }
                } catch (t: Throwable) {
                }
            }
        }
        // Reached when the SDK route is off or both attempts failed.
        LKIntentFactory.startWebActivity(context, commodityUri)
    }


    /**
     * Same fallback chain as showCommodity, but for shops: URL first, then the shop code when
     * shopId is non-empty, then the web page. The seller id goes into the taoke params. A null
     * config disables the SDK route.
     */
    fun showShop(context: Context, isTbPlat: Boolean, shopId: String, sellerId: String, pid: String, url: String?) {
        val config: Config? = LibApplication.instance().configService().config()
        if (isTbPlat && isAliSuccess && config != null && config.enableBCWebview) {
            try {
                if (openByAliBcUrl(context, url, pid, sellerId)) {
                    return
                }
            } catch (t: Throwable) {
            }
            if (shopId.isNotEmpty()) {
                try {
                    if (openShopByAliBcCode(context, shopId, pid, sellerId)) {
                        return
                    }
                } catch (t: Throwable) {
                }
            }
        }
        LKIntentFactory.startWebActivity(context, url)
    }

    /**
     * An expired promotion opens the plain commodity URL. Anything else opens the promotion URL,
     * which is null when promotionCommodity is null.
     */
    fun showPromotionCommodity(context: Context, promotionCommodity: PromotionCommodity?) {
        if (promotionCommodity != null && promotionCommodity.isExpired) {
            LKIntentFactory.startWebActivity(context, promotionCommodity.commodityUrl)
        } else {
            LKIntentFactory.startWebActivity(context, promotionCommodity?.promotionUrl)
        }
    }

    /**
     * 根据商品Id打开
     * @param context
     * @param id
     * @return
     */
    private fun openDetailByAliBcCode(context: Context, id: Long, pid: String): Boolean {
        // Returns false unless at least one of the two shopping apps is installed and the SDK
        // reports that it is initialized. In that case the caller falls back to something else.
        if (!LKUtil.isInstallApp("com.taobao.taobao") && !LKUtil.isInstallApp("com.tmall.wireless")) {
            return false
        }
        // A null init state also falls to the final false.
        AlibcTradeSDK.initState?.let {
            if (it.isInitialized) {
                val alibcDetailPage = AlibcDetailPage(id.toString())
                val showParams = AlibcShowParams()
                // Prefers the taobao client when its app is installed, else tmall.
                showParams.clientType =
                    if (LKUtil.isInstallApp("com.taobao.taobao")) {
                        "taobao"
                    } else {
                        "tmall"
                    }
                showParams.backUrl = "renrirex://"
                // Uses the shared default params unless a pid is given, in which case it builds
                // fresh ones.
                var params = sTaokeParams
                if (pid.isNotEmpty()) {
                    params = getTaoKeParams(pid)
                }
                AlibcTrade.openByBizCode(ActivityUtils.getActivityFromContext(context), alibcDetailPage, null,
                    WebViewClient(), WebChromeClient(), "detail", showParams, params, HashMap(), mEmptyAliBcCallback)
                // True means only that the launch was requested. The SDK result goes to an empty
                // callback, so a later failure does not trigger any fallback.
                return true
            }
        }
        return false
    }

    /**
     * Ignores both success and failure, so callers learn nothing after launch.
     */
    private val mEmptyAliBcCallback = object : AlibcTradeCallback {
        override fun onTradeSuccess(result: AlibcTradeResult?) {}
        override fun onFailure(code: Int, msg: String?) {}
    }

    /**
     * 根据Url打开页面
     * @param url
     * @return
     */
    fun openByAliBcUrl(context: Context, url: String?, pid: String = "", shellerId: String = ""): Boolean {
        // Requires the same installed app and SDK init as the code-based openers. An empty URL
        // also returns false, so the caller moves on to its next option.
        if (!LKUtil.isInstallApp("com.taobao.taobao") && !LKUtil.isInstallApp("com.tmall.wireless")) {
            return false
        }
        AlibcTradeSDK.initState?.let {
            if (it.isInitialized) {
                if (TextUtils.isEmpty(url)) {
                    return false
                }
                val showParams = AlibcShowParams()
                showParams.clientType =
                    if (LKUtil.isInstallApp("com.taobao.taobao")) {
                        "taobao"
                    } else {
                        "tmall"
                    }
                showParams.backUrl = "renrirex://"
                // Unlike the code-based openers, an empty pid sends null params instead of the
                // shared default.
                var params: AlibcTaokeParams? = null
                if (pid.isNotEmpty()) {
                    params = getTaoKeParams(pid, shellerId)
                }

                AlibcTrade.openByUrl(ActivityUtils.getActivityFromContext(context), "", url, null,
                    WebViewClient(), WebChromeClient(), showParams, params, HashMap(), mEmptyAliBcCallback)
                return true
            }
        }
        return false
    }

    /**
     * Opens a shop page through the SDK "shop" biz code, with the seller id added to params when a
     * pid is given.
     */
    private fun openShopByAliBcCode(context: Context, shopId: String, pid: String, sellerId: String): Boolean {
        if (!LKUtil.isInstallApp("com.taobao.taobao") && !LKUtil.isInstallApp("com.tmall.wireless")) {
            return false
        }
        AlibcTradeSDK.initState?.let {
            if (it.isInitialized) {
                var params = sTaokeParams
                if (pid.isNotEmpty()) {
                    params = getTaoKeParams(pid, sellerId)
                }
                val showParams = AlibcShowParams()
                // Only this opener sets openType explicitly.
                showParams.openType = OpenType.Auto
                showParams.backUrl = "renrirex://"
                showParams.clientType =
                    if (LKUtil.isInstallApp("com.taobao.taobao")) {
                        "taobao"
                    } else {
                        "tmall"
                    }
                AlibcTrade.openByBizCode(ActivityUtils.getActivityFromContext(context), AlibcShopPage(shopId), null,
                    WebViewClient(), WebChromeClient(), "shop", showParams, params, HashMap(), mEmptyAliBcCallback)
                return true
            }
        }
        return false
    }

    /**
     * A count of zero or less shows blank text instead of "0".
     */
    fun initCollectView(collectTv: TextView?, collectCount: Int) {
        collectTv ?: return
        collectTv.text = if (collectCount <= 0) {
            ""
        } else {
            collectCount.toString()
        }
    }

    /**
     * runUI runs the repository toggle. The listener fires only when that call returns true.
     */
    fun collect(feed: Feed?, feedCollectSuccListener: FeedCollectSuccListener?) {
        feed ?: return
        runUI {
            if (RepositoryFactory.feedRepository.collectOrUnCollectFeed(feed)) {
                feedCollectSuccListener?.run {
                    updateView(feed)
                }
            }
        }
    }

    /**
     * Calls the cancel endpoint when the feed is already liked and the like endpoint otherwise.
     * Only on success does it flip isPraized and adjust the count by one. Example: not liked with
     * count 4 becomes liked with count 5. Returns the subscription so the caller can dispose it.
     */
    fun praise(feed: Feed?, praiseCountTv: TextView?, likeButton: LikeButton? = null): Disposable? {
        feed ?: return null
        // The flag is read once, before the request, to choose the endpoint.
        if (feed!!.isPraized) {
            return ApiFactory.instance().cancelPraiseFeed(feed.apiName, feed.id).subscribe({
                // The flip happens in the success callback, so the UI changes only after the
                // server agrees.
                feed.isPraized = !feed.isPraized
                feed.praizeCount += if (feed.isPraized) 1 else -1
                praiseCountTv?.run {
                    text = if (feed.praizeCount > 0) feed.praizeCount.toString() else ""
                    isSelected = feed.isPraized!!
                    likeButton?.isLiked = feed.isPraized!!
                }
            }) { throwable ->
                ToastManager.showCenterToast(throwable?.message ?: "操作失败了...")
                // On error the selection is reset to the unchanged state, undoing any optimistic
                // toggle done by the view itself.
                praiseCountTv?.run {
                    isSelected = feed.isPraized!!
                }
                likeButton?.isLiked = feed.isPraized!!
            }
        } else {
            return ApiFactory.instance().praiseFeed(feed.apiName, feed.id).subscribe({
                feed.isPraized = !feed.isPraized
                feed.praizeCount += if (feed.isPraized) 1 else -1
                praiseCountTv?.run {
                    text = if (feed.praizeCount > 0) feed.praizeCount.toString() else ""
                    isSelected = feed.isPraized!!
                    likeButton?.isLiked = feed.isPraized!!
                }
            }) { throwable ->
                ToastManager.showCenterToast(throwable?.message ?: "操作失败了...")
                praiseCountTv?.run {
                    isSelected = feed.isPraized!!
                }
                likeButton?.isLiked = feed.isPraized!!
            }
        }

    }

    /**
     * Opens the tag dialog seeded with the current tags. Finishing sends the chosen tags as JSON
     * for this feed id and passes the server's tag list, or an empty list, to the listener.
     */
    fun showAddCollectDialog(baseFragment: BaseFragment, selectCollectTag: ArrayList<TagBean>?, feedId: Int,
                             onSetTagSuccessListener: OnSetTagSuccessListener?) {
        CollectAddTagDialog.Builder(baseFragment.requireContext())
            .setSelectTagList(selectCollectTag)
            .setOnFinishClickListener(object : CollectAddTagDialog.OnFinishAddTagClickListener {
                override fun onFinishAddTag(resultList: ArrayList<String>) {
                    // When the fragment has no base activity, the request is never sent.
                    baseFragment.mBaseActivity?.run {
                        addSubscription(
                            ApiFactory.instance()
                                .setTagToSingleFeed(feedId, LKUtil.tagListToJsonString(resultList))
                                .subscribe({ collectTagList ->
                                    ToastManager.showToast("添加标签成功")
                                    onSetTagSuccessListener?.run {
                                        onSuccess(collectTagList.list ?: ArrayList())
                                    }
                                }, {
                                    ToastManager.showToast("添加标签失败：${it.message}")
                                })
                        )
                    }
                }
            })
            .show()
    }

    /**
     * Top-list albums and SPUs are checked before the general kind switch, so they get their own
     * labels rather than the album or empty label.
     */
    fun getItemType(feed: Feed?): String {
        feed ?: return ""
        return when {
            feed.kind == Feed.KIND_ALBUM && feed.album != null && feed.album!!.isTopList -> {
                "排行榜"
            }
            feed.kind == Feed.KIND_SPU -> {
                "标品"
            }
            else -> {
                when (feed.kind) {
                    Feed.PROMOTION_COMMODITY_TYPE, Feed.KIND_PHOTO_COMMODITY, Feed.KIND_COMMODITY -> {
                        "商品"
                    }
                    Feed.VOTE_TYPE, Feed.KIND_HAI_TAO, Feed.KIND_BLOG -> {
                        "图文"
                    }
                    Feed.KIND_DEAL -> {
                        "团购"
                    }
                    Feed.KIND_ALBUM -> {
                        "专辑"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }
    }

    /**
     * The highlight span is set before the title is appended. With exclusive-exclusive bounds, it
     * colors only the prefix.
     */
    fun parseDealTitle(dealTitle: String, isMajor: Boolean): CharSequence {
        val builder = SpannableStringBuilder()
        if (isMajor) {
            builder.append("【主打】")
            builder.setSpan(ForegroundColorSpan(LibApplication.instance().resources.getColor(R.color.primary_color)), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(dealTitle)
        return builder
    }

    /**
     * Removes every "[img=digits][/img]" marker, including ones with no digits, then trims the
     * ends.
     */
    fun plainText(richText: String): String {
        return PLAIN_PATTERN.matcher(richText)
            .replaceAll("").trim { it <= ' ' }
    }

    /**
     * Built when the object initializes, before any call to plainText can use it.
     */
    private val PLAIN_PATTERN = Pattern.compile("\\[img=\\d*\\]\\[/img\\]")

    /**
     * Maps platform codes to display names. Codes 2, 3, 6 and 7 share one label, and unknown codes
     * give "".
     */
    fun getPlatform(platform: Int): String {
        return when (platform) {
            Feed.PLATFORM_JD -> {
                "京东"
            }
            2, 3, 6, 7 -> {
                "亚马逊"
            }
            Feed.PLATFORM_TB -> "淘宝"
            5 -> "路口"
            9 -> "阿里巴巴"
            8 -> "飞猪"
            Feed.PLATFORM_TMALL -> "天猫"
            else -> ""
        }
    }
}
