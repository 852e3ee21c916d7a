/*
 * Header row for the top-list album screen that passes its group list to the banner view in its
 * layout. It skips the rebind when lkEquals matches the list stored from the previous call.
 */
package com.milerex.app.ui.toplist.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.databinding.ViewholderTopListAlbumHeaderBinding
import com.milerex.model.Group
import com.milerex.util.lkEquals

class TopListAlbumHeaderViewHolder(context: Context, parent: ViewGroup) :
    BaseHeaderViewHolder(context, parent, R.layout.viewholder_top_list_album_header) {
    private val binding: ViewholderTopListAlbumHeaderBinding =
        DataBindingUtil.bind(itemView)!!

    fun setGroups(groups: ArrayList<Group>) {
        // Keeps the banner from rebuilding its pager for a list that has not changed since the
        // last bind.
        if (groups.lkEquals(mGroups)) return
        mGroups = groups
        binding.bannerView.setGroup(groups)
    }

    private var mGroups: ArrayList<Group>? = null
}
