/*
 * Shows the detail screen for one feed. It resolves the feed id from saved state or the intent,
 * has FeedDetailViewModel load the feed, and swaps a loading, error or kind-specific fragment into
 * fragment_container. Each value the view model emits passes through the observer. Only the first
 * value builds the detail fragment; every value is tracked. A lazily built comment list slides
 * over the detail fragment, and back navigation hides it first. The loaded feed also feeds the
 * statistics page name.
 */
package com.milerex.app.ui.feed.feedinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.milerex.R
import com.milerex.app.manager.IStatisticsPage
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.LoadingFragment
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.feed.comment.CommentListMainFragment
import com.milerex.app.ui.feed.fragment.FeedFragmentFactory
import com.milerex.app.ui.feed.fragment.FeedInfoErrorFragment
import com.milerex.app.ui.lkinterface.IFragmentBack
import com.milerex.eventbus.EventBus
import com.milerex.model.Feed
import com.milerex.model.feed.FeedDetailViewModel
import com.milerex.model.repository.RepositoryFactory
import com.milerex.router.Router
import com.milerex.util.myGetIntExtra
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.widget.LoadingErrorView

open class FeedInfoActivity : ToolbarActivity(), IFragmentBack, IStatisticsPage {

    private var feedFragment: Fragment? = null
    /**
     * Zero means no id yet. The saved-state value is checked first and the intent is used only
     * while this stays 0.
     */
    private var feedID: Int = 0
    private var position: Int = 0
    /**
     * Becomes true once the detail fragment has been added, so later emissions of the same feed
     * never add a second one.
     */
    private var showFragment: Boolean = false
    internal val viewModel: FeedDetailViewModel by viewModels()
    private var tagId: String = ""
    private var searchKeyword: String = ""

    // Key under which the feed id is read from the intent and saved state
    protected open val idKey: String
        get() = "feedID"

    override fun getLayoutResource(): Int = R.layout.activity_fragment_layout

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        savedInstanceState?.let {
            feedID = savedInstanceState.getInt(idKey)
        }

        if (feedID == 0) {
            feedID = intent.myGetIntExtra(idKey, 0)
        }

        viewModel.init(intent)
        // This is assigned after init(intent), so the id resolved above is the last value written.
        viewModel.feedId = feedID
        position = intent.myGetIntExtra("position", 0)
        tagId = intent.getStringExtra("tag_id") ?: ""
        searchKeyword = intent.getStringExtra("search_keyword") ?: ""

        // The observer is registered before the request so the first loaded feed reaches
        // setupWithFeed.
        observeFeed()
        requestFeed()

        // A reload runs only for the feed shown here. Its result goes through the observer again,
        // where setupWithFeed returns early and only tracking repeats.
        EventBus.get<Feed>("update_feed").observe(this, Observer<Feed> {
            if (it.id == viewModel.feedId) {
                runUI {
                    viewModel.getFeed()
                }
            }
        })
    }

    fun refresh() {
        runUI { viewModel.getFeed() }
    }

    override fun needLogin(): Boolean = false

    override fun getKeyword(): String {
        return searchKeyword
    }

    override fun getIndex(): Int {
        return position
    }

    private fun observeFeed() {
        viewModel.feed.observe(this, Observer {
            it?.let {
                setupWithFeed(it)
                RepositoryFactory.trackRepository.track(it)
            }

        })
    }

    private fun requestFeed() {
        showLoadingView()
        runUI {
            val result = viewModel.getFeed()
            // The error page appears only when the load reports failure and no earlier feed value
            // exists.
            if (!result && viewModel.feed.value == null) {
                showErrorMessage("抱歉, 加载出错了")
            }
        }
    }


    /**
     * The id is read on first access, so feed values that arrive later are not passed to this
     * fragment.
     */
    private val mCommentListFragment by lazy {
        CommentListMainFragment.new(0, viewModel.feed.value?.id.toNotNull())
    }

    /**
     * feedFragment must already be set by setupWithFeed. The first call adds the comment list and
     * later calls re-show the hidden instance.
     */
    fun showAllCommentListFragment() {
        if (mCommentListFragment.isAdded) {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_left_exit)
                .hide(feedFragment!!)
                .show(mCommentListFragment)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_left_exit)
                .add(R.id.fragment_container, mCommentListFragment)
                .hide(feedFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun onBackClick(fragment: Fragment?) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_exit)
            .hide(mCommentListFragment)
            .show(feedFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // A visible comment list is closed before the activity itself handles back.
        if (mCommentListFragment.isAdded && !mCommentListFragment.isHidden ) {
            onBackClick(mCommentListFragment)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupWithFeed(feed: Feed) {


        // Repeat emissions stop here, so the factory and statistics run once per activity
        // instance.
        if (showFragment) {
            return
        }
        feedFragment = FeedFragmentFactory.get(feed)


        if (!showFragment) {
            showFragment = true
            StatisticsHelper.forFeed("feed_detail", this, feed, viewModel.lastTime)
        }

        // The factory gives null for kinds it cannot show, which leads to an error page naming the
        // kind.
        if (feedFragment != null) {
            val args = Bundle()
            args.putString("refererId", mRefererId)
            args.putInt("position", position)

            feedFragment!!.arguments = args
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, feedFragment!!)
                .commitAllowingStateLoss()
        } else {
            showErrorMessage("暂不支持该类型:" + feed.kind)
        }
    }

    /**
     * Replace clears whatever the container holds, including an earlier error page on retry.
     */
    private fun showLoadingView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, LoadingFragment.create(null))
            .commitAllowingStateLoss()
    }

    private fun showErrorMessage(msg: String) {
        val fragment = FeedInfoErrorFragment.create(msg)
        // Retry restarts the whole request, including the loading view.
        fragment.setRetryCallback(object : LoadingErrorView.LoadRetry{
            override fun loadRetry(v: View) {
                requestFeed()
            }
        })
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container,fragment)
            .commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving the id lets a recreated activity restore it without reading the intent.
        outState.putInt(idKey, feedID)
        super.onSaveInstanceState(outState)
    }


    override fun getStatisticsPageName(): String {
        // For example, an album whose isTopList is true maps to "ranking_detail". A missing feed
        // or any other kind gives "".
        return viewModel.feed.value?.let { feed ->
            when {
                feed.kind == Feed.KIND_ALBUM && feed.album?.isTopList == true -> "ranking_detail"
                feed.kind == Feed.KIND_SPU -> "standard_goods_detail"
                else -> null
            }
        } ?: ""
    }

    companion object {
        /**
         * Null referer and last-time values are passed through toNotNull before routing.
         */
        fun start(
            context: Context,
            feedId: Int,
            refererId: String? = null,
            lastTime: String? = null
        ) {
            Router.build("renrirex://feedinfo")
                .with("feedID", feedId)
                .with("refererId", refererId.toNotNull())
                .with("last_time", lastTime.toNotNull())
                .navigation(context)
        }
    }
}
