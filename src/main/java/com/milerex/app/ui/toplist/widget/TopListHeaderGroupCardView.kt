/*
 * Card for one group in the top-list banner. It shows the group through data binding, plus up to
 * three member avatars placed at stepped offsets. On tap it logs a tab click and routes to the
 * grouptalk route with the group id. setGroup fills the content and avatars, and setIndex stores
 * the page position that goes into the referer id. Both mGroup and mIndex are read at click time,
 * so they should be set before the card can be tapped.
 */
package com.milerex.app.ui.toplist.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.databinding.ViewTopListAlbumHeaderGroupCardBinding
import com.milerex.model.Group
import com.milerex.model.User
import com.milerex.router.Router
import com.milerex.util.toNotNull
import com.milerex.widget.CircleImageView

class TopListHeaderGroupCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTopListAlbumHeaderGroupCardBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_top_list_album_header_group_card,
            this,
            true
        )

    fun setIndex(index: Int) {
        index.also { mIndex = it }
    }

    private fun setOutline() {
        // The offset outline is installed only on API 28 and above. Older versions keep the
        // default background outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.clRoot.outlineProvider =
                BgOffsetOutLineProvider()
        }
    }

    fun setGroup(group: Group) {
        // Skips rebuilding the avatar row when an equal group is set again.
        if (mGroup == group) return
        mGroup = group
        binding.content = group
        // Clears the previous group's avatars before adding new ones.
        binding.llUserContainer.removeAllViews()
        var users = group.userList
        // Falls back to the group admins when the member list is null or empty.
        if (users == null || users.isEmpty()) {
            users = group.groupAdmin
        }
        // Caps the count at three and treats a null list as zero: five users give 3, two users
        // give 2.
        val length = Math.min(3, if (users == null) 0 else users.size)
        for (i in 0 until length) {
            val user = users!![i]
            binding.llUserContainer.addView(getUserView(user, i))
        }
    }

    private var mGroup: Group? = null

    private var mIndex = 0

    init {
        setOutline()
        binding.root.setOnClickListener({
            // Built at tap time from mIndex, so the second banner page reports
            // ranking_tab_banner_1.
            val refererId = "ranking_tab_banner_$mIndex"
            StatisticsHelper.forTabClick(
                refererId,
                null,
                "",
                mGroup?.id?.toString(),
                mGroup?.name
            )
            // mGroup may still be null here, so its id goes through toNotNull before being passed
            // as groupId.
            Router.build("renrirex://grouptalk").with("groupId", mGroup?.id.toNotNull()).with("refererId", refererId)
                .navigation(context)
        })
    }

    private fun getUserView(user: User, index: Int): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_avatar,
            binding.llUserContainer, false
        )
        // item_avatar's root must be a CircleImageView, or this cast throws.
        val circleImageView =
            view as CircleImageView
        val layoutParams = circleImageView.layoutParams as LayoutParams
        // The left margin is index times dp_16, so each avatar steps right by dp_16; index 2
        // starts at twice dp_16.
        layoutParams.setMargins(
            index * resources.getDimension(
                R.dimen.dp_16
            )
                .toInt(), 0, 0, 0
        )
        circleImageView.layoutParams = layoutParams
        circleImageView.setCircleImageUrl(user.avatar)
        return view
    }
}
