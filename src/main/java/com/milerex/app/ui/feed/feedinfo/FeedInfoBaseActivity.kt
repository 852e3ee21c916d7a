/*
 * Base screen for one feed's detail page, where subclasses only supply the extra key that carries
 * the feed id. On creation it restores or reads the id, hands it to FeedDetailViewModel, registers
 * a local broadcast receiver, starts observing, then requests the feed. The single fragment
 * container shows a loading fragment, then either a fragment picked for the loaded feed or an
 * error fragment with retry. Broadcasts and retries both go through refresh().
 */
package com.milerex.app.ui.feed.feedinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.LoadingFragment
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.fragment.FeedBaseFragment
import com.milerex.app.ui.feed.fragment.FeedFragmentFactory
import com.milerex.app.ui.feed.fragment.FeedInfoErrorFragment
import com.milerex.model.Feed
import com.milerex.model.LiveResource
import com.milerex.model.feed.FeedDetailViewModel
import com.milerex.util.LKUtil
import com.milerex.util.toString
import com.milerex.widget.LoadingErrorView

abstract class FeedInfoBaseActivity : ToolbarActivity() {

    /**
     * Zero means no id yet: a value from saved state wins, otherwise the intent extra is read,
     * still defaulting to 0.
     */
    private var feedID = 0
    private var position:Int = 0
    protected abstract fun getIdKey(): String
    val viewModel: FeedDetailViewModel by viewModels()
    /**
     * Set on the first successful load, so the detail analytics event fires once even when later
     * refreshes deliver the feed again.
     */
    private var showFragment :Boolean = false

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        if (savedInstanceState != null) {
            feedID = savedInstanceState.getInt(getIdKey())
        }
        if (feedID == 0) {
            feedID = LKUtil.getIntentExtraInt(intent, getIdKey(), 0)
        }
        viewModel.init(feedID)
        position = LKUtil.getIntentExtraInt(intent, "position", 0)
        mTagId = intent.getStringExtra("tag_id") ?: ""
        mSearchKeyword = intent.getStringExtra("search_keyword") ?: ""
        val intentFilter = IntentFilter().apply {
            addAction("com.renrirex.action.FEED_CHANGE")
        }
        // Paired with the unregister call in onDestroy.
        registerLocalReceiver(mPublishFeedReceiver, intentFilter)
        // Observation is wired before requestFeed so the view model's results have an observer.
        observeFeed()
        requestFeed()
    }

    fun refresh() {
        addSubscription(viewModel.refresh())
    }

    private fun observeFeed() {
        // Captured by the observer: after any success, a later failure only shows a toast and
        // leaves the current fragment, while a failure before any success replaces the page with
        // the error fragment.
        var isSuccess = false
        viewModel.feedInfoLiveData.observe(this, object : Observer<LiveResource<Feed?>> {
            override fun onChanged(resource: LiveResource<Feed?>) {
                // status 2: failed, status 1: loaded
                if (resource.status == 2) {
                    if (isSuccess) {
                        ToastManager.showToast(resource.message)
                    } else {
                        showErrorMessage(resource.message)
                    }
                } else if (resource.status == 1) {
                    isSuccess = true
                    setupWithFeed(resource.data)
                    // Republishes the loaded feed so observers of feedOperationLiveData see the
                    // same data the fragment was set up with.
                    viewModel.feedOperationLiveData.postValue(resource.data)
                }
            }
        })
    }

    private fun requestFeed() {
        showLoadingView()
        addSubscription(viewModel.getFeedLiveDataById())
    }

    private fun setupWithFeed(feed: Feed?) {
        // A null fragment means the factory has no fragment for this feed, handled below by an
        // error page showing its kind.
        val fragment: FeedBaseFragment<*>? = FeedFragmentFactory.get(feed)
        if(!showFragment) {
            showFragment = true
            buryPoint(feed)
        }
        if (fragment != null) {
            fragment.setup(feed)
            val bundle = Bundle()
            // The referrer and list position travel to the fragment as arguments, alongside
            // setup(feed).
            bundle.putString("refer_id", mRefererId)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, fragment)
            // State loss is allowed because results arrive asynchronously and may land after the
            // activity state has been saved.
            transaction.commitAllowingStateLoss()
        } else {
            showErrorMessage("暂不支持该类型:" + feed?.kind)
        }
    }

    private fun buryPoint(feed: Feed?) {
        // The event is sent only when a referrer id is present.
        if(!TextUtils.isEmpty(mRefererId)) {
            statisticsService().event("feed_detail", "feed_id" to feed?.id.toString(),
                    "item_type" to FeedUtil.getItemType(feed?.kind ?: 0),
                    "item_title" to (feed?.feedTitle ?: ""),
                    "group_id" to feed?.group?.id.toString(),
                    "group_name" to (feed?.group?.name ?: ""),
                    "owner_id" to feed?.author?.id.toString(),
                    "the_index" to position,
                    "tag_id" to mTagId,
                    "keyword" to mSearchKeyword,
                    "referer_id" to mRefererId
            )
        }
    }

    private fun showLoadingView() {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, LoadingFragment.create(null)).commitAllowingStateLoss()
    }

    private fun showErrorMessage(msg: String?) {
        val fragment = FeedInfoErrorFragment.create(msg)
        fragment.setRetryCallback(object : LoadingErrorView.LoadRetry {
            // Retry first swaps back to the loading fragment, then reloads through the view model
            // with its stored id.
            override fun loadRetry(v: View) {
                showLoadingView()
                refresh()
            }
        })
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the id so a recreated activity reloads the same feed.
        outState.putInt(getIdKey(), feedID)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLocalReceiver(mPublishFeedReceiver)
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_fragment_layout
    }

    override fun needLogin(): Boolean {
        return false
    }

    // Reloads the feed whenever a feed-change broadcast arrives
    private val mPublishFeedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refresh()
        }
    }

    /**
     * Filled from intent extras in onActivityCreate, defaulting to an empty string when absent,
     * and sent with the analytics event.
     */
    private var mTagId : String = ""
    private var mSearchKeyword : String  = ""
}
