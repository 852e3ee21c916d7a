/*
 * Shows a feed's commodity list in a RecyclerView through SpuAdapter, with pull-to-refresh, a
 * bottom bar and a share dialog. All data comes from the inherited viewModel. init fills the
 * adapter once from the spu item and again on each swipe refresh. An observer on viewModel.feed
 * hands each non-null feed to the adapter. Comment changes reload the feed through the same
 * viewModel. The binding is assigned in onViewCreated, which the fragment lifecycle runs before
 * onActivityCreated calls init.
 */
package com.milerex.app.ui.feed.spu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.fragment.FeedBaseFragment
import com.milerex.app.ui.feed.spu.adapter.SpuAdapter
import com.milerex.databinding.FragmentSpuBinding
import com.milerex.model.Comment
import com.milerex.social.share.ui.LKShareDialog
import com.milerex.util.runUI

class SpuFragment : FeedBaseFragment() {
    private lateinit var binding: FragmentSpuBinding

    /**
     * Lazy, so the feed value and refererId are read on first use in init; later feeds reach the
     * adapter through resetFeed, not this constructor.
     */
    private val mAdapter by lazy {
        SpuAdapter(viewModel.feed.value, this, viewModel.refererId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout inflated in onCreateView; the !! throws if bind returns null.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_spu, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    private fun init() {
        setHasOptionsMenu(true)
        runUI {
            // When the spu item is null, both the updated-at string and the commodity list passed
            // below are null.
            val spuList = viewModel.getSpuItem()
            val updatedAt = spuList?.updateStr
            val commodityList = spuList?.commodityList
            mAdapter.setZdmCommodityList(updatedAt, commodityList)
        }

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.swipeRefresh.setOnRefreshListener {
            runUI {
                // The feed is reloaded before the spu item is read, so the adapter gets the
                // refreshed list rather than the cached one.
                viewModel.getFeed()
                val spuList = viewModel.getSpuItem()
                val updatedAt = spuList?.updateStr
                val commodityList = spuList?.commodityList
                mAdapter.setZdmCommodityList(updatedAt, commodityList)
            }
        }

        viewModel.feed.observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped; the observer is tied to the view lifecycle, so it stops
            // when the view is destroyed.
            it?.let { feed ->
                mAdapter.resetFeed(feed)
            }

        })

        mAdapter.setSwipeRefreshLayout(binding.swipeRefresh)
        binding.feedbottombar.setFeed(refererId, 0)
        binding.feedbottombar.setOperations(this)
        binding.feedbottombar.setViewModel(viewModel)

    }

    override fun insertComment(comment: Comment) {
        runUI {
            viewModel.getFeed()
        }
    }

    override fun deleteComment(comment: Comment) {
        runUI {
            viewModel.deleteComment(comment)
            ToastManager.showToast("删除成功")
            // Reloading after the delete lets the observer push the updated feed into the adapter.
            viewModel.getFeed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (activity == null) {
            return
        }
        // Item id 2 must match the id checked in onOptionsItemSelected.
        menu.add(0, 2, 1, "更多")
            .setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_menu_more))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)



    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 2) {
            showDialog()
        }
        // The super result is returned even when the share dialog was shown.
        return super.onOptionsItemSelected(item)
    }

    private fun showDialog() {
        LKShareDialog
            .Builder(requireActivity())
            .setFeed(viewModel.feed.value)
            .setOperations(this)
            .goneView(5)
            .setRefererId(refererId)
            .show()
    }


    companion object {
        fun new_(): SpuFragment {
            return SpuFragment()
        }
    }
}
