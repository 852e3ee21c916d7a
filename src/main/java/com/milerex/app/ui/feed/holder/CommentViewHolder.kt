/*
 * Binds one comment row in a feed list and handles its praise, admin "good" marking,
 * quoted-content preview and long-press-style action menu. setComment stores the comment and feed,
 * fills the data-binding fields and wires click handlers that close over that comment. Praise and
 * good-state requests share one pattern: await the API call on the IO dispatcher, fall back to a
 * parsed error payload when the response has no data or throws, then update the model fields and
 * views only on success. The menu actions are passed on to a CommentOperations callback, and
 * deletion also notifies an optional listener.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.listener.CommentOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderCommentBinding
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toBoolean
import com.milerex.util.toInt
import com.milerex.util.toNotNull
import com.milerex.util.withIOContext
import com.milerex.widget.FullTextDialog
import com.milerex.widget.richtext.RichSpanWrapper
import com.milerex.widget.richtext.RichSpannableString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Row holder inflating holder_comment; mComment and mFeed hold the current bind and are read later
 * by the click handlers set up in init.
 */
class CommentViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.holder_comment) {
    /**
     * Time in ms of the last tap on the quoted-comment preview; a second tap within 700 ms opens
     * the full text. It is reset to 0 on every bind, so the first tap after binding never opens
     * the dialog.
     */
    var lastClickCommentExpendTime = 0L
    private var mComment: Comment? = null
    private var mFeed: Feed? = null
    private var mOnDeletedListener: ((Comment) -> Unit)? = null
    private var mOperations: CommentOperations? = null
    val binding: HolderCommentBinding = DataBindingUtil.bind<HolderCommentBinding>(itemView)!!

    /**
     * Listeners are attached once here and read mComment at click time, so they follow whichever
     * comment was bound last.
     */
    init {
        binding?.avatar?.setOnClickListener {
            gotoUserInfo()
        }
        binding?.userName?.setOnClickListener {
            gotoUserInfo()
        }
        binding?.commentText?.setOnClickListener {
            showCommentDialog(mComment)
        }
        binding?.commentLay?.setOnClickListener {
            showCommentDialog(mComment)
        }
    }

