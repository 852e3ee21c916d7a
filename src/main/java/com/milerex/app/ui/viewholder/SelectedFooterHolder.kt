/*
 * Footer row with one button that by default opens the past-selection deep link through an
 * ACTION_VIEW intent; setMoreClickListener replaces that default action and setMoreText relabels
 * the button.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.milerex.R

class SelectedFooterHolder : BaseViewHolder {

    internal var mMoreBtn: Button

    constructor(context: Context, parent: ViewGroup): super(context, parent, R.layout.footer_view) {
        mMoreBtn = findViewById(R.id.more_selected_btn) as Button
        mMoreBtn.setOnClickListener(View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://pastselection"))
            startActivity(intent)
        })
    }

    /**
     * A view keeps only one click listener, so this drops the constructor's deep-link action.
     */
    fun setMoreClickListener(listener: View.OnClickListener) {
        mMoreBtn.setOnClickListener(listener)
    }

    fun setMoreText(text: String) {
        mMoreBtn.text = text
    }
}
