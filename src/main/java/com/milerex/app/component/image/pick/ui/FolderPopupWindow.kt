/*
 * Shows a list of image folders in a bottom sheet and reports which one the user taps. A static
 * show() overload stores the folders, the listener and the preselected folder on a new fragment,
 * then shows it. onCreateView builds a RecyclerView whose adapter copies that list. Each row's
 * binding gets its folder and the current selection, and a tapped row updates the selection,
 * notifies the listener and closes the sheet.
 */
package com.milerex.app.component.image.pick.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.app.component.image.pick.model.ImageFolder
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ImageFolderListItemBinding

/**
 * 图片文件夹选择弹窗
 */
class FolderPopupWindow : BottomSheetDialogFragment() {

    private var onFolderItemClickListener: OnFolderItemClickListener? = null
    /**
     * Current folder: set by show() before the sheet appears and replaced when a row is tapped;
     * while it is null, rows treat the first folder as selected.
     */
    private var selectedImageFolder: ImageFolder? = null
    /**
     * Read only when the view is created, so later changes must go through refreshData.
     */
    private var imageFolders: List<ImageFolder>? = null
    /**
     * Kept so refreshData can reach the rows; it is null until onCreateView runs, so a refresh
     * before then does nothing.
     */
    private var adapter: ImageFolderAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context: Context = activity!!
        // The content is a bare RecyclerView that wraps its rows, so the sheet's height follows
        // the number of folders.
        return RecyclerView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ImageFolderAdapter(imageFolders).also { this@FolderPopupWindow.adapter = it }
        }
    }

    private inner class ImageFolderAdapter(folders: List<ImageFolder>?) :
        BaseRecyclerViewAdapter() {

        /**
         * The adapter keeps its own copy, so later changes to the caller's list do not alter the
         * rows until refreshData is called.
         */
        private val imageFolders = ArrayList<ImageFolder>()

        init {
            folders?.let { this.imageFolders.addAll(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return ImageFolderListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let {
                FolderItemViewHolder(it.root).apply { setBinding(it) }
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as FolderItemViewHolder).setImageFolder(imageFolders[position])
        }

        override fun getItemCount(): Int {
            return imageFolders.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun refreshData(imageFolders: List<ImageFolder>?) {
            this.imageFolders.clear()
            imageFolders?.let {
                this.imageFolders.addAll(it)
                notifyDataSetChanged()
            }
        }

    }

    private inner class FolderItemViewHolder(itemView: View) : BaseViewHolder(itemView),
        View.OnClickListener {

        fun setImageFolder(imageFolder: ImageFolder) {
            binding?.apply {
                this.imageFolder = imageFolder
                // Every row gets the same current folder so the layout can mark the matching row;
                // with none chosen, the first entry of the dialog's list stands in.
                selectedImageFolder = this@FolderPopupWindow.selectedImageFolder
                    ?: imageFolders!![0]
                itemClickHandler = this@FolderItemViewHolder
                executePendingBindings()
            }
        }

        override fun getBinding(): ImageFolderListItemBinding? {
            return super.getBinding() as ImageFolderListItemBinding?
        }

        override fun onClick(view: View) {
            // Acts only when the layout has put an ImageFolder into the tapped view's tag; the
            // listener gets the new folder before the sheet is dismissed.
            if (view.tag is ImageFolder) {
                selectedImageFolder = view.tag as ImageFolder
                onFolderItemClickListener?.onFolderItemClick(selectedImageFolder)
                dismiss()
            }
        }

    }


    fun setOnFolderItemClickListener(onItemClickListener: OnFolderItemClickListener) {
        this.onFolderItemClickListener = onItemClickListener
    }

    interface OnFolderItemClickListener {
        fun onFolderItemClick(imageFolder: ImageFolder?)
    }

    fun refreshData(imageFolders: List<ImageFolder>) {
        adapter?.refreshData(imageFolders)
    }

    companion object {
        fun show(
            activity: AppCompatActivity,
            imageFolders: List<ImageFolder>?,
            listener: OnFolderItemClickListener
        ): FolderPopupWindow {
            // Opens with the first folder checked.
            return show(activity, imageFolders, 0, listener)
        }

        fun show(
            activity: AppCompatActivity,
            imageFolders: List<ImageFolder>?,
            selectedImageFolder: ImageFolder?,
            listener: OnFolderItemClickListener
        ): FolderPopupWindow {
            // For example, a folder that is not in the list gives indexOf -1, which the main
            // overload raises to 0, so the first folder is checked; a null list also gives 0.
            return show(
                activity, imageFolders, imageFolders?.indexOf(selectedImageFolder)
                    ?: 0, listener
            )
        }

        fun show(
            activity: AppCompatActivity,
            imageFolders: List<ImageFolder>?,
            checkedPosition: Int,
            listener: OnFolderItemClickListener
        ): FolderPopupWindow {
            return FolderPopupWindow().apply {
                this.imageFolders = imageFolders
                this.onFolderItemClickListener = listener
                // A null or empty list leaves nothing selected, and a negative position is treated
                // as 0.
                this.selectedImageFolder = imageFolders?.takeIf { it.isNotEmpty() }?.run {
                    var position = checkedPosition
                    if (position < 0) position = 0
                    this[position]
                }
                // The fields are set before showing, so onCreateView already sees the list and the
                // selection.
                show(activity.supportFragmentManager, "image_folder_dialog")
            }
        }
    }

}