    /**
     * A null comment returns before any field is touched, so the views and mComment keep whatever
     * the previous bind set.
     */
    fun setComment(comment: Comment?, feed: Feed? = null) {
        if (comment == null)
            return
        mFeed = feed
        lastClickCommentExpendTime = 0
        mComment = comment
        binding?.comment = comment
        binding?.commentText?.setRichText(comment.text)
        updatePraiseView(comment.isPraised.toBoolean(), comment.praiseCount)

        // The praise branch is chosen from comment.isPraised at tap time, not at bind time, so
        // repeated taps alternate between unpraise and praise as each request succeeds.
        binding?.btnPraise?.setOnLikeListener { _, _ ->
            if (comment.isPraised.toBoolean()) {
                runUI {
                    // The deferred request is created before switching to IO; only the await runs
                    // inside withContext.
                    val deferred = ApiManager.apiService.unPraiseCommentAsync(comment.id)
                    // The IO block always yields a BaseData: the response's data, or the fallback
                    // payload when data is null, with requestSuccess copied from the response; an
                    // exception yields the fallback with requestSuccess false.
                    val data = withContext(Dispatchers.IO) {
                        try {
                            val result = deferred.await()
                            (result.data ?: GsonManager.instance().fromJson(REQUEST_ERROR_JSON, BaseData::class.java))
                                .also { baseData ->
                                    baseData.requestSuccess = result.isSuccess
                                }
                        } catch (e: Exception) {
                            e.logcat()
                            GsonManager.instance().fromJson(REQUEST_ERROR_JSON, BaseData::class.java).also {
                                it.requestSuccess = false
                            }
                        }
                    }
                    // Local state changes only after the server confirms, e.g. praised with count
                    // 3 becomes unpraised with count 2.
                    if (data.requestSuccess) {
                        comment.isPraised = 0
                        comment.praiseCount--
                        updatePraiseView(comment.isPraised.toBoolean(), comment.praiseCount)
                    } else {
                        // Shows the payload's msg, or a fixed failure text when msg is null.
                        ToastManager.showCenterToast(data.msg ?: "操作失败了...")
                    }
                }
            } else {
                runUI {
                    // Same request pattern as the unpraise branch; on success the count goes up by
                    // one, e.g. 0 becomes 1, which also makes the count label visible.
                    val deferred = ApiManager.apiService.praiseCommentAsync(comment.id)
                    val data = withContext(Dispatchers.IO) {
                        try {
                            val result = deferred.await()
                            (result.data ?: GsonManager.instance().fromJson(REQUEST_ERROR_JSON, BaseData::class.java)).also { baseData ->
                                baseData.requestSuccess = result.isSuccess
                            }
                        } catch (e: Exception) {
                            e.logcat()
                            GsonManager.instance().fromJson(REQUEST_ERROR_JSON, BaseData::class.java).also {
                                it.requestSuccess = false
                            }
                        }
                    }
                    if (data.requestSuccess) {
                        comment.isPraised = 1
                        comment.praiseCount++
                        updatePraiseView(comment.isPraised.toBoolean(), comment.praiseCount)
                    } else {
                        ToastManager.showCenterToast(data.msg ?: "操作失败了...")
                    }
                }
            }

        }
        //展开文字
        if (((comment.refKind == 2) && comment.refAlbumItem?.isDeleted == true) or ((comment.refKind == 1) && comment.refComment?.isDeleted == true)) {
            binding?.showCommentExpendView = true
            binding?.showCommodityExpendView = false
            binding?.tvExpendContent?.setRichText("[该评论已被删除]")
            // Replaces any earlier preview click handler with a no-op, so a recycled row does not
            // open the previous comment's link or dialog.
            binding?.llExpandView?.setOnClickListener() {}
        } else {
            if (comment.refKind == 1 && comment.refComment != null) {
                binding?.showCommentExpendView = true
                binding?.showCommodityExpendView = false
                // Names longer than 20 characters are cut to 20 before ": " is appended, e.g. a
                // 25-character name becomes 22 characters with the separator.
                var author = comment.refComment?.author?.name ?: "匿名用户"
                if (author.length > 20) {
                    author = author.substring(0, 20)
                }
                author = author + ": "
                runUI {
                    val finalTxt = author + comment.refComment?.title
                    val refTxt = RichSpannableString(finalTxt)
                    // The bold span covers the author and the ": " separator, since its end is
                    // author.length after the append.
                    refTxt.setSpan(RichSpanWrapper(StyleSpan(Typeface.BOLD), 0, author.length))
                    binding?.tvExpendContent?.setRichText(refTxt)
                    binding?.llExpandView?.setOnClickListener {
                        // 快速连点两次才弹出全文
                        if ((System.currentTimeMillis() - lastClickCommentExpendTime) <= 700) {
                            // A new span string is built for the dialog instead of reusing refTxt.
                            val fullTextDialog = FullTextDialog(context)
                            val fullTxt = RichSpannableString(finalTxt)
                            fullTxt.setSpan(RichSpanWrapper(StyleSpan(Typeface.BOLD), 0, author.length))
                            fullTextDialog.setText(fullTxt)
                            fullTextDialog.show()
                        }
                        // Updated on every tap, including the one that opened the dialog, so a
                        // third quick tap opens it again.
                        lastClickCommentExpendTime = System.currentTimeMillis()
                    }
                }
            } else if (comment.refKind == 2 && comment.refAlbumItem != null) {//上折商品
                // Album-item reference: the commodity preview shows the item's seq, defaulting to
                // 0, and its title.
                binding?.showCommodityExpendView = true
                binding?.showCommentExpendView = false
                binding?.seq = comment.refAlbumItem?.seq ?: 0
                binding?.tvExpendContent?.setRichText(comment.refAlbumItem?.title ?: "")
                binding?.llExpandView?.setOnClickListener {
                    // Opens the item's URL only when it is non-null and non-empty; otherwise the
                    // tap does nothing.
                    comment.refAlbumItem?.refURL?.takeIf { it.isNotEmpty() }?.let { LKUtil.startUrl(context, it) }
                }
            } else {
                // No usable reference: both preview variants are hidden.
                binding?.showCommentExpendView = false
                binding?.showCommodityExpendView = false
            }
        }

        showDivide(true)
        updateSetGoodView()
    }


    //设置优质的相关控件显示
    fun updateSetGoodView() {
        val comment = mComment ?: return
        if (!AccountModel.instance.isAdmin()) {
            return
        }
        val feed = mFeed ?: return
        if (((feed.kind == Feed.KIND_ALBUM && feed.album?.isTopList == true && comment.refAlbumItem != null) or (feed.kind == Feed.KIND_SPU))) {
            binding?.tvSetGood?.visibility = View.VISIBLE
        } else {
            binding?.tvSetGood?.visibility = View.GONE
            return
        }
        if (comment.isGood.toBoolean()) {
            binding?.tvSetGood?.text = "取消优质"
            binding?.tvSetGood?.setTextColor(Color.parseColor("#555555"))
        } else {
            binding?.tvSetGood?.text = "设为优质"
            binding?.tvSetGood?.setTextColor(Color.parseColor("#555555"))
        }
        // Tapping sends the inverted state and, on success, calls this method again so the label
        // matches the new isGood value.
        binding?.tvSetGood?.setOnClickListener {
            runUI {
                ToastManager.showCenterToast("设置中...")
                if (updateGoodState()) {
                    ToastManager.showCenterToast("设置成功")
                    updateSetGoodView()
                }
            }
        }
    }

