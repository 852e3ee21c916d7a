/*
 * Abstract base for the feed content layouts: construction inflates the subclass's getLayoutId
 * layout into this LinearLayout and then calls initView, which is expected to fill the protected
 * view fields. Because this happens in the base init block, both abstract methods run before any
 * subclass property initializers, so they must not rely on subclass state. setFeed binds data,
 * setClickListener attaches handlers to whichever views were found, and clickPhotoEvent opens the
 * stored feed.
 */
package com.milerex.app.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.model.Feed
import com.milerex.widget.AtTextView
import com.milerex.widget.LKNetworkImageView
import com.milerex.widget.MyGridView
import com.milerex.widget.RichViewClickListener

abstract class ContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    protected var mContentLay: View? = null
    protected var mContentImg: LKNetworkImageView? = null
    protected var mContentTextTv: AtTextView? = null
    protected var mContentTitleTv: AtTextView? = null
    protected var mPhotoNumTextView: TextView? = null

    protected var mPhotoGrid: MyGridView? = null
    protected var mPhotoLay: View? = null

    protected var mFeed: Feed? = null


    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun setFeed(feed: Feed?, position: Int, refererId: String?): Boolean

    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        initView()
    }

    /**
     * Safe calls skip any view that initView left null, so a subclass without a content area or
     * text view simply gets no handler for it.
     */
    fun setClickListener(feedInfoListener: View.OnClickListener, richViewClickListener: RichViewClickListener) {
        mContentLay?.setOnClickListener(feedInfoListener)

        mContentTextTv?.setRichViewClickListener(richViewClickListener)
    }


    fun clickPhotoEvent(position: Int, refererId: String) {
        // Passes mFeed as currently stored, which stays null until a subclass assigns it.
        FeedUtil.startActivityForFeed(context, mFeed, position, refererId)
    }


    companion object {
        val MAX_WIDTH = 280
        val MAX_HEIGHT = 200

    }

}
