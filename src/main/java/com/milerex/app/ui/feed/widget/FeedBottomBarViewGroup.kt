/*
 * Shows a feed's forward, praise, collect and comment buttons, keeps their counts and liked states
 * in step with the feed held by a FeedDetailViewModel, and passes taps on to FeedOperations.
 * setViewModel registers one forever-observer on the model's feed LiveData, and that observer
 * rewrites every button on each change. onDetachedFromWindow and any later setViewModel remove it
 * again. Until setOperations gives a non-null handler, taps reach no handler, though the collect
 * and comment guards still run.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.databinding.ViewGroupFeedBottomBarBinding
import com.milerex.model.Feed
import com.milerex.model.feed.FeedDetailViewModel

/**
 * Callers drive the bar only through FeedInfoBottomBarInterface's setFeed, setViewModel and
 * setOperations.
 */
class FeedBottomBarViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) , FeedInfoBottomBarInterface{

  private var viewModel: FeedDetailViewModel? = null

  private var operations: FeedOperations? = null

  private var refererId: String = ""

  private var position: Int = 0
  /**
   * Attaching to this makes the layout's views children of the bar, and declaring the binding
   * before init ensures it exists when the listeners are wired.
   */
  private val binding = DataBindingUtil.inflate<ViewGroupFeedBottomBarBinding>(LayoutInflater.from(context), R.layout.view_group_feed_bottom_bar, this, true)
  /**
   * A null emission is ignored, so the buttons keep showing the last feed's values.
   */
  private val feedObserver = object : Observer<Feed> {
    override fun onChanged(feed: Feed?) {
      feed?.let {
        binding.btnForward.setForwardCnt(feed.forwardCount)
        binding.btnPraise.setCntText(feed.praizeCount)
        binding.btnCollect.setCntText(feed.collectCount)
        binding.btnPraise.setLiked(feed.isPraized)
        binding.btnCollect.setLiked(feed.isCollected)
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // observeForever is not tied to a lifecycle, so this removal is what ends updates; they resume
    // only if setViewModel is called again after reattaching.
    viewModel?.feed?.removeObserver(feedObserver)
  }

  init {
    binding.btnPraise.setOnLikeListener { btn, liked -> operations?.onPraise(btn); }
    // Only an explicit false blocks collecting: a missing model or feed value still reaches
    // collectFeed. In the blocked case, setLiked(false) undoes the toggle the button just made.
    binding.btnCollect.setOnLikeListener { btn, liked ->
      if (viewModel?.feed?.value?.isCollectable == false) {
        btn.setLiked(false)
        Toast.makeText(context, "该条内容不能被收藏了噢～", Toast.LENGTH_LONG).show()
      } else {
        operations?.collectFeed(btn);
      }
    }
    binding.btnForward.setOnClickListener { operations?.forwardFeed(); }
    binding.comment.setOnClickListener {
      // The check is != true, so commenting is refused, with a centred toast, when there is no
      // model, no feed value, or the flag is false.
      if (viewModel?.feed?.value?.isCommentable != true) {
        ToastManager.showCenterToast("该内容不能被评论了噢～")
      } else {
        operations?.commentFeed(viewModel?.feed?.value!!.containerName)
      }
    }
  }

  override fun setFeed(refererId: String, position: Int) {
    this.refererId = refererId
    this.position = position
  }

  @Deprecated(message = "这样做不合适")
  override fun setViewModel(viewModel: FeedDetailViewModel) {
    // Removing from the current model first keeps exactly one registration, also when the same
    // model is set again.
    this.viewModel?.feed?.removeObserver(feedObserver)
    this.viewModel = viewModel
    this.viewModel?.feed?.observeForever(feedObserver)
  }

  override fun setOperations(operations: FeedOperations?) {
    this.operations = operations
  }
}
