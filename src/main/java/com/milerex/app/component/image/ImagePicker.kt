/*
 * A headless Fragment that runs an image-picking flow and holds its shared state: the options set
 * through Builder, the loaded folders, the chosen folder and the list of selected images.
 * Builder.create adds it to an activity, and while it is attached the companion's instance()
 * returns it so other screens can read and change that state. pick asks for storage permission,
 * then starts ImageGridActivity for a result. A pick call made before the fragment is added is
 * queued and replayed in onCreate. On a completed result each selected path is rotated and saved
 * through ImageUtil, the resulting Uris go to the picked listener, and the fragment removes
 * itself.
 */
package com.milerex.app.component.image

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.milerex.app.component.image.crop.CropShape
import com.milerex.app.component.image.pick.model.ImageFolder
import com.milerex.app.component.image.pick.model.ImageItem
import com.milerex.app.component.image.pick.ui.ImageGridActivity
import com.milerex.app.component.utils.ArrayUtils
import com.milerex.app.component.utils.ImageUtil
import com.milerex.app.component.utils.RequestPermissionHub

class ImagePicker : Fragment() {
    companion object {
        const val REQUEST_CODE_SELECT = 3542
        /**
         * Only this result code, paired with REQUEST_CODE_SELECT, counts as a finished choice; any
         * other result delivers nothing to the listener.
         */
        const val RESULT_CODE_BACK = 2346
        /**
         * Set in onAttach and cleared in onDetach, so instance() returns null outside that window.
         */
        private var mInstance: ImagePicker? = null
        private const val FRAGMENT_TAG = "ImagePickerTag"
        fun instance(): ImagePicker? {
            return mInstance
        }
    }

    var cropShape: CropShape = CropShape.RECTANGLE
        private set

    var isCrop = false
        private set
    var selectLimit = 9
        private set
    private var mOnImagePickedListener: OnImagePickedListener? = null
    /**
     * Filled only by setImageFolders and never cleared here, so repeated calls keep appending.
     */
    private val mImageFolders = ArrayList<ImageFolder>()
    /**
     * images for display
     */
    val currentImageFolderItems: ArrayList<ImageItem>
        get() = getSelectedImageFolder()!!.images
    /**
     * selected image's list
     */
    @get:JvmName("selectedImagesValue")
    val selectedImages = ArrayList<ImageItem>()
    /**
     * Hands out the live list rather than a copy; the JvmName on the property getter keeps the two
     * JVM signatures apart.
     */
    fun getSelectedImages(): ArrayList<ImageItem> = selectedImages
    private var mSelectedImageFolder: ImageFolder? = null
    @get:JvmName("selectedImageFolderValue")
    @set:JvmName("selectedImageFolderValue")
    var selectedImageFolder: ImageFolder?
        get() = getSelectedImageFolder()
        set(value) { setSelectedImageFolder(value) }
    private val mImageSelectedListeners = ArrayList<OnImageSelectedListener>()
    var isMultiMode = false
        private set
    val selectImageCount: Int
        get() = selectedImages.size
    var isShowCamera = true
        private set

    /**
     * Holds pick calls made before the fragment was added; onCreate runs them once and then
     * empties the list.
     */
    private val pendingRunnableList = ArrayList<Runnable>()

    fun getImageFolders(): List<ImageFolder> {
        return mImageFolders
    }

    fun setImageFolders(imageFolders: List<ImageFolder>) {
        // Input that ArrayUtils.isEmpty reports as empty is ignored; otherwise folders are
        // appended after any existing ones, with no duplicate check.
        if (ArrayUtils.isEmpty(imageFolders)) return
        mImageFolders.addAll(imageFolders)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mInstance = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment and its selection state alive when the host activity is recreated.
        retainInstance = true
        for (runnable in pendingRunnableList)
            runnable.run()
        pendingRunnableList.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An activity that implements the listener becomes the default; a non-null listener passed
        // to pick later replaces it.
        if (activity is OnImagePickedListener) {
            mOnImagePickedListener = activity as OnImagePickedListener?
        }
    }

    override fun onDetach() {
        super.onDetach()
        // clear listener
        mImageSelectedListeners.clear()
        mInstance = null
        // Only a listener that is the activity itself is dropped; a separate listener given to
        // pick is kept.
        if (mOnImagePickedListener === activity as Any?) {
            mOnImagePickedListener = null
        }
    }

    fun isSelect(item: ImageItem): Boolean {
        return selectedImages.contains(item)
    }

