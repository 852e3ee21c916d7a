/*
 * Starts with no cursor, so rows appear only once a cursor is set. Each row reads its image path
 * from column GalleryPickerActivity.DATA_INDEX. newView builds a CheckableCell sized to the grid's
 * column width, and bindView tags it with the path and loads the file with Glide. getImageRealPath
 * reads the same column for a given position.
 */
package com.milerex.app.ui.photo.multipick

import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.cursoradapter.widget.CursorAdapter
import com.bumptech.glide.Glide
import java.io.File

/**
 * The MediaStore images of GalleryPickerActivity, one square cell each. A cell is Checkable for
 * the multiple pick and carries its file path under the tag key Integer.MAX_VALUE for the single
 * pick.
 */
class GalleryAdapter(context: Context, private val grid: GridView) : CursorAdapter(context, null, 0) {

    fun getImageRealPath(position: Int): String? {
        val cursor = cursor ?: return null
        // A negative position, or one past the last row, returns null instead of throwing.
        // moveToPosition also leaves the cursor on that row for getString.
        if (position < 0 || !cursor.moveToPosition(position)) return null
        return cursor.getString(GalleryPickerActivity.DATA_INDEX)
    }

    override fun newView(context: Context, cursor: Cursor?, parent: ViewGroup?): View {
        // columnWidth is 0 or less before the grid has measured, and then the height falls back to
        // MATCH_PARENT. Once the grid has measured, a 270px column gives a cell 270px high, so the
        // cell is square.
        val side = grid.columnWidth.takeIf { it > 0 } ?: AbsListView.LayoutParams.MATCH_PARENT
        return CheckableCell(context).apply {
            layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, side)
        }
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val path = cursor.getString(GalleryPickerActivity.DATA_INDEX)
        view.setTag(Integer.MAX_VALUE, path)
        val cell = view as CheckableCell
        // A null path becomes an empty file name rather than passing null to File. centerCrop
        // matches the image view's own scale type.
        Glide.with(context).load(File(path ?: "")).centerCrop().into(cell.image)
    }

    /** A photo cell that shows a check mark while checked. */
    class CheckableCell(context: Context) : FrameLayout(context), Checkable {
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundColor(Color.LTGRAY)
        }
        private val mark = TextView(context).apply {
            text = "✓"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CCE53935"))
            // These padding values are raw pixels, not dp.
            setPadding(12, 4, 12, 4)
            visibility = View.GONE
        }
        private var checked = false

        init {
            // The image fills the cell. The mark is added second so it draws above the image, in
            // the top end corner.
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(mark, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP or android.view.Gravity.END))
        }

        /**
         * When the grid uses a choice mode, AbsListView sets this on each visible cell from its
         * checked positions. A reused cell therefore takes the state of its new position.
         */
        override fun setChecked(checked: Boolean) {
            this.checked = checked
            mark.visibility = if (checked) View.VISIBLE else View.GONE
        }

        override fun isChecked(): Boolean = checked

        /**
         * toggle goes through setChecked, so the mark stays in step with the state.
         */
        override fun toggle() = setChecked(!checked)
    }
}
