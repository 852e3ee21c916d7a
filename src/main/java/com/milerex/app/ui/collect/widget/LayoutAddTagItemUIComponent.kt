/*
 * Shows one tag name next to a delete icon, built from layout XML. The child views are looked up
 * in onFinishInflate, so both setters may be called only after inflation. The delete callback
 * receives the text on screen when the icon is tapped, not a name saved when the listener was set.
 */
package com.milerex.app.ui.collect.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.milerex.R

class LayoutAddTagItemUIComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
):ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var tvTagName : TextView
    private lateinit var ivDeleteTag : ImageView
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        tvTagName = findViewById(R.id.tag_name_tv)
        ivDeleteTag = findViewById(R.id.tag_delete_iv)
    }

    fun setTagName(name: String) {
        tvTagName.text = name
    }

    /**
     * Calling this again replaces the listener already on the icon.
     */
    fun setOnDeleteClickListener(onDeleteTagClickListener: OnDeleteTagClickListener) {
        ivDeleteTag.setOnClickListener { onDeleteTagClickListener.onDeleteTag(tvTagName.text.toString()) }
    }

    interface OnDeleteTagClickListener{
        fun onDeleteTag(name: String)
    }
}
