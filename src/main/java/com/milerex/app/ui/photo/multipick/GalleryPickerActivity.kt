/*
 * Shows the device's images from MediaStore in a grid, with the take-photo adapter's cells first,
 * and returns the chosen images to the caller as PhotoUploadInfo results. A loader queries either
 * every image or one album's bucket and hands the cursor to the gallery adapter. In single mode a
 * tap returns one image if it is at least 200x200 pixels. In multiple mode taps toggle checks,
 * capped at maxSelectedNum and tracked in checkedPath and photoSize, and the count button returns
 * them all. Choosing an album in the title fragment restarts the loader with a bucket filter.
 */
package com.milerex.app.ui.photo.multipick

import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.databinding.GalleryPickLayoutBinding
import com.milerex.model.PhotoUploadInfo
import com.milerex.util.PhotoUtil
import java.io.File
import java.text.DecimalFormat

class GalleryPickerActivity : ToolbarActivity(),
        LoaderManager.LoaderCallbacks<Cursor>,
        AdapterView.OnItemClickListener, AbsListView.MultiChoiceModeListener,
        PhotoCatalogSelectFragment.OnAlbumSelectListener,
        View.OnClickListener {
    /**
     * Holds the take-photo adapter first and the gallery adapter second, so a gallery cell's grid
     * position is offset by takePhotoAdapter.count.
     */
    private var mergeAdapter: MergeAdapter? = null
    /**
     * True only when launched with ACTION_MULTIPLE_PICK; it decides whether a tap toggles a check
     * or returns one image.
     */
    private var mIsMultiple = false

    /**
     * 最大可选照片数量。
     * 只在多选的时候有用。
     */
    private var maxSelectedNum: Int = 0

    private var binding: GalleryPickLayoutBinding? = null
    private lateinit var takePhotoAdapter: TakePhotoAdapter
    private lateinit var galleryAdapter: GalleryAdapter

    /**
     * ALLALBUM means no bucket filter in onCreateLoader; only onAlbumSelected changes it.
     */
    private var selectedAlbum: PhotoCatalogSelectFragment.Album = PhotoCatalogSelectFragment.ALLALBUM
    /**
     * File paths of the checked images in tap order; onClickSelectFinish builds its result from
     * this list.
     */
    private val checkedPath = ArrayList<String>()

    /**
     * Running sum of PhotoUtil.getPhotoSize over checked images, shown on sourcePhotoBtn with an
     * MB suffix.
     */
    private var photoSize = 0.0

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        mIsMultiple = IntentAction.ACTION_MULTIPLE_PICK == intent.action
        // Without the extra, Integer.MAX_VALUE leaves selection effectively unlimited.
        maxSelectedNum = intent.getIntExtra("maxSelectedNum", Integer.MAX_VALUE)
        title = "所有图片"

        // Relies on onBindActivityView having set binding; if it is null, the grid, adapters and
        // loader are never set up.
        binding?.let {
            if (mIsMultiple) {
                it.selectCountBtn.visibility = View.VISIBLE
                it.selectCountBtn.text = "完成 0/$maxSelectedNum"
            }

            mergeAdapter = MergeAdapter()
            takePhotoAdapter = TakePhotoAdapter(this)
            mergeAdapter?.addAdapter(takePhotoAdapter)

            galleryAdapter = GalleryAdapter(this, binding!!.grid)
            mergeAdapter?.addAdapter(galleryAdapter)

            it.grid.adapter = mergeAdapter
            it.grid.onItemClickListener = this
            it.grid.setMultiChoiceModeListener(this)

            // Starts the MediaStore query; the cursor arrives later in onLoadFinished.
            supportLoaderManager.initLoader(LOADER_ID, null, this)
            it.sourcePhotoBtn.setOnCheckedChangeListener { button, b ->
                if (b) {
                    // The pattern "#.00" keeps two decimals, e.g. 3.456 becomes "3.46" and 0.5
                    // becomes ".50".
                    it.sourcePhotoBtn.text = "查看原图(" + DecimalFormat("#.00").format(photoSize) + "MB)"
                } else {
                    it.sourcePhotoBtn.text = "查看原图"
                }
            }
        }
    }

    override fun onBindActivityView(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.let {
            it.selectCountBtn.setOnClickListener(this)
            it.toolbarTitle.setOnClickListener(this)
        }
    }

    /**
     * Images are ordered by _ID descending; a chosen album adds a BUCKET_ID filter with the album
     * id as its argument.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return if (selectedAlbum == PhotoCatalogSelectFragment.ALLALBUM) {
            return CursorLoader(this, URI, PROJECTION, null, null, SORTORDER)
        } else {
            CursorLoader(this, URI, PROJECTION, BUCKET_SELECTION,
                    arrayOf(selectedAlbum.id.toString()), SORTORDER)
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        galleryAdapter.swapCursor(data)
    }

    /**
     * Drops the adapter's reference so the old cursor is no longer read.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
        galleryAdapter.swapCursor(null)
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (mIsMultiple) {
            if (view is Checkable) {
                // willCheck is the state this tap would set, the inverse of the current one.
                val willCheck = !view.isChecked
                // The count before this tap, used for both the limit check and the label.
                val checkedItemCount = binding!!.grid.checkedItemCount
                val newCount = checkedItemCount + 1

                //选择超过最大限制
                if (newCount > maxSelectedNum && willCheck) {
                    Toast.makeText(this, "最多只能选择" + maxSelectedNum + "张图片", Toast.LENGTH_SHORT).show()
                    return
                }

                binding?.let {
                    if (willCheck) {
                        it.selectCountBtn.text = "完成 $newCount/$maxSelectedNum"
                    } else {
                        it.selectCountBtn.text = "完成 " + (checkedItemCount - 1) + "/" + maxSelectedNum
                    }
                    it.grid.setItemChecked(position, willCheck)
                    // Maps the grid position to a cursor position; e.g. with one take-photo cell,
                    // grid position 5 is gallery position 4.
                    val path = galleryAdapter.getImageRealPath(position - takePhotoAdapter.count)

                    if (willCheck) {
                        if (path != null) {
                            checkedPath.add(path)
                        }
                        photoSize += PhotoUtil.getPhotoSize(path)
                    } else {
                        // Removes the first equal path, and photoSize is reduced by that image's
                        // size.
                        checkedPath.remove(path)
                        photoSize -= PhotoUtil.getPhotoSize(path)
                    }
                    if (it.sourcePhotoBtn.isChecked) {
                        it.sourcePhotoBtn.text = "查看原图(" + DecimalFormat("#.00").format(photoSize) + "MB)"
                    }
                }
            }
        } else {
            // Single mode: the image path is read from the view tag under key Integer.MAX_VALUE;
            // views without that tag ignore the tap.
            if (view != null && view.getTag(Integer.MAX_VALUE) != null) {
                val file = File(view.getTag(Integer.MAX_VALUE) as String)
                val options = BitmapFactory.Options()
                // Decodes only the dimensions, without loading pixels.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.path, options)
                // Either side under 200 rejects the image; e.g. 1000x150 fails.
                if (options.outWidth < 200 || options.outHeight < 200) {
                    Toast.makeText(this, "裁剪的图片大小必须大于200像素x200像素", Toast.LENGTH_SHORT).show()
                } else {
                    val uri = Uri.fromFile(File(view.getTag(Integer.MAX_VALUE) as String))
                    val uploadInfo = PhotoUploadInfo(uri)
                    val intent = Intent()
                    // A one-element array under the same extra and result code as multiple mode.
                    intent.putExtra(IntentAction.EXTRA_DATA, arrayOf(uploadInfo))
                    setResult(IntentAction.ACTION_MULTIPLE_PICK_RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Multiple mode only: the first tap adds the album fragment with a back-stack entry, the next
     * tap pops it.
     */
    fun onClickTitle() {
        if (!mIsMultiple) return
        var fragment = supportFragmentManager.findFragmentByTag("albumSelect")

        if (fragment == null) {
            var transaction = supportFragmentManager.beginTransaction()
            fragment = PhotoCatalogSelectFragment()
            fragment.onAlbumSelectListener = this
            transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom,
                    R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            transaction.add(R.id.content, fragment, "albumSelect")
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    fun onClickSelectFinish() {
        // An empty selection still returns an empty array; each entry carries the current
        // sourcePhotoBtn state.
        val infos = arrayOfNulls<PhotoUploadInfo>(checkedPath.size)

        for (i in 0 until checkedPath.size) {
            val uri = Uri.fromFile(File(checkedPath[i]))
            infos[i] = PhotoUploadInfo(uri, binding?.sourcePhotoBtn?.isChecked!!)
        }

        val intent = Intent()
        intent.putExtra(IntentAction.EXTRA_DATA, infos)
        setResult(IntentAction.ACTION_MULTIPLE_PICK_RESULT_OK, intent)
        finish()
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return false
    }

    /**
     * Returning false keeps the grid's action mode from starting, so checks are handled only in
     * onItemClick.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {

    }

    override fun onItemCheckedStateChanged(mode: ActionMode, position: Int, id: Long, checked: Boolean) {
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    /**
     * A non-empty path from takePhotoAdapter means a photo was captured, and it is returned at
     * once as a file Uri with ACTION_TAKE_PHOTO_RESULT_OK; otherwise the base class handles the
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val path = takePhotoAdapter.onActivityResult(requestCode, resultCode, data)
        if (!TextUtils.isEmpty(path)) {
            val i = Intent()
            i.putExtra(IntentAction.EXTRA_DATA, Uri.fromFile(File(path)))
            setResult(IntentAction.ACTION_TAKE_PHOTO_RESULT_OK, i)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAlbumSelected(album: PhotoCatalogSelectFragment.Album?) {
        // Null or the current album is ignored, so the query is not rerun.
        if (album == null || album == selectedAlbum) return
        selectedAlbum = album
        binding?.let {
            it.toolbarTitle?.text = selectedAlbum.name
        }
        // Discards the old query and calls onCreateLoader again with the new selectedAlbum.
        supportLoaderManager.restartLoader(LOADER_ID, null, this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        // Matches the clicked view by equality against the bound button and title views.
        when (v) {
            binding?.selectCountBtn -> {
                onClickSelectFinish()
            }
            binding?.toolbarTitle -> {
                onClickTitle()
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.gallery_pick_layout
    }

    override fun needLogin(): Boolean {
        return false
    }

    companion object {
        internal val URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        /**
         * Column order must match DATA_INDEX 0 and ID_INDEX 1.
         */
        internal val PROJECTION = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID)
        internal val BUCKET_SELECTION = MediaStore.Images.Media.BUCKET_ID + "=?"
        internal val SORTORDER = MediaStore.Images.Media._ID + " DESC"
        private val LOADER_ID = 0
        val DATA_INDEX = 0
        val ID_INDEX = 1
    }
}
