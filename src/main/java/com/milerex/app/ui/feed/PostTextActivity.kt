/*
 * Screen for writing a comment, a reply to a comment, or a forward of a feed entry, chosen by the
 * integer type in the launching intent. setCtrlText reads the type, feed id and reply id from
 * extras or from the intent URI, then sets the title, hint and any prefilled text.
 * setupCommentEitherViews wires the checkbox that only forwards use. submitText builds request
 * parameters from those fields and posts them through ApiFactory. On success it hands the created
 * item and the feed id back to the caller and finishes.
 */
package com.milerex.app.ui.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.EmojiActivity
import com.milerex.util.LKUtil
import com.milerex.widget.AtTextView
import com.milerex.widget.emoji.EmojiEditText

import java.util.HashMap

class PostTextActivity : EmojiActivity() {

    override fun statisticsUserService(isEmoji: Boolean) {

    }

    companion object {
        /**
         * Only type, fid, refer and feedType are set here; the fragment receives the outcome under
         * replyCode, with "data" and "increaseFeed" when a post succeeds.
         */
        fun startForResult(fragment: Fragment, type: Int, fid: Int, refer: String, feedType: String, replyCode: Int) {
            var intent: Intent = Intent(fragment.context, PostTextActivity::class.java)
            intent.putExtra("type", type);
            intent.putExtra("fid", fid);
            intent.putExtra("refer", refer)
            intent.putExtra("feedType", feedType)
            fragment.startActivityForResult(intent, replyCode);
        }

        const val TYPE_COMMENT = 0//评论
        const val TYPE_REPLY = 1//回复
        const val TYPE_FORWARD = 2//转发
    }

    /**
     * Records whether the forward checkbox is visible, so the text watcher changes visibility only
     * when the field goes from empty to non-empty or back.
     */
    private var isCommentEitherShowing: Boolean = false

