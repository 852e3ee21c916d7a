/*
 * Holds the behavior shared by feed-detail fragments. It reads one feed from an activity-scoped
 * FeedDetailViewModel, keeps the toolbar title in step with it, and runs every FeedOperations
 * action against that same feed. Actions that call the server go through ApiFactory and register
 * their subscription with the host BaseActivity, and most result callbacks check that an activity
 * is still attached before showing UI. Analytics go through buryPoint, which combines the current
 * feed with the position read from the arguments. The comment hooks deleteComment, reportComment,
 * insertComment and verifyReport do nothing here, so subclasses override them.
 */
package com.milerex.app.ui.feed.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.feed.listener.OnCollectResultListener
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.manager.AccountModel
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.model.feed.FeedDetailViewModel
import com.milerex.router.Router
import com.milerex.service.statistics.EventName
import com.milerex.service.statistics.EventProp
import com.milerex.util.AccountUtil
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.util.toString
import com.milerex.util.withString
import java.util.HashMap

abstract class FeedBaseFragment : BaseFragment(), FeedOperations {
    /**
     * Scoped to the host activity, so sibling fragments share one feed. viewModel.feed.value is
     * null until the feed loads, which is why most actions below guard or default the id.
     */
    val viewModel: FeedDetailViewModel by activityViewModels()

    private var collectListener: OnCollectResultListener? = null
    /**
     * Resolved on first access; used only to read login state before a collect or praise.
     */
    val accountModel: AccountModel by lazy {
        AccountModel.instance
    }

