/*
 * Holds a section header in the search results. setTitle sets the heading, and setDesc either
 * shows a tappable description or hides it when the text is empty. showMoreButton sets the same
 * description view's visibility, so whichever of the two runs last decides whether it shows.
 */
package com.milerex.app.ui.search.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderSearchResultTitleBinding

class SearchResultTitleViewHolder(
    context: Context, parent: ViewGroup
) : BaseViewHolder(context, parent, R.layout.viewholder_search_result_title) {

    private val binding =
        DataBindingUtil.bind<ViewholderSearchResultTitleBinding>(itemView)!!

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setDesc(desc: String, listener: ((View) -> Unit)?) {
        if (desc.isEmpty()) {
            binding.tvDesc.visibility = View.GONE
        } else {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = desc
            // The click is forwarded only when a listener was given; with a null listener, taps on
            // the text do nothing.
            binding.tvDesc.setOnClickListener {
                listener?.invoke(it)
            }
        }

    }

    fun showMoreButton(visible: Int) {
        binding.tvDesc.visibility = visible
    }
}
