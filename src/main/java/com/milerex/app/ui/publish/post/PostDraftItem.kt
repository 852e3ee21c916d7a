/*
 * Defines the contract PostDraftService runs: validate, send params to the request, then report
 * the response or the error message back to the item.
 */
package com.milerex.app.ui.publish.post

import com.milerex.app.ui.base.BaseActivity

abstract class PostDraftItem {
    abstract val postApi: String

    abstract val params: Map<String, String>

    abstract fun checkParamsPassed(context: BaseActivity): Boolean

    abstract fun onSuccess(context: BaseActivity, any: Any?)

    abstract fun onFailure(context: BaseActivity, errorMessage: String)
}
