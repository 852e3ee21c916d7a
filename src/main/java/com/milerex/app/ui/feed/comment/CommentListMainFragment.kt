/*
 * Shows a feed's comments on two pager pages, all comments and author-only, each a
 * FeedCommentFragment. It shares two activity-scoped view models: FeedCommentViewModel holds fid,
 * curShow and sort, and FeedDetailViewModel holds the feed. curShow and the pager's page are kept
 * in step in both directions. The bottom bar turns comment, forward, collect and praise taps into
 * dialogs or feedDetailViewModel calls, and new comments are inserted into the all-comments page.
 * onCreateView inflates the layout, then onViewCreated binds it and runs initData before initView.
 */
package com.milerex.app.ui.feed.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.renrirex.widget.like.LikeButton
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.SimpleFeedOperations
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.app.ui.lkinterface.IFragmentBack
import com.milerex.databinding.FragmentCommentMainBinding
import com.milerex.model.feed.FeedDetailViewModel
import com.milerex.service.statistics.EventName
import com.milerex.service.statistics.EventProp
import com.milerex.util.runUI
import com.milerex.util.with
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommentListMainFragment : BaseFragment() {

    companion object {
        const val EXTRA_FID = "feedID"
        const val EXTRA_PAGE = "page"

        /**
         * Stores fid and page under EXTRA_FID and EXTRA_PAGE, the keys initData reads back from
         * arguments. A page of 1 opens the author page; any other value keeps the default.
         */
        fun new(page: Int, fid: Int): CommentListMainFragment {
            val fragment = CommentListMainFragment()
            fragment.with(EXTRA_FID, fid)
            fragment.with(EXTRA_PAGE, page)
            return fragment
        }
    }

    private lateinit var binding: FragmentCommentMainBinding
    /**
     * Scoped to the host activity, so other fragments of that activity see the same fid, curShow
     * and sort.
     */
    val viewModel: FeedCommentViewModel by activityViewModels()
    internal val feedDetailViewModel: FeedDetailViewModel by activityViewModels()

    /**
     * Lazy, so TabsAdapter and insertComment reach the same instance. The curShow argument tells
     * the fragment which list to show.
     */
    internal val mShowAllFragment: FeedCommentFragment by lazy {
        FeedCommentFragment().apply {
            arguments = Bundle().apply { putInt("curShow", FeedCommentViewModel.CUR_SHOW_ALL) }
        }
    }
    private val mShowAuthorFragment: FeedCommentFragment by lazy {
        FeedCommentFragment().apply {
            arguments = Bundle().apply { putInt("curShow", FeedCommentViewModel.CUR_SHOW_AUTHOR) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view inflated in onCreateView. The non-null assertion holds only while
        // fragment_comment_main is a data binding layout.
        binding = DataBindingUtil.bind(view)!!
        initData()
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_comment_main, container, false)
    }

    private fun initData() {

        // With no arguments or no fid, fid becomes 0.
        viewModel.fid = arguments?.getInt(EXTRA_FID, 0) ?: 0

        // Loads the feed only when the shared view model has no positive feed id yet, so an
        // activity that already loaded it is not refetched.
        if (feedDetailViewModel.feedId <= 0) {
            feedDetailViewModel.init(arguments)
            runUI {
                feedDetailViewModel.getFeed()
            }
        }

        // Keeps the pager in step with curShow. Values other than CUR_SHOW_ALL and CUR_SHOW_AUTHOR
        // leave the page unchanged. The page listener below updates curShow in the other direction.
        viewModel.curShow.observe(viewLifecycleOwner) {
            when (it) {
                FeedCommentViewModel.CUR_SHOW_ALL -> {
                    binding.viewpager.currentItem = 0
                }
                FeedCommentViewModel.CUR_SHOW_AUTHOR -> {
                    binding.viewpager.currentItem = 1
                }
            }
        }
        // The title shows the feed's comment count and is refreshed on every new feed value,
        // including the repost after a forward.
        feedDetailViewModel.feed.observe(viewLifecycleOwner) { feed ->
            binding.toolbarTitle.text = "共${feed.commentCount}条评论"
        }

        // Set synchronously here. The curShow observer only receives it once the view lifecycle
        // starts, which is after initView has attached the adapter.
        if ((arguments?.getInt(EXTRA_PAGE, 0) ?: 0) == 1) {
            viewModel.curShow.value = FeedCommentViewModel.CUR_SHOW_AUTHOR
        }
    }

    private fun initView() {
        binding.commentListHeaderView.setOnSortChangeListener {
            // postValue delivers the sort change to observers on the main thread later, not within
            // this callback.
            viewModel.sort.postValue(it)
        }
        binding.viewpager.adapter = TabsAdapter(childFragmentManager)
        // With two pages, a limit of 1 keeps both fragments alive; the adapter's behaviour resumes
        // only the visible one.
        binding.viewpager.offscreenPageLimit = 1
        binding.viewpager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            // A swipe writes curShow. Its observer then sets currentItem to the page that is
            // already shown.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    viewModel.curShow.value = FeedCommentViewModel.CUR_SHOW_ALL
                } else if (position == 1) {
                    viewModel.curShow.value = FeedCommentViewModel.CUR_SHOW_AUTHOR
                }
            }
        })
        binding.feedbottombar.setViewModel(feedDetailViewModel)
        binding.feedbottombar.setOperations(object : SimpleFeedOperations()  {
            // Comments go to viewModel.fid, and feedType is not used.
            override fun commentFeed(feedType: String) {
                val dialog = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_COMMENT, viewModel.fid)
                dialog.setOnSendCommentListener {
                    viewModel.curShow.value = FeedCommentViewModel.CUR_SHOW_ALL
                    // Setting curShow to CUR_SHOW_ALL moves the pager to the all-comments page through
                    // the curShow observer. The insert then runs 100 ms later on the main thread into
                    // that same lazily created fragment. A null comment inserts nothing.
                    GlobalScope.launch(Dispatchers.Main) {
                        kotlinx.coroutines.delay(100)
                        it?.let {
                            mShowAllFragment.insertComment(it)
                        }
                    }
                }
                dialog.show(childFragmentManager, "")
            }

            override fun forwardFeed() {
                // When the feed has not loaded, the forward tap does nothing.
                val feed = feedDetailViewModel.feed.value
                feed?.let {
                    val dialog = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_FORWARD, it.id)
                    dialog.setOnForwardFeedListener {
                        // Only a forward result with a non-zero id counts. The count is raised on
                        // the current feed object and reposted so the feed observers refresh.
                        if (it != null && it.id != 0) {
                            val currentFeed = feedDetailViewModel.feed.value
                            currentFeed?.let {
                                it.forwardCount++
                            }
                            feedDetailViewModel.feed.postValue(currentFeed)
                        }

                    }
                    // The forward dialog can also send a comment, which is handled like
                    // commentFeed: show all comments, then insert after 100 ms.
                    dialog.setOnSendCommentListener {
                        viewModel.curShow.value = FeedCommentViewModel.CUR_SHOW_ALL
                        GlobalScope.launch(Dispatchers.Main) {
                            kotlinx.coroutines.delay(100)
                            it?.let {
                                mShowAllFragment.insertComment(it)
                            }
                        }
                    }
                    dialog.show(childFragmentManager, "")
                }
            }

            override fun collectFeed(likeButton: LikeButton) {
                runUI {
                    // The button takes the collected state that collectFeed returns. The event is
                    // logged only when the feed becomes collected, and a null result leaves the
                    // button unchanged.
                    val feed = feedDetailViewModel.collectFeed()
                    feed?.let {
                        if (it.isCollected) {
                            buryPoint("collect_feed")
                        }
                        likeButton.isLiked = it.isCollected
                    }
                }
            }

            override fun onPraise(likeButton: LikeButton) {
                runUI {
                    // Works like collectFeed: isPraized drives the button, and only a new praise
                    // is logged.
                    val feed = feedDetailViewModel.praiseFeed()
                    feed?.let {
                        if (it.isPraized) {
                            buryPoint("praise_feed")
                        }
                        likeButton.isLiked = it.isPraized
                    }
                }
            }
        })

        binding.toolbarBack.setOnClickListener {
            val activity = mBaseActivity
            // When the host activity does not implement IFragmentBack, the back tap does nothing.
            if (activity is IFragmentBack) {
                activity.onBackClick(this)
            }
        }
    }

    /**
     * Skipped when no feed is loaded. The index is always 0 and the position always 1, and the
     * group and author ids may be null.
     */
    internal fun buryPoint(@EventName eventName: String) {
        val feed = feedDetailViewModel.feed.value ?: return
        StatisticsHelper.event(eventName,
            EventProp.feedId(feed.id),
            EventProp.itemType(FeedUtil.getItemType(feed)),
            EventProp.itemTitle(feed.feedTitle),
            EventProp.groupId(feed.group?.id),
            EventProp.groupName(feed.group?.name),
            EventProp.ownerId(feed.author?.id),
            EventProp.theIndex(0),
            EventProp.tagId(feed.stamp),
            EventProp.position(1),
            EventProp.refererId(refererId)
        )
    }

    /**
     * Position 0 maps to the all-comments fragment and every other position to the author
     * fragment. The same cached instances are returned each time.
     */
    private inner class TabsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                mShowAllFragment
            } else {
                mShowAuthorFragment
            }
        }
    }
}
