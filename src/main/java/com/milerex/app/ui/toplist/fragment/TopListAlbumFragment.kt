package com.milerex.app.ui.toplist.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.feed.listener.SimpleFeedOperations
import com.milerex.app.ui.toplist.TopListAlbumActivity
import com.milerex.app.ui.toplist.adapter.TopListAlbumAdapter
import com.milerex.databinding.FragmentRankListBinding
import com.milerex.model.ShareMessage
import com.milerex.service.statistics.EventProp
import com.milerex.social.share.ui.LKShareDialog
import com.milerex.util.with

class TopListAlbumFragment : BaseFragment() {

    companion object {
        /**
         * Maps each toolbar button id to its icon for the transparent-toolbar state, where the
         * icons are white over the header image. The map is static, so it is built once and shared
         * by every instance.
         */
        private val whiteDrawables: SparseIntArray = SparseIntArray()
        /**
         * Holds the icons for the same two button ids once the toolbar is mostly opaque.
         * setToolbarAlpha picks between the two maps by alpha.
         */
        private val blackDrawables: SparseIntArray = SparseIntArray()

        init {
            whiteDrawables.append(R.id.toolbar_back_ib, R.drawable.icon_navigation_white)
            whiteDrawables.append(R.id.toolbar_more_ib, R.drawable.icon_menu_more_white)

            blackDrawables.append(R.id.toolbar_back_ib, R.drawable.home_as_up)
            blackDrawables.append(R.id.toolbar_more_ib, R.drawable.icon_menu_more)
        }

        /**
         * Creates the fragment and attaches the referer id under the "refererId" key through
         * `with`.
         */
        fun new(refererId:String):TopListAlbumFragment{
            val fragment = TopListAlbumFragment()
            fragment.with("refererId", refererId)
            return fragment
        }
    }

