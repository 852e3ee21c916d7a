/*
 * Pages through a fixed list of images in a ViewPager. It builds one zoomable view per page when
 * the pager asks for it and removes that view when the pager destroys the page. Each view carries
 * its ImageItem as a tag, and the adapter handles the clicks itself, passing the tagged item to
 * the OnImageViewClickListener.
 */
package com.milerex.app.component.image.pick.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.milerex.app.component.image.pick.model.ImageItem
import com.milerex.app.component.utils.ArrayUtils
import com.milerex.app.component.widget.ZoomableImageViewPlus

class ImagePageAdapter(private val mActivity: Activity, images: List<ImageItem>) : PagerAdapter(), View.OnClickListener {

    /**
     * Read on first use, so images are requested at the full display size.
     */
    private val screenWidth by lazy {
        mActivity.resources.displayMetrics.widthPixels
    }

    private val screenHeight by lazy {
        mActivity.resources.displayMetrics.heightPixels
    }

    private val images = ArrayList<ImageItem>()
    var listener: OnImageViewClickListener? = null

    init {
        if (!ArrayUtils.isEmpty(images)) this.images.addAll(images)
    }

    fun setOnImageViewClickListener(imageViewClickListener: OnImageViewClickListener) {
        listener = imageViewClickListener
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ZoomableImageViewPlus(mActivity)
        val imageItem = images[position]
        imageView.setOnClickListener(this)
        // The tag is how onClick finds which item was tapped.
        imageView.tag = imageItem
        imageView.setImageUrl(imageItem.path, screenWidth, screenHeight)
        container.addView(imageView, 0)
        return imageView
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity works because instantiateItem returns the view itself as the page key.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun onClick(v: View) {
        if (v.tag is ImageItem) {
            listener?.onImageTapListener(v.tag as ImageItem)
        }
    }

    interface OnImageViewClickListener {
        fun onImageTapListener(imageItem: ImageItem)
    }
}