    fun pick(imagePickedListener: OnImagePickedListener?) {
        if (isAdded) {
            RequestPermissionHub.requestReadOrWriteExternalStoragePermission(requireActivity(), requireFragmentManager(), object : RequestPermissionHub.OnPermissionsGrantResult {
                override fun onPermissionsGrantResult(isGranted: Boolean, permissionName: String) {
                    if (isGranted) {
                        val intent = Intent(context, ImageGridActivity::class.java)
                        startActivityForResult(intent, REQUEST_CODE_SELECT)
                        // The listener is set after the launch; passing null keeps whichever
                        // listener was already in place.
                        if (imagePickedListener != null) {
                            mOnImagePickedListener = imagePickedListener
                        }
                    }
                }
            })
        } else {
            pendingRunnableList.add(object : Runnable {
                override fun run() {
                    pick(imagePickedListener)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQUEST_CODE_SELECT == requestCode && resultCode == RESULT_CODE_BACK) {
            // choose completed
            val pickedUris: MutableList<Uri> = selectedImages.map {
                // Entries for which rotateImageAndSave returns null are dropped, so the listener
                // may get fewer Uris than were selected, or none.
                return@map ImageUtil.rotateImageAndSave(requireActivity(), Uri.parse(it.path))
            }.filterNotNull().toMutableList()
            mOnImagePickedListener?.onImagePicked(*pickedUris.toTypedArray())
        }
        // Runs for every result, including cancellation and other request codes, so each pick ends
        // with the fragment removed.
        detachSelf()
    }

    /** 回调监听  */
    interface OnImageSelectedListener {
        fun onImageSelected(position: Int, item: ImageItem?, isAdd: Boolean)
    }

    fun addOnImageSelectedListener(l: OnImageSelectedListener) {
        mImageSelectedListeners.add(l)
    }

    fun removeOnImageSelectedListener(l: OnImageSelectedListener) {
        mImageSelectedListeners.remove(l)
    }

    fun addOrRemoveSelectedImageItem(position: Int, item: ImageItem?, isAdd: Boolean) {
        // A null item changes nothing and notifies no one.
        if (item == null) {
            return
        }
        if (isAdd) {
            // Neither selectLimit nor duplicates are checked here; remove drops only the first
            // equal item.
            selectedImages.add(item)
        } else {
            selectedImages.remove(item)
        }
        notifyImageSelectedChanged(position, item, isAdd)
    }

    private fun notifyImageSelectedChanged(position: Int, item: ImageItem, isAdd: Boolean) {
        for (l in mImageSelectedListeners) {
            l.onImageSelected(position, item, isAdd)
        }
    }

    fun addSelectedImageUris(items: List<Uri>?) {
        if (items == null) {
            return
        }
        // Each Uri becomes an ImageItem built from its path; when Uri.path is null, the fallback
        // string is passed to ImageItem.ofPath instead.
        selectedImages.addAll(ArrayUtils.copyOfRange(items, 0, items.size,
                object : ArrayUtils.CopyArrayConvert<Uri, ImageItem> {
                    override fun convert(t: Uri): ImageItem {
                        return ImageItem.ofPath((t.path ?: ""))
                    }
                }))
    }

    fun addSelectedImageUris(vararg items: Uri) {
        addSelectedImageUris(items.asList())
    }

    private fun detachSelf() {
        val manager = fragmentManager
        // Throws if the fragment is no longer attached to a FragmentManager.
        val beginTransaction = manager!!.beginTransaction()
        beginTransaction.remove(this)
        beginTransaction.commit()
    }

    fun getSelectedImageFolder(): ImageFolder? {
        if (mSelectedImageFolder == null) {
            // Needs setImageFolders to have supplied at least one folder, or the index throws; the
            // first folder becomes the cached default.
            mSelectedImageFolder = mImageFolders[0]
        }
        return mSelectedImageFolder
    }

    fun setSelectedImageFolder(imageFolder: ImageFolder?): ImageFolder? {
        // Setting null makes the next read fall back to the first folder again.
        mSelectedImageFolder = imageFolder
        return mSelectedImageFolder
    }

    /**
     * 选中的回调
     */
    interface OnImagePickedListener {
        fun onImagePicked(vararg items: Uri)
    }

    class Builder {
        /**
         * Each Builder configures one fragment instance, which the setters change directly before
         * create adds it.
         */
        internal var imagePicker: ImagePicker = ImagePicker()
        fun setMultiMode(multiMode: Boolean): Builder {
            imagePicker.isMultiMode = multiMode
            return this
        }

        fun setSelectLimit(selectLimit: Int): Builder {
            imagePicker.selectLimit = selectLimit
            return this
        }

        fun setShowCamera(showCamera: Boolean): Builder {
            imagePicker.isShowCamera = showCamera
            return this
        }

        fun setCrop(crop: Boolean): Builder {
            imagePicker.isCrop = crop
            return this
        }

        /**
         * Sets only the shape; cropping stays off unless setCrop(true) is also called.
         */
        fun setCrop(cropShape: CropShape): Builder {
            imagePicker.cropShape = cropShape
            return this
        }

        fun create(activity: AppCompatActivity): ImagePicker {
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(imagePicker, FRAGMENT_TAG)
            // commit is asynchronous, so the returned picker may not be added yet; pick handles
            // this by queuing itself until onCreate.
            transaction.commit()
            return imagePicker
        }
    }

}
