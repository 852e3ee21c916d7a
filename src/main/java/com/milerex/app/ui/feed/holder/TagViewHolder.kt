/*
 * Shows one feed's collected tags as a wrapping row of chips ending in an add-tag chip, plus a
 * bold comment-count title and the feed's group topic. setFeed stores the feed in mFeed, copies
 * its tags into selectDataList and has initFlexBoxLayout rebuild the chips from that list. Tapping
 * the add chip opens a dialog, and the chosen names are posted through ApiFactory. A successful
 * reply replaces the tags on mFeed and in the list, then rebuilds the chips. The add chip's
 * handler is only installed by setFeed, so mFeed is always set before that handler reads it.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.collect.dialog.CollectAddTagDialog
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderTagBinding
import com.milerex.databinding.ViewholderTagSelectItemBinding
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.Feed
import com.milerex.model.TagBean
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.toNotNull

class TagViewHolder(context: Context,
                    parent: ViewGroup?) : BaseViewHolder(context, parent, R.layout.viewholder_tag) {

    /**
     * Bound once from itemView and passed to setBinding. The !! throws if the layout has no data
     * binding.
     */
    private var binding:ViewholderTagBinding =
            DataBindingUtil.bind<ViewholderTagBinding>(itemView)!!.also {
                setBinding(it)
            }

    private lateinit var mFeed:Feed

    fun setFeed(feed:Feed?){
        // A null feed leaves the holder exactly as it was, including its visibility and its chips.
        feed?:return
        mFeed = feed
        binding.root.visibility = View.VISIBLE

        binding.tagFlexboxlayout.visibility = View.VISIBLE
        binding.tagFlexboxlayout.flexDirection = FlexDirection.ROW
        binding.tagFlexboxlayout.flexWrap = FlexWrap.WRAP
        binding.tagFlexboxlayout.alignItems = AlignItems.CENTER

        // Cleared first so a recycled holder doesn't add this feed's tags to the previous feed's.
        // A null collectTag leaves the list empty, so only the add chip shows.
        selectDataList.clear()
        feed.collectTag?.let { selectDataList.addAll(it) }
        initFlexBoxLayout()

        binding.feed = feed

        binding.tvTopic.setOnClickListener {
            // The source string is "feed_" plus the id, e.g. "feed_42" for a feed with id 42.
            LKIntentFactory.startGroupActivity(context, feed.group, "feed_${feed.id}")
        }

        setCommentCnt(mFeed.commentCount)
        setGroupInfo()
    }

    private fun setCommentCnt(cnt: Int) {
        val commentText = Strategy.followedByComment(cnt)
        val followTextSpan = SpannableString(commentText)
        // The range 0..2 covers the two-character label, e.g. in "评论 (12)". Only the label turns
        // dark and bold; the count keeps the view's default style.
        followTextSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_3c3c3c)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        followTextSpan.setSpan(StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.commentTitleTv.text = followTextSpan
    }

    /**
     * 设置圈子信息
     */
    private fun setGroupInfo() {
        // With no group, tvTopic is hidden.
        mFeed.group?.also { group ->
            binding.tvTopic.visibility = View.VISIBLE
            binding.tvTopic.text = group.name
        } ?: run {
            binding.tvTopic.visibility = View.GONE
        }
    }

    /**
     * Builds the comment title. The label must stay two characters long to match the span range
     * used in setCommentCnt.
     */
    private object Strategy {
        fun followedByComment(followedCount: Int) = "评论 ($followedCount)"
    }

    /**
     * Working copy of the bound feed's tags. The chips are drawn from it, and the add dialog
     * pre-selects from it.
     */
    private var selectDataList: ArrayList<TagBean> = ArrayList()

    private fun initFlexBoxLayout() {
        // Every call rebuilds from scratch, so old tag chips and the old add chip are dropped
        // rather than duplicated.
        binding.tagFlexboxlayout.removeAllViews()
        if (selectDataList.isNotEmpty()) {
            selectDataList.forEach {
                // Inflated with attachToRoot false, then added explicitly, so the flexbox supplies
                // the layout params.
                val tagBinding = DataBindingUtil.inflate<ViewholderTagSelectItemBinding>(LayoutInflater.from(context),
                        R.layout.viewholder_tag_select_item, binding.tagFlexboxlayout, false)
                tagBinding.llRoot.setTagContent(it.name.toNotNull())
                binding.tagFlexboxlayout.addView(tagBinding.llRoot)
            }
        }
        // The add chip is always appended last, even when there are no tags.
        val tagBindingAdd = DataBindingUtil.inflate<ViewholderTagSelectItemBinding>(LayoutInflater.from(context),
                R.layout.viewholder_tag_select_item, binding.tagFlexboxlayout, false)
        tagBindingAdd.llRoot.setAddTagStyle("添加标签")
        tagBindingAdd.llRoot.setOnClickListener {
            // A logged-out user is sent to login and the dialog is not opened; they have to tap
            // again after logging in.
            if (!AccountModel.instance.isLogin()){
                LibApplication.instance().accountService().login(context)
                return@setOnClickListener
            }
            CollectAddTagDialog.Builder(context)
                    .setSelectTagList(selectDataList)
                    .setOnFinishClickListener(object : CollectAddTagDialog.OnFinishAddTagClickListener {
                        override fun onFinishAddTag(resultList: ArrayList<String>) {
                            // The dialog returns plain names, which are serialized into one JSON
                            // string for the request.
                            setTagToSingleFeed(LKUtil.tagListToJsonString(resultList))
                        }
                    })
                    .show()
        }
        binding.tagFlexboxlayout.addView(tagBindingAdd.llRoot)
    }


    /**
     * 给某条Feed添加标签
     */
    private fun setTagToSingleFeed(names: String) {
        // Without a base activity the request is skipped silently, with no toast.
        getBaseActivity()?.also { activity ->
            activity.addSubscription(
                ApiFactory.instance().setTagToSingleFeed(mFeed.id, names).subscribe(
                    { collectList ->
                        ToastManager.showToast("添加标签成功")
                        // A reply with a null list still shows the success toast but leaves the
                        // tags and chips unchanged.
                        collectList.list?.also {
                            mFeed.collectTag = it
                            selectDataList.clear()
                            selectDataList.addAll(it)
                            initFlexBoxLayout()
                        }
                    },
                    { e ->
                        ToastManager.showToast("添加标签失败：${e.message}")
                    }
                ))
        }
    }

    init {
        binding.btnOnlySeeAuthor.setOnClickListener {
            // The tap does something only when the holder's context is a FeedInfoActivity;
            // anywhere else it is ignored.
            if (context is FeedInfoActivity){
                context.showAllCommentListFragment()
            }
        }
    }


}
