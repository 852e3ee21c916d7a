/*
 * A search row that inflates a data-binding layout into itself, with an edit box and search, clear
 * and cancel buttons. Each text change goes to the input callback and recomputes the shared
 * searchable flag, which controls the clear button. The search button and the keyboard's search
 * action both call search(). search() fills an empty box from the hint, hides the keyboard, stores
 * the text, then calls the search listener or the cancel listener depending on searchable.
 * Listeners are read when events fire, so they can be set at any time after construction.
 */
package com.milerex.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.SearchBarBinding
import com.milerex.util.LKUtil
import com.milerex.util.enableLkKeyboard

class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * True only when isInputAble is on and the trimmed text is not empty; performSearch reads it
     * to choose between the search and cancel listeners.
     */
    private var searchable: Boolean = false
    /**
     * Because attachToParent is true, the layout root is added to this view during construction,
     * and binding is ready before init runs.
     */
    private val binding: SearchBarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_bar, this, true)
    /**
     * Updated only in performSearch, so it does not follow typing and stays empty until the first
     * search.
     */
    private var mSearchText: String = ""
    private var onSearchListener: OnSearchListener? = null
    private var onCancelButtonListener: View.OnClickListener? = null
    /**
     * Defaults to a no-op, so the watcher can call it without a null check.
     */
    private var mOnInputChangeListener: (String) -> Unit = {}
    /**
     * While false, any change empties the box and leaves searchable false.
     */
    var isInputAble = false
        get() = field
        set(value) {
            field = value
        }

    init {
        orientation = LinearLayout.HORIZONTAL
        binding.searchButton.setOnClickListener { search() }
        // The listener is read when the click happens, so a listener set later through
        // setOnEditClickListener is still used.
        binding.searchEdit.setOnClickListener { mOnEditClickListener?.invoke(it) }
        isInputAble = true
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Gets every change, including the clearing done below while input is off.
                mOnInputChangeListener(s.toString())
                if (isInputAble) {
                    // Text that is only whitespace counts as empty: "  " gives false and hides the
                    // clear button.
                    searchable = s.trim().length > 0
                    binding.clearSearchText.visibility = if (searchable) View.VISIBLE else View.GONE
                } else {
                    searchable = false
                    binding.searchEdit.setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Only the IME search action is consumed; any other action returns false so the default
        // handling runs.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.clearSearchText.setOnClickListener {
            // Emptying the box goes through the watcher, which sets searchable to false and hides
            // the clear button; the keyboard is then shown again for the box.
            binding.searchEdit.setText("")
            LKUtil.showKeyboard(it.context, binding.searchEdit)
        }
    }

    /**
     * Returns the text stored at the last search, not what the box holds now.
     */
    fun getSearchText(): String {
        return mSearchText
    }

    /**
     * Property form of getSearchText/setSearchText: reads the last searched text, writes the box.
     */
    @get:JvmName("searchTextValue")
    @set:JvmName("searchTextValue")
    var searchText: String
        get() = getSearchText()
        set(value) = setSearchText(value)

    /**
     * Property form of setFocusAble.
     */
    @get:JvmName("isFocusAbleValue")
    @set:JvmName("isFocusAbleValue")
    var isFocusAble: Boolean
        get() = binding.searchEdit.isFocusable
        set(value) = setFocusAble(value)

    private fun search() {
        // An empty input falls back to the hint as the search text
        if (TextUtils.isEmpty(binding.searchEdit.text) && !TextUtils.isEmpty(binding.searchEdit.hint)) {
            // setText runs the watcher before performSearch, so searchable is recomputed from the
            // hint. For example, an empty box with hint "abc" becomes "abc", searchable turns
            // true, and the search listener fires.
            binding.searchEdit.setText(binding.searchEdit.hint)
            binding.searchEdit.setSelection(binding.searchEdit.hint.length)
        }
        performSearch(binding.searchButton)
    }

    fun enableLkKeyboard() {
        binding.searchEdit.enableLkKeyboard()
    }

    /**
     * view is used only for the cancel listener; with an empty box and no hint, searchable is
     * false and pressing search acts as cancel.
     */
    private fun performSearch(view: View) {
        LKUtil.hideKeyboard(context, binding.searchEdit)
        mSearchText = binding.searchEdit.text.toString()
        if (searchable) {
            onSearchListener?.onSearch(this)
        } else {
            onCancelButtonListener?.onClick(view)
        }
    }

    fun setOnInputChangeListener(listener: (String) -> Unit) {
        mOnInputChangeListener = listener
    }

    fun setOnSearchListener(listener: OnSearchListener) {
        this.onSearchListener = listener
    }

    /**
     * The wrapper calls getSearchText at search time, so the lambda gets the text that
     * performSearch has just stored.
     */
    fun setOnSearchListener(listener: (String) -> Unit) {
        this.onSearchListener = object : OnSearchListener {
            override fun onSearch(searchBar: SearchBar) {
                listener(getSearchText())
            }
        }
    }

    fun clearEditFocus() {
        binding.searchEdit.clearFocus()
    }

    fun requestEditFocus() {
        binding.searchEdit.requestFocus()
    }

    fun setOnCancelButtonListener(listener: View.OnClickListener) {
        onCancelButtonListener = listener
    }

    /**
     * goneRightMargin 0 drops the right margin ConstraintLayout uses when the edit box's
     * right-side target is GONE. This listener goes only on the cancel button and is separate from
     * onCancelButtonListener.
     */
    fun showCancelButton(onClickListener: View.OnClickListener) {
        binding.cancelButton.visibility = View.VISIBLE
        binding.searchButton.visibility = View.GONE

        val marginLayoutParams = binding.searchEdit.layoutParams as ConstraintLayout.LayoutParams
        marginLayoutParams.goneRightMargin = 0
        binding.searchEdit.layoutParams = marginLayoutParams
        binding.cancelButton.setOnClickListener(onClickListener)
    }

    fun hideKeyboard() {
        LKUtil.hideKeyboard(context, binding.searchEdit)
    }

    fun showKeyboard() {
        LKUtil.showKeyboard(context, binding.searchEdit)
    }

    fun setSearchHint(hint: CharSequence?) {
        binding.searchEdit.hint = hint
    }

    fun setSearchText(text: String) {
        binding.searchEdit.setText(text)
        binding.searchEdit.setSelection(text.length)
    }

    /**
     * The clear button is shown or hidden here whatever the text is, so a focusable empty box
     * shows it until the next text change recomputes it.
     */
    fun setFocusAble(focusable: Boolean) {
        binding.searchEdit.isFocusable = focusable
        if (focusable) {
            binding.clearSearchText.visibility = VISIBLE
        } else {
            binding.clearSearchText.visibility = GONE
        }
    }

    interface OnSearchListener {
        fun onSearch(searchBar: SearchBar)
    }

    private var mOnEditClickListener: ((View) -> Unit)? = null
    fun setOnEditClickListener(listener: ((View) -> Unit)) {
        this.mOnEditClickListener = listener
    }

    /**
     * After this, only the keyboard's search action can start a search.
     */
    fun hideSearchButton() {
        binding.searchButton.visibility = GONE
    }

}
