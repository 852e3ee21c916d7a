/*
 * Shows a saved blog feed as a list row that can switch into a selection mode with a checkbox. The
 * parent inflates collect_blog_item, and setupViews wires the checkbox and the container around
 * it. Each setup call lets the parent bind the row, hides the selection controls and clears the
 * selection, then shows either the deleted placeholder or the blog view. setCheckedState drives
 * the checkbox, and the checkbox's change callback reports the row's feed to the
 * FeedCollectListener.
 */
package com.milerex.app.ui.collect.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.milerex.R
import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.app.ui.feed.viewholder.FeedGroupItemView
import com.milerex.app.ui.feed.widget.FeedBlogView
import com.milerex.app.ui.viewholder.FeedCollectListener
import com.milerex.databinding.CollectBlogItemBinding
import com.milerex.model.Feed

class CollectBlogHolder : FeedGroupItemView, CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: CollectBlogItemBinding

    private var checkBox: CheckBox? = null
    private var checkFeed: View? = null
    /**
     * Holder-side selection flag. setCheckable copies it into the checkbox, and every setup clears
     * it.
     */
    private var isChecked: Boolean = false
    private var listener: FeedCollectListener? = null

    constructor(context: Context, parent: ViewGroup) : super(context, parent, R.layout
            .collect_blog_item) {
        // A null binding fails here at construction rather than on first use.
        this.binding = DataBindingUtil.bind<CollectBlogItemBinding>(itemView)!!
        setupViews()
    }

    constructor(fragment: Fragment, parent: ViewGroup) : this(fragment.requireContext(), parent) {
        // The context comes from the fragment, so the fragment must already be attached.
        this.fragment = fragment
    }

    override fun setFeed(feed: Feed) {
        // Renders the blog from the feed, passing this row's adapter position and the referer id.
        binding.includeFeedItem.feedBlogView.setFeed(FeedBlogView.Data.fromFeed(feed),
                layoutPosition,
                refererId
        )
        binding.includeFeedItem.feedBlogView.setClickListener(feedInfoListener, this)
    }

    override fun setupViews() {
        super.setupViews()
        checkBox = findViewById(R.id.checkbox) as CheckBox
        if (checkBox != null) {
            checkBox!!.setOnCheckedChangeListener(this)
        }
        checkFeed = findViewById(R.id.check_lay)
        if (checkFeed != null) {
            // Tapping the container flips the flag. For example, false becomes true, the checkbox
            // becomes checked, and onCheckedChanged reports the feed as selected.
            checkFeed!!.setOnClickListener { setCheckedState(!isChecked) }
        }
    }

    private fun reset() {
        if (checkBox != null) {
            checkBox!!.visibility = View.GONE
        }
        if (checkFeed != null) {
            checkFeed!!.visibility = View.GONE
        }
        isChecked = false
    }

    override fun setup(
        feed: Feed?,
        itemClickListener: FeedItemClickListener,
        isHeadShow: Boolean,
        isCollectTagVisible: Boolean
    ) {
        super.setup(feed, itemClickListener, isHeadShow, isCollectTagVisible)
        // Runs after the parent setup, so a recycled row always starts hidden and unselected until
        // setCheckable is called.
        reset()

        // A null feed goes to the else branch and shows the blog view.
        if (feed != null && feed.isDeleted) {
            binding.includeFeedItem.feedHasdeleted.visibility = View.VISIBLE
            binding.includeFeedItem.feedBlogView.visibility = View.GONE
            binding.includeFeedItem.feedbottombar.setFeedDeleted(true)
        } else {
            binding.includeFeedItem.feedHasdeleted.visibility = View.GONE
            binding.includeFeedItem.feedBlogView.visibility = View.VISIBLE
            binding.includeFeedItem.feedbottombar.setFeedDeleted(false)
        }
    }

    fun setCheckable(checkable: Boolean) {
        if (checkBox != null) {
            if (checkable) {
                // The checkbox is set before it is shown. Right after a setup the flag is false,
                // so the row appears unchecked.
                checkBox!!.isChecked = isChecked
                checkBox!!.visibility = View.VISIBLE
                if (checkFeed != null) {
                    checkFeed!!.visibility = View.VISIBLE
                }
            } else {
                checkBox!!.visibility = View.GONE
                if (checkFeed != null) {
                    checkFeed!!.visibility = View.GONE
                }
            }
        }
    }

    fun setCheckedState(isChecked: Boolean) {
        this.isChecked = isChecked
        if (checkBox != null) {
            // CompoundButton calls its listener only when the state actually changes, so setting
            // the same value again reports nothing.
            checkBox!!.isChecked = isChecked
        }
    }

    fun setFeedCollectListener(listener: FeedCollectListener) {
        this.listener = listener
    }

    /**
     * The change is ignored when no listener is set. When one is set, the parent's mFeed must be
     * non-null.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (listener != null) {
            if (isChecked) {
                listener!!.onFeedSelected(mFeed!!)
            } else {
                listener!!.onFeedUnselected(mFeed!!)
            }
        }
    }
}
