/*
 * Binds one topic to a list row and opens the topic feed when the row is tapped. The constructor
 * inflates the row layout through the base holder and registers the holder as the row's click
 * listener. It also looks up the five child views once, so rebinding only changes their content.
 * setTopic stores the topic and position, and the click handler sends whatever topic was last
 * stored as a Parcelable extra. That extra goes on an intent built from a fixed app URI. Rebinding
 * a recycled row to another topic overwrites the stored topic, so a tap always opens the topic
 * currently shown.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.milerex.R
import com.milerex.model.Topic
import com.milerex.util.LKIntentFactory
import com.milerex.widget.LKNetworkImageView

class TopicItemHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.topic_item_view), View.OnClickListener {

    private val titleView: TextView
    private val nameView: TextView
    private val updateTextView: TextView
    private val countView: TextView
    private val topicImageView: LKNetworkImageView
    private var topicPosition: Int = 0
    private var topic: Topic? = null
    private var mGaPage: String? = null

    init {
        itemView.setOnClickListener(this)
        titleView = this.findViewById(android.R.id.title) as TextView
        nameView = this.findViewById(R.id.name) as TextView
        updateTextView = this.findViewById(R.id.update_text) as TextView
        countView = this.findViewById(R.id.count) as TextView
        topicImageView = this.findViewById(R.id.topic_image) as LKNetworkImageView
    }

    fun setTopic(topic: Topic, position: Int) {
        this.topic = topic
        this.topicPosition = position
        val user = topic.updateUser

        // Rows without an update user hide the name with GONE so it takes no space; a recycled row
        // gets it back as VISIBLE when a user is present.
        if (user != null) {
            nameView.text = user.name
            nameView.visibility = View.VISIBLE
        } else {
            nameView.visibility = View.GONE
        }
        titleView.text = topic.name
        updateTextView.text = topic.updateText
        // The count is shown with a fixed participants suffix, so 12 shows as "12" followed by
        // that suffix.
        countView.text = topic.participantCount.toString() + "人参与"
        // The all-topics drawable is set as the background beneath the network image.
        topicImageView.background = ContextCompat.getDrawable(context, R.drawable.all_topics)
        topicImageView.setImageUrl(topic.imageUrl)
    }

    override fun onClick(v: View) {
        val topicUri = Uri.parse("renrirex://topicfeed")
        val topicIntent = LKIntentFactory.genetatorLKIntent(topicUri)
        // The cast selects the Parcelable overload of putExtra; a null topic is passed as a null
        // extra.
        topicIntent.putExtra("topic", topic as Parcelable?)
        startActivity(topicIntent)
    }

    fun setGaPage(gaPage: String) {
        mGaPage = gaPage
    }
}
