/*
 * Shows the device's images in a three-column grid so the user can pick them through the shared
 * ImagePicker instance, with options to take a new photo or crop. ImageDataSource.startScan
 * reports folders to onImagesLoaded, which stores them, passes them to the picker and fills the
 * adapter with the picker's selected folder. The folder popup switches that folder. Selection
 * changes reach updateToolbarView through onImageSelected only between onResume and onStop, while
 * the listener is registered. Camera and crop results return through onActivityResult, which adds
 * the resulting uri to the picker and finishes with RESULT_CODE_BACK.
 */
package com.milerex.app.component.image.pick.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.milerex.R
import com.milerex.app.component.image.ImagePicker
import com.milerex.app.component.image.base.ImageBaseActivity
import com.milerex.app.component.image.crop.ImageCrop
import com.milerex.app.component.image.pick.adapter.ImageDataSource
import com.milerex.app.component.image.pick.adapter.ImageGridAdapter
import com.milerex.app.component.image.pick.model.ImageFolder
import com.milerex.app.component.image.pick.model.ImageItem
import com.milerex.app.component.utils.AppUtils
import com.milerex.app.component.utils.ArrayUtils
import com.milerex.app.component.utils.RequestPermissionHub
import com.milerex.app.component.utils.statusbar.StatusBarCompat
import com.milerex.databinding.ActivityImageGridBinding

import java.io.File

class ImageGridActivity: ImageBaseActivity(), ImageGridAdapter.OnImageItemClickListener, ImagePicker.OnImageSelectedListener, View.OnClickListener, ImageDataSource.OnImagesLoadedListener, LifecycleOwner {
    private var binding: ActivityImageGridBinding? = null
    private var imagePicker: ImagePicker? = null
    private var imageGridAdapter: ImageGridAdapter? = null

    /**
     * The file the camera writes to. It is saved in onSaveInstanceState and restored in
     * onActivityCreate, so the path survives the activity being recreated while the camera is
     * open.
     */
    private var takeImageFile: File? = null

