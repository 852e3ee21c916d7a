/*
 * Shows the detail of a recommended article taken from an activity-scoped PromotionInfoViewModel.
 * After the view exists, it binds the layout and observes the feed, and each non-null feed fills
 * the rich-text description and rebuilds the image grid. Grid cells are squares sized from the
 * screen width and a column count chosen by image count. Clicking an image caches its current
 * bitmap and opens the photo pager at that image's place among the images that have an original
 * URL.
 */
package com.milerex.app.ui.discount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.milerex.R
import com.milerex.app.manager.ImageCacheManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.discount.PromotionInfoViewModel
import com.milerex.app.ui.photo.PhotoViewPagerActivity
import com.milerex.databinding.FragmentPromotionBlogDetailBinding
import com.milerex.databinding.ViewNetworkImageBinding
import com.milerex.model.Feed
import com.milerex.model.ImageInfo
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens
import com.milerex.util.getBitmap
import com.milerex.util.runUI
import com.milerex.widget.LKNetworkImageView

/**
 * description: 达人推荐文章详情
 */

class PromotionBlogFragment : BaseFragment() {

    companion object {
        fun new_(): PromotionBlogFragment {
            return PromotionBlogFragment()
        }
    }

    private lateinit var binding: FragmentPromotionBlogDetailBinding

    /**
     * Scoped to the host activity, so the feed and tracking fields come from the activity-level
     * instance, not one owned by this fragment.
     */
    val viewModel by activityViewModels<PromotionInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated plainly here and bound to its data-binding class later, in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_promotion_blog_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<FragmentPromotionBlogDetailBinding>(view)!!
        // Observing with viewLifecycleOwner means updates stop when the view is destroyed, so
        // setFeed only runs after binding has been assigned.
        viewModel.feed.observe(viewLifecycleOwner) {
            setFeed(it)
        }
    }

    private fun setFeed(it: Feed?) {
        if (it == null) return
        binding.content = it
        val text = it.promotionMessage?.text ?: ""
        binding.tvDesc.setRichText(text)
        // Lifts any line limit so the whole description shows.
        binding.tvDesc.setMaxLines(Integer.MAX_VALUE)
        binding.tvDesc.setOnSpanClickListener { spanType, url ->
            // span type 3 is a clicked link
            if (spanType == 3) {
                // The feed id is read from the LiveData's value at click time, not from the feed
                // that was bound.
                StatisticsHelper.event(
                    "url_click",
                    EventProp.feedId(viewModel.feed.value?.id),
                    EventProp.refererId(viewModel.refererId),
                    EventProp.url(url),
                    EventProp.theIndex(viewModel.theIndex),
                    EventProp.keyword(viewModel.keyword)
                )
            }
        }
        setupImage(it.promotionMessage?.imageInfos)
    }

    /**
     * 设置原贴图片
     */
    private fun setupImage(images: ArrayList<ImageInfo>? = null) {
        if (images.isNullOrEmpty()) {
            binding.gridLayout.visibility = View.GONE
            return
        }
        binding.gridLayout.visibility = View.VISIBLE
        binding.gridLayout.removeAllViews()
        val imageCount = images.size

        val gridSpace: Float = LKUtil.dp2pxf(8)
        val columnCount: Int
        // Layout by image count: 1 gives 1x1, 2 gives 2x1, and 3 or 4 give 2x2, where 3 leaves one
        // cell empty. Five or more use 3 columns with rows rounded up, so 7 images give 2 + 1 = 3
        // rows. Zero never gets here because of the early return.
        val rowCount: Int = when (imageCount) {
            3, 4 -> {
                columnCount = 2
                2
            }
            2 -> {
                columnCount = 2
                1
            }
            1 -> {
                columnCount = 1
                1
            }
            else -> {
                columnCount = 3
                (imageCount / 3) + if (imageCount % 3 == 0) 0 else 1
            }
        }
        val widthPixels = requireActivity().resources.displayMetrics.widthPixels

        // Square side is the screen width minus 16dp padding on each side and the 8dp gaps between
        // columns, shared evenly. For example, 1080px at 3x density with 3 columns gives (1080 −
        // 96 − 48) / 3 = 312px.
        val side = (widthPixels - LKUtil.dp2pxf(16) * 2 - ((columnCount - 1) * gridSpace)) / columnCount

        binding.gridLayout.columnCount = columnCount
        binding.gridLayout.rowCount = rowCount


        // Only images with an original URL go into the pager list, so pager positions skip the
        // others.
        val origin = arrayListOf<String>()
        images.forEach {
            it.originUrl?.let { it1 -> origin.add(it1) }
        }
        // i counts only images with an original URL, which keeps it equal to each image's position
        // in origin.
        var i = 0
        images.forEach {
            val imageView = getImageView(it, side.toInt());
            // Copied per image so each click listener keeps its own pager index.
            val index = i
            if (it.originUrl != null) imageView.setOnClickListener {
                runUI {
                    // Inside the listener, it is the clicked view, not the ImageInfo.
                    val bitmap = (it as ImageView).getBitmap()
                    val path = ImageCacheManager.getInstance()
                        .saveBitmap(bitmap, "img_cache_" + System.currentTimeMillis());
                    val location = IntArray(2) { 0 }
                    it.getLocationInWindow(location);
                    // ArrayList(origin) hands the pager its own copy of the URL list.
                    PhotoViewPagerActivity.start(
                        requireActivity(),
                        ArrayList(origin),
                        index,
                        path,
                        location[0],
                        location[1]
                    );
                }
            }
            binding.gridLayout.addView(imageView)
            if (it.originUrl != null) i++
        }
    }

    private fun getImageView(imageInfo: ImageInfo, side: Int): LKNetworkImageView {
        val inflate = DataBindingUtil.inflate<ViewNetworkImageBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.view_network_image,
            binding.gridLayout,
            false
        )
        inflate.ivImage.setImageUrl(imageInfo.originUrl, side, side)
        // Inflating with gridLayout as the parent, without attaching, is what lets these params be
        // cast to GridLayout.LayoutParams.
        val layoutParams = inflate.ivImage.layoutParams as GridLayout.LayoutParams
        layoutParams.width = side
        layoutParams.height = side
        // The 4dp margins come on top of the computed side, so each cell's footprint is the side
        // plus margins.
        layoutParams.setMargins(LkDimens.DIMEN_4, LkDimens.DIMEN_4, LkDimens.DIMEN_4, LkDimens.DIMEN_4)
        inflate.ivImage.layoutParams = layoutParams
        return inflate.ivImage
    }

}
