/*
 * Shows the detail screen for a deal feed, taken from a feed LiveData that the base fragment
 * provides. A progress dialog covers the screen until the first emission. The first non-null feed
 * is bound once into several views: either the forwarded deal view or the plain one, the comment
 * footer, one of two bottom bars, and the user header. A scroll listener then cross-fades the
 * toolbar title and the user header. The options menu adds a single item that opens the share
 * dialog, and the comment and report callbacks do nothing here.
 */
package com.milerex.app.ui.feed.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.databinding.FragmentDealBinding
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.model.feed.FeedDetailViewModel
import com.milerex.social.share.ui.LKShareDialog

class FeedDealFragment: FeedBaseFragment() {

    private lateinit var binding: FragmentDealBinding
    /**
     * Set on the first non-null feed. It stops the observer from binding the views again when the
     * same LiveData emits later, so the views are bound at most once for each fragment instance.
     */
    private var mIsLoaded = false
    private val mFeedDetailViewModel: FeedDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_deal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is inflated without data binding in onCreateView, so the binding is attached
        // here. The non-null assertion relies on fragment_deal being a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        // The dialog stays up until the feed LiveData emits. It is dismissed on every emission,
        // including a null one.
        mBaseActivity.showProgressDialog("")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because the observer uses viewLifecycleOwner, it stops when the view is destroyed rather
        // than when the fragment is.
        viewModel.feed.observe(viewLifecycleOwner, Observer newObserver@ { feed ->
            mBaseActivity.dismissProgressDialog()
            if (feed == null) return@newObserver
            if (mIsLoaded) return@newObserver
            mIsLoaded = true
            // A feed counts as forwarded only when the flag is set and forwardFeed is present. A
            // flag without a forwarded feed falls back to the plain deal view.
            val isForward = feed.isForward && feed.forwardFeed != null
            // The menu is turned on only once a feed is bound, so the More item, which reads
            // viewModel.feed.value, cannot be tapped earlier.
            setHasOptionsMenu(true)
            binding.setIsForward(isForward)
            if (isForward) {
                binding.forwardDealView.setFeed(feed)
            } else {
                binding.dealView.setOperations(this)
                binding.dealView.setRefererId(refererId)
                binding.dealView.setFeed(feed)
            }
            binding.commentFooterView.setOperations(this)
            binding.commentFooterView.setFeed(feed, refererId)
            // Only one of the two bottom bars is visible and the other is GONE. The author bar is
            // used for forwardable or forwarded feeds, and the normal bar otherwise.
            if (feed.isForwardable || isForward) {
                binding.feedBottomBarAuthor.visibility = View.VISIBLE
                binding.feedBottomBarAuthor.setFeed(refererId, position)
                binding.feedBottomBarAuthor.setOperations(this)
                binding.feedBottomBarNormal.visibility = View.GONE
                binding.feedBottomBarAuthor.setViewModel(viewModel)
            } else {
                binding.feedBottomBarNormal.visibility = View.VISIBLE
                binding.feedBottomBarNormal.setFeed(refererId, position)
                binding.feedBottomBarNormal.setOperations(this)
                binding.feedBottomBarAuthor.visibility = View.GONE
                binding.feedBottomBarNormal.setViewModel(viewModel)
            }
            binding.feedUserView.setFeed(feed)
            binding.feedUserView.setOperations(this)
            binding.feedUserView.setFollowVisible()
            binding.feedUserView.setUserNameTypeFace(Typeface.DEFAULT)

            // Fades the toolbar title out and the user view in while scrolling
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY < (DefaultFeedFragment.TITLE_SCROLL_HIGH * 4)) {
                    if (scrollY <= DefaultFeedFragment.TITLE_SCROLL_HIGH) {
                        // The title fades linearly from 1 at the top to 0 at the threshold. At
                        // half the threshold its alpha is 0.5, and beyond 0.9 of the threshold it
                        // is hidden.
                        val alpha = 1 - scrollY.toFloat() / DefaultFeedFragment.TITLE_SCROLL_HIGH
                        binding.toolbarTitle.alpha = alpha
                        binding.feedUserView.visibility = View.GONE
                        binding.toolbarTitle.visibility = if (alpha < 0.1) View.GONE else View.VISIBLE
                    } else {
                        // The user view fades in 1.5 times faster than the title faded out. Its
                        // alpha reaches 1 at 5/3 of the threshold and is clamped there. It becomes
                        // visible once scrollY passes about 1.07 times the threshold.
                        var alpha = (scrollY - DefaultFeedFragment.TITLE_SCROLL_HIGH).toFloat() / DefaultFeedFragment.TITLE_SCROLL_HIGH * 1.5f
                        if (alpha > 1.0) {
                            alpha = 1.0f
                        }
                        binding.feedUserView.alpha = alpha
                        binding.toolbarTitle.visibility = View.GONE
                        binding.feedUserView.visibility =
                            if (alpha < 0.1) View.GONE else View.VISIBLE
                    }
                }
            })
        })
    }


    /**
     * Does nothing when no feed has loaded. A feed that is not forwardable shows a centered toast
     * instead of running the base forward flow.
     */
    override fun forwardFeed() {
        val feed = viewModel.feed.value
        feed?.let {
            if (it.isForwardable) {
                super.forwardFeed()
            } else {
                ToastManager.showCenterToast("该贴只有团长才能转发哦~")
            }
        }
    }

    /**
     * These callbacks have empty bodies in this screen, so feed updates, reports and comment
     * changes sent to them change nothing here.
     */
    override fun update(feed: Feed?) {}

    override fun verifyReport(comment: Comment, reason: String) {}

    override fun insertComment(comment: Comment) {}

    override fun reportComment(comment: Comment) {}

    override fun deleteComment(comment: Comment) {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item uses group 0, order 1 and id MENU_ID_MORE, and it is shown in the action bar
        // when there is room.
        menu.add(0, MENU_ID_MORE, 1, "更多").apply {
            icon = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_menu_more)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_ID_MORE) {
            LKShareDialog.Builder(requireActivity())
                .setFeed(viewModel.feed.value)
                .setOperations(this)
                .setRefererId(refererId)
                .show()
        }
        // The share dialog is opened, yet the method still returns the superclass result rather
        // than true.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val MENU_ID_SHARE = 1
        private const val MENU_ID_MORE = 2
    }
}
