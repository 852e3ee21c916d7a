/*
 * Callback for an operation that either succeeds with a result object or fails with an error
 * message.
 */
package com.milerex.util;

public interface OnOperationResutlListener {
    void onSuccess(Object object);

    void onFailed(String error);
}
