/*
 * Shows one group's page: a collapsing header with the cover and group info, pinned top posts, one
 * tab per topic, and a publish button. The group comes from the view model if it already holds
 * one, otherwise from a group-detail request; in both cases the same steps run in order:
 * statistics event, header setup, tab setup, then the track call. The stored group in
 * viewModel.group is the shared state that the tabs, toolbar title, search link, publish action
 * and back handling all read. A separate publisher request fills the publisher list, which decides
 * whether the floating button publishes or only shows a toast.
 */
package com.milerex.app.ui.group

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.component.utils.statusbar.StatusBarCompat
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.TabLayoutActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.group.fragment.GroupFragment
import com.milerex.app.ui.search.normalsearch.NormalSearchActivity
import com.milerex.databinding.GroupLayoutBinding
import com.milerex.eventbus.EventBus
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.Publisher
import com.milerex.model.repository.RepositoryFactory
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.toBoolean
import com.milerex.util.toNotNull
import com.milerex.util.toString
import com.milerex.widget.OnDoubleClickListener
import io.reactivex.functions.Consumer

class GroupActivity : TabLayoutActivity() {

    companion object {
        /**
         * Puts the group id, last_time and refererId extras on the route, then navigates; lastTime
         * is passed through toNotNull so a null value is not put as the extra.
         */
        fun start(context: Context, groupId: Int, refererId: String = "", lastTime: String? = null) {
            Router.build(GroupActivity::class.java)
                    .with("gid", groupId)
                    .with("last_time", lastTime.toNotNull())
                    .with("refererId", refererId)
                    .navigation(context)
        }
    }

    override fun getLayoutResource() = R.layout.group_layout

    private lateinit var binding: GroupLayoutBinding

    private val viewModel: GroupViewModel by viewModels()

    /**
     * Stays null until fetchPublisherData succeeds; while it is null or empty, a tap on the
     * publish button only shows a toast.
     */
    private var publishers: ArrayList<Publisher>? = null

