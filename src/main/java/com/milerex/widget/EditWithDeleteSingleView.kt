/*
 * Wraps a single EditText and a delete icon in a FrameLayout, taking an optional hint from the
 * view's XML attributes. Edits flow through one TextWatcher, which forwards the text to the single
 * registered OnAfterEditChangeListener and shows the delete icon only while text is present.
 * Tapping the icon clears the field, which fires the watcher again with an empty string. The
 * watcher and the icon click are wired in onFinishInflate, which Android calls only when the view
 * is inflated from XML, so an instance built in code gets neither.
 */
package com.milerex.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewEditWithSingleDeleteBinding
import com.milerex.util.LKUtil
import com.milerex.util.enableLkKeyboard
import com.milerex.util.isNotNullOrEmpty

class EditWithDeleteSingleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    interface OnAfterEditChangeListener {
        fun afterTextChanged(s: String)
    }

    private val binding: ViewEditWithSingleDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_with_single_delete, this, true)
    private var onAfterEditChangeListener: OnAfterEditChangeListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditWithDeleteSingleView, defStyleAttr, 0)
        typedArray.run {
            // first attribute of the styleable is the hint
            val hint = getString(0)
            // A missing or empty hint leaves the layout's own hint in place.
            if (hint.isNotNullOrEmpty()) {
                binding.etContent.hint = hint
            }
        }
        // The TypedArray has to be recycled once it is read, and the hint has already been copied
        // out by this point.
        typedArray.recycle()
        binding.etContent.enableLkKeyboard()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onAfterEditChangeListener?.afterTextChanged(if (s.toString().isNotEmpty()) s.toString() else "")
                binding.ivDelete.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.ivDelete.setOnClickListener {
            binding.etContent.setText("")
        }
    }

    /**
     * Moves the cursor to the end of the new text, so "abc" puts it at 3, while null or empty text
     * skips setSelection. The watcher also fires, so the listener and the icon update.
     */
    fun setText(text: CharSequence?) {
        binding.etContent.setText(text)
        if (!TextUtils.isEmpty(text)) {
            binding.etContent.setSelection(text.toString().length)
        }
    }

    fun getEditContent(): String {
        return binding.etContent.text?.toString() ?: ""
    }

    fun setTextColor(color: Int) {
        binding.etContent.setTextColor(color)
    }

    fun setTextHint(hint: CharSequence?) {
        binding.etContent.hint = hint
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnAfterEditChangeListener(onAfterEditChangeListener: OnAfterEditChangeListener) {
        this.onAfterEditChangeListener = onAfterEditChangeListener
    }

    fun setNumberInput() {
        // Digits with the decimal flag, so input such as 12.5 is accepted.
        binding.etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    fun hideKeyboard() {
        LKUtil.hideKeyboard(context, binding.etContent)
    }


}
