/*
 * Shows a wrapping row of blog topic chips and, below it, a paged feed list for the chip that is
 * selected. After the view is created, initView sets up the toolbar and the list's layout manager,
 * and getTopicData fetches the topics behind a progress dialog. initFlexBoxView then inflates one
 * chip per topic through generateTopicView, and the first chip selects itself, creates the adapter
 * once and starts loading. Both the auto-selection and later chip clicks write
 * currentSelectTopicId before calling adapter.reset(true). The order matters because the adapter's
 * request reads that field each time it fetches a page.
 */
package com.milerex.app.ui.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.Topic
import com.milerex.widget.CircleImageView
import com.milerex.widget.LKNetworkImageView
import com.milerex.widget.layoutManager.MyLinearLayoutManager

import io.reactivex.Observable

class BlogSectionFragment : BaseFragment() {

    companion object {
        /**
         * Stores refererId in the argument bundle under the "refererId" key; the view holders
         * later pass this fragment's refererId on when a feed is opened.
         */
        fun newInstance(refererId: String): BlogSectionFragment {
            val fragment = BlogSectionFragment()
            val bundle = Bundle()
            bundle.putString("refererId", refererId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The chip text view that is highlighted now; a click clears it before taking the new one, so
     * at most one chip stays selected.
     */
    private var currentSelectView: View? = null
    /**
     * Null until the first topic chip is generated, so adapter?.reset calls do nothing before
     * then.
     */
    private var adapter: BlogSectionAdapter? = null
    /**
     * Id of the topic whose feed is listed; 0 means no topic is chosen yet, and loadNext refuses
     * to page.
     */
    private var currentSelectTopicId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dry_stuff, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getTopicData()
    }

    private fun initView() {
        view!!.findViewById<TextView>(R.id.toolbar_title).text = "干货"
        view!!.findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            mBaseActivity?.finish()
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = MyLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager?.isAutoMeasureEnabled = false
    }


    private fun getTopicData() {
        //获取标签
        mBaseActivity.showProgressDialog("加载中，请稍候...")
        // The subscription is handed to the activity; success closes the dialog and builds the
        // chips, while failure only closes the dialog and no chips are built.
        mBaseActivity.addSubscription(ApiFactory.instance().getBlogTopics().subscribe({ response ->
            mBaseActivity.dismissProgressDialog()
            // A null list gives a null array, which initFlexBoxView ignores.
            val topicArray = response.list?.toTypedArray()
            initFlexBoxView(topicArray)
        }, {
            mBaseActivity.dismissProgressDialog()
        }))
    }

    private fun initFlexBoxView(topics: Array<Topic>?) {
        topics?.let {
            view?.findViewById<FlexboxLayout>(R.id.topic_flexbxlayout)?.setFlexWrap(FlexWrap.WRAP)
            view?.findViewById<FlexboxLayout>(R.id.topic_flexbxlayout)?.setFlexDirection(FlexDirection.ROW)
            view?.findViewById<FlexboxLayout>(R.id.topic_flexbxlayout)?.setAlignItems(AlignItems.CENTER)
            // Clears old chips so a repeated call rebuilds the row instead of appending
            // duplicates.
            view?.findViewById<FlexboxLayout>(R.id.topic_flexbxlayout)?.removeAllViews()
            view!!.findViewById<FrameLayout>(R.id.topic_root).visibility = View.VISIBLE

            // The index lets only the first topic auto-select; for topics [A, B, C], A is
            // highlighted and A's feed is loaded.
            for ((index, topic) in topics.withIndex()) {
                view?.findViewById<FlexboxLayout>(R.id.topic_flexbxlayout)?.addView(generateTopicView(topic, index))
            }
        }
    }

    private fun generateTopicView(topic: Topic, index: Int): View {
        // The parent is passed for layout params only (attachToRoot false); initFlexBoxView adds
        // the view itself.
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.item_dry_stuff_topic, view?.findViewById(R.id.topic_flexbxlayout), false)
        val topicText = v.findViewById<TextView>(R.id.topic_text)
        topicText.text = topic.name
        v?.tag = topic
        // The topic id is set before reset so the reload requests this topic's feed and not the
        // previous one.
        v?.setOnClickListener {
            currentSelectTopicId = topic.id
            currentSelectView?.isSelected = false
            currentSelectView = topicText
            currentSelectView?.isSelected = true
            view!!.findViewById<TextView>(R.id.topic_title).text = topic.name
            adapter?.reset(true)//重新加载
        }
        if (index == 0) { //默认选中第一个标签
            topicText.isSelected = true
            currentSelectView = topicText
            currentSelectTopicId = topic.id
            view!!.findViewById<TextView>(R.id.topic_title).text = topic.name
            // The adapter is made only once, so a rebuilt chip row reuses the same list.
            if (adapter == null) {
                adapter = BlogSectionAdapter()
                view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            }
            adapter?.reset(true)
        }
        return v
    }


    private inner class BlogSectionAdapter : ListRecyclerViewAdapter<Feed>() {
        /**
         * Called by the base adapter with its paging ids; currentSelectTopicId is read at call
         * time, so a reset after a topic change fetches the new topic.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            return ApiFactory.instance().getTopicFeedList(nextId, endId, 0, currentSelectTopicId)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BlogSectionViewHolder(parent).setRefererId(this@BlogSectionFragment.refererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as BlogSectionViewHolder).setFeed(list[position])
        }

        /**
         * Paging is blocked while the id is still 0.
         */
        override fun loadNext(): Boolean {
            return if (currentSelectTopicId == 0) {
                false
            } else super.loadNext()
        }
    }

    /**
     * Shows one feed card (image, title, author avatar and name, collect count) and opens the feed
     * when tapped.
     */
    inner class BlogSectionViewHolder(parent: ViewGroup) : BaseViewHolder(parent.context, parent, R.layout.item_blog_section) {
        private val logo: LKNetworkImageView = findViewById(R.id.blog_section_logo) as LKNetworkImageView
        private val tvTitle: TextView = findViewById(R.id.blog_section_title) as TextView
        private val avatar: CircleImageView = findViewById(R.id.blog_section_avatar) as CircleImageView
        private val name: TextView = findViewById(R.id.blog_section_name) as TextView
        private val collect: TextView = findViewById(R.id.blog_section_collect) as TextView
        private var feed: Feed? = null

        init {
            itemView.setOnClickListener {
                // Reads the feed field at tap time, so a recycled holder opens whatever feed was
                // bound last; layoutPosition is the holder's current position.
                FeedUtil.startActivityForFeed(context, feed, layoutPosition, this@BlogSectionFragment.refererId)
            }
        }

        fun setFeed(feed: Feed?) {
            this.feed = feed
            feed?.also {
                val cardContent = SelectedItemViewHolder.getCardContent(feed)
                logo.setImageUrl(cardContent?.imageUrl)
                // The card text is a fallback: title null or "" with text "Hello" shows "Hello",
                // and title "Tips" shows "Tips".
                if (cardContent?.title.isNullOrEmpty()) {
                    tvTitle.text = cardContent?.text
                } else {
                    tvTitle.text = cardContent?.title
                }
                avatar.setImageUrl(feed.author?.avatar)
                name.text = feed.author?.name
                collect.text = "${feed.collectCount}人收藏"
            }
        }
    }
}
