/*
 * Shows a saved deal feed as a list row with an optional selection checkbox, built on the
 * commodity item parent with collect_deal_item. setupViews wires the checkbox and its container.
 * Each setup clears the selection after the parent binds the row, then shows either the deleted
 * placeholder or the commodity view. setCheckedState pushes state into the checkbox, and the
 * checkbox's change callback tells the FeedCollectListener whether the row's feed is selected.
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
import com.milerex.app.ui.feed.viewholder.FeedGroupCommodityItemView
import com.milerex.app.ui.viewholder.FeedCollectListener
import com.milerex.databinding.CollectDealItemBinding
import com.milerex.model.Feed

class CollectDealHolder : FeedGroupCommodityItemView, CompoundButton.OnCheckedChangeListener {

    private val binding: CollectDealItemBinding

    private var checkBox: CheckBox? = null
    private var checkFeed: View? = null
    private var isChecked: Boolean = false
    private var listener: FeedCollectListener? = null
    /**
     * Starts at 0, and every reset sets it to -1.
     */
    private var followState: Int = 0

    constructor(fragment: Fragment, parent: ViewGroup) : this(
        fragment.activity!!,
        parent
    ) {
        this.fragment = fragment
    }

    constructor(context: Context, parent: ViewGroup) : super(
        context,
        parent,
        R.layout.collect_deal_item
    ) {
        this.binding = DataBindingUtil.bind<CollectDealItemBinding>(itemView)!!
        // Called only after binding is assigned in this constructor body.
        setupViews()
    }

    override fun setupViews() {
        super.setupViews()
        checkBox = findViewById(R.id.checkbox) as CheckBox
        if (checkBox != null) {
            checkBox!!.setOnCheckedChangeListener(this)
        }
        checkFeed = findViewById(R.id.check_lay)
        if (checkFeed != null) {
            // Tapping the container flips the flag. For example, true becomes false, the checkbox
            // is unchecked, and onCheckedChanged reports the feed as unselected.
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
        followState = -1
    }

    override fun setup(
        feed: Feed?,
        itemClickListener: FeedItemClickListener,
        isHeadShow: Boolean,
        isCollectTagVisible: Boolean
    ) {
        super.setup(feed, itemClickListener, isHeadShow, isCollectTagVisible)
        // Resetting after the parent setup means a reused row never keeps the previous feed's
        // checkbox or selection visible.
        reset()

        if (feed != null && feed.isDeleted) {
            binding.includeFeedItem.llFeedHasDeleted.visibility = View.VISIBLE
            binding.includeFeedItem.feedCommodityView.visibility = View.GONE
            binding.includeFeedItem.feedbottombar.setFeedDeleted(true)
            // A deleted feed also hides the parent's error view when one exists, leaving only the
            // placeholder.
            if (mErrorView != null) {
                mErrorView!!.visibility = View.GONE
            }
        } else {
            binding.includeFeedItem.llFeedHasDeleted.visibility = View.GONE
            binding.includeFeedItem.feedCommodityView.visibility = View.VISIBLE
            binding.includeFeedItem.feedbottombar.setFeedDeleted(false)
        }
    }

    fun setCheckable(checkable: Boolean) {
        if (checkBox != null) {
            if (checkable) {
                // The checkbox state is synced before the controls become visible, so the shown
                // state matches the holder flag.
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
            // Changing the checkbox here triggers onCheckedChanged only when the value differs.
            checkBox!!.isChecked = isChecked
        }
    }

    /**
     * Registers the receiver for selection callbacks. Until this is called, checkbox changes are
     * not reported.
     */
    fun setOnFeedDeleteCheckListener(listener: FeedCollectListener) {
        this.listener = listener
    }

    /**
     * Uses the parent's mFeed, which must be non-null once a listener is registered.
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
