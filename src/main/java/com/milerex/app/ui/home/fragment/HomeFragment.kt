package com.milerex.app.ui.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.home.HomeActivity
import com.milerex.app.ui.home.adapter.AlbumAdapter
import com.milerex.app.ui.home.adapter.HomeAdapter
import com.milerex.app.ui.home.viewmodel.HomeFragmentModel
import com.milerex.app.ui.notification.MyNotificationActivity
import com.milerex.databinding.FragmentHomeBinding
import com.milerex.model.Ad
import com.milerex.model.Feed
import com.milerex.model.TagBean
import com.milerex.widget.layoutManager.MyLinearLayoutManager

class HomeFragment: HomeBaseFragment() {

    private lateinit var binding: FragmentHomeBinding

    val viewModel: HomeFragmentModel by viewModels()

    /**
     * Lazy, so the view model is only resolved once the adapter is first used, after the fragment
     * is attached.
     */
    internal val adapter: HomeAdapter by lazy { HomeAdapter(viewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitleBar()
        initRecyclerView()
    }

    override fun getBaseModel(): BaseModel = viewModel


    private fun initTitleBar() {
        // Without a config, the search button keeps its layout text.
        if (configService().config() != null) {
            binding.toolbarSearchBtn.text = configService().config()!!.searchRec
        }
        binding.toolbarSearchView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://search"))
            intent.putExtra("refererId", refererId)
            startActivity(intent)
        }

        binding.toolbarMessageView.setOnClickListener {
            MyNotificationActivity.start(it.context, "home")
        }
    }

    /**
     * 初始化刷新控件
     */
    private fun initRecyclerView(){
        adapter.setOnCollectAddTagClickListener(object: AlbumAdapter.OnCollectAddTagClickListener {
            override fun onCollectAddTagClick(feed: Feed?, position: Int) {
                // A null feed is passed on with id 0 and no tags.
                FeedUtil.showAddCollectDialog(this@HomeFragment, feed?.collectTag, feed?.id?:0, object: OnSetTagSuccessListener {
                    override fun onSuccess(list: ArrayList<TagBean>?) {
                        // The item at this position is a SelectedContent. Its feed's tags
                        // are replaced in place, and the "updateTag" payload lets the adapter
                        // rebind only the tag part instead of the whole row.
                        val content = adapter.dataList[position]
                        content.feed?.collectTag = list
                        adapter.notifyItemChanged(position, "updateTag")
                    }
                })
            }
        })

        registerRecyclerView(binding.swipeRefresh.recyclerView)
        binding.swipeRefresh.swipeRefreshLayoutV2.setOnRefreshListener { refresh() }
        adapter.setSwipeRefreshLayout(binding.swipeRefresh.swipeRefreshLayoutV2)
        binding.swipeRefresh.recyclerView.layoutManager = MyLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.swipeRefresh.recyclerView.adapter = adapter
        // Without an item animator, notifyItemChanged redraws the row directly rather than
        // cross-fading it.
        binding.swipeRefresh.recyclerView.itemAnimator = null

        // Taps are ignored when the host is not a HomeActivity.
        adapter.setOnGoodClickListener { it: Ad ->
            (activity as? HomeActivity)?.showGoodsFragment(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerRecyclerView in initRecyclerView.
        unregisterRecyclerView(binding.swipeRefresh.recyclerView)
    }

    override fun refresh() {
        (activity as? HomeActivity)?.hasNewMsg()
        adapter.reset(false)
    }

    fun refreshMessageTip(visible: Boolean) {
        binding.toolbarNewMessage.isVisible = visible
    }
}
