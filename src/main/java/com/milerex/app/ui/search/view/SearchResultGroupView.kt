/*
 * Wraps a single group card. The constructor inflates the group layout directly into this
 * FrameLayout, and setGroup passes a Group to the binding so the layout fills itself from it.
 * SearchResultGroupViewHolder creates one for each group.
 */
package com.milerex.app.ui.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewSearchResultGroupBinding
import com.milerex.model.Group

class SearchResultGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) :
    FrameLayout(context, attrs, style) {

    private val binding = DataBindingUtil.inflate<ViewSearchResultGroupBinding>(
        LayoutInflater.from(context),
        R.layout.view_search_result_group,
        this,
        true
    )

    fun setGroup(group: Group) {
        binding.setGroup(group)
    }

}
