/*
 * Shows a swipeable full-screen preview of images and lets the user tick or untick each one in the
 * shared ImagePicker selection. The list comes from the intent extras or, when absent, from the
 * picker's current folder items. The pager, the check box and the done button all read and write
 * the ImagePicker singleton. updateToolbarView redraws the done label and the "n/total" title
 * after each page change or selection change. Pressing done sets RESULT_OK and finishes, which
 * lets a caller that started this screen for a result close as well.
 */
package com.milerex.app.component.image.pick.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.component.image.base.ImageBaseActivity
import com.milerex.app.component.image.pick.adapter.ImagePageAdapter
import com.milerex.app.component.image.pick.model.ImageItem
import com.milerex.app.manager.ToastManager
import com.milerex.databinding.ActivityImagePreviewBinding

class ImagePreviewActivity : ImageBaseActivity(),
        ImagePicker.OnImageSelectedListener, View.OnClickListener, ImagePageAdapter.OnImageViewClickListener {
    /**
     * Taps on a pager image do nothing here.
     */
    override fun onImageTapListener(imageItem: ImageItem) {

    }

    private var binding: ActivityImagePreviewBinding? = null
    /**
     * Must be non-null by the time initView and updateCurrentPositionCheckState run, since both
     * read it with !!.
     */
    private var imageList: ArrayList<ImageItem>? = null
    /**
     * Index of the page on screen; it drives the check box state, the title and which item a check
     * click acts on.
     */
    private var currentPosition: Int = 0
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Without a picker instance there is no selection to edit, so the screen closes at once.
        if (ImagePicker.instance() == null) {
            finish()
            return
        }
        imageList = intent?.extras?.getParcelableArrayList(EXTRA_PREVIEW_IMAGE_LIST)
        // getInt returns 0 when the extra is missing, so a start without a position opens the
        // first page.
        currentPosition = intent?.extras?.getInt(EXTRA_PREVIEW_IMAGE_POSITION) ?: 0
        // A null list, from the two-argument start or from startActivityForResult, falls back to
        // the picker's current folder, so the preview pages through that whole folder.
        if (imageList == null) {
            imageList = ImagePicker.instance()?.currentImageFolderItems
        }
        binding?.imageCheck?.setOnClickListener(this)
        initView()
        // The page listener is attached only after setCurrentItem, so the first page's check box
        // and title are set here by hand.
        updateCurrentPositionCheckState(currentPosition)
        updateToolbarView()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_image_preview
    }

    private fun updateCurrentPositionCheckState(position: Int) {
        val imageItem = imageList!![position]
        binding?.imageCheck?.isChecked = ImagePicker.instance()?.isSelect(imageItem) ?: false
    }

    private fun initView() {
        val adapter = ImagePageAdapter(this, imageList!!)
        adapter.setOnImageViewClickListener(this)
        binding?.viewPager?.adapter = adapter
        // false skips the scroll animation, and because no listener is attached yet this triggers
        // no onPageSelected.
        binding?.viewPager?.setCurrentItem(currentPosition, false)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateCurrentPositionCheckState(position)
                updateToolbarView()
            }
        })
        binding?.done?.setOnClickListener(this)
    }

    private fun updateToolbarView() {
        binding?.let {
            // With 2 selected and a limit of 9 the button is enabled and reads 完成(2/9); with none
            // selected it is disabled and shows only 完成.
            it.done.text = if (ImagePicker.instance()!!.selectImageCount > 0) {
                it.done.isEnabled = true
                String.format("完成(%d/%d)", ImagePicker.instance()?.selectImageCount, ImagePicker.instance()?.selectLimit)
            } else {
                it.done.isEnabled = false
                "完成"
            }
        }
        // The title is one-based, so page index 0 of 12 images shows 1/12.
        title = String.format("%d/%d", currentPosition + 1, imageList?.size ?: 0)
    }

    override fun onBindActivityView(view: View) {
        binding = ActivityImagePreviewBinding.bind(view)
    }

    override fun onClick(v: View) {
        binding ?: return
        if (v === binding!!.done) {
            setResult(RESULT_OK)
            finish()
        } else if (v === binding?.imageCheck) {
            val imageItem = imageList?.get(currentPosition)
            val maxCount = ImagePicker.instance()?.selectLimit
            // The check box has already toggled when onClick runs, so isChecked is the new state
            // and true means the user is adding.
            val isAdd = binding?.imageCheck?.isChecked!!
            // Adding when the selection already holds selectLimit images is refused and the box is
            // unchecked again; with a limit of 9 and 9 selected, a tenth is blocked. A missing
            // limit counts as 0, which blocks every add.
            if (isAdd && (ImagePicker.instance()?.selectedImages?.size ?: 0) >= (maxCount
                            ?: 0)) {
                ToastManager.showToast(String.format("最多选择%d张图片", maxCount))
                binding?.imageCheck?.isChecked = false
            } else {
                ImagePicker.instance()
                        ?.addOrRemoveSelectedImageItem(currentPosition, imageItem, binding?.imageCheck?.isChecked!!)
            }
            updateToolbarView()
        }
    }

    /**
     * When the picker reports a selection change, only the done label and title are redrawn.
     */
    override fun onImageSelected(position: Int, item: ImageItem?, isAdd: Boolean) {
        updateToolbarView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the page index under the same key that is used for the launch extra.
        outState.putInt(EXTRA_PREVIEW_IMAGE_POSITION, currentPosition)
    }

    companion object {
        private const val EXTRA_PREVIEW_IMAGE_POSITION = "EXTRA_PREVIEW_IMAGE_POSITION"
        private const val EXTRA_PREVIEW_IMAGE_LIST = "EXTRA_PREVIEW_IMAGE_LIST"
        private const val REQUEST_CODE_PREVIEW = 301

        internal fun start(context: Context, position: Int) {
            start(context, null, position)
        }

        /**
         * A null imageList is still put in the bundle; onActivityCreate then reads null and uses
         * the folder items.
         */
        internal fun start(context: Context, imageList: ArrayList<ImageItem>?, position: Int) {
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_PREVIEW_IMAGE_LIST, imageList)
            bundle.putInt(EXTRA_PREVIEW_IMAGE_POSITION, position)
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtras(bundle)
            // Started for a result from an activity, so its "完成" also ends the grid screen.
            if (context is Activity) context.startActivityForResult(intent, REQUEST_CODE_PREVIEW) else context.startActivity(intent)
        }

        /**
         * Passes no list, so the preview shows the picker's current folder, and the caller chooses
         * the request code.
         */
        internal fun startActivityForResult(context: Activity, position: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(EXTRA_PREVIEW_IMAGE_POSITION, position)
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
