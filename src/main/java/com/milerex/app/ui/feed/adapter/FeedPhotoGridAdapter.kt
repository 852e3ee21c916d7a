/*
 * Shows a feed's images as rounded square thumbnails in a three-column grid, capped at nine. The
 * constructor stores the image list, derives the column width from the grid width and spacing, and
 * copies the URLs. getCount caps the item count, and getView builds a new image view on each call,
 * sized to that column width.
 */
package com.milerex.app.ui.feed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter

import com.milerex.R
import com.milerex.lib.base.LibApplication
import com.milerex.model.ImageInfo
import com.milerex.util.LKUtil
import com.milerex.widget.LKNetworkImageView

class FeedPhotoGridAdapter(
  context: Context, imageUrls: ArrayList<ImageInfo>?, gridWidth: Int,
  horizontalSpacing: Int
) : BaseAdapter() {
  private var mContext: Context? = null
  private var mImageInfos: ArrayList<ImageInfo>? = null
  private val mImageUrls: ArrayList<String> = ArrayList()
  var columnWidth =
    LibApplication.instance().resources.getDimensionPixelSize(R.dimen.photo_colum_width_normal)
    private set

  init {
    setParams(context, imageUrls, gridWidth, horizontalSpacing)
  }

  private fun setParams(
    context: Context,
    imageUrls: ArrayList<ImageInfo>?,
    gridWidth: Int,
    horizontalSpacing: Int
  ) {
    mContext = context
    mImageInfos = imageUrls
    // Three columns separated by two spacings.
    columnWidth = (gridWidth - horizontalSpacing * 2) / 3
    getUrls()
  }

  private fun getUrls() {
    var i = 0
    // Stops at the list size or nine, whichever is smaller; a null list copies nothing.
    while (i < (mImageInfos?.size ?: 0) && i < MAX_IMAGE_NUM) {
      mImageUrls.add(mImageInfos!![i].url ?: "")
      i++
    }
  }

  override fun getCount(): Int {
    val size = mImageInfos?.size ?: 0
    // For example, 12 images give a count of 9, and a null list gives 0.
    return if (size > MAX_IMAGE_NUM) MAX_IMAGE_NUM else size
  }

  override fun getItem(position: Int): Any {
    return mImageInfos!![position]
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    // convertView is not reused, so every call allocates a new view and loads its image.
    val imageView = LKNetworkImageView(mContext!!)
    imageView.setRoundRadius(LKUtil.dip2px(imageView.context, 8f))
    imageView.layoutParams = AbsListView.LayoutParams(columnWidth, columnWidth)
    imageView.setErrorDrawable()
    imageView.setImageUrl(mImageInfos!![position].url, columnWidth, columnWidth)
    return imageView
  }

  companion object {
    private const val MAX_IMAGE_NUM = 9
  }
}