    /*详情id*/
    private var mFeedId = 0
    /*转发or评论or回复*/
    private var mType: Int = 0
    /*feed类型*/
    private var mFeedType: String? = null
    /*回复id*/
    private var mReplyId: Int = 0
    /*转发时是否同时评论*/
    private var comment = 0


    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setupCommentEitherViews()
    }

    override fun setCtrlText() {
        super.setCtrlText()

        mType = intent.getIntExtra("type", TYPE_COMMENT);
        mFeedType = intent.getStringExtra("feedType")

        // An empty or absent feedType is replaced with "feed" after a toast, so mFeedType is not
        // null past this point.
        if (TextUtils.isEmpty(mFeedType)) {
            Toast.makeText(this, "参数错误啦～", Toast.LENGTH_SHORT).show()
            mFeedType = "feed";
        }

        // The extra wins; only when it is missing or 0 is the fid query parameter of the decoded
        // intent URI used, e.g. a URI ending in ?fid=42 gives 42, while a non-numeric value makes
        // Integer.valueOf throw.
        mFeedId = intent.getIntExtra("fid", 0)
        if (mFeedId == 0) {
            val uri = LKUtil.decodeUri(intent.data)
            if (uri?.getQueryParameter("fid") != null) {
                mFeedId = Integer.valueOf(uri.getQueryParameter("fid") ?: "0")
            }
        }

        // The reply id is read the same way from "cid"; every other type resets it to 0.
        if (mType == TYPE_REPLY) {
            mReplyId = intent.getIntExtra("cid", 0)
            if (mReplyId == 0) {
                val uri = LKUtil.decodeUri(intent.data)
                if (uri?.getQueryParameter("cid") != null) {
                    mReplyId = Integer.valueOf(uri.getQueryParameter("cid") ?: "0")
                }
            }
        } else {
            mReplyId = 0
        }

        when (mType) {
            TYPE_COMMENT -> {
                setTitle("评论")
                val emojiEditText = findViewById<EmojiEditText>(R.id.edit_text)
                emojiEditText.hint = "请输入评论内容 "
            }
            TYPE_REPLY -> {
                setTitle("回复")
                val emojiEditText = findViewById<EmojiEditText>(R.id.edit_text)
                emojiEditText.hint = "请输入回复内容"
            }
            TYPE_FORWARD -> {
                setTitle("转发")
                val emojiEditText = findViewById<EmojiEditText>(R.id.edit_text)
                emojiEditText.hint = "请输入转发内容"
                // A forward starts with the "forwardtext" extra, converted by AtTextView.toPlain,
                // already in the field.
                findViewById<EmojiEditText>(R.id.edit_text).setText(AtTextView.toPlain(intent.getStringExtra("forwardtext")));
            }
        }
        // Runs last, after the title, hint and any prefilled text are set.
        mMenuText = "发布"
        super.initLeftNum()
    }

    private fun setupCommentEitherViews() {
        // Reads the type from the intent rather than relying on mType; only forwards get the
        // checkbox listeners, and other types leave the checkbox untouched.
        mType = intent.getIntExtra("type", TYPE_COMMENT);
        if (mType != TYPE_FORWARD) {
            return
        }
        // Ticking sets comment to 1 and unticking sets it to 0; submitText sends this value only
        // for forwards.
        findViewById<CheckBox>(R.id.comment_either).setOnCheckedChangeListener { _, isChecked ->
            comment = if (isChecked) {
                1
            } else {
                0
            }
        }
        findViewById<EmojiEditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Typing the first character shows the checkbox and clearing the field hides it
                // again; the flag stops further edits from setting visibility again.
                if (!TextUtils.isEmpty(s.toString()) && !isCommentEitherShowing) {
                    findViewById<CheckBox>(R.id.comment_either).visibility = View.VISIBLE
                    isCommentEitherShowing = true
                } else if (TextUtils.isEmpty(s.toString()) && isCommentEitherShowing) {
                    findViewById<CheckBox>(R.id.comment_either).visibility = View.GONE
                    isCommentEitherShowing = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }


    override fun onResume() {
        super.onResume()
    }

    override fun submitText(): Boolean {
        // Passes false only for forwards; if the base check fails, nothing is sent and false is
        // returned.
        if (!super.submitText(mType != TYPE_FORWARD)) {
            return false
        }
        showProgressDialog("请稍等")
        val params = HashMap<String, String>()
        var text: EmojiEditText = findViewById<EmojiEditText>(R.id.edit_text)
        params["text"] = text.text.toString()
        // params always holds "text"; replies add "to" with the reply id, and forwards add
        // "comment" as 0 or 1.
        if (mType == TYPE_REPLY) {
            params["to"] = mReplyId.toString()
        } else if (mType == TYPE_FORWARD) {
            params["comment"] = comment.toString()
        }
        when (mType) {
            TYPE_COMMENT, TYPE_REPLY -> {
                setTitle("回复")
                // Comments and replies both go to the comment endpoint for mFeedId and differ only
                // by the "to" parameter.
                addSubscription(ApiFactory.instance().comment(mFeedId, params).subscribe({ comment ->
                    dismissProgressDialog()
                    // On success the returned item goes back as "data" with the feed id under
                    // "increaseFeed", then the keyboard is hidden and the activity finishes.
                    val result = Intent()
                    result.putExtra("data", comment as Parcelable)
                    result.putExtra("increaseFeed", mFeedId)
                    setResult(Activity.RESULT_OK, result)
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val text = findViewById<EmojiEditText>(R.id.edit_text)
                    imm.hideSoftInputFromWindow(text.windowToken, 0)
                    finish()
                }, {
                    // On failure the dialog closes and the error message is toasted, while the
                    // activity stays open with the text still in the field.
                    dismissProgressDialog()
                    ToastManager.showToast("${it.message}", 1)
                }))
            }
            TYPE_FORWARD -> {
                setTitle("转发")
                // Forwards use the forward endpoint and return the resulting feed in the same
                // result shape.
                addSubscription(ApiFactory.instance().forward(mFeedId, params).subscribe({ feed ->
                    dismissProgressDialog()
                    val result = Intent()
                    result.putExtra("data", feed as Parcelable)
                    result.putExtra("increaseFeed", mFeedId)
                    setResult(Activity.RESULT_OK, result)
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val text = findViewById<EmojiEditText>(R.id.edit_text)
                    imm.hideSoftInputFromWindow(text.windowToken, 0)
                    finish()
                }, {
                    dismissProgressDialog()
                    ToastManager.showToast("${it.message}", 1)
                }))
            }
        }
        // True means the request was started, not that it succeeded.
        return true
    }

    override fun loginParams(): Int {
        mType = intent.getIntExtra("type", TYPE_COMMENT);
        // Returns 1 for each of the three known types and 0 for any other type value.
        return if (mType == TYPE_COMMENT || mType == TYPE_REPLY || mType == TYPE_FORWARD) {
            1
        } else {
            0
        }
    }


    override fun getFeedId(): Int {
        // Stays 0 until setCtrlText has found a feed id.
        return mFeedId;
    }

    override fun needActive(): Boolean {
        return true
    }
}
