/*
 * Feeds a RecyclerView grid of square image thumbnails, with an optional camera tile first when
 * the picker from ImagePicker.instance() has isShowCamera set. The adapter keeps its own copy of
 * the image list. Every position-based method shifts by one when the camera tile is shown. A tap
 * on a thumbnail goes to the OnImageItemClickListener, a tap on the camera tile goes to the
 * take-photo listener, and a tap on a checkbox changes the picker's selection within its
 * selectLimit.
 */
package com.milerex.app.component.image.pick.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.component.image.pick.model.ImageItem
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.AdapterCameraItemBinding
import com.milerex.databinding.AdapterImageListItemBinding

class ImageGridAdapter(private val mActivity: Activity, images: List<ImageItem>?) :
    BaseRecyclerViewAdapter() {
    /**
     * Filled only by copying from init and refreshData, so later changes to a caller's list show
     * only after refreshData.
     */
    private val images = ArrayList<ImageItem>()
    /**
     * Side length in pixels of every tile, computed once in init from the screen width.
     */
    private val mImageSize: Int
    private val imagePicker: ImagePicker?
    private var listener: OnImageItemClickListener? = null //外部设置的回调接口
    private var onTakePhotoClickListener: View.OnClickListener? = null

    /**
     * A null list empties the grid; the whole grid is redrawn because item ids are plain
     * positions.
     */
    fun refreshData(images: ArrayList<ImageItem>?) {
        this.images.clear()
        if (images != null) {
            this.images.addAll(images)
        }
        notifyDataSetChanged()
    }

    fun setOnImageItemClickListener(listener: OnImageItemClickListener) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {

        // When the camera is shown, position 0 is always the camera tile, and each image sits one
        // position after its index in images.
        return if (imagePicker != null && imagePicker.isShowCamera && position == 0)
            ITEM_TYPE_CAMERA
        else ITEM_TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        // For example, 10 images with the camera shown give 11 items.
        return if (imagePicker?.isShowCamera == true) images!!.size + 1 else images!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        if (viewType == ITEM_TYPE_NORMAL) {
            val binding = AdapterImageListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // Forces a square tile of mImageSize, whatever size the inflated layout declares.
            binding!!.root.layoutParams = ViewGroup.LayoutParams(mImageSize, mImageSize)//固定大小
            val holder = ImageItemViewHolder(binding!!.root!!)
            holder.setBinding(binding)
            return holder
        } else {
            val binding = AdapterCameraItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            binding!!.root.layoutParams = ViewGroup.LayoutParams(mImageSize, mImageSize)//固定大小

            val holder = BaseViewHolder(binding!!.root!!)
            holder.setBinding(binding)
            return holder
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is ImageItemViewHolder) {
            var index = position
            // Undoes the camera offset: adapter position 1 maps to images[0].
            if (imagePicker!!.isShowCamera) {
                index--
            }

            // Passes a third of the tile as the thumbnail size, e.g. 120x120 for a 360 px tile.
            holder.setImageItem(images!![index], index, mImageSize / 3, mImageSize / 3)
        } else {
            val binding = holder.getBinding()
            // Reads the take-photo listener when the tile is bound, so it must be set before that
            // for the camera tile to respond.
            binding!!.getRoot().setOnClickListener(onTakePhotoClickListener)
        }
    }

    fun setOnTakePhotoClickListener(onTakePhotoClickListener: View.OnClickListener) {
        this.onTakePhotoClickListener = onTakePhotoClickListener
    }

    private inner class ImageItemViewHolder constructor(itemView: View) : BaseViewHolder(itemView),
        View.OnClickListener {
        private var imageItem: ImageItem? = null
        private var pos: Int = 0

        override fun getBinding(): AdapterImageListItemBinding? {
            return super.getBinding() as AdapterImageListItemBinding?
        }

        fun setImageItem(
            imageItem: ImageItem,
            position: Int,
            imageWidth: Int,
            imageHeight: Int,
        ) {
            this.imageItem = imageItem
            this.pos = position
            val binding = getBinding()

            if (binding != null) {
                binding.setImageItem(imageItem)
                binding.thumb!!.setImageUrl(imageItem!!.path, imageWidth, imageHeight)

                binding.isMultiMode = imagePicker!!.isMultiMode
                // This holder handles clicks for the whole layout; onClick tells thumb and
                // checkbox apart by identity.
                binding.setOnClickListener(this)
                //设置选中状态
                if (imagePicker.isMultiMode && imagePicker.getSelectedImages()!!.contains(
                        imageItem
                    )
                ) {
                    binding.checked = true
                } else {
                    binding.checked = false
                }
            }
        }

        override fun onClick(v: View) {
            val binding = getBinding()
            if (v === binding?.thumb) { //itemImage
                // getPosition() is the adapter position, which counts the camera tile, not the
                // index in images.
                listener?.onImageItemClick(v, this.imageItem, getPosition())
            } else if (v === getBinding()!!.checkbox) { //checkbox
                var selectLimit = imagePicker!!.selectLimit
                val checked = getBinding()?.checkbox?.isChecked ?: false
                // A box that has just been checked is reverted with a toast once selectLimit
                // images are already selected; e.g. with a limit of 9, a tenth is refused.
                // Unchecking always goes through.
                if (checked && imagePicker.getSelectedImages()!!.size >= selectLimit) {
                    Toast.makeText(mActivity, String.format("最多选择%d张图片", selectLimit), Toast.LENGTH_SHORT).show()
                    getBinding()?.checked = false
                } else {
                    // The picker receives the adapter position, not the index in images.
                    imagePicker.addOrRemoveSelectedImageItem(getPosition(), imageItem!!, checked)
                    getBinding()?.checked = checked
                }
            }
        }
    }

    companion object {

        private val ITEM_TYPE_CAMERA = 0  //第一个条目是相机
        private val ITEM_TYPE_NORMAL = 1

        /**
         * Uses one column per inch of screen width, with at least 3 columns, and leaves 2 dp gaps
         * between columns. For example, 1080 px at 480 dpi gives 2 columns, which is raised to 3;
         * density 3.0 gives 6 px gaps, and (1080 - 12) / 3 = 356 px.
         */
        private fun getImageGridItemWidth(activity: Activity): Int {
            val screenWidth = activity.resources.displayMetrics.widthPixels
            var numColumn = screenWidth / activity.resources.displayMetrics.densityDpi
            if (numColumn < 3) {
                numColumn = 3
            }
            return (screenWidth - (2 * activity.resources.displayMetrics.density).toInt() * (numColumn - 1)) / numColumn
        }
    }

    init {
        if (images != null) {
            this.images.addAll(images)
        }
        this.mImageSize = getImageGridItemWidth(mActivity!!)
        this.imagePicker = ImagePicker.instance()
        setHasStableIds(true)
    }

    /**
     * Ids equal adapter positions, so the camera tile has id 0 when it is shown.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnImageItemClickListener {
        fun onImageItemClick(view: View, imageItem: ImageItem?, position: Int)
    }
}
