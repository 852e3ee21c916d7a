/*
 * Header for a group discussion page. setGroup binds the group and a line with its follower and
 * post counts, then rebuilds the content area from the group's content list. Tapping the view
 * flips an expand flag in the binding and rebuilds that area again.
 */
package com.milerex.app.ui.group.discussion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.databinding.GroupTalkHeaderViewBinding
import com.milerex.model.Content
import com.milerex.model.Group
import com.milerex.model.ImageInfo

class GroupTalkHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var mIntroText: String? = null
    private var mImageInfos: ArrayList<ImageInfo>? = null
    private var mContentList: ArrayList<Content>? = null
    /**
     * Mirrors the binding's isExpand and is flipped on each click.
     */
    private var isExpand = false
    private val mBinding: GroupTalkHeaderViewBinding

    init {
        mBinding = GroupTalkHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.isExpand = isExpand
        // The view handles its own clicks through onClick.
        mBinding.clickHandlers = this
    }

    fun setGroup(group: Group?) {
        // A null group leaves the previous binding and text unchanged.
        if (group == null) return
        mBinding.group = group
        setContentData(group.shortText, group.imageInfos, group.contentList)
        val userCount = "${group.memberCount} 人关注"
        val discussCount = "·  ${group.postCount} 人参与讨论"
        // Joins the two counts, so 120 members and 35 posts give "120 人关注  ·  35 人参与讨论".
        mBinding.groupTalkFollowCount.text = "$userCount  $discussCount"
    }

    private fun setContentData(introduction: String?, imageInfos: ArrayList<ImageInfo>?, contentList: ArrayList<Content>?) {
        mIntroText = introduction
        mImageInfos = imageInfos
        mContentList = contentList

        initView()
    }

    private fun initView() {
        showExpandView()
    }

    private fun showExpandView() {
        val parent = mBinding.contentParentLay
        parent.visibility = View.VISIBLE
        // Draws the content list into the container through FeedUtil; this runs on every setGroup
        // and on every click.
        FeedUtil.createTextImageView(parent, mContentList, null)
    }

    override fun onClick(view: View) {
        isExpand = !isExpand
        mBinding.isExpand = isExpand

        initView()
    }
}