    /**
     * Fragment-scoped model that outlives view recreation. It holds the share message and the init
     * flag that onResume checks.
     */
    internal val viewModel: MyViewModel by viewModels()
    /**
     * Model shared with the hosting activity. It supplies statusBarHeight, and it is also passed
     * to the adapter.
     */
    private val activityViewModel: TopListAlbumActivity.MyViewModel by activityViewModels()
    private lateinit var adapter: TopListAlbumAdapter
    private lateinit var binding: FragmentRankListBinding
    /**
     * Operations object handed to the share dialog through setOperations.
     */
    internal val feedOperator: FeedOperations = SimpleFeedOperations()
    override fun getBaseModel(): BaseModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is lateinit, and both onActivityCreated and initView use it, so it must be
        // bound here first. The `!!` throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        viewModel.isInit = false
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rank_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The placeholder is made exactly status-bar tall, and the toolbar below is pushed down by
        // the same amount. This way the toolbar content clears the status bar while the
        // placeholder fades with the toolbar.
        binding.toolbarPlaceholder.layoutParams = binding.toolbarPlaceholder.layoutParams.apply {
            height = activityViewModel.statusBarHeight
        }
        binding.toolbar.layoutParams = (binding.toolbar.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(0, activityViewModel.statusBarHeight, 0, 0)
        }
        // The refresh spinner starts at the status-bar height and travels to 200 px below it, so
        // it is not drawn under the status bar.
        binding.swipeRefresh.setProgressViewOffset(false, activityViewModel.statusBarHeight, activityViewModel.statusBarHeight + 200)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared for each new view, so initView runs on the first resume of each view
        // only, not on every return to the fragment.
        if (viewModel.isInit) {
            return
        }
        initView()
        viewModel.isInit = true
    }

    private fun initView() {
        // The adapter receives both view models; initView is the only place the adapter is
        // created.
        adapter = TopListAlbumAdapter(viewModel, activityViewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The adapter is given the refresh layout before the refresh listener is attached. Pulling
        // to refresh delegates to adapter.reset(false).
        adapter.setSwipeRefreshLayout(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener {
            adapter.reset(false)
        }
        binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#ef5350"))

        // Fade the toolbar in while the header image scrolls out of view
        val toolbarDistance = resources.getDimensionPixelOffset(R.dimen.album_image_height)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Alpha follows the header item while it is the first visible row; after that the
                // toolbar is made fully opaque.
                if (firstVisibleItemPosition == 0) {
                    // The offset is how far the header row has scrolled above the list top. For
                    // example, with toolbarDistance 600 and top -150, the offset is 150, so alpha
                    // is 255*150/600 = 63. Multiplying before dividing keeps integer division from
                    // truncating to 0. If no item is visible, the position is -1, neither branch
                    // runs and the toolbar keeps its alpha.
                    val firstVisibleItemYOffset = 0 - layoutManager.findViewByPosition(firstVisibleItemPosition)!!.top
                    if (firstVisibleItemYOffset <= toolbarDistance) {
                        setToolbarAlpha(binding.toolbar, 255 * firstVisibleItemYOffset / toolbarDistance)

                    } else {
                        setToolbarAlpha(binding.toolbar, 255)
                    }
                } else if (firstVisibleItemPosition > 0) {
                    setToolbarAlpha(binding.toolbar, 255)
                }
            }
        })
        binding.toolbarBackIb.setOnClickListener { requireActivity().onBackPressed() }
        // The observer is bound to viewLifecycleOwner, so a recreated view gets its own observer
        // when initView runs again. The More button stays hidden until a share message exists.
        viewModel.shareMessage.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.toolbarMoreIb.visibility = View.INVISIBLE
            } else {
                binding.toolbarMoreIb.visibility = View.VISIBLE
            }
        }
        binding.toolbarMoreIb.setOnClickListener{
            // The value is checked again at click time, since it can be null even though the
            // button is clickable.
            if (viewModel.shareMessage.value == null) {
                ToastManager.showCenterToast("抱歉, 分享出错了...")
                return@setOnClickListener
            }
            LKShareDialog.Builder(requireActivity())
                    .setShareMessage(viewModel.shareMessage.value)
                    .setOperations(feedOperator)
                    .goneView(LKShareDialog.GONE_REPORT)
                    .setRefererId(this@TopListAlbumFragment.refererId)
                    .setOnStaticListener {
                        // Logs a share event carrying the channel reported back by the dialog and
                        // the current message title.
                        StatisticsHelper.event("ranking_share", EventProp.shareChannel(it),
                                EventProp.itemType("排行榜"),
                                EventProp.itemTitle(viewModel.shareMessage.value?.title))
                    }
                    .show()
        }
    }

    /**
     * Applies one alpha value, from 0 to 255, to the whole toolbar look. At 63, the background
     * alpha is 63 and the placeholder alpha is 63/256 ≈ 0.25. The title and divider are hidden,
     * the icons are white and the light-status-bar flag is cleared. The title only shows above 190
     * (0xBE). The divider, the dark icons and the light status bar switch on above 128.
     */
    private fun setToolbarAlpha(toolbar: Toolbar, alpha: Int) {
        // mutate() keeps the alpha change from reaching other users of the same background
        // drawable.
        val background = toolbar.background.mutate()
        background.alpha = alpha
        binding.toolbarPlaceholder.alpha = alpha.toFloat() / 256
        binding.tvTitle.visibility = if (alpha > 0xBE) View.VISIBLE else View.INVISIBLE
        binding.toolbarViewLine.visibility = if (alpha > 128) View.VISIBLE else View.INVISIBLE
        val drawable = if (alpha > 128) blackDrawables else whiteDrawables
        binding.toolbarBackIb.setImageDrawable(resources.getDrawable(drawable[R.id.toolbar_back_ib]))
        binding.toolbarMoreIb.setImageDrawable(resources.getDrawable(drawable[R.id.toolbar_more_ib]))
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
        // default status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (alpha > 128) {
                activity?.window?.decorView?.apply {
                    // OR sets only the light-status-bar bit, so dark status-bar icons show over
                    // the opaque toolbar. Other system UI flags are kept.
                    systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                activity?.window?.decorView?.apply {
                    // AND with the inverted bit clears only that flag, giving light status-bar
                    // icons over the header image.
                    systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }

    class MyViewModel : BaseModel() {
        var shareMessage: MutableLiveData<ShareMessage?> = MutableLiveData()
        /**
         * Reset to false in onViewCreated and set true after the first initView for that view.
         */
        var isInit: Boolean = false
    }

}
