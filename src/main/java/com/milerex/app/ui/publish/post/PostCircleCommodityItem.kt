/*
 * Describes a commodity post for PostDraftService. params turns the draft into form fields for the
 * commodity endpoint, and checkParamsPassed validates title and price and toasts the first
 * problem. On success the callbacks broadcast the new feed and close the screen; on failure they
 * toast the error.
 */
package com.milerex.app.ui.publish.post

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.eventbus.EventBus
import com.milerex.model.Feed
import com.milerex.model.FeedDraft

@Deprecated("")
class PostCircleCommodityItem(private var draft: FeedDraft?) : PostDraftItem() {

    override val postApi: String
        get() = "/feed/commodity/new"

    override val params: Map<String, String>
        get() {
            // A new map is built on each read. A null draft yields an empty map, and tid is added
            // only when the draft has a topic.
            val params = HashMap<String, String>()
            draft?.let {
                params["title"] = it.title
                params["text"] = it.commodityText
                params["price"] = it.commodityPrice
                params["image_url"] = it.commodityImageUrl
                params["id"] = it.commodityId.toString()
                it.topic?.let {
                    params["tid"] = it.id.toString()
                }
            }

            return params
        }

    override fun checkParamsPassed(context: BaseActivity): Boolean {
        var res: String? = null
        draft?.let {
            // Only the first matching branch sets res, so an empty title is reported even when the
            // price is also bad.
            when {
                TextUtils.isEmpty(it.title) -> res = "标题不能为空～"
                // The price is trimmed before matching RE_FLOAT. For example, "12.5" and " -3 "
                // pass, while "12." and "1,000" fail.
                it.commodityPrice != null && !it.commodityPrice!!.trim().matches(Regex(RE_FLOAT)) -> res = "请输入正确的价格～"
                it.commodityPrice == null -> res = "请输入正确的价格～"
            }
            // When there is a message, let returns Unit, so the elvis branch is skipped and false
            // is returned. No message returns true, and a null draft also returns false.
            res?.let {
                Toast.makeText(context, res!!, Toast.LENGTH_LONG).show()
            }?:return true
        }
        return false
    }

    override fun onSuccess(context: BaseActivity, any: Any?) {
        // Any other response type is ignored, leaving the screen open.
        if (any is Feed) {
            EventBus.get("update_feed").postValue(any)
            Toast.makeText(context, "发布成功~", Toast.LENGTH_SHORT).show()
            context.setResult(Activity.RESULT_OK)
            context.finish()
        }
    }

    override fun onFailure(context: BaseActivity, errorMessage: String) {
        ToastManager.showToast(errorMessage, Toast.LENGTH_LONG)
    }

    companion object {
        private val RE_FLOAT = "^(-?\\d+)(\\.\\d+)?$"
    }
}
