/*
 * Shows one promotion category's feed in a pull-to-refresh list and, while resumed, polls every
 * four seconds for how many newer items exist. MyHandler re-posts message 1 to itself on each
 * tick. Each tick asks the server, on an IO thread, for a count above latelyFeedId in the current
 * category, then hands the text to showNewNotifyTextView on the UI thread. A pull-to-refresh or a
 * shown banner stamps lastCountTime, and polls within about three seconds of that stamp are
 * skipped. newFeedCount separately drives a short-lived label after reloads, ignoring its first
 * value.
 */
package com.milerex.app.ui.discount.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.discount.PromotionAdapter
import com.milerex.app.ui.discount.PromotionListActivity
import com.milerex.databinding.FragmentPromotionBinding
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.runIO
import com.milerex.util.runUI
import com.milerex.util.with
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay

@SuppressLint("ValidFragment")
class PromotionFragment : BaseFragment() {

    companion object {
        /**
         * @param categoryId 分类id
         */
        fun new_(categoryId: Int, refererId: String): PromotionFragment {
            val fragment = PromotionFragment()
            fragment.with("refererId", refererId)
            fragment.with("catId", categoryId)
            return fragment
        }
    }

    class MyViewModel : BaseModel() {
        //分类id
        var categoryId: Int = 0
        //爆料id
        var latelyFeedId: Int = 0
        /**
         * Reported as the page index in the page_view event on every resume.
         */
        var exposedIndex = 0
        val newFeedCount = MutableLiveData<Int>()
        /**
         * Epoch millis of the last pull-to-refresh or shown banner; 0 never throttles polling.
         */
        var lastCountTime = 0L
        override fun init(bundle: Bundle?) {
            super.init(bundle)
            // Without arguments, categoryId stays 0.
            if (bundle == null) {
                return
            }
            categoryId = bundle.getInt("catId")
        }
    }

    /**
     * Created lazily in onResume on the main thread, so the no-argument Handler binds to the main
     * looper.
     */
    class MyHandler(fragment: PromotionFragment) : Handler() {

        companion object {
            //延迟4000毫秒检查是否有最新数据
            const val DURATION_DELAY = DateUtils.SECOND_IN_MILLIS * 4
        }

        /**
         * Held weakly so queued ticks do not keep a destroyed fragment alive.
         */
        private val fragmentRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            if (msg.what != 1) return
            // Removing before re-posting keeps at most one pending tick. Re-posting before the
            // checks below keeps polling going even when this tick returns early.
            removeMessages(1)
            sendMessageDelayed(obtainMessage(1), DURATION_DELAY)
            runIO {
                val fragment = fragmentRef.get() ?: return@runIO
                // The window is 4000 - 1000 = 3000 ms: a refresh 2500 ms ago skips this tick,
                // while one 3500 ms ago lets it through.
                if (System.currentTimeMillis() - fragment.getLastCountTime() <= DURATION_DELAY - 1000) return@runIO
                // Zero means no feed id is known yet, so there is nothing to count against.
                if (fragment.getLatelyFeedId() == 0) return@runIO
                val result =
                        ApiManager.requestWithCallback(ApiManager.apiService.getPromotionCountAsync(fragment.getLatelyFeedId(), fragment.getCategoryId()))
                runUI {
                    // A null result or empty countText leaves the banner untouched.
                    fragment.showNewNotifyTextView(result?.countText)
                }
            }
        }

