/*
 * Shows a full-width dialog at the bottom of the screen with stick, highlight and remove actions
 * for one feed. Each action closes the dialog, then calls the matching FeedOperations method. The
 * feed and this dialog are bound into the layout, so its buttons route their clicks to onClick.
 */
package com.milerex.app.ui.feed.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.databinding.DialogFeedMoreBinding
import com.milerex.model.Feed

class FeedMoreDialog(context: Context, private val operations: FeedOperations?, private val mFeed: Feed) : Dialog(context, R.style.dialog), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, then set as content; the window attributes below set its size.
        val binding: DialogFeedMoreBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_feed_more, null, false)
        setContentView(binding.root)

        val window = window
        if (window != null) {
            // Anchors the dialog to the bottom and makes it span the full width, while its height
            // follows the content.
            window.setGravity(Gravity.BOTTOM)
            val params = window.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }

        binding.feed = mFeed
        binding.handler = this@FeedMoreDialog

    }

    /**
     * Dialog receives touches that no view inside it consumed, such as taps outside, and any such
     * touch closes it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        cancel()
        return super.onTouchEvent(event)
    }

    override fun onClick(v: View) {
        // Cancels first, so any click closes the dialog, even one with an unmatched id or while
        // operations is null.
        cancel()
        when (v.id) {
            R.id.stick -> operations?.stickFeed()
            R.id.highlight -> operations?.highlightFeed()
            R.id.remove -> operations?.removeFeed()
        }
    }
}
