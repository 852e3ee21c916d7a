/*
 * Same delete-icon text field as EditWithDeleteSingleView, but it reads no XML attributes and
 * handles the keyboard itself. initView stops the system from raising the soft keyboard on focus
 * and instead calls LKUtil.showKeyboard when the field is tapped or gains focus. The watcher
 * forwards each edit to the one listener and toggles the delete icon, and tapping that icon clears
 * the text. All of this wiring runs from onFinishInflate, so it exists only when the view is
 * inflated from XML.
 */
package com.milerex.widget

import android.content.Context
import android.os.Build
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
import com.milerex.databinding.ViewEditWithDeleteBinding
import com.milerex.util.LKUtil

class EditWithDeleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    interface OnAfterEditChangeListener {
        fun afterTextChanged(s: String)
    }

    private val binding: ViewEditWithDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_with_delete, this, true)
    private var onAfterEditChangeListener: OnAfterEditChangeListener? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        // showSoftInputOnFocus exists only from API 21, so on older versions the system's own
        // keyboard behaviour is left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.etContent.showSoftInputOnFocus = false
        }
        // Both tap and focus call LKUtil.showKeyboard, which covers a tap on a field that is
        // already focused and so raises no new focus event.
        binding.etContent.setOnClickListener {
            LKUtil.showKeyboard(context, binding.etContent)
        }
        binding.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                LKUtil.showKeyboard(context, binding.etContent)
            }
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onAfterEditChangeListener?.afterTextChanged(if (s.toString().isNotEmpty()) s.toString() else "")
                // The icon is visible only while the text is non-empty, and clearing through
                // ivDelete sets it back to GONE through this same callback.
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
     * Accepts null, which detaches the current listener.
     */
    fun setOnAfterEditChangeListener(onAfterEditChangeListener: OnAfterEditChangeListener?) {
        this.onAfterEditChangeListener = onAfterEditChangeListener
    }

    fun setNumberInput() {
        binding.etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    fun hideKeyboard() {
        LKUtil.hideKeyboard(context, binding.etContent)
    }


}
