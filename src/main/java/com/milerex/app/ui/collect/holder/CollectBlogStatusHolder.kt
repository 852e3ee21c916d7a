/*
 * Displays a blog feed item inside a collect list, adding a selection checkbox, a tappable check
 * area and a delete label, and reports selection to a FeedCollectListener. Construction inflates
 * the layout and wires the views. setup binds a feed and hides the extras, and setCheckable then
 * reveals or hides the checkbox row. A tap on the check area flips the stored flag through
 * setCheckedState, which pushes it into the CheckBox, whose change callback tells the listener.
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
import com.milerex.app.ui.feed.viewholder.FeedMomentBlogItemView
import com.milerex.app.ui.viewholder.FeedCollectListener
import com.milerex.model.Feed

class CollectBlogStatusHolder(context: Context, parent: ViewGroup) :
    FeedMomentBlogItemView(context, parent, R.layout.collect_status_item),
    CompoundButton.OnCheckedChangeListener,
    CollectViewHolderInterface {

    private var checkFeed: View? = null
    private var checkBox: CheckBox? = null
    private var isChecked: Boolean = false
    private var deleteFeed: TextView? = null
    private var listener: FeedCollectListener? = null

    init {
        // setupViews runs from init, so while it runs the fragment assigned by the secondary
        // constructor is still unset.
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
        deleteFeed?.apply {
            paint?.isFakeBoldText = true
            setOnClickListener {
                // mFeed is forced non-null, so setup must have bound a feed before the first tap.
                listener?.onDeletedFeedFirstFound(mFeed!!)
            }
        }

        checkFeed = findViewById(R.id.check_lay)
        checkFeed?.apply {
            setOnClickListener {
                // The listener is not called here; it hears of the toggle through onCheckedChanged
                // once the CheckBox value changes.
                setCheckedState(!isChecked)
            }
        }
    }

    private fun reset() {
        checkBox?.visibility = View.GONE
        deleteFeed?.visibility = View.GONE
        checkFeed?.visibility = View.GONE
        // Only the field is cleared; the CheckBox keeps its previous mark until setCheckable or
        // setCheckedState writes it.
        isChecked = false
    }

    override fun setup(feed: Feed, itemClickListener: FeedItemClickListener) {
        super.setup(feed, itemClickListener)
        // reset runs after super.setup and hides the checkbox row, so in selection mode
        // setCheckable has to follow every bind.
        reset()
        deleteFeed?.apply {
            visibility = if (feed.isDeleted) View.VISIBLE else View.GONE
        }

    }

    override fun setCheckable(checkable: Boolean) {
        checkBox?.apply {
            if (checkable) {
                // The qualified this is needed because plain isChecked inside apply names the
                // CheckBox property; copying the field can trigger onCheckedChanged when the two
                // differ.
                isChecked = this@CollectBlogStatusHolder.isChecked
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
     * CompoundButton calls this only on a real change, so writing the same state twice sends no
     * second event.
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
