/*
 * Supplies the single camera cell of the gallery grid. The cell is square to the grid's column
 * width when that width is known. A tap asks for the camera permission through
 * RequestPermissionHub. Only when it is granted does the adapter create the image file, remember
 * it in photoFile and start the camera for REQUEST_CODE_TAKE_PHOTO. The host activity must pass
 * its results to onActivityResult, which returns the stored path and hands it to
 * AppUtils.asyncPhoto2Gallery.
 */
package com.milerex.app.ui.photo.multipick

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.milerex.app.component.utils.AppUtils
import com.milerex.app.component.utils.RequestPermissionHub
import java.io.File

/**
 * The camera cell at the head of the gallery grid. Its tap takes a photo; onActivityResult gives
 * the photo's path back to the activity.
 */
class TakePhotoAdapter(private val activity: FragmentActivity) : BaseAdapter() {
    /**
     * Set just before the camera starts; while no photo has been started it stays null, and
     * onActivityResult then returns null.
     */
    private var photoFile: File? = null

    override fun getCount(): Int = 1

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cell = (convertView as? TextView) ?: TextView(activity).apply {
            // A grid that reports no positive column width gives the cell a MATCH_PARENT height; a
            // column width of 120 px gives a 120 px tall cell.
            val side = (parent as? android.widget.GridView)?.columnWidth?.takeIf { it > 0 } ?: AbsListView.LayoutParams.MATCH_PARENT
            layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, side)
            gravity = Gravity.CENTER
            text = "拍照"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
        }
        // Set on every bind, so a recycled cell also starts the camera.
        cell.setOnClickListener { takePhoto() }
        return cell
    }

    private fun takePhoto() {
        RequestPermissionHub.requestCameraPermission(activity, activity.supportFragmentManager, object : RequestPermissionHub.OnPermissionsGrantResult {
            override fun onPermissionsGrantResult(isGranted: Boolean, permissionName: String?) {
                if (!isGranted) return
                val file = AppUtils.createImageFile()
                photoFile = file
                activity.startActivityForResult(AppUtils.createTakePictureIntent(activity, file), REQUEST_CODE_TAKE_PHOTO)
            }
        })
    }

    /**
     * The taken photo's path when this result is the camera's and it succeeded, else null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
        if (requestCode != REQUEST_CODE_TAKE_PHOTO || resultCode != Activity.RESULT_OK) return null
        val path = photoFile?.path ?: return null
        AppUtils.asyncPhoto2Gallery(path)
        return path
    }

    companion object {
        const val REQUEST_CODE_TAKE_PHOTO = 3001
    }
}
