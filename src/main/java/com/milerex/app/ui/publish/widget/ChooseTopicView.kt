/*
 * A topic picker for the publish screen: tapping its container opens SearchTopicActivity for a
 * result with the current kind and topic, or shows a toast when searching is turned off. The
 * result returns to the hosting activity under REQUEST_CODE, and assigning topic then redraws the
 * title and description.
 */
package com.milerex.app.ui.publish.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.publish.SearchTopicActivity
import com.milerex.databinding.ViewChooseTopicBinding
import com.milerex.model.Feed
import com.milerex.model.Topic
import com.milerex.util.requireActivity

class ChooseTopicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewChooseTopicBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_choose_topic, this, true)

    /**
     * When false, a tap only shows a toast, so setSearchClickable(false) locks the current topic.
     */
    private var mIsSearchAble = true
    /**
     * Passed to the search screen; stays Feed.KIND_ALBUM until setKind is called.
     */
    private var mKind = Feed.KIND_ALBUM

    var topic: Topic? = null
        set(value) {
            field = value
            // Only a topic with a positive mappingGroupId counts as chosen; null or an id of zero
            // or less restores the placeholder title and shows the description.
            if (value != null && value.mappingGroupId > 0) {
                binding.tvTitle.isSelected = true
                binding.tvTitle.text = value.name
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvTitle.isSelected = false
                binding.tvTitle.text = "参与话题"
                binding.tvDesc.visibility = View.VISIBLE
            }
        }

    fun setKind(kind: Int) {
        mKind = kind
    }

    fun setSearchClickable(clickable: Boolean) {
        this.mIsSearchAble = clickable
    }


    init {
        binding.container.setOnClickListener {
            if (mIsSearchAble) {
                StatisticsHelper.forClick("参与话题", "home")
                // The current topic is passed along so the search screen can see what is already
                // selected.
                SearchTopicActivity.startForResult(requireActivity() as Activity,mKind,
                    topic, REQUEST_CODE
                )
            } else {
                ToastManager.showToast("不能切换话题哦~")
            }
        }
    }

    companion object {
        /**
         * The hosting activity must match this code when it handles the result, and it must not
         * clash with that activity's other request codes.
         */
        const val REQUEST_CODE = 1
    }

}
