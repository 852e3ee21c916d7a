/*
 * Shows a feed's collected tags as wrapping chips ending in an add-tag chip, and lets a logged-in
 * user pick tags in a dialog; the choice is then posted through ApiFactory. setFeed copies the
 * feed's tags into selectDataList, and initFlexBoxLayout rebuilds the chips from it. A successful
 * reply updates the feed that was bound when the request began. The chips are redrawn only if the
 * holder still shows a feed with that id. showInGrayBg changes the chip backgrounds, and must be
 * called before setFeed to affect the chips it builds.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.collect.dialog.CollectAddTagDialog
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderTagSelectItemBinding
import com.milerex.databinding.ViewholderTagV2Binding
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.Feed
import com.milerex.model.TagBean
import com.milerex.util.LKUtil
import com.milerex.util.toNotNull

class TagViewHolderV2(context: Context,
                    parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_tag_v2) {


    private var binding:ViewholderTagV2Binding =
            DataBindingUtil.bind<ViewholderTagV2Binding>(itemView)!!

    private lateinit var mFeed:Feed

    /**
     * Nothing ever sets this back to false, so once a holder is in gray mode it stays there after
     * recycling.
     */
    private var mIsInGrayBg: Boolean = false   //处于灰色背景中时，tag的背景色需要单独设置

    fun showInGrayBg() {
        mIsInGrayBg = true
    }


    fun setFeed(feed:Feed?){
        feed?:return
        mFeed = feed
        binding.root.visibility = View.VISIBLE

        binding.tagFlexboxlayout.visibility = View.VISIBLE
        binding.tagFlexboxlayout.flexDirection = FlexDirection.ROW
        binding.tagFlexboxlayout.flexWrap = FlexWrap.WRAP
        binding.tagFlexboxlayout.alignItems = AlignItems.CENTER

        // Cleared so a recycled holder doesn't keep the previous feed's tags. A null collectTag
        // leaves only the add chip.
        selectDataList.clear()
        feed.collectTag?.let { selectDataList.addAll(it) }
        initFlexBoxLayout()
    }




    private var selectDataList: ArrayList<TagBean> = ArrayList()


    private fun initFlexBoxLayout() {
        binding.tagFlexboxlayout.removeAllViews()
        if (selectDataList.isNotEmpty()) {
            selectDataList.forEach {
                val tagBinding = DataBindingUtil.inflate<ViewholderTagSelectItemBinding>(LayoutInflater.from(context),
                        R.layout.viewholder_tag_select_item, binding.tagFlexboxlayout, false)
                tagBinding.llRoot.setTagContent(it.name.toNotNull())
                // In gray mode the tag chips get a gray background, and the add chip below gets a
                // white one instead.
                if (mIsInGrayBg) {
                    tagBinding.tagSelectNameTv.setBackgroundResource(R.drawable.bg_4_9e9e9e)
                }
                binding.tagFlexboxlayout.addView(tagBinding.llRoot)
            }
        }
        val tagBindingAdd = DataBindingUtil.inflate<ViewholderTagSelectItemBinding>(LayoutInflater.from(context),
                R.layout.viewholder_tag_select_item, binding.tagFlexboxlayout, false)
        tagBindingAdd.llRoot.setAddTagStyle("添加标签")
        if (mIsInGrayBg) {
            tagBindingAdd.tagSelectNameTv.setBackgroundResource(R.drawable.bg_corner_4_color_ffffff)
        }
        // When not logged in, login is started and the dialog is skipped for this tap.
        tagBindingAdd.llRoot.setOnClickListener {
            if (!AccountModel.instance.isLogin()){
                LibApplication.instance().accountService().login(context)
                return@setOnClickListener
            }
            CollectAddTagDialog.Builder(context)
                    .setSelectTagList(selectDataList)
                    .setOnFinishClickListener(object : CollectAddTagDialog.OnFinishAddTagClickListener {
                        override fun onFinishAddTag(resultList: ArrayList<String>) {
                            // The chosen names are serialized into one JSON string for the
                            // request.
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
        // Without a base activity no request is made and nothing is shown.
        getBaseActivity()?.also { activity ->
            val feed = mFeed
            activity.addSubscription(
                ApiFactory.instance().setTagToSingleFeed(feed.id, names).subscribe(
                    { collectList ->
                        ToastManager.showToast("添加标签成功")
                        collectList.list?.also {
                            // Written even if the holder has moved on, so binding that Feed object
                            // again later shows the new tags. E.g. with a request for feed 5 and
                            // the holder rebound to feed 9, feed 5 gets the tags and feed 9's
                            // chips stay as they are.
                            feed.collectTag = it
                            // A holder rebound meanwhile to another feed keeps that feed's tags.
                            if (feed.id != mFeed.id) return@also
                            // The same id may still belong to a different Feed instance, so the
                            // bound feed is updated as well.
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


}
