/*
 * Runs a topic feed screen on top of a shared feed activity, which calls requestFeed for pages and
 * onCreateFeedAdapter for its list adapter. It shows a short toast and finishes as soon as the
 * base setup in onActivityCreate has run. The publish menu item depends on the stored topic: its
 * audit value picks the label, and its targetKind picks which publisher scheme is opened. The
 * popup window and the tag_spin checkbox work together on back presses.
 */
package com.milerex.app.ui.feed

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.Tag
import com.milerex.model.Topic
import com.milerex.util.LKIntentFactory

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

@Deprecated("")
@AndroidEntryPoint
class TopicFeedActivity : Hilt_TopicFeedActivity() {

    private var popupWindow: ListPopupWindow? = null
    private var topicID: Int = 0
    private var selectedTagID: Int = 0
    private var topic: Topic? = null
    private var selectedTag: Tag? = null

    override fun getLayoutResource(): Int {
        return R.layout.topic_feed_layout
    }

    override fun needLogin(): Boolean {
        return false
    }

    /**
     * Each page request sends the paging ids together with selectedTagID and topicID, and both of
     * those start at 0.
     */
    override fun requestFeed(nextId: Int, endId: Int) = ApiFactory.instance().getTopicFeedList(nextId, endId, selectedTagID, topicID)

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // The toast is shown before finish() so that the user sees it while the activity closes.
        Toast.makeText(this, "找不到这个话题啦～", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // With no topic the method returns true without adding anything, so only the items the
        // base class added are shown.
        val currentTopic = topic ?: return true
        // Audit values 0 and 2 get the same label and 1 gets another, all under one menu id. Any
        // other value returns false, which tells Android not to display the menu.
        when (currentTopic.audit) {
            0 -> {
                val publishItem = menu.add(Menu.NONE, MENU_ID_PUBLISH_IN_TOPIC, Menu.NONE, "投稿")
                publishItem?.let { item -> item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
            }
            1 -> {
                val publishItem = menu.add(Menu.NONE, MENU_ID_PUBLISH_IN_TOPIC, Menu.NONE, "发布")
                publishItem?.let { item -> item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
            }
            2 -> {
                val publishItem = menu.add(Menu.NONE, MENU_ID_PUBLISH_IN_TOPIC, Menu.NONE, "投稿")
                publishItem?.let { item -> item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_ID_PUBLISH_IN_TOPIC) {
            // Without a topic the commodity publisher is opened
            var scheme = "renrirex://publishcommodity"
            topic?.let {
                when {
                    // targetKind 0 or 2 opens the photo publisher and 1 opens the commodity
                    // publisher. Any other kind clears the scheme, so nothing is launched.
                    it.targetKind == 2 || it.targetKind == 0 -> {
                        scheme = "renrirex://publishphoto"
                    }
                    it.targetKind == 1 -> {
                        scheme = "renrirex://publishcommodity"
                    }
                    else -> {
                        scheme = ""
                    }
                }
            }
            // An empty scheme means no publisher matched, so no intent is built.
            if (scheme.isNotEmpty()) {
                val intent = LKIntentFactory.genetatorLKIntent(Uri.parse(scheme))
                // A null topic is passed as a null extra.
                intent.putExtra("topic", topic)
                startActivity(intent)
            }
        }

        // The base class also sees every item, including the publish item after it has been
        // handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateFeedAdapter(): FeedAdapter {
        return Adapter()
    }

    override fun onActivityBackPressed() {
        // While the popup is showing, back only unchecks the tag_spin box and the activity stays
        // open.
        if (popupWindow?.isShowing == true) {
            findViewById<CheckBox>(R.id.tag_spin).isChecked = false
        } else {
            super.onActivityBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Binds each feed into a moment item view whose clicks are reported under the "topic" label.
     */
    private inner class Adapter : FeedAdapter() {
        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            // Every holder made by the base adapter's factory is a FeedMomentItemView.
            val itemView = holder as FeedMomentItemView
            itemView.setup(feed, FeedItemClickStatService("topic", this))
        }

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>>? {
            // Returns null rather than an Observable, so this adapter issues no request of its
            // own.
            return null
        }

        override fun loadNext(): Boolean {
            // Delegates to the base overload, passing the adapter's current nextIndex.
            return loadNext(nextIndex)
        }
    }

    companion object {

        /**
         * Both publish labels share this id, so onOptionsItemSelected treats them the same.
         */
        private const val MENU_ID_PUBLISH_IN_TOPIC = 1
    }
}
