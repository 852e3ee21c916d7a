/*
 * Declares the callbacks a rich text view holder uses to report focus, text edits, image deletion
 * and touches.
 */
package com.milerex.app.ui.publish

import android.content.Context
import com.milerex.app.ui.publish.holder.BlogRichTextViewHolder

interface OnRichViewHolderCallback {
    fun focusChanged(viewHolder: BlogRichTextViewHolder, position: Int)
    fun deleteImage(context: Context, position: Int)
    fun textChanged(position: Int, text: String)
    fun touchView()
}
