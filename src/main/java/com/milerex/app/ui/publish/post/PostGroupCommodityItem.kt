/*
 * Represents a commodity post built from a FeedDraft. It turns the draft into the form fields sent
 * to postApi, checks the draft before sending, and handles the server's answer. checkParamsPassed
 * returns true only when no tip was produced. params, postApi, onSuccess and onFailure override
 * PostDraftItem members and all read the same mutable draft.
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

class PostGroupCommodityItem(protected var draft: FeedDraft?) : PostDraftItem() {

    override val params: Map<String, String>
        get() {
            // Title, text, price and image URL are copied from the draft as they are, so values
            // can be null. A null draft gives an empty map.
            val fragments = HashMap<String, String?>()
            if (draft != null) {
                fragments["title"] = draft!!.title
                fragments["text"] = draft!!.commodityText
                fragments["price"] = draft!!.commodityPrice
                fragments["image_url"] = draft!!.commodityImageUrl
                fragments["id"] = draft!!.commodityId.toString()
                if (draft!!.topic != null) {
                    fragments["tid"] = draft!!.topic?.id.toString()
                }
                if (draft!!.publisher != null && draft!!.publisher?.attrSections != null) {
                    // Each attribute with a non-null value becomes its own field, keyed by the
                    // attribute id as text. An id of 12 with value "red" adds "12" -> "red".
                    for (group in draft!!.publisher?.attrSections!!) {
                        if (group.attributesList != null) {
                            if (group.attributesList != null) {
                                for (item in group.attributesList!!) {
                                    if (item.value != null) {
                                        fragments[item.id.toString()] = item.value
                                    }
                                }
                            }
                        }
                    }
                    // publisher_id is added only when the publisher has attribute sections.
                    fragments["publisher_id"] = draft!!.publisher?.id.toString()
                }
                // Sent as the text "1" or "0" rather than as a boolean.
                fragments["isSync"] = if (draft!!.isSyncCircle) "1" else "0"
            }
            @Suppress("UNCHECKED_CAST")
            return fragments as Map<String, String>
        }

    override fun checkParamsPassed(context: BaseActivity): Boolean {

        var tip: String? = null

        // A null draft returns false without showing any toast.
        if (draft != null) {
            if (TextUtils.isEmpty(draft!!.title)) {
                tip = "标题不能为空～"
            } else if (draft!!.commodityPrice == null || draft!!.commodityPrice?.trim()?.matches(RE_FLOAT.toRegex()) == false) {
                tip = "请输入正确的价格～"
            }

            // These checks run after the title and price checks. When they fail, their tip takes
            // the place of any earlier one, and only one toast is shown.
            if (draft!!.publisher == null) {
                tip = "参数错误~"
            } else if (draft!!.commodityText != null && (draft!!.commodityText?.length ?: 0) < (draft!!.publisher?.minTextLength ?: 0)) {
                tip = String.format("至少写%d字哦~ 你现在写了%d字", draft!!.publisher?.minTextLength, draft!!.commodityText?.length)
            }

            if (tip == null) {
                return true
            } else {
                Toast.makeText(context, tip, Toast.LENGTH_LONG).show()
            }
        }
        return false
    }

    override fun onSuccess(context: BaseActivity, any: Any?) {
        // Results that are not a Feed are ignored, and the screen stays open.
        if (any is Feed) {
            // Posts the feed on the "update_feed" channel, then reports RESULT_OK and finishes the
            // activity.
            EventBus.get<Feed>("update_feed").postValue(any)
            Toast.makeText(context, "发布成功~", Toast.LENGTH_SHORT).show()
            context.setResult(Activity.RESULT_OK)
            context.finish()
        }
    }

    override fun onFailure(context: BaseActivity, errorMessage: String) {
        ToastManager.showToast(errorMessage, Toast.LENGTH_LONG)
    }

    override val postApi: String
        get() = "/feed/commodity/new"

    companion object {
        private val RE_FLOAT = "^(-?\\d+)(\\.\\d+)?$"
    }
}
