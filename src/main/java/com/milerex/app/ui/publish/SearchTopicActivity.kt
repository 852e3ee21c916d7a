/*
 * Lets the user pick a topic, either from category tabs in a pager or from a keyword-driven list,
 * and hands the choice back to the caller as the activity result. The launchers put "kind" and
 * "topic" extras, which MyViewModel.init reads before any other setup uses them. In
 * onActivityCreate, typing stores the keyword and posts a delayed MSG_QUERY to MyHandler. That
 * handler calls search(), which shows and reloads MyAdapter, and the adapter's request() reads the
 * same keyword. A selection from the list or from any SearchTopicFragment goes through
 * mOnTopicClickListener, which sets RESULT_OK and finishes; onDestroy logs the last keyword and
 * detaches the handler.
 */
package com.milerex.app.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.publish.fragment.SearchTopicFragment
import com.milerex.app.ui.publish.holder.AlbumEmptyItemViewHolder
import com.milerex.app.ui.publish.holder.SearchTopicViewHolder
import com.milerex.app.ui.search.view.TabWithIconView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ActivitySearchTopicsBinding
import com.milerex.manager.GsonManager
import com.milerex.model.ResultList
import com.milerex.model.Topic
import com.milerex.model.TopicCategory
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.util.withIOContext

import io.reactivex.Observable

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchTopicActivity : ToolbarActivity() {
    companion object {

        /**
         * Uses Router with no request code, so no result reaches the caller; the "kind" and
         * "topic" keys match what MyViewModel.init reads.
         */
        fun start(context: Context, kind: Int, topic: Topic? = null) {
            Router.build(SearchTopicActivity::class.java)
                .with("kind", kind)
                .with("topic", topic)
                .navigation(context)
        }

        /**
         * A null activity returns without launching; otherwise the caller's onActivityResult gets
         * requestCode with RESULT_OK (optionally a "topic" extra) or RESULT_CANCELED.
         */
        fun startForResult(activity: Activity?, kind: Int, topic: Topic?, requestCode: Int) {
            activity ?: return
            val intent = Intent(activity, SearchTopicActivity::class.java)
            intent.putExtra("kind", kind)
            intent.putExtra("topic", topic)

            activity?.startActivityForResult(intent, requestCode)
        }

        /**
         * requireContext throws IllegalStateException if the fragment is not attached.
         */
        fun startForResult(fragment: Fragment, kind: Int, topic: Topic?, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), SearchTopicActivity::class.java)
            intent.putExtra("kind", kind)
            intent.putExtra("topic", topic)

            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_search_topics
    }

    /**
     * Accessing this before onBindActivityView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySearchTopicsBinding

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)

        // DataBindingUtil.bind returns null for a view that is not a data-binding layout; the !!
        // turns that into a NullPointerException.
        binding = DataBindingUtil.bind(view)!!
    }

    /**
     * The viewModels() delegate keeps this model across configuration changes, so keyword and
     * topicCategory survive recreation.
     */
    val viewModel: MyViewModel by viewModels()

    lateinit var mAdapter: MyAdapter

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // Must run first, because kind and initTopic feed the adapter header count, every API
        // request and the tab fragments.
        viewModel.init(intent)

        binding.searchBar.setSearchHint("")

        mAdapter = MyAdapter()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@SearchTopicActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = mAdapter
        }

        // The cancel button hides the keyboard, reports RESULT_CANCELED and closes the screen.
        binding.searchBar.showCancelButton(View.OnClickListener {
            binding.searchBar.hideKeyboard()
            setResult(Activity.RESULT_CANCELED)
            finish()
        })

        // Submitting only hides the keyboard; the query itself is driven by input changes.
        binding.searchBar.setOnSearchListener { _: String ->
            binding.searchBar.hideKeyboard()
        }
        binding.searchBar.setOnCancelButtonListener(
            View.OnClickListener {
                setResult(Activity.RESULT_CANCELED)
                binding.searchBar.hideKeyboard()
                finish()
            })

        // Debounce the search while the user is typing
        binding.searchBar.setOnInputChangeListener {
            viewModel.keyword = it

            // Dropping the pending message before re-posting means only the last edit within 200
            // ms runs search(). For example, typing "a" and then "b" 100 ms later runs one search,
            // 200 ms after "b".
            mHandler.removeMessages(MyHandler.MSG_QUERY)
            mHandler.sendEmptyMessageDelayed(MyHandler.MSG_QUERY,200)
        }

        binding.searchBar.enableLkKeyboard()

        // The tabs are built only after getTopicCategory returns, because the tab views, page
        // count and offscreen limit all come from topicCategory.
        runUI {
            mPageAdapter = TabsAdapter(supportFragmentManager)

            // Skips the fetch when categories survived recreation. The Boolean result is ignored,
            // so a failed request leaves zero tabs.
            if (viewModel.topicCategory.isEmpty()) {
                viewModel.getTopicCategory()
            }

            binding.viewPager.adapter = mPageAdapter

            val list = ArrayList<TabWithIconView>()
            viewModel.topicCategory.forEach {
                val tabView = TabWithIconView(this@SearchTopicActivity)
                tabView.setText(it.name.toNotNull(), TabWithIconView.TEXT_MARGIN_NO_TAG)

                list.add(tabView)
            }

            // Keeps every category page alive; with 5 categories, all 5 fragments stay created.
            // ViewPager raises values below 1 to 1.
            binding.viewPager.setOffscreenPageLimit(viewModel.topicCategory.size);
            binding.tabLayout.addChildViewList(list)
            binding.tabLayout.setUpWithViewPage(binding.viewPager)
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                // curIndex is read later to build the referer id of a topic click. The position
                // always comes from this adapter, so it indexes topicCategory within range.
                override fun onPageSelected(position: Int) {
                    val refererId = "topic_tab_${position}"
                    viewModel.curIndex.value = position

                    StatisticsHelper.forTabClick(
                        refererId,
                        refererName = viewModel.topicCategory[position].name.toNotNull()
                    )
                }
            })

            // ViewPager does not fire onPageSelected for the initial page, so this seeds tab 0.
            viewModel.curIndex.value = 0
        }
    }

    /**
     * An empty keyword hides the result list. Otherwise reset(false) makes the adapter reload
     * through request(), which picks up the current keyword.
     */
    fun search() {
        if (viewModel.keyword.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
        } else {
            mAdapter.reset(false)
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    class MyViewModel : BaseModel() {
        /**
         * Non-null only when a caller passed a "topic" extra; it decides whether MyAdapter shows
         * its header row.
         */
        var initTopic: Topic? = null
        /**
         * Stays 0 when the "kind" extra is absent; it is passed to every API call and fragment.
         */
        var kind = 0

        override fun init(intent: Intent?) {
            super.init(intent)

            intent ?: return

            initTopic = intent.getParcelableExtra("topic")
            kind = intent.getIntExtra("kind", 0)
        }

        var keyword: String = ""

        /**
         * Only getTopicCategory fills this list, appending with addAll; nothing shown clears it.
         */
        var topicCategory = ArrayList<TopicCategory>()
        var curIndex = MutableLiveData<Int>()

        /**
         * Needed because Gson yields a raw ResultList that is cast to ResultList<TopicCategory>.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun getTopicCategory() = withIOContext {
            val deferred = ApiManager.apiService
                .getTopicCategoryAsync(
                    kind
                )
            // Failed or empty responses fall back to an error result
            val result: ResultList<TopicCategory> = withContext(Dispatchers.IO) {
                try {
                    val httpResult = deferred.await()
                    // When the response carries no data, a result is parsed from a fixed JSON with
                    // only title and msg fields.
                    val data = httpResult.data
                        ?: GsonManager.instance().fromJson(
                            "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                            ResultList::class.java
                        ) as ResultList<TopicCategory>
                    // The success flag comes from httpResult even when the fallback object is
                    // used.
                    data.setRequestSuccess(httpResult.isSuccess)
                    data
                } catch (e: Exception) {
                    logcat(e)
                    val data = GsonManager.instance().fromJson(
                        "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                        ResultList::class.java
                    ) as ResultList<TopicCategory>
                    // The exception path always marks the result as failed, so the caller gets
                    // false.
                    data.setRequestSuccess(false)
                    data
                }
            }

            if (result.isRequestFail()) {
                return@withIOContext false
            }

            // A null list leaves the categories unchanged but still returns true.
            result.list?.let { topicCategory.addAll(it) }
            return@withIOContext true
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * queued searches run on that thread.
     */
    private val mHandler = MyHandler(this)

    class MyHandler(activity: SearchTopicActivity) : Handler() {
        // A weak reference, so a pending delayed message does not keep a destroyed activity alive;
        // after clearRef, get() returns null and the message does nothing.
        val ref = WeakReference<SearchTopicActivity>(activity)

        companion object {
            const val MSG_QUERY = 1

        }

        // Also removes any queued query so search() does not run after destruction.
        fun clearRef() {
            ref.clear()
            removeMessages(MSG_QUERY)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_QUERY -> {
                    ref.get()?.apply {
                        search()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * An inner class so it can read viewModel and call setResult and finish on the activity.
     */
    inner class MyAdapter : ListRecyclerViewAdapter<Topic>() {

        /**
         * The base adapter supplies the paging ids; pages hold 20 items. An empty keyword lists
         * topics through topicsList with a leading 1; any other keyword goes to searchTopic.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Topic>> {
            val keyword = viewModel.keyword
            if (keyword.isEmpty()) {
                return ApiFactory.instance()
                    .topicsList(
                        1,
                        viewModel.kind,
                        nextId,
                        endId,
                        20
                    )
            }

            return ApiFactory.instance()
                .searchTopic(
                    keyword,
                    viewModel.kind,
                    nextId,
                    endId,
                    20
                )
        }

        override fun getHeaderViewCount(): Int {
            // Adds one header only when the launch topic has a mappingGroupId above 0; a null
            // initTopic goes through toNotNull before the comparison.
            return if (viewModel.initTopic?.mappingGroupId.toNotNull() > 0) 1 else 0
        }

        /**
         * Selecting the header returns RESULT_OK with no "topic" extra, which differs from a
         * normal pick.
         */
        override fun onCreateHeaderViewHolder(parent: ViewGroup, viewTypeOrPosition: Int): BaseViewHolder {
            val holder = SearchTopicViewHolder(parent.context, parent)
            holder.setOnSelectedListener {
                StatisticsHelper.forClick("不参与任何话题", "home")

                binding.searchBar.hideKeyboard()
                setResult(Activity.RESULT_OK)
                finish()
            }
            return holder
        }

        override fun onCreateEmptyViewHolder(context: Context, parent: ViewGroup): BaseViewHolder {
            // With a header present, the empty state uses AlbumEmptyItemViewHolder instead of the
            // base default.
            return if (headerViewCount == 0) {
                super.onCreateEmptyViewHolder(context, parent)
            } else {
                AlbumEmptyItemViewHolder(context, parent)
            }
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            when (holder) {
                is SearchTopicViewHolder -> {
                    // Marks the header row as the clear-topic variant of the item holder.
                    holder.setIsClearTopic(true)
                }

                else -> {
                }
            }
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val holder = SearchTopicViewHolder(context, parent)
            // Items share the same listener as the tab fragments, so both paths return results
            // identically.
            holder.setOnSelectedListener(mOnTopicClickListener)
            return holder
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            when (holder) {
                is SearchTopicViewHolder -> {
                    holder.setTopic(getList()[position])
                }

                else -> {

                }
            }
        }
    }

    /**
     * A null topic still returns RESULT_OK with a null extra but logs no event.
     */
    private val mOnTopicClickListener: (Topic?) -> Unit = {
        binding.searchBar.hideKeyboard()

        val intent = Intent()
        intent.putExtra("topic", it as Parcelable?)

        if (null != it) {
            // With no keyword, picking on the third tab gives "topic_tab_2"; any keyword gives
            // "topic_search".
            val refId = if (viewModel.keyword.isEmpty()) "topic_tab_${viewModel.curIndex.value}" else "topic_search"
            StatisticsHelper.event(
                "topic_click",
                EventProp.btnName("选择话题"),
                EventProp.topicName(it.name),
                EventProp.refererId(refId),
                EventProp.keyword(viewModel.keyword)
            )
        }

        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    inner class TabsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // The referer id here uses the category name, so a category named "News" gives
            // "topic_tab_News", unlike the position-based ids used elsewhere.
            val refererId = "topic_tab_${viewModel.topicCategory[position].name}"

            return SearchTopicFragment.new(
                viewModel.topicCategory[position],
                viewModel.kind, position, refererId
            ).apply {
                setOnTopicClickListener(mOnTopicClickListener)
            }
        }

        override fun getCount(): Int {
            // The count is read from topicCategory, which is filled before this adapter is
            // attached.
            return viewModel.topicCategory.size
        }
    }

    /**
     * Assigned inside the runUI block in onActivityCreate.
     */
    private lateinit var mPageAdapter: TabsAdapter

    override fun onDestroy() {
        val keyword = viewModel.keyword
        // Logs the final keyword once, only if it is not empty.
        if (keyword.isNotEmpty()) {
            StatisticsHelper.event(
                "topic_search",
                EventProp.keyword(keyword)
            )
        }

        // Runs before super.onDestroy so a pending debounced search cannot touch the finishing
        // activity.
        mHandler.clearRef()
        super.onDestroy()
    }
}
