/*
 * View holder for a collected album item that can show a selection checkbox. Tapping the check_lay
 * area flips the holder's isChecked and pushes it to the checkbox, whose change callback reports
 * the feed to the FeedCollectListener as selected or unselected. setFeedInfo resets selection and
 * hides both controls, so setCheckable has to be called after it for the checkbox to reappear.
 * setFeedInfo also swaps between the deleted placeholder and the normal content.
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
import com.milerex.app.ui.viewholder.FeedCollectListener
import com.milerex.app.ui.viewholder.FeedSelectedAlbumViewHolder
import com.milerex.databinding.CollectAlbumItemBinding
import com.milerex.model.Feed

class CollectAlbumHolder(context: Context, parent: ViewGroup) : FeedSelectedAlbumViewHolder(context, parent, R.layout.collect_album_item), CompoundButton.OnCheckedChangeListener {

    private val binding: CollectAlbumItemBinding
    private var followState: Int = 0
    private var checkBox: CheckBox? = null
    private var checkFeed: View? = null
    private var isChecked = false

    private var listener: FeedCollectListener? = null

    /**
     * Throws if the fragment is not attached to an activity when the holder is built.
     */
    constructor(fragment: Fragment, parent: ViewGroup) : this(fragment.activity!!, parent)


    init {
        // The assertion requires the item layout to be a data-binding layout; otherwise
        // construction throws.
        binding = DataBindingUtil.bind(itemView)!!
    }

    override fun setupViews() {
        super.setupViews()
        checkBox = findViewById(R.id.checkbox) as CheckBox
        checkBox?.setOnCheckedChangeListener(this)

        checkFeed = findViewById(R.id.check_lay)
        // Toggles from the holder's own isChecked rather than reading the checkbox, so the two
        // stay in step only through setCheckedState.
        checkFeed?.setOnClickListener { setCheckedState(!isChecked) }
    }

    override fun reset() {
        super.reset()
        checkBox?.visibility = View.GONE

        checkFeed?.visibility = View.GONE
        isChecked = false
        followState = -1
    }

    override fun setFeedInfo(feed: Feed) {
        super.setFeedInfo(feed)
        reset()
        if (feed.isDeleted) {
            binding.includeFeedItem.feedHasdeleted.visibility = View.VISIBLE
            binding.includeFeedItem.includeFeedItem.visibility = View.GONE
        } else {
            binding.includeFeedItem.feedHasdeleted.visibility = View.GONE
            binding.includeFeedItem.includeFeedItem.visibility = View.VISIBLE
        }
    }

    fun setCheckable(checkable: Boolean) {
        if (checkBox != null) {
            if (checkable) {
                //每次重新设置
                checkBox!!.isChecked = isChecked
                checkBox!!.visibility = View.VISIBLE
                checkFeed?.visibility = View.VISIBLE
            } else {
                checkBox!!.visibility = View.GONE
                checkFeed?.visibility = View.GONE
            }
        }
    }

    /**
     * The checkbox fires onCheckedChanged only when its value changes: from false, one tap gives
     * true and one onFeedSelected call, while setting true again reports nothing.
     */
    fun setCheckedState(isChecked: Boolean) {
        this.isChecked = isChecked
        if (checkBox != null) {
            checkBox!!.isChecked = isChecked
        }
    }

    fun setFeedCollectListener(listener: FeedCollectListener) {
        this.listener = listener
    }


    /**
     * mFeed must be bound before any check change reaches here, since a null feed makes the
     * assertion throw.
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
