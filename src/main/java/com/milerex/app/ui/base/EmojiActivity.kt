/*
 * Hosts a text editor with an emoji keyboard and a remaining-length counter, which subclasses
 * shape through open hooks. onActivityCreate wires the emotion panel and lets setCtrlText set the
 * title, menu label and budget. It then deducts the text already present. A TextWatcher keeps
 * mLeftNum in step by refunding replaced text and charging inserted text, both measured with
 * getEmojiLength. The submit menu item calls submitText, which trims blanks and rejects empty or
 * over-budget input; typing an at sign opens a user picker whose result is appended to the field.
 */
package com.milerex.app.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.ActivityEmojiBinding
import com.milerex.util.LKUtil
import com.milerex.widget.LayoutEmotionUIComponent
import com.milerex.widget.emoji.EmojiEditText
import com.milerex.widget.expression.EmotionKeyboard

open class EmojiActivity : ToolbarActivity() {
    private lateinit var layoutEmotionUIComponent: LayoutEmotionUIComponent
    private var mEmotionKeyboard: EmotionKeyboard? = null

    /**
     * Remaining length units; it goes negative when the text is too long, and submitText rejects
     * that state.
     */
    protected var mLeftNum = MAX_TEXT_LENGTH
    /**
     * Must be assigned, normally in setCtrlText, before onCreateOptionsMenu reads it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var mMenuText : String
    protected lateinit var binding : ActivityEmojiBinding

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)

        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        initView()

        if (!needLimitText()) {
            val limitTV = findViewById<TextView>(R.id.emoji_limit_tv)
            limitTV.visibility = View.GONE
        }

        // Runs after initView and before the deduction below, so a subclass budget is the base
        // that existing text is subtracted from; for example, 15 minus an existing length of 4
        // shows 11.
        setCtrlText()

        val emojiLength = findViewById<EmojiEditText>(R.id.edit_text).getEmojiLength(findViewById<EmojiEditText>(R.id.edit_text).text?.toString())
        mLeftNum -= emojiLength
        findViewById<TextView>(R.id.emoji_limit_tv).text = mLeftNum.toString()

        if (!needShortupView()) {
            findViewById<ImageView>(R.id.at_shortup).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.at_shortup).setOnClickListener {
            findViewById<EmojiEditText>(R.id.edit_text).append("@")
        }
    }

    public open override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menu.add(0, MENU_ID_SUBMIT, 0, mMenuText).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_ID_SUBMIT) {
            submitText()
        }
        // The result of submitText is not used here; the item is always passed on to the
        // superclass.
        return super.onOptionsItemSelected(item)
    }

    protected open fun needLimitText(): Boolean {
        return true
    }


    protected open fun needShortupView(): Boolean {
        return true
    }

    open fun setCtrlText() {
        // These defaults are blanks; overriding subclasses call super first and then assign their
        // own values.
        title = ""

        mMenuText = ""

        findViewById<EmojiEditText>(R.id.edit_text).hint = ""


        // The counting watcher is only registered when a limit applies, so without it mLeftNum
        // stays at its initial value.
        if (needLimitText()) {
            val limitTV = findViewById<TextView>(R.id.emoji_limit_tv)
            limitTV.visibility = View.VISIBLE
            findViewById<EmojiEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // The count characters from start are about to be replaced, so their length is
                    // refunded; replacing a selected "x" with "ab" refunds the length of "x" here
                    // and charges the length of "ab" in onTextChanged.
                    if (count > 0) {
                        val inputStr = s.subSequence(start, start + count).toString()
                        mLeftNum += findViewById<EmojiEditText>(R.id.edit_text).getEmojiLength(inputStr)
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (count > 0) {
                        val inputStr = s.subSequence(start, start + count).toString()
                        mLeftNum -= findViewById<EmojiEditText>(R.id.edit_text).getEmojiLength(inputStr)

                        run {
                            // Both the half-width and the full-width at sign open the picker
                            // through an implicit ACTION_VIEW intent with the account id and
                            // getFeedId; the reply arrives in onActivityResult under REQUEST_CODE.
                            if (inputStr == "@" || inputStr == "＠") {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://atuser"))
                                intent.putExtra("userID", accountService().id())
                                intent.putExtra("feedID", getFeedId())
                                startActivityForResult(intent, REQUEST_CODE)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    // The counter turns red while over budget and black otherwise, and it is
                    // redrawn after every edit.
                    if (mLeftNum < 0) {
                        findViewById<TextView>(R.id.emoji_limit_tv).setTextColor(resources.getColor(R.color.red))
                    } else {
                        if (mLeftNum >= 0) {
                            findViewById<TextView>(R.id.emoji_limit_tv).setTextColor(resources.getColor(R.color.black))
                        }
                    }
                    findViewById<TextView>(R.id.emoji_limit_tv).text = mLeftNum.toString()
                }
            })
        }
    }

    protected open fun submitText(): Boolean {
        return submitText(true)
    }

    /**
     * Passing false lets empty text through while keeping the length check.
     */
    protected fun submitText(needEmptyTest: Boolean): Boolean {

        val fullText: String = findViewById<EmojiEditText>(R.id.edit_text).text.toString()

        // strip leading and trailing whitespace / control characters
        var left = 0
        var right = fullText.length - 1
        var noblanstart = 0
        while (left <= right) {
            val isBlank = if (noblanstart == 0) fullText[left] <= ' ' else fullText[right] <= ' '
            if (noblanstart == 0) {
                if (isBlank) {
                    left++
                } else {
                    noblanstart = 1
                }
            } else {
                if (isBlank) {
                    right--
                } else {
                    break
                }
            }
        }

        // Empty or all-blank input ends with left equal to right + 1, which yields an empty
        // string.
        val text = fullText.substring(left, right + 1)

        if (needEmptyTest && text.length == 0) {
            Toast.makeText(this, "你还什么都没写呢～", Toast.LENGTH_SHORT).show()
            return false
        }

        // This check uses the running counter rather than the trimmed text, so trimmed blanks
        // still count toward the limit.
        if (needLimitText() && this.mLeftNum < 0) {
            Toast.makeText(this, "超过字数限制啦，少写一点吧～", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * This is an empty hook that subclasses may override.
     */
    open fun statisticsUserService(isEmoji: Boolean) {

    }

    /**
     * Restores the default budget and discards any subclass value.
     */
    protected fun initLeftNum(){
        mLeftNum = MAX_TEXT_LENGTH
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned username is appended with a trailing space, so typing continues
                // after the mention.
                findViewById<EmojiEditText>(R.id.edit_text).append("${data?.getStringExtra("username")} ")
            }
        }
    }

    private fun initView() {
        layoutEmotionUIComponent = findViewById(R.id.emoji_layout_emotion)
        layoutEmotionUIComponent.attachToEditText(findViewById(R.id.edit_text))
        layoutEmotionUIComponent.setScreenWidth(LKUtil.getScreenWidthPixels(this))
        mEmotionKeyboard = EmotionKeyboard.with(this)
                .setEmotionView(layoutEmotionUIComponent)
                .bindToEditText(findViewById<EmojiEditText>(R.id.edit_text))
                .bindToEmotionButton(findViewById<ToggleButton>(R.id.emotion_button))
                .build()
    }

    override fun onActivityBackPressed() {
        // The emotion keyboard gets the back press first; the activity finishes only when the
        // keyboard does not consume it.
        if (mEmotionKeyboard != null && !mEmotionKeyboard!!.interceptBackPress()) {
            finish()
        }
    }

    /**
     * The default of -1 is sent as the feedID extra to the user picker.
     */
    open fun getFeedId(): Int {
        return -1
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_emoji
    }

    companion object {
        val MENU_ID_SUBMIT = 0
        /**
         * The same code launches the picker and is matched in onActivityResult.
         */
        private var REQUEST_CODE = 1001

        /**
         * This is the default length budget for mLeftNum and for initLeftNum.
         */
        private var MAX_TEXT_LENGTH = 140
    }
}
