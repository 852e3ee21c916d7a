/*
 * Shows one topic row and reports taps on it. setTopic stores the topic and shows its name, and
 * the click handler set up once in init passes whatever topic is stored at tap time.
 * setIsClearTopic turns the row into a no-topic choice.
 */
package com.milerex.app.ui.publish.holder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderSearchTopicsBinding
import com.milerex.model.Topic

class SearchTopicViewHolder(context: Context, parent: ViewGroup?) :
    BaseViewHolder(context, parent, R.layout.viewholder_search_topics) {

    private val binding: ViewholderSearchTopicsBinding = DataBindingUtil.bind(itemView)!!
    private var mTopic: Topic? = null
    private var mOnClickListener: ((topic: Topic?) -> Unit)? = null

    /**
     * Because mTopic is read at click time, rebinding needs no new listener. Before setTopic runs,
     * a tap passes null.
     */
    init {
        itemView.setOnClickListener {
            mOnClickListener?.invoke(mTopic)
        }
    }

    fun setTopic(topic: Topic) {
        binding.tvName.text = topic.name
        this.mTopic = topic
    }

    fun setOnSelectedListener(onClickListener: ((topic: Topic?) -> Unit)?) {
        this.mOnClickListener = onClickListener
    }

    fun setIsClearTopic(isClearTopic: Boolean) {
        if (isClearTopic) {
            // Clearing mTopic makes a tap report null. Passing false leaves the row unchanged.
            mTopic = null
            binding.ivImage.setImageResource(R.drawable.icon_topics_clear)
            binding.tvName.text =  "不参与任何话题"
        }
    }
}
