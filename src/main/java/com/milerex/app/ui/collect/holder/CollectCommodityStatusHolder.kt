/*
 * Displays a commodity feed item in a collect list with a selection checkbox, a tappable check
 * area and a delete label, forwarding selection changes to a FeedCollectListener. Views are wired
 * once during construction. Each setup call binds a feed, hides the extras and shows the delete
 * label for deleted feeds. setCheckable controls the checkbox row, and taps on the check area go
 * through setCheckedState into the CheckBox, whose change callback reaches the listener.
 */
package com.milerex.app.ui.collect.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.milerex.R
import com.milerex.app.ui.collect.CollectViewHolderInterface
import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.app.ui.feed.viewholder.FeedMomentCommodityItemView
import com.milerex.app.ui.viewholder.FeedCollectListener
import com.milerex.model.Feed

class CollectCommodityStatusHolder(context: Context, parent: ViewGroup) :
    FeedMomentCommodityItemView(context, parent, R.layout.collect_status_item),
    CompoundButton.OnCheckedChangeListener,
    CollectViewHolderInterface {

    private var checkFeed: View? = null
    private var checkBox: CheckBox? = null
    private var isChecked: Boolean = false
    private var deleteFeed: TextView? = null
    private var listener: FeedCollectListener? = null

    init {
        // Called from init, before the secondary constructor stores the fragment.
        setupViews()
    }

    constructor(fragment: Fragment, parent: ViewGroup) : this(fragment.activity!!, parent) {
        this.fragment = fragment
    }

    override fun setupViews() {
        super.setupViews()

        checkBox = findViewById(R.id.checkbox) as CheckBox
        checkBox?.setOnCheckedChangeListener(this)

        deleteFeed = findViewById(R.id.delete_feed) as TextView
        deleteFeed?.paint?.isFakeBoldText = true
        deleteFeed!!.apply {
            setOnClickListener {
                // Requires that setup has already bound mFeed.
                listener?.onDeletedFeedFirstFound(mFeed!!)
            }
        }

        checkFeed = findViewById(R.id.check_lay)
        checkFeed?.apply {
            setOnClickListener {
                // Toggling goes through setCheckedState; the listener is told only via the
                // CheckBox change callback.
                setCheckedState(!isChecked)
            }
        }
    }

    private fun reset() {
        checkBox?.visibility = View.GONE
        deleteFeed?.visibility = View.GONE
        checkFeed?.visibility = View.GONE
        // The CheckBox mark is left as it was; only the stored flag returns to false.
        isChecked = false
    }

    override fun setup(feed: Feed, itemClickListener: FeedItemClickListener) {
        super.setup(feed, itemClickListener)
        // Because reset hides the checkbox row after every bind, callers in selection mode call
        // setCheckable afterwards.
        reset()
        deleteFeed?.apply {
            visibility = if (feed.isDeleted) View.VISIBLE else View.GONE
        }
    }

    override fun setCheckable(checkable: Boolean) {
        checkBox?.apply {
            if (checkable) {
                // The outer this selects the holder's flag, since isChecked alone here means the
                // CheckBox property; a differing value fires onCheckedChanged.
                isChecked = this@CollectCommodityStatusHolder.isChecked
                visibility = View.VISIBLE
                checkFeed?.visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                checkFeed?.visibility = View.GONE
            }
        }
    }

    override fun setCheckedState(isChecked: Boolean) {
        this.isChecked = isChecked
        checkBox?.isChecked = isChecked
    }

    override fun setFeedCollectListener(listener: FeedCollectListener) {
        this.listener = listener
    }

    /**
     * Fires only when the CheckBox value actually changes, so a repeated identical state yields no
     * duplicate select or unselect.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener?.let {
            if (isChecked) {
                it.onFeedSelected(mFeed!!)
            } else {
                it.onFeedUnselected(mFeed!!)
            }
        }
    }
}