    /**
     * Index passed in the "position" argument; buryPoint reports it as theIndex.
     */
    var position = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Album fragments skip toolbar binding. Every other subclass runs setupToolbar, which
        // binds the view with id toolbar only when the host is a ToolbarActivity.
        if (this !is FeedAlbumFragment)
            setupToolbar(view)
        // Falls back to 0 when there are no arguments or the key is absent.
        position = args?.getInt("position") ?: 0
        // Tied to the view lifecycle, so the title stops updating once the view is destroyed. It
        // is recomputed on every emission, including the republish in forwardFeed.
        viewModel.feed.observe(viewLifecycleOwner){
            val title = FeedUtil.getTitle(it)
            setTitle(title)
        }
    }

    private fun setupToolbar(view: View) {
        if (activity != null && activity is ToolbarActivity) {
            val activity: ToolbarActivity = activity as ToolbarActivity
            val toolbar: Toolbar = view.findViewById(R.id.toolbar)
            activity.setToolbar(toolbar)
        }
    }

    open fun update(feed: Feed?) {}

    override fun replyComment(comment: Comment) {
        // The id goes through toNotNull because the feed may not be loaded yet. The replied-to
        // comment is handed to the dialog so the reply can target it.
        PostTextDialogFragment.new(PostTextDialogFragment.TYPE_REPLY, viewModel.feed.value?.id.toNotNull(), null, comment).let {
            it.setOnSendCommentListener { comment ->
                buryPoint("comment")
                if (comment != null) {
                    insertComment(comment)
                }
            }
            it.show(childFragmentManager, "")
        }
    }

    override fun deleteComment(comment: Comment) {

    }

    override fun reportComment(comment: Comment) {

    }

    override fun insertComment(comment: Comment) {

    }

    override fun verifyReport(comment: Comment, reason: String) {

    }

    /**
     * Does nothing when the fragment is detached or the text is null; the toast is shown here
     * because the copy helper does not show one.
     */
    override fun copyComment(commentText: String?) {
        val context = context
        if (context != null && commentText != null) {
            LKUtil.copyToClipboardNoToast(requireContext(), commentText)
            Toast.makeText(context, "复制成功!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 用户评论某一条feed的时候 调用
     *
     * @param feedType
     */
    override fun commentFeed(feedType: String) {
        // The event and the list insertion both happen only when the dialog returns a non-null
        // comment. feedType is not read here.
        PostTextDialogFragment.new(PostTextDialogFragment.TYPE_COMMENT, viewModel.feed.value?.id.toNotNull()).let {
            it.setOnSendCommentListener { comment ->
                if (comment != null) {
                    buryPoint("comment")
                    insertComment(comment)
                }
            }
            it.show(childFragmentManager, "")
        }
    }

    override fun editFeed() {
        // Uses viewModel.feedId instead of the loaded feed's id.
        Router.build("renrirex://editblog").with("feedID",viewModel.feedId).navigation(context)
    }

    override fun copyFeedLink() {
        if (activity == null) {
            return
        }
        // The link is the feed id appended to a fixed base path.
        LKUtil.copyToClipboardNoToast(requireContext(), "http://www.feedsite.example/userfeed/" + viewModel.feed.value?.id)
        ToastManager.showToast("复制成功")
    }

    override fun reportFeed() {
        if (activity == null) {
            return
        }
        // The last entry in REPORT_REASONS opens the full feedback screen, and any other choice is
        // submitted right away. With six reasons, which = 5 calls startReportActivity, while which
        // = 0..4 sends that reason's text.
        AlertDialog.Builder(activity).setTitle("请选择举报理由").setItems(REPORT_REASONS) { dialog, which ->
            if (which == REPORT_REASONS.size - 1) {
                startReportActivity()
            } else {
                reportFeedDirect(REPORT_REASONS[which])
            }
        }.show()
    }

    private fun startReportActivity() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedback"))
        // Uses the same report type, 1, that reportFeedDirect sends as "type".
        intent.putExtra("feedbacktype", 1)
        intent.putExtra("feedid", viewModel.feed.value?.id)
        startActivity(intent)
    }

    private fun reportFeedDirect(reason: String) {
        val map = HashMap<String, String>()
        map["type"] = 1.toString()
        map["text"] = reason
        map["feedid"] = viewModel.feed.value?.id.toString()
        // Registered with the host activity's subscriptions; if mBaseActivity is null the request
        // is never made.
        mBaseActivity?.addSubscription(ApiFactory.instance().reportFeedDirect(map)
                .subscribe({
                    // A result that arrives after detach is dropped without a toast.
                    if (activity == null) {
                        return@subscribe
                    }
                    ToastManager.showToast("举报成功")
                }) { throwable: Throwable ->
                    if (activity == null) {
                        return@subscribe
                    }
                    ToastManager.showToast(throwable.message.toString())
                })
    }

    /**
     * 转发
     */
    override fun forwardFeed() {
        val feed = viewModel.feed.value ?: return
        // Same properties as buryPoint, plus the share channel and without theIndex.
        val extraProps = arrayOf(
                EventProp.shareChannel("转发"),
                EventProp.feedId(feed.id),
                EventProp.itemType(FeedUtil.getItemType(feed)),
                EventProp.itemTitle(feed.feedTitle),
                EventProp.groupId(feed.group?.id),
                EventProp.groupName(feed.group?.name),
                EventProp.ownerId(feed.author?.id),
                EventProp.tagId(feed.stamp),
                EventProp.position(1),
                EventProp.refererId(refererId)
        )
        StatisticsHelper.event("share_feed", *extraProps)

        val dialogFragment = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_FORWARD, feed.id)
        // Forwarding a forward pre-fills the chain text. An author "A" with forwardText "hi" gives
        // "//@A:hi".
        if (feed.isForward) {
            dialogFragment.withString("forwardText", StringBuilder()
                    .append("//@")
                    .append(feed.author?.name)
                    .append(":")
                    .append(feed.forwardText)
                    .toString())
        }
        dialogFragment.setOnForwardFeedListener { forwrdFeed ->
            if (forwrdFeed != null && forwrdFeed.id != 0) {
                val value = viewModel.feed.value
                value?.let {
                    it.forwardCount++
                }
                viewModel.feed.postValue(value)
            }

        }
        // A comment made while forwarding is inserted, but no analytics event is recorded for it.
        dialogFragment.setOnSendCommentListener { comment ->
            if (comment != null) {
                insertComment(comment)
            }
        }
        dialogFragment.show(childFragmentManager, "")
    }

    override fun deleteFeed() {
        // The progress dialog is dismissed in both outcomes, but only while an activity is
        // attached.
        mBaseActivity.showProgressDialog("正在删除...")
        mBaseActivity.addSubscription(ApiFactory.instance()
                .deleteFeed(viewModel.feed.value?.apiName, viewModel.feed.value?.id ?: 0)
                .subscribe({
                    if (activity != null) {
                        mBaseActivity.dismissProgressDialog()
                        ToastManager.showToast("删除成功")
                        val intent = Intent()
                        // The deleted feed is returned under "deleteFeed" with RESULT_OK, so the
                        // calling screen can drop it before this activity finishes.
                        intent.putExtra("deleteFeed", viewModel.feed.value)
                        activity?.run {
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }) { throwable: Throwable ->
                    if (activity != null) {
                        mBaseActivity.dismissProgressDialog()
                        ToastManager.showToast(throwable.message.toString())
                    }
                })
    }

    companion object {
        /**
         * Order matters: reportFeed treats the last entry as the free-form option.
         */
        val REPORT_REASONS = arrayOf("卖家广告",
                "垃圾广告(例如网络兼职)",
                "色情淫秽或政治敏感",
                "恶意刷屏",
                "图片/内容侵权",
                "其他")
    }

    override fun collectFeed(likeButton: LikeButton) {
        // Resets the button a logged-out user just tapped, so it does not stay shown as collected
        // while login is pending.
        if (!accountModel.isLogin) {
            likeButton.isLiked = false
        }
        AccountUtil.runWhenLogin(context, Runnable {
            runUI {
                // A null result restores the button from the stored feed's isCollected. Otherwise
                // the button follows the returned state, and the event fires only when the feed
                // became collected.
                val feed = viewModel.collectFeed()
                if (feed == null) {
                    likeButton.isLiked = viewModel.feed.value?.isCollected.toNotNull()
                } else {
                    if (feed.isCollected) buryPoint("collect_feed")
                    likeButton.isLiked = feed.isCollected
                }
            }
        }, 1)
    }

    override fun followAuthor(follow: Boolean) {
        AccountUtil.runWhenLogin(context, Runnable {
            // The dialog is dismissed by the callback passed to followUser.
            mBaseActivity.showProgressDialog("操作中, 马上就好")
            mBaseActivity.addSubscription(viewModel.followUser(follow) {
                mBaseActivity.dismissProgressDialog()
            })
        })
    }

    override fun onPraise(likeButton: LikeButton) {
        if (!accountModel.isLogin) {
            likeButton.isLiked = false
        }
        AccountUtil.runWhenLogin(context, Runnable {
            runUI {
                // Unlike collectFeed, the button is corrected only on a null result. On success
                // its state is left as the tap set it, and the event fires only when the feed
                // became praised.
                val feed = viewModel.praiseFeed()
                if (feed == null) {
                    likeButton.isLiked = viewModel.feed.value?.isPraized.toNotNull()
                } else {
                    if (feed.isPraized) buryPoint("praise_feed")
                }
            }
        })
    }

    fun buryPoint(@EventName eventName: String) {
        // Sends nothing if the feed has not loaded. position(1) is fixed, while the fragment's own
        // position goes in theIndex.
        val feed = viewModel.feed.value ?: return
        val extraProps = arrayOf(
                EventProp.feedId(feed.id),
                EventProp.itemType(FeedUtil.getItemType(feed)),
                EventProp.itemTitle(feed.feedTitle),
                EventProp.groupId(feed.group?.id),
                EventProp.groupName(feed.group?.name),
                EventProp.ownerId(feed.author?.id),
                EventProp.theIndex(position),
                EventProp.tagId(feed.stamp),
                EventProp.position(1),
                EventProp.refererId(refererId)
        )
        StatisticsHelper.event(eventName, *extraProps)
    }

    override fun gotoAuthorPage() {
        // The author may be null when the feed has not loaded.
        LKIntentFactory.startUserInfoActivity(requireActivity(), viewModel.feed.value?.author, refererId)
    }

    override fun gotoTopicPage() {
        // Does nothing when the feed or its topic is missing.
        if (viewModel.feed.value?.topic == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://topicfeed"))
        intent.putExtra("topic", viewModel.feed.value?.topic)
        startActivity(intent)
    }

    override fun highlightFeed() {
        val feed = viewModel.feed.value ?: return
        // Toggles: an un-highlighted feed calls highlightFeed and a highlighted one calls
        // cancelHighlightFeed. On success the local flag flips, for example false to true.
        if (!feed.highlight) {
            mBaseActivity.addSubscription(ApiFactory.instance().highlightFeed(feed.apiName, feed.id)
                    .subscribe({
                        if (activity != null) {
                            (activity as BaseActivity).dismissProgressDialog()
                            ToastManager.showToast(it.msg.toString())
                        }
                        // Placed outside the activity check, so the local flag flips even after
                        // detach.
                        feed.setHightlight(!feed.highlight)
                    }, {
                        if (activity != null) {
                            (requireActivity() as BaseActivity).dismissProgressDialog()
                            ToastManager.showToast(it.message.toString())
                        }
                    }))

        } else {
            mBaseActivity?.addSubscription(ApiFactory.instance().cancelHighlightFeed(feed.apiName, feed.id)
                    .subscribe({
                        if (activity != null) {
                            (activity as BaseActivity).dismissProgressDialog()
                            ToastManager.showToast(it.msg.toString())
                        }
                        feed.setHightlight(!feed.highlight)
                    }, {
                        if (activity != null) {
                            (requireActivity() as BaseActivity).dismissProgressDialog()
                            ToastManager.showToast(it.message.toString())
                        }
                    }))
        }
    }

    override fun stickFeed() {
        (requireActivity() as BaseActivity).showProgressDialog("正在置顶...")
        mBaseActivity?.addSubscription(ApiFactory.instance().stickFeed(viewModel.feed.value?.apiName, viewModel.feed.value?.id ?: 0)
                .subscribe({
                    if (activity != null) {
                        (activity as BaseActivity).dismissProgressDialog()
                        ToastManager.showToast(it.msg.toString())
                    }
                }, {
                    if (activity != null) {
                        (requireActivity() as BaseActivity).dismissProgressDialog()
                        ToastManager.showToast(it.message.toString())
                    }
                }))
    }

    override fun removeFeed() {
        (requireActivity() as BaseActivity).showProgressDialog("正在移除...")
        mBaseActivity?.addSubscription(ApiFactory.instance().removeFeed(viewModel.feed.value?.apiName, viewModel.feed.value?.id ?: 0)
                .subscribe({
                    if (activity != null) {
                        (activity as BaseActivity).dismissProgressDialog()
                        ToastManager.showToast(it.msg.toString())
                    }
                }, {
                    if (activity != null) {
                        (requireActivity() as BaseActivity).dismissProgressDialog()
                        ToastManager.showToast(it.message.toString())
                    }
                }))
    }

}
