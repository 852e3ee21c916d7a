/*
 * Renders promotion tags as grouped, selectable chips and lets a tap on the whole view toggle a
 * checkbox that dims or highlights the chips. setPromotionTagList rebuilds the content: each
 * PromotionTag becomes a group view from getTagGroupView, and each of its PromotionInfo entries
 * becomes a chip from getTagView inside that group's flex container. getTagView records every chip
 * whose info is not used in mSelectedViewList, which the root click listener later walks. Because
 * the list is filled during the build, it must be cleared before the groups are rebuilt.
 */
package com.milerex.app.ui.zdm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.ui.zdm.bean.PromotionInfo
import com.milerex.app.ui.zdm.bean.PromotionTag
import com.milerex.databinding.ViewZdmTagBinding
import com.milerex.databinding.ViewZdmTagListBinding
import com.milerex.util.LKUtil

class ZdmTagListView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) :
    FrameLayout(
        context,
        attributeSet,
        style
    ) {
    private val binding: ViewZdmTagListBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_zdm_tag_list,
            this,
            true
        )
    /**
     * Chips for unused promotions only; their activated state follows the checkbox inverted, while
     * used chips stay activated.
     */
    private val mSelectedViewList = ArrayList<View>()

    fun setPromotionTagList(tagList: List<PromotionTag>?) {
        // Null or empty input hides the whole view and leaves earlier chips and listener in place.
        if (tagList.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        binding.llContainer.removeAllViews()
        // Without this, chips from a previous call would keep being toggled by the click listener.
        mSelectedViewList.clear()

        for (promotionTag in tagList) {
            binding.llContainer.addView(getTagGroupView(promotionTag))
        }
        // The checkbox ignores direct taps so that its state only changes through the root
        // listener below, keeping it in step with the chips.
        binding.checkBox.isClickable = false
        binding.checkBox.isChecked = false
        // Each call replaces the previous listener. Example: unchecked, tap → checked, tracked
        // chips get isActivated false; tap again → unchecked, isActivated true.
        binding.root.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            for (view in mSelectedViewList) {
                view.isActivated = !binding.checkBox.isChecked
            }
        }
    }

    private fun getTagGroupView(promotionTag: PromotionTag): View {
        val tagBinding =
            DataBindingUtil.inflate<ViewZdmTagBinding>(
                LayoutInflater.from(context),
                R.layout.view_zdm_tag,
                binding.llContainer, false
            )
        // Type 4 groups get a blue title and a different background; other types keep the layout
        // defaults.
        if (promotionTag.promotionType == 4) {
            tagBinding.tvTab.setTextColor(Color.parseColor("#4A90E2"))
            tagBinding.tvTab.setBackgroundResource(R.drawable.bg_4_ecf5ff)
        }
        tagBinding.tvTab.text = promotionTag.title
        val layoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Each group is spaced from the one above by LKUtil.dp2px(4) at the top only.
        layoutParam.setMargins(0, LKUtil.dp2px(4), 0, 0)

        for (promotionInfo in promotionTag.promotionInfos) {
            val promotionView =
                getTagView(promotionInfo, promotionTag.promotionType)
            tagBinding.flContainer.addView(promotionView)
        }
        tagBinding.root.layoutParams = layoutParam
        return tagBinding.root
    }

    private fun getTagView(promotionInfo: PromotionInfo, promotionType: Int): View {
        // Type 1 promotions use the coupon chip layout, all others the plain one; both roots must
        // be TextViews or the cast throws.
        val promotionView =
            if (promotionType == 1)
                LayoutInflater.from(context)
                    .inflate(R.layout.view_zdm_promotion_coupon, null, false) as TextView
            else
                LayoutInflater.from(context)
                    .inflate(R.layout.view_zdm_promotion, null, false) as TextView
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, LKUtil.dp2px(4), 0, LKUtil.dp2px(4))
        promotionView.layoutParams = layoutParams
        promotionView.text = promotionInfo.name
        // Only unused promotions respond to the checkbox toggle.
        if (!promotionInfo.isUsed)
            mSelectedViewList.add(promotionView)

        // Every chip starts activated, matching the unchecked checkbox state set after the build.
        promotionView.isActivated = true

        return promotionView
    }
}
