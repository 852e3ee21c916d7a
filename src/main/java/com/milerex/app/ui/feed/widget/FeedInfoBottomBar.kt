/*
 * Implements a bottom action bar for a feed item, with praise, collect and comment controls
 * inflated by data binding into this LinearLayout. setFeed stores the current feed and syncs the
 * two like buttons to its praised and collected flags. setOperations supplies the FeedOperations
 * that the actions are forwarded to. The listeners read both fields when tapped, so calls to
 * operations are skipped while it is null.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.renrirex.widget.like.LikeButton
import com.renrirex.widget.like.OnLikeListener
import com.milerex.R
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.feed.listener.OnCollectResultListener
import com.milerex.databinding.FeedBottomBarBinding
import com.milerex.lib.base.LibApplication
import com.milerex.model.Feed
import com.milerex.service.statistics.StatisticsEvent

class FeedInfoBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), FeedInfoBottomBarInterface {

    /**
     * Inflating with attachToRoot true makes the layout this bar's child, and the listeners in
     * init are wired to its views.
     */
    private val binding: FeedBottomBarBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feed_bottom_bar, this, true)

    private var operations: FeedOperations? = null

    private var mFeed: Feed? = null

    init {

        binding.praize.setOnLikeListener(object : OnLikeListener {
            override fun onLikeChanged(button: LikeButton, liked: Boolean) {
                // The praise click event with the feed id is logged only when a feed is set, but
                // the praise itself is forwarded either way.
                mFeed?.let { LibApplication.instance().statisticsService().event(StatisticsEvent.Builder().page("detail").eventType("click").name("praise").feedid(it.id).build()) }

                operations?.praize(button)
            }
        })

        binding.collect.setOnLikeListener(object : OnLikeListener {
            override fun onLikeChanged(button: LikeButton, liked: Boolean) {
                // Only a set feed marked non-collectable is refused: the button is flipped back to
                // unliked and a long toast is shown. With no feed set, the request still goes to
                // operations.
                if (mFeed != null && !mFeed!!.isCollectable) {
                    button.setLiked(false)
                    Toast.makeText(context, "该条内容不能被收藏了噢～", Toast.LENGTH_LONG).show()
                } else {
                    operations?.collectFeed(button, object : OnCollectResultListener {
                        override fun onCollect(collected: Boolean) {
                            // The result realigns the button with the real state. For example, a
                            // tap makes it liked, and a result of false unsets it. A matching
                            // result changes nothing.
                            if (button.isLiked == collected) {
                                return
                            }

                            button.setLiked(collected)
                        }
                    })
                }
            }
        })

        binding.comment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Unlike collect, comment is refused both when no feed is set and when the feed is
                // not commentable; otherwise the feed's containerName is passed on.
                if (mFeed == null || !mFeed!!.isCommentable) {
                    Toast.makeText(context, "该内容不能被评论了噢～", Toast.LENGTH_LONG).show()
                } else {
                    operations?.commentFeed(mFeed!!.containerName)
                }
            }
        })
    }

    override fun setFeed(feed: Feed?) {
        // A null feed is ignored, so the previous feed and button states stay as they were.
        if (feed == null) {
            return
        }

        mFeed = feed

        if (mFeed != null) {
            binding.collect.isLiked = mFeed!!.isCollected
            binding.praize.isLiked = mFeed!!.isPraized
        }
    }

    override fun setOperations(operations: FeedOperations?) {
        this.operations = operations
    }
}
