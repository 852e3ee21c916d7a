/*
 * List row for one suggestion keyword. setSuggest stores the suggestion and page type and shows
 * the keyword. On the user-recommend page, a tap from a logged-out user goes to login. Any other
 * tap opens the suggestion's URL in the app's web page through a deep-link intent.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.login.LoginActivity
import com.milerex.manager.AccountModel
import com.milerex.model.Suggest
import java.net.URLEncoder

class SuggestItemViewHolder : BaseViewHolder {

    private val suggestItemView: View = itemView

    private var mSuggest: Suggest? = null

    private var mPosition: Int = 0

    /**
     * Checked against TYPE_USER_RECOMMEND on each tap to decide whether login is required.
     */
    private var mTypePage: Int = 0

    private val mTextView: TextView = suggestItemView.findViewById<View>(R.id.suggest_item) as TextView

    constructor(context: Context, parent: ViewGroup) : super(context, parent, R.layout.suggest_list_item) {
        suggestItemView.setOnClickListener {
            // Recommended users can only be opened after logging in
            if (mTypePage == TYPE_USER_RECOMMEND && !AccountModel.getInstance().isLogin) {
                ToastManager.showCenterToast("请登录")
                LoginActivity.start(context)
                return@setOnClickListener
            }

            // Builds the web deep link with the shown keyword as title and the encoded suggestion
            // URL; setSuggest must have run first, or the !! throws.
            val uri = Uri.parse("renrirex://web?" +
                    "hide=true" + "&title=" + mTextView.text +
                    "&url=" + URLEncoder.encode(mSuggest!!.url))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }

    fun setSuggest(suggest: Suggest, position: Int, type: Int) {
        mSuggest = suggest
        mPosition = position
        mTypePage = type
        mTextView.text = suggest.keyword
    }

    companion object {
        private val TYPE_TOPIC_RECOMMEND = 1
        private val TYPE_USER_RECOMMEND = 2
        private val TYPE_ALBUM_RECOMMEND = 3
        private val TYPE_BLOG_RECOMMEND = 4
        private val TYPE_DEAL_RECOMMEND = 5
    }
}