    //全部图片文件夹
    private val imageFolders = ArrayList<ImageFolder>()

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        if (savedInstanceState != null) {
            takeImageFile = savedInstanceState.getSerializable(SAVE_INSTANCE_KEY_STATE_TAKE_IMAGE) as File?
        }
        // The grid is only set up if onBindActivityView has already assigned binding; otherwise
        // nothing here runs.
        binding?.let { binding ->
            binding.gridView.setPadding(binding.gridView.paddingLeft, (binding.gridView.paddingTop + StatusBarCompat.getStatusBarHeight(this)), binding.gridView.paddingRight, binding.gridView.paddingBottom)
            imagePicker = ImagePicker.instance()
            binding.onViewClickListener = this
            binding.isMultiMode = imagePicker!!.isMultiMode

            // The adapter starts empty and is filled once onImagesLoaded delivers the scanned
            // folders.
            imageGridAdapter = ImageGridAdapter(this, emptyList())
            imageGridAdapter?.setOnImageItemClickListener(this)
            imageGridAdapter?.setOnTakePhotoClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    takePicture()
                }
            })

            binding.gridView.layoutManager = GridLayoutManager(this, 3)
            binding.gridView.setAdapter(imageGridAdapter)

            // The arguments are placeholders. The call only runs updateToolbarView, so the buttons
            // reflect any selection the picker already holds before the scan finishes.
            onImageSelected(0, null, false)
            //加载所有图片
            ImageDataSource.startScan(this, this)
        }
    }

    /**
     * Redraws the grid and toolbar from the picker's current selection, which may have changed
     * while another activity was in front.
     */
    override fun onResume() {
        super.onResume()
        imageGridAdapter?.notifyDataSetChanged()
        updateToolbarView()
        imagePicker?.addOnImageSelectedListener(this)
    }

    override fun onStop() {
        super.onStop()
        imagePicker?.removeOnImageSelectedListener(this)
    }

    /**
     * Works only after camera permission is granted; if it is denied, nothing happens. The file is
     * stored in takeImageFile before the camera starts so onActivityResult can find it.
     */
    fun takePicture() {
        RequestPermissionHub.requestCameraPermission(this, supportFragmentManager, object : RequestPermissionHub.OnPermissionsGrantResult {
            override fun onPermissionsGrantResult(granted: Boolean, permission: String?) {
                if (granted) {
                    takeImageFile = AppUtils.createImageFile()
                    val intent = AppUtils.createTakePictureIntent(this@ImageGridActivity, takeImageFile!!)
                    startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
                }
            }

        })
    }

    override fun onClick(v: View) {
        if (v == binding?.done) {
            setResult(ImagePicker.RESULT_CODE_BACK)
            finish()
        } else if (v == binding?.folder) {// 弹出图片文件夹
            // The folder button does nothing until a scan has delivered at least one folder.
            if (imageFolders.isEmpty()) return
            FolderPopupWindow.show(this, imageFolders, imagePicker?.selectedImageFolder, object : FolderPopupWindow.OnFolderItemClickListener {
                override fun onFolderItemClick(imageFolder: ImageFolder?) {
                    imageFolder?.let {
                        // The choice is stored in the picker, so a later onImagesLoaded refreshes
                        // the grid with this folder rather than another.
                        imagePicker?.selectedImageFolder = it
                        imageGridAdapter?.refreshData(it.images)
                        binding?.folder?.text = it.name
                        //滚动到顶部
                        binding?.gridView?.smoothScrollToPosition(0)
                    }
                }
            })
        } else if (v == binding?.preview) {
            ImagePreviewActivity.start(this, imagePicker?.selectedImages, 0)
        }
    }

    /**
     * In crop mode a tap crops that one image; otherwise it opens preview. For example, with the
     * camera cell shown, grid position 4 opens preview at index 3.
     */
    override fun onImageItemClick(view: View, imageItem: ImageItem?, position: Int) {
        val isCrop = imagePicker != null && imagePicker!!.isCrop
        if (isCrop) {
            cropImage(imageItem?.path)
        } else {
            // The grid position counts the camera cell when it is shown; the preview index does not.
            ImagePreviewActivity.start(this, if (imagePicker?.isShowCamera == true && position > 0) position - 1 else position)
        }
    }

    private fun cropImage(path: String?) {
        ImageCrop.activity(Uri.fromFile(File(path)))
            .setCropShape(ImagePicker.instance()?.cropShape)
            .start(this)
    }

    /**
     * Only RESULT_OK is handled here; other results go to super. An OK result with any other
     * request code still finishes, but adds no uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == Activity.RESULT_OK) {
            var uri: Uri? = null
            if (requestCode == ImageCrop.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                uri = ImageCrop.getActivityResult(data)?.getUri()
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                uri = Uri.fromFile(takeImageFile)
                AppUtils.asyncPhoto2Gallery(uri?.getPath())
                if (imagePicker!!.isCrop) {
                    cropImage(uri!!.path)
                    return
                }
            }
            if(uri != null) {
                imagePicker?.addSelectedImageUris(uri)
            }
            setResult(ImagePicker.RESULT_CODE_BACK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onImageSelected(position: Int, item: ImageItem?, isAdd: Boolean) {
        updateToolbarView()
    }

    /**
     * For example, a count of 2 with a limit of 9 shows "完成(2/9)" and enables both buttons. A
     * count of 0 shows plain "完成", disables both, and the preview reads "预览(0)".
     */
    private fun updateToolbarView() {
        binding?.let { binding ->
            if ((imagePicker?.selectImageCount ?: 0) > 0) {
                binding.done.text = String.format("完成(%d/%d)", imagePicker?.selectImageCount, imagePicker?.selectLimit)
                binding.done.isEnabled = true
                binding.preview.isEnabled = true
            } else {
                binding.done.text = "完成"
                binding.done.isEnabled = false
                binding.preview.isEnabled = false
            }
            binding.preview.text = String.format("预览(%d)", imagePicker?.selectImageCount)
        }
    }

    override fun onImagesLoaded(imageFolders: List<ImageFolder>) {
        // An empty scan result leaves the earlier folders and the grid as they were.
        if(ArrayUtils.isEmpty(imageFolders)) return
        this.imageFolders.clear()
        this.imageFolders.addAll(imageFolders)
        // The list is replaced in place rather than reassigned, so the picker and the folder popup
        // keep working on the same list instance.
        imagePicker?.setImageFolders(this.imageFolders)
        imageGridAdapter?.refreshData(imagePicker?.selectedImageFolder?.images)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved until a photo has been started, so a restore without this key keeps
        // takeImageFile null.
        if (takeImageFile != null) {
            outState.putSerializable(SAVE_INSTANCE_KEY_STATE_TAKE_IMAGE, takeImageFile!!)
        }
    }

    override fun onBindActivityView(view: View) {
        binding = ActivityImageGridBinding.bind(view)
    }

    override fun getLayoutResource(): Int = R.layout.activity_image_grid

    companion object {
        /**
         * Separates the camera result from the crop result in onActivityResult.
         */
        private const val REQUEST_CODE_TAKE_PHOTO = 300
        private const val SAVE_INSTANCE_KEY_STATE_TAKE_IMAGE = "SAVE_INSTANCE_KEY_STATE_TAKE_IMAGE"
    }
}
