/*
 * Fills the header of the home group list: a followed-groups section with a title, a more button
 * and a scrolling row of group tiles, plus a content title with a divider line. setHomeGroup is
 * the entry point; it passes the groups to setFollowGroup and shows the content title only when
 * the feed list has items. The setters here only set views to VISIBLE, so a section shown by one
 * bind stays visible after a later bind with missing data.
 */
package com.milerex.app.ui.home.viewholder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.home.fragment.HomeGroupFragment
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.databinding.LayoutGroupHeadViewholderBinding
import com.milerex.manager.AccountModel
import com.milerex.model.Ad
import com.milerex.util.LKIntentFactory
import com.milerex.widget.LKNetworkImageView

class HomeGroupHeadViewHolder(parent: ViewGroup) : BaseHeaderViewHolder(parent.context, parent, R.layout.layout_group_head_viewholder) {

    private val binding: LayoutGroupHeadViewholderBinding = DataBindingUtil.bind(itemView)!!

    private var followGroupRoot: ConstraintLayout? = null
    private var followGroupTvTitle: TextView? = null
    private var followGroupTvMore: TextView? = null
    private var followGroupScrollView: HorizontalScrollView? = null
    private var followGroupContainer: LinearLayout? = null

    private var groupTitle: TextView? = null

    init {
        followGroupRoot = this.findViewById(R.id.group_head_follow_group)
        followGroupTvTitle = this.findViewById(R.id.group_head_follow_group_tv_title)
        followGroupTvMore = this.findViewById(R.id.group_head_follow_group_tv_more)
        followGroupScrollView = this.findViewById(R.id.group_head_follow_group_scrollview)
        followGroupContainer = this.findViewById(R.id.group_head_follow_group_container)

        groupTitle = this.findViewById(R.id.group_head_group_title)
    }

    fun setHomeGroup(homeGroup: HomeGroupFragment.HomeGroup?) {
        if (homeGroup != null) {
            setFollowGroup(homeGroup.groups)

            // Elvis binds tighter than >, so this reads as (count ?: 0) > 0; a null feedList
            // counts as 0 and skips setGroupTitle.
            val show = homeGroup.feedList?.count ?: 0 > 0
            if (show) {
                setGroupTitle(homeGroup.subTitle)
            }
        }
    }

    private fun setFollowGroup(groups: HomeGroupFragment.Groups?) {
        if (groups != null) {
            followGroupRoot?.visibility = View.VISIBLE
            followGroupTvTitle?.let {
                it.text = groups.title + " " + groups.count
            }
            // Logged-in users go to their own group list; anyone else goes to the list of all
            // groups, with this holder's refererId.
            followGroupTvMore?.setOnClickListener {
                val isLogin = AccountModel.getInstance().isLogin
                if (isLogin) {
                    LKIntentFactory.startMyGroupListActivity(it.context)
                } else {
                    LKIntentFactory.startAllGroupActivity(it.context, refererId)
                }
            }
            val list = groups.list
            // A null or empty list leaves the scroll row as it was; otherwise the container is
            // cleared and refilled with one tile per group, indexed from 0.
            if (list != null && list.isNotEmpty()) {
                followGroupScrollView?.visibility = View.VISIBLE
                followGroupContainer?.let {
                    it.removeAllViews()
                    var i = 0
                    list.forEach { item ->
                        val adView = generateAdView(item, i++)
                        it.addView(adView)
                    }
                }
            }
        }
    }

    private fun generateAdView(item: Ad, index: Int): View {
        val child = LayoutInflater.from(context).inflate(R.layout.item_ad, followGroupContainer, false)
        val img = child.findViewById<LKNetworkImageView>(R.id.item_ad_iv_logo)
        val title = child.findViewById<TextView>(R.id.item_ad_tv_title)
        val desc = child.findViewById<TextView>(R.id.item_ad_tv_desc)

        img.setImageUrl(item.imageUrl)
        title.text = item.title
        desc.text = item.shortDesc

        child.tag = item

        child.setOnClickListener {
            // A null url makes the tap do nothing; otherwise the url is opened directly as an
            // intent with a "discover_tab_pic_" refererId plus the tile's index, and no statistics
            // event is logged here.
            val url = item.url ?: return@setOnClickListener
            val _uri = Uri.parse(url)
            val intent = LKIntentFactory.genetatorLKIntent(_uri)
            intent.putExtra("refererId", "discover_tab_pic_" + index)
            startActivity(intent)
        }

        return child
    }

    private fun setGroupTitle(title: String?) {
        groupTitle?.let {
            it.visibility = View.VISIBLE
            // A null subtitle falls back to a fixed default title.
            it.text = if (title == null) "热门内容" else title
        }

        // The divider is looked up on each call rather than cached in init, and it is shown
        // together with the title.
        findViewById<View?>(R.id.group_head_group_line)?.apply {
            this.visibility = View.VISIBLE
        }
    }
}
