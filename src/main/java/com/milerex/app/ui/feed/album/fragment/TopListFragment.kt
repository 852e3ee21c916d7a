/*
 * Shows a ranked list from the view model's feed in a vertical RecyclerView, with pull-to-refresh,
 * a bottom bar and an optional discuss link. onCreateView inflates the layout, onViewCreated binds
 * it, and onActivityCreated sets up the adapter, listeners and feed observer, so the binding must
 * exist before that last step runs. Swiping to refresh, inserting a comment and deleting one all
 * end by calling viewModel.getFeed, and the observer then pushes the new feed into the adapter. A
 * scroll listener turns how far item 0 has moved up into a 0–255 value that decides whether the
 * toolbar title shows.
 */
package com.milerex.app.ui.feed.album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.feed.album.adapter.TopListAdapter
import com.milerex.app.ui.feed.fragment.FeedBaseFragment
import com.milerex.databinding.FragmentAlbumTopListBinding
import com.milerex.model.Comment
import com.milerex.social.share.ui.LKShareDialog
import com.milerex.util.LKUtil
import com.milerex.util.runUI

class TopListFragment : FeedBaseFragment() {

    private lateinit var binding: FragmentAlbumTopListBinding

    /**
     * Built on first use in onActivityCreated, so the feed must already hold a value by then, or
     * the !! throws.
     */
    private val mAdapter by lazy {
        TopListAdapter(viewModel.feed.value!!, this)
    }


    companion object {

        fun new(): TopListFragment = TopListFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that onCreateView already inflated rather than inflating again; the !!
        // throws if the layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_album_top_list, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.swipeRefresh.setOnRefreshListener {
            runUI { viewModel.getFeed() }
        }

        // Null feeds are skipped, and the observer stops when the fragment's view is destroyed.
        viewModel.feed.observe(viewLifecycleOwner, Observer { it?.run { mAdapter.resetFeed(this) } })
        mAdapter.setSwipeRefreshLayout(binding.swipeRefresh)

        binding.feedbottombar.setFeed(refererId, 0)
        binding.feedbottombar.setOperations(this)
        binding.feedbottombar.setViewModel(viewModel)

        // Read only once here, so a later feed with a different discussUrl does not change whether
        // the link is shown.
        val url = viewModel.feed.value?.album?.discussUrl
        if (url == null) {
            binding.tvGoTalk.visibility = View.GONE
        } else {
            binding.tvGoTalk.visibility = View.VISIBLE;
            binding.tvGoTalk.setOnClickListener {
                StatisticsHelper.forClick("去讨论", "ranking_detail")
                LKUtil.startUrl(context, url, "ranking_detail")
            }
        }


        // The scroll distance over which the value rises from 0 to 255.
        val toolbarOffset = resources.getDimensionPixelOffset(R.dimen.dp_50)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The toolbar follows item 0 while it is on screen. Once it has scrolled off, the
                // toolbar is made fully opaque.
                if (firstVisibleItemPosition == 0) {
                    val firstView = (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(
                        firstVisibleItemPosition
                    )

                    // top turns negative as item 0 moves up, so this is the number of pixels
                    // scrolled past its start. For example, with an offset of 150 px and top at
                    // -75, alpha is 127 and the title stays hidden; at -120, alpha is 204 and the
                    // title shows.
                    val alphaHeight = 0 - firstView!!.top
                    if (alphaHeight <= toolbarOffset) {
                        val alpha = 255 * alphaHeight / toolbarOffset
                        setToolbarAlpha(binding.toolbar, alpha)
                    } else {
                        setToolbarAlpha(binding.toolbar, 255)
                    }
                } else if (firstVisibleItemPosition > 0) {
                    setToolbarAlpha(binding.toolbar, 255)
                }
            }
        })
    }

    override fun insertComment(comment: Comment) {
        runUI {
            viewModel.getFeed()
        }
    }

    override fun deleteComment(comment: Comment) {
        // Deletes first, then shows the toast, then refetches, all in one runUI block, so the list
        // reloads after the delete call.
        runUI {
            viewModel.deleteComment(comment)
            ToastManager.showToast("删除成功")

            viewModel.getFeed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (activity == null) return

        // Id 2 is the value that onOptionsItemSelected checks to open the share dialog.
        menu.add(Menu.NONE, 2, 1, "更多")
            .setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_menu_more))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 2) {
            showDialog()
        }
        // super is called even after the dialog opens, so its result is returned either way.
        return super.onOptionsItemSelected(item)
    }

    private fun showDialog() {
        LKShareDialog.Builder(requireActivity())
            .setFeed(viewModel.feed.value)
            .setOperations(this)
            .goneView(5)
            .setRefererId("ranking_detail")
            .show()
    }

    /**
     * Only the title's visibility depends on alpha: it shows above 190, otherwise it is hidden but
     * keeps its space.
     */
    private fun setToolbarAlpha(toolbar: Toolbar, alpha: Int) {
        if (alpha > 190) binding.toolbarTitle.visibility = View.VISIBLE else binding.toolbarTitle.visibility = View.INVISIBLE
    }

}