    /**
     * Sends the inverse of the current isGood as an int flag and writes it back to the comment
     * only on success. It returns false without a request when no comment is bound.
     */
    suspend fun updateGoodState(): Boolean = withIOContext {
        val comment = mComment ?: return@withIOContext false
        val state = (!comment.isGood.toBoolean()).toInt()
        val deferred = ApiManager.apiService.setCommentGoodAsync(mFeed?.id.toNotNull().toLong(), comment.id.toLong(), state)
        val data = withContext(Dispatchers.IO) {
            try {
                val result = deferred.await()
                (result.data ?: GsonManager.instance().fromJson(REQUEST_ERROR_JSON, BaseData::class.java)).also { baseData ->
                    baseData.requestSuccess = result.isSuccess
                }
            } catch (e: Exception) {
                e.logcat()
                GsonManager.instance().fromJson(REQUEST_ERROR_JSON, BaseData::class.java).also {
                    it.requestSuccess = false
                }
            }
        }
        if (data.requestSuccess) {
            comment.isGood = state
        } else {
            // On failure shows the payload's msg; the model keeps its old isGood.
            ToastManager.showCenterToast(data.msg)
        }
        return@withIOContext data.requestSuccess
    }

    /**
     * Colors the count and sets the like button from isPraise. The count text is hidden when
     * praiseCount is zero or negative.
     */
    fun updatePraiseView(isPraise: Boolean, praiseCount: Int) {
        if (isPraise) {
            binding?.tvPraiseCnt?.setTextColor(Color.parseColor("#FF4440"))
            binding?.btnPraise?.setLiked(true)
        } else {
            binding?.tvPraiseCnt?.setTextColor(Color.parseColor("#9E9E9E"))
            binding?.btnPraise?.setLiked(false)
        }
        if (praiseCount > 0) {
            binding?.tvPraiseCnt?.visibility = View.VISIBLE
            binding?.tvPraiseCnt?.text = praiseCount.toString()
        } else {
            binding?.tvPraiseCnt?.visibility = View.GONE
        }
    }

    fun setOperations(operations: CommentOperations) {
        mOperations = operations
    }


    fun setOnDeletedListener(listener: (Comment) -> Unit) {
        mOnDeletedListener = listener
    }

    private fun gotoUserInfo() {
        mComment?.let {
            LKIntentFactory.startUserInfoActivity(context, it.author, refererId)
        }
    }

    /**
     * The first two menu entries are always reply and copy; the third is delete or report
     * depending on isDeleteable.
     */
    private fun showCommentDialog(comment: Comment?) {
        if (comment == null) return
        val menuItems: MutableList<String?> = arrayListOf()
        if (comment.isDeleteable) {
            menuItems.add("回复评论")
            menuItems.add("复制评论")
            menuItems.add("删除评论")
        } else {
            menuItems.add("回复评论")
            menuItems.add("复制评论")
            menuItems.add(" 举报")
        }

        // Menu taps do nothing when no CommentOperations has been set.
        AlertDialog.Builder(context)
            .setTitle("评论")
            .setItems(menuItems.toTypedArray()) { _, which ->
                mOperations?.let {
                    when (which) {
                        0 -> {
                            it.replyComment(comment)
                        }
                        1 -> {
                            it.copyComment(comment.text)
                        }
                        2 -> {
                            // Index 2 is checked against isDeleteable again so it matches the
                            // entry that was built for this comment.
                            if (comment.isDeleteable)
                                showDeleteEnsureDialog(comment)
                            else
                                it.reportComment(comment)
                        }
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * Disabled uses INVISIBLE, so the divider still takes up its space in the layout.
     */
    fun showDivide(enable: Boolean) {
        binding?.divider?.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    /**
     * On confirm, the deleted listener is invoked before deleteComment on the operations callback;
     * either one may be unset.
     */
    private fun showDeleteEnsureDialog(comment: Comment) {
        AlertDialog.Builder(context)
            .setMessage("确定删除评论吗?")
            .setPositiveButton("确定") { dialog, _ ->
                mOnDeletedListener?.invoke(comment)
                mOperations?.deleteComment(comment)
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    companion object {
        /**
         * Fallback payload with title and msg fields, parsed whenever a response has no data or
         * the request throws.
         */
        private const val REQUEST_ERROR_JSON = "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"
    }
}