    /**
     * Scroll distance, in pixels for 160dp, over which the toolbar fades from clear to opaque
     * white; computed lazily on first scroll, when resources are available.
     */
    private val TOTAL_OFFSET: Int by lazy {
        LKUtil.dp2px(160)
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        adjustStatusBar()
        // Runs alongside the group load, so the publisher list may arrive before or after the
        // group.
        fetchPublisherData()

        //设置发布按钮
        findViewById<FloatingActionButton>(R.id.fab).show(object : FloatingActionButton.OnVisibilityChangedListener() {
            // Hides the button again right after it appears when no publisher list has arrived
            // yet; fetchPublisherData makes it visible on success.
            override fun onShown(fabtn: FloatingActionButton?) {
                if (publishers == null) {
                    findViewById<FloatingActionButton>(R.id.fab).hide()
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            val list = publishers
            if (list == null || list.isEmpty()) {
                Toast.makeText(it.context, "该内容只能在PC发布噢～", Toast.LENGTH_SHORT).show()
            } else {
                val group = viewModel.group.value
                StatisticsHelper.event("click", EventProp.pageName("group_detail"),
                        EventProp.btnName("我要发布"),
                        EventProp.groupId(group?.id),
                        EventProp.groupName(group?.name))
                // Only the first publisher in the list is used.
                publish(list[0], viewModel.gid)
            }
        }
        binding.groupBack.setOnClickListener {
            onActivityBackPressed()
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            var alphaRatio = (-verticalOffset) * 1.0f / TOTAL_OFFSET
            // Values above 0.85 snap to fully opaque and values below 0.15 to fully clear, so the
            // bar is not left faintly tinted near either end.
            if (alphaRatio > 0.85) {
                alphaRatio = 1.0f
            } else if (alphaRatio < 0.15) {
                alphaRatio = 0.0f
            }
            val alpha = alphaRatio * 255
            // White with the computed alpha; at ratio 0.5 the alpha is 127.
            val color = Color.argb(alpha.toInt(), 255, 255, 255)

            binding.groupToolbar.setBackgroundColor(color)
            binding.statusBarHolder.setBackgroundColor(color)
            // Past the midpoint the background is mostly white, so dark icons and dark status bar
            // text are swapped in; below it, white icons.
            if (alphaRatio > 0.5) {
                binding.groupBack.setImageResource(R.drawable.home_as_up)
                binding.btnSearch.setImageResource(R.drawable.icon_group_search)
                StatusBarCompat.blackStatusBar(this@GroupActivity)
            } else {
                binding.groupBack.setImageResource(R.drawable.icon_navigation_white)
                binding.btnSearch.setImageResource(R.drawable.icon_group_search_white)
                StatusBarCompat.lightStatusBar(this@GroupActivity)
            }
            // The title only appears once the bar is at least 60% opaque, and its text is reread
            // from the current group on every offset change.
            if (alphaRatio > 0.6) {
                binding.toolbarTitle.visibility = View.VISIBLE
                binding.toolbarTitle.text = viewModel.group.value?.name.toNotNull()
            } else {
                binding.toolbarTitle.visibility = View.INVISIBLE
            }
        })
        binding.btnSearch.setOnClickListener {
            // Deep link for the in-group search result page, carrying the group id and name as
            // query parameters.
            val uri = Uri.parse("renrirex://groupsearchresult")
                    .buildUpon()
                    .appendQueryParameter("gid", viewModel.gid.toNotNull().toString())
                    .appendQueryParameter("groupName", viewModel.group.value?.name)
                    .build()
                    .toString()
            NormalSearchActivity.start(it.context, "", uri, mRefererId, "group_search")
        }
        // A double tap on the title posts 1 on the list_scroll_top event channel.
        binding.toolbarTitle.setOnClickListener(object : OnDoubleClickListener() {
            override fun onDoubleClick(v: View?) {
                EventBus.get<Int>("list_scroll_top").postValue(1)
            }
        })

        val group = viewModel.group.value
        // When the view model already holds a group, the page is set up from it directly and no
        // request is made.
        if (group != null) {
            isJoined = group.isJoined.toBoolean()
            buryPoint(group.id.toString(), group.name ?: "")
            setupHeaderView(group)
            setupViewPager()
            RepositoryFactory.trackRepository.track(group)
        } else {
            fetchGroupData()
        }

        viewModel.topFeeds.observe(this, Observer {
            // Old rows are removed first so that each new emission replaces the list instead of
            // adding to it.
            binding.headerContainer.removeAllViews()
            if (it.isNullOrEmpty()) {
                binding.headerContainer.visibility = View.GONE
                return@Observer
            }
            binding.headerContainer.visibility = View.VISIBLE
            // The index is passed on so the opened feed knows its position in the list.
            it?.withIndex()?.forEach {
                binding.headerContainer.addView(generateTopFeedItemView(it.value, it.index))
            }
        })
    }

    /**
     * Makes the status bar translucent and lays out the header, toolbar and status bar placeholder
     * so their content starts below the system bar.
     */
    private fun adjustStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.lightStatusBar(this)

        val headerParams = binding.headerView.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Header top margin is action bar height plus status bar height, so the header starts
        // below the toolbar.
        val top = (resources.getDimension(R.dimen.actionBarSize) + StatusBarCompat.getStatusBarHeight(this)).toInt()
        headerParams.setMargins(0, top, 0, 0)
        binding.headerView.layoutParams = headerParams

        val toolbarParams = binding.groupToolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        toolbarParams.setMargins(0, StatusBarCompat.getStatusBarHeight(this), 0, 0)
        binding.groupToolbar.layoutParams = toolbarParams

        val statusParams = binding.statusBarHolder.layoutParams as CollapsingToolbarLayout.LayoutParams
        statusParams.height = StatusBarCompat.getStatusBarHeight(this)
        binding.statusBarHolder.layoutParams = statusParams

        // Posted so it runs after layout, when headerView.height is measured; before that the
        // height would be zero.
        binding.headerView.post(object : Runnable {
            override fun run() {
                // The cover spans the header plus the toolbar and status bar area, so it lies
                // behind the whole top part.
                val headerHeight = binding.headerView.height + resources.getDimension(R.dimen.actionBarSize) +
                        StatusBarCompat.getStatusBarHeight(this@GroupActivity)
                val coverParams = binding.groupCoverImage.layoutParams as CollapsingToolbarLayout.LayoutParams
                coverParams.height = headerHeight.toInt()
                val coverImageHeight = coverParams.height
                binding.groupCoverImage.layoutParams = coverParams

                val topPostParams = binding.headerContainer.layoutParams as CollapsingToolbarLayout.LayoutParams
                val topPostMargin = resources.getDimension(R.dimen.dp_16).toInt()
                // The top-post list starts 16dp below the bottom of the cover, with 16dp side
                // margins.
                topPostParams.setMargins(topPostMargin, coverImageHeight+topPostMargin, topPostMargin, 0)
                binding.headerContainer.layoutParams = topPostParams
            }
        })

    }

    private var isJoined: Boolean = false

    /**
     * Sends the group_detail statistics event with the group, referer id and the view model's last
     * time.
     */
    private fun buryPoint(groupId: String, groupName: String) {
        StatisticsHelper.event("group_detail",
                EventProp.groupId(groupId),
                EventProp.groupName(groupName),
                EventProp.refererId(mRefererId),
                EventProp.latestTime(viewModel.lastTime)
        )
    }

    /**
     * Response holder for the publisher list; parcels a present flag (1 or 0), then the size and
     * each publisher.
     */
    data class PublisherGroup(var list: ArrayList<Publisher>? = null) : BaseData(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            list?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeParcelable(it, flags)
                }
            } ?: parcel.writeInt(0)
        }

        class Creator : Parcelable.Creator<PublisherGroup> {
            /**
             * Reads in the same order as writeToParcel: flag, size, then that many publishers; a 0
             * flag gives a null list.
             */
            override fun createFromParcel(parcel: Parcel): PublisherGroup {
                var holder: ArrayList<Publisher>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    holder = ArrayList(size)
                    for (i in 0 until size) {
                        holder.add(parcel.readParcelable(PublisherGroup::class.java.classLoader))
                    }
                }
                return PublisherGroup(holder)
            }

            override fun newArray(size: Int): Array<PublisherGroup?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PublisherGroup> = Creator()
        }

    }

    private fun generateTopFeedItemView(feed: Feed, idx: Int): View {
        val inflater = LayoutInflater.from(this)
        // Inflated with the header container as parent only for layout params; the caller adds the
        // view.
        val itemView = inflater.inflate(R.layout.group_top_post_item, binding.headerContainer, false) as ViewGroup
        val text = itemView.findViewById<TextView>(android.R.id.title)
        text.text = feed.feedTitle
        itemView.tag = feed
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FeedUtil.startActivityForFeed(this@GroupActivity, feed, idx, viewModel.refererId)
            }

        })
        return itemView
    }

    override fun getBaseModel(): BaseModel {
        return viewModel
    }

    /**
     * 调用详情页面 api 获取数据
     * */
    private fun fetchGroupData() {
        showProgressDialog("正在获取小组信息...")
        // Loads the group by viewModel.gid; the progress dialog is dismissed on both success and
        // error.
        addSubscription(ApiFactory.instance().getGroupData(viewModel.gid).subscribe(Consumer {
            dismissProgressDialog()
            // Stored before the setup calls because setupViewPager and the toolbar read
            // viewModel.group rather than the argument.
            viewModel.group.value = it
            it?.let {
                isJoined = it.isJoined.toBoolean()
                buryPoint(viewModel.group.value?.id.toString(), it.name ?: "")//对群组详情页面进行数据埋点
                setupHeaderView(it)
                setupViewPager()
                RepositoryFactory.trackRepository.track(it)
            }

        }, Consumer {
            // On error only the dialog is closed, so the header and tabs stay unset.
            dismissProgressDialog()
        }))
    }

    /**
     * 设置顶部自定义的 View
     * */
    private fun setupHeaderView(group: Group?) {
        // A null group leaves the header hidden.
        group ?: return
        binding.collapsingToolbarLayout.visibility = View.VISIBLE
        binding.groupCoverImage.setImageUrl(group.imageUrl)
        // Tints the cover image with the color_c82d3b64 resource color.
        binding.groupCoverImage.setColorFilter(ContextCompat.getColor(this, R.color.color_c82d3b64))
        binding.headerView.visibility = View.VISIBLE
        binding.headerView.setGroup(group, mRefererId)
    }

    /**
     * 设置中间分类的设置
     * */
    private fun setupViewPager() {
        val group = viewModel.group.value ?: return
        // Without topics no tabs are added and the tab divider stays hidden.
        if (group.topics.isNullOrEmpty()) {
            return
        }
        // More than four topics use scrollable tabs, for example five topics scroll, while four
        // are spread across the width.
        if (group.topics?.size ?: 0 > 4) {
            findViewById<TabLayout>(R.id.sliding_tabs).tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            findViewById<TabLayout>(R.id.sliding_tabs).tabMode = TabLayout.MODE_FIXED
        }
        // Each tab gets a GroupFragment with the group id, its topic and the referer id.
        group.topics!!.indices.forEach {
            val topic = group.topics?.get(it)
            val bundle = Bundle()
            bundle.putInt("gid", viewModel.gid)
            bundle.putParcelable("topic", topic)
            bundle.putString("refererId", mRefererId)
            addTab(topic?.name, GroupFragment::class.java, bundle)
        }
        findViewById<View>(R.id.sliding_tabs_line).visibility = View.VISIBLE
        // Builds the tabs and selects the first one.
        notifyDataSetChanged()
                .setCustomTabView(R.layout.custom_tab_view)
                .setCurrentFragment(0)
    }


    /**
     * 有发布权限的用户可以通过发布按钮进行内容的发布
     * */
    private fun publish(publisher: Publisher, groupId: Int) {
        val group = viewModel.group.value
        // Falls back to an empty group name when the group is not loaded.
        PublishUtil.publish(this, publisher, groupId, "group", group?.name ?: "")
    }

    private fun fetchPublisherData() {
        addSubscription(ApiFactory.instance().getPublishGroupData(viewModel.gid).subscribe(Consumer {
            // Shows the button on success; a null list still leaves the button visible, but taps
            // then only show a toast.
            publishers = it.list
            findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
        }, Consumer {
            // On failure the error message is shown and the button keeps its previous visibility.
            ToastManager.showToast(it.message.toString())
        }))
    }

    override fun onActivityBackPressed() {
        val group = viewModel.group.value
        // Sets RESULT_OK only when a group is loaded and it is not joined; otherwise no result is
        // set before returning.
        if (group != null && !group.isJoined.toBoolean()) {
            setResult(Activity.RESULT_OK)
        }
        super.onActivityBackPressed()
    }

    override fun needLogin(): Boolean {
        return false
    }
}
