/*
 * Callback for an async operation: success carries a result, failure a message.
 */
package com.milerex.util

interface OnOperationResultListener {

    fun onSuccess(result: Any)

    fun onFailed(errorMsg: String)

}
