/*
 * Shows an album feed's detail screen: a list whose first item is a header image, under a toolbar
 * that starts transparent and turns opaque as that header scrolls away. onCreateView inflates the
 * binding that every later step reads. onViewCreated clears the toolbar background and attaches a
 * scroll listener that drives setToolbarAlpha, which switches icons, divider and user bar at alpha
 * thresholds. adjustStatusBar makes the status bar translucent and grows the toolbar by its height
 * once laid out. The adapter's commodity callback opens a text dialog whose sent comment is
 * inserted into the feed.
 */
package com.milerex.app.ui.feed.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.component.utils.statusbar.StatusBarCompat
import com.milerex.app.ui.feed.adapter.FeedAlbumAdapter
import com.milerex.app.ui.feed.adapter.FeedCommentAdapter
import com.milerex.app.ui.feed.posttext.PostTextDialogFragment
import com.milerex.databinding.FragmentAlbumFeedinfoBinding
import com.milerex.model.AlbumContent

class FeedAlbumFragment:DefaultFeedFragment(),View.OnClickListener{
    private lateinit var binding: FragmentAlbumFeedinfoBinding

    /**
     * Built lazily on first access, so viewModel.feed must already hold a value by then or the !!
     * throws.
     */
    override val feedCommentAdapter: FeedCommentAdapter by lazy {
        val adapter = FeedAlbumAdapter(mBaseActivity, viewModel.feed.value!!, this, refererId,)
        adapter.setOnCommentCommodityListener {
            showCommentCommodityDialog(it)
        }
        adapter
    }

    fun showCommentCommodityDialog(contentInfo: AlbumContent) {
        val dialog = PostTextDialogFragment.new(PostTextDialogFragment.TYPE_COMMENT_COMMODITY, viewModel.feedId, contentInfo)
        dialog.setOnSendCommentListener {
            // A null result or one with id 0 is dropped and nothing is inserted.
            if (it != null && it.id != 0)
                insertComment(it)
        }
        dialog.show(this@FeedAlbumFragment.childFragmentManager, "")
    }


    companion object {
        /**
         * Map each toolbar button id to its icon: white icons for the transparent toolbar over the
         * image, dark ones once it is opaque. Filled once in init and shared by every instance.
         */
        private val whiteDrawables = SparseIntArray()
        private val blackDrawables = SparseIntArray()

        init {
            whiteDrawables.append(R.id.toolbar_back_ib, R.drawable.icon_navigation_white)
            whiteDrawables.append(R.id.toolbar_more_ib, R.drawable.icon_menu_more_white)

            blackDrawables.append(R.id.toolbar_back_ib, R.drawable.home_as_up)
            blackDrawables.append(R.id.toolbar_more_ib, R.drawable.icon_menu_more)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album_feedinfo, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        val toolbarBackground = toolbar.background
        // mutate() keeps the alpha change on this drawable only; the toolbar starts fully
        // transparent.
        toolbarBackground.mutate().alpha = 0

        binding.userLay.setFollowVisible()
        binding.userLay.setUserNameTypeFace(Typeface.DEFAULT)
        binding.userLay.setOperations(this).setFeed(viewModel.feed.value)

        // Scroll distance in pixels over which the fade runs, equal to the header image height.
        val limit = resources.getDimensionPixelOffset(R.dimen.album_image_height)

        // Fade the toolbar in while the header image scrolls out of view
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = (recyclerView.layoutManager as LinearLayoutManager?)!!
                val firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition()

                // Alpha follows the header item while it is on screen. Once it has scrolled
                // away, the toolbar is made fully opaque.
                if (firstVisiblePos == 0) {
                    val firstView = linearLayoutManager.findViewByPosition(firstVisiblePos)!!
                    // How far the header's top sits above the list's top; it grows from 0 as the
                    // user scrolls down.
                    val offset = 0 - firstView.top

                    if (offset <= limit) {
                        // Integer math, e.g. limit 600 and offset 300 give 255*300/600 = 127;
                        // offset 0 gives 0.
                        val alpha = 0xFF * offset / limit
                        setToolbarAlpha(binding.toolbar, alpha)
                    } else {
                        setToolbarAlpha(binding.toolbar, 0xFF)
                    }
                } else if (firstVisiblePos > 0) {
                    setToolbarAlpha(binding.toolbar, 0xFF)
                }
            }

        })



        binding.toolbarMoreIb.setOnClickListener(this)
        binding.toolbarBackIb.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adjustStatusBar()
    }

    private fun adjustStatusBar() {
        StatusBarCompat.translucentStatusBar(requireActivity(), true)
        StatusBarCompat.blackStatusBar(requireActivity())

        // Posted so it runs after the toolbar has layout params; isAdded skips it if the fragment
        // was detached meanwhile, where requireContext would throw.
        binding.toolbar.post {
            if (isAdded) {
                val statusBarHeight = StatusBarCompat.getStatusBarHeight(requireContext())
                val toolbar = binding.toolbar
                val lLayoutParams = toolbar.layoutParams as CoordinatorLayout.LayoutParams
                // Toolbar height becomes status bar plus action bar size, and the top padding
                // keeps its content below the status bar.
                lLayoutParams.height = statusBarHeight + resources.getDimension(R.dimen.actionBarSize).toInt()
                binding.toolbar.layoutParams = lLayoutParams
                binding.toolbar.setPadding(0, statusBarHeight, 0, 0)
            }
        }
    }

    private fun setToolbarAlpha(toolbar: Toolbar, alpha: Int) {
        val toolbarBackground = toolbar.background
        toolbarBackground.mutate().alpha = alpha

        // Alpha 150, for example, shows the divider and dark icons but keeps the user bar hidden,
        // which needs more than 200.
        binding.userLay.visibility = if (alpha > 200) View.VISIBLE else View.INVISIBLE
        binding.toolbarViewLine.visibility = if (alpha > 128) View.VISIBLE else View.INVISIBLE

        val resId = if (alpha > 128) blackDrawables else whiteDrawables
        // Both icons are reloaded from resources on every call, which means on every scroll event.
        binding.toolbarBackIb.setImageDrawable(resources.getDrawable(resId.get(R.id.toolbar_back_ib)))
        binding.toolbarMoreIb.setImageDrawable(resources.getDrawable(resId.get(R.id.toolbar_more_ib)))
    }


    /**
     * Clicks are matched by view identity: the more button opens showDialog, the back button goes
     * to the activity's back press.
     */
    override fun onClick(v: View) {
        if (binding.toolbarMoreIb == v) {
            showDialog()
        } else if (binding.toolbarBackIb == v) {
            activity?.onBackPressed()
        }
    }
}