        fun clearRef() {
            fragmentRef.clear()
        }
    }

    val mAdapter: PromotionAdapter by lazy { PromotionAdapter(viewModel) }

    private val activityViewModel: PromotionListActivity.MyViewModel by activityViewModels()
    val viewModel: MyViewModel by viewModels()

    private lateinit var binding: FragmentPromotionBinding

    private var isInit = false
    /**
     * Used to swallow the first newFeedCount emission so the initial load shows no update label.
     */
    private var isFirstLoadData = true

    private val mHandler by lazy { MyHandler(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the binding is attached in onViewCreated.
        return inflater.inflate(R.layout.fragment_promotion, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // A recreated view needs its adapter, layout manager and listeners set again, so the next
        // onResume redoes that setup.
        isInit = false
        viewModel.init(arguments)
        viewModel.newFeedCount.observe(viewLifecycleOwner, Observer {
            // Any new count hides the pending-items banner, even the first one that is otherwise
            // ignored.
            dismissNotifyTextView()
            if (isFirstLoadData) {
                isFirstLoadData = false
                return@Observer
            }
            if (it > 0) {
                showRefreshTextView("更新了${it}条爆料信息")
            }
        })
        binding.tvNotifyView.setOnClickListener {
            // Scrolls to the top first, then resets the adapter 200 ms later.
            runUI {
                binding.recyclerView.smoothScrollToPosition(0)
                delay(200)
                mAdapter.reset(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        StatisticsHelper.event("page_view",
                EventProp.itemId(viewModel.refererId),
                EventProp.theIndex(viewModel.exposedIndex),
                EventProp.refererId(activityViewModel.refererId),
                EventProp.pageName(activityViewModel.pageName)
        )
        // Polling restarts four seconds after each resume and is cancelled again in onPause.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(1), MyHandler.DURATION_DELAY)
        if (isInit) {
            return
        }
        mAdapter.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false)
        binding.swipeRefreshLayoutV2.setOnRefreshListener {
            // Stamping the time keeps polls from reporting items this refresh is about to load.
            viewModel.lastCountTime = System.currentTimeMillis()
            mAdapter.reset(false)
        }
        isInit = true
        binding.flNotifyView.setOnClickListener {
            StatisticsHelper.event("click",
                    EventProp.btnName("新内容提醒"),
                    EventProp.pageName("优惠爆料")
            )
            // Jumps to the top without animation and hides the banner, then reloads 100 ms later.
            binding.recyclerView.scrollToPosition(0)
            dismissNotifyTextView()
            runUI {
                delay(100)
                mAdapter.reset(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeMessages(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference makes any tick already dispatched stop at its null check.
        mHandler.clearRef()
        mHandler.removeMessages(1)
    }

    fun getLatelyFeedId(): Int {
        return viewModel.latelyFeedId
    }

    fun getCategoryId(): Int {
        return viewModel.categoryId
    }

    fun showNewNotifyTextView(cnt: String?) {
        // Null or empty text leaves both the banner and lastCountTime unchanged.
        if (cnt.isNullOrEmpty()) return
        viewModel.lastCountTime = System.currentTimeMillis()
        binding.tvNotifyView.text = cnt
        // Animates only when hidden: it starts 15 dp lower and transparent, then slides up while
        // fading in. If the banner is already visible, only its text changes.
        if (binding.flNotifyView.visibility == View.GONE) {
            binding.flNotifyView.visibility = View.VISIBLE
            binding.flNotifyView.translationY = LKUtil.dp2pxf(15)
            binding.flNotifyView.alpha = 0.0f
            binding.flNotifyView.animate().translationYBy(-LKUtil.dp2pxf(15)).alpha(1.0f).start()
        }
    }

    fun getLastCountTime(): Long {
        return viewModel.lastCountTime
    }

    private fun dismissNotifyTextView() {
        // Visibility becomes GONE only when the fade ends, so a call made during the fade starts
        // it again.
        if (binding.flNotifyView.visibility != View.VISIBLE) return
        binding.flNotifyView.animate().apply {
            alpha(0.0f)
            withEndAction {
                binding.flNotifyView.visibility = View.GONE
            }
            start()
        }
    }

    private fun showRefreshTextView(text: String) {
        // Timeline: wait 1 s, then slide down 15 dp into place while fading in over 400 ms. After
        // 1.5 s, drift up 10 dp while fading out, then hide.
        runUI {
            delay(1000)
            binding.tvRefreshNotify.text = text
            binding.tvRefreshNotify.visibility = View.VISIBLE
            binding.tvRefreshNotify.translationY = -LKUtil.dp2pxf(15)
            binding.tvRefreshNotify.alpha = 0.0f
            binding.tvRefreshNotify.animate().apply {
                translationY(LKUtil.dp2pxf(15))
                alpha(1.0f)
                setDuration(400)
                start()
            }
            delay(1500)
            binding.tvRefreshNotify.animate().apply {
                translationYBy(-LKUtil.dp2pxf(10))
                alpha(0.0f)
                withEndAction {
                    binding.tvRefreshNotify.visibility = View.GONE

                }
                start()
            }
        }
    }

}
