/*
 * Binds a comment-section title row: setTitle writes the heading text and showDivide toggles the
 * first divider between visible and gone.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderCommentTitleBinding

class CommentHeaderViewHolder(context:Context, parent:ViewGroup) : BaseViewHolder(context,parent, R.layout.holder_comment_title) {
    val binding: HolderCommentTitleBinding

    init {
        binding= DataBindingUtil.bind(itemView)!!
    }

    fun setTitle(title:String){
        binding!!.tvTitle.text=title
    }
    fun showDivide(enable:Boolean){
        if(enable){
            binding!!.vDivider1.visibility= View.VISIBLE
        }else
        {
            // GONE removes the divider from layout entirely, so it takes no space.
            binding!!.vDivider1.visibility=View.GONE
        }
    }
}
