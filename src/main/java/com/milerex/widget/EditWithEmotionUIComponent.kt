/*
 * Wraps an emoji text field, an emotion toggle and an @ shortcut found among its inflated
 * children, and opens an external user picker whenever a single at sign is inserted.
 * onFinishInflate looks up those children and installs the @ handling. bindToEmotionLayout then
 * hands the field and the toggle to an EmotionKeyboard, so it must come after inflation or it
 * passes nulls. Text goes in through append and setText and comes back through content.
 */
package com.milerex.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ToggleButton
import androidx.fragment.app.FragmentActivity
import com.milerex.R
import com.milerex.manager.AccountModel
import com.milerex.widget.emoji.EmojiEditText
import com.milerex.widget.expression.EmotionKeyboard

class EditWithEmotionUIComponent @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0):
        FrameLayout(context,attributeSet,style) {

    companion object {
        /**
         * Request code passed to startActivityForResult when the user picker opens, so the host
         * activity can tell the picker's result apart from others.
         */
        const val REQUEST_CODE = 1001
    }

    private var emotionView: ToggleButton? = null
    var editText: EmojiEditText? = null
        private set
    private var atView: View? = null
    private var emotionKeyboard: EmotionKeyboard? = null

    /** The text typed so far. */
    val content: String?
        get() = editText?.text?.toString()

    /** Whether a back press was used to close an open emotion panel. */
    val isInterceptBackPress: Boolean
        get() = emotionKeyboard?.interceptBackPress() ?: false
    /**
     * Resolved only the first time an at sign is inserted, to supply the user ID sent to the
     * picker.
     */
    private val accountModel: AccountModel by lazy { AccountModel.getInstance() }

    override fun onFinishInflate() {
        super.onFinishInflate()
        emotionView = findViewById(R.id.emotion_tbtn)
        editText = findViewById(R.id.emotion_et)
        atView = findViewById(R.id.at_shortup)
        initAtWay()
    }

    private fun initAtWay(){
        // Tapping the shortcut appends an at sign, which the text watcher below sees as an
        // insertion, so it also opens the picker.
        atView?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                editText?.append("@")
            }
        })
        editText?.addTextChangedListener(object:SimpleTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A count above zero means characters were inserted. Only an insertion that is
                // exactly one ASCII or full-width at sign matches, so typing "@" opens the picker
                // while pasting "a@" does not.
                if (count >0){
                    val chars = s?.subSequence(start,start+count)?.toString()
                    if (chars == "@" || chars == "＠") {
                        // open activity
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://atuser"))
                        intent.putExtra("userID", accountModel.id())
                        intent.putExtra("feedID",-1)
                        (context as FragmentActivity).startActivityForResult(intent, REQUEST_CODE)
                    }
                }
            }
        })
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(editText,0)
    }

    /** The emotion toggle switches between the soft keyboard and this panel. */
    fun bindToEmotionLayout(emotionLayout: LayoutEmotionUIComponent) {
        emotionKeyboard = EmotionKeyboard.with(context as Activity)
                .setEmotionView(emotionLayout)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionView)
                .build()
    }

    fun append(text:CharSequence){
        editText?.append(text)
    }

    fun setText(text: CharSequence){
        editText?.setText(text)
    }
}
