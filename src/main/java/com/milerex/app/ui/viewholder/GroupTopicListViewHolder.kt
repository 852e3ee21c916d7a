/*
 * Shows a group topic row and reports statistics for it. Binding a topic logs an "expose" event
 * and installs a tap handler that logs a "click" event and then opens the topic through a deep
 * link. The page name sent with both events lives in a companion field shared by every holder, so
 * newInstance must run before setGroupTopic.
 */
package com.milerex.app.ui.viewholder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.GroupTopicListLayoutBinding
import com.milerex.model.GroupTopic
import com.milerex.service.statistics.StatisticsEvent
import com.milerex.util.LKIntentFactory

class GroupTopicListViewHolder(itemView: View) : BaseViewHolder(itemView) {

    companion object {
        /**
         * The newest newInstance call overwrites this, and every holder, including older ones,
         * then reports that page.
         */
        private var cur_page = ""
        fun newInstance(parent: ViewGroup, pageName: String): GroupTopicListViewHolder {
            val binding: GroupTopicListLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.group_topic_list_layout, parent, false
            )
            val holder = GroupTopicListViewHolder(binding.root)
            holder.setBinding(binding)
            cur_page = pageName
            return holder
        }
    }

    fun setGroupTopic(groupTopic: GroupTopic?) {
        // This runs on every bind, so rebinding the same topic while scrolling logs another expose
        // event.
        statisticsService().event(
            StatisticsEvent.Builder()
                .page(cur_page)
                .eventType("expose")
                .name("selected_topic")
                .more(groupTopic?.groupId.toString()).build()
        )
        (binding as GroupTopicListLayoutBinding).groupTopic = groupTopic
        (binding as GroupTopicListLayoutBinding).clickHandlers = View.OnClickListener {
            // The handler captures this topic, so a tap reports and opens the topic bound last.
            statisticsService().event(
                StatisticsEvent.Builder()
                    .page(cur_page)
                    .eventType("click")
                    .name("selected_topic")
                    .more(groupTopic?.groupId.toString()).build()
            )
            // A null topic gives tid=null in the link, while groupId 42 gives tid=42.
            val uri =
                Uri.parse("renrirex://topic?tid=${groupTopic?.groupId}")
            val intent = LKIntentFactory.genetatorLKIntent(uri)
            intent.putExtra("groupTopic", groupTopic)
            startActivity(intent)
        }
    }

}
