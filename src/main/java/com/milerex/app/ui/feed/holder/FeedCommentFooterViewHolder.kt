/*
 * Shows a comment-list footer row whose only behavior is showing or hiding its content text.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderCommentFooterBinding

class FeedCommentFooterViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.holder_comment_footer) {

    /**
     * The non-null assertion means the layout must be a data-binding layout.
     */
    private var binding = DataBindingUtil.bind<HolderCommentFooterBinding>(itemView)!!

    /**
     * GONE, unlike INVISIBLE, makes the hidden text take no layout space.
     */
    fun show(isShow: Boolean) {
        if (isShow) {
            binding.tvContent.visibility = View.VISIBLE
        } else {
            binding.tvContent.visibility = View.GONE
        }
    }
}
