/*
 * Read an extra from a possibly null Intent. When the extra is missing, they fall back to a query
 * parameter of the same name on the Intent's data URI, so values can arrive either as extras or in
 * the URI.
 */
package com.milerex.util

import android.content.Intent
import android.text.TextUtils
import android.util.Log

fun Intent?.myGetIntExtra(key: String, defaultValue: Int): Int {
    if (this != null) {
        var data = this.getIntExtra(key, defaultValue)
        // An extra equal to the default counts as missing. For example, with default 0, an extra
        // of 0 and the URI "?id=5", the result is 5. A non-numeric parameter keeps the default.
        if (data == defaultValue && this.data?.getQueryParameter(key) != null) {
            try {
                data = this.data?.getQueryParameter(key)?.toInt() ?: defaultValue
            } catch (e: NumberFormatException) {
            }
        }
        return data
    }
    return defaultValue
}

fun Intent?.myGetStringExtra(key: String, defaultValue: String): String {
    if (this != null) {
        var data = this.getStringExtra(key)
        // An empty string extra also counts as missing, so the query parameter replaces it.
        if (TextUtils.isEmpty(data) && this.data?.getQueryParameter(key) != null) {
            data = this.data?.getQueryParameter(key)
        }
        return data ?: defaultValue
    }
    return defaultValue
}

fun Intent?.myGetLongExtra(key: String, defaultValue: Long): Long {
    if (this != null) {
        var data = this.getLongExtra(key, defaultValue)
        if (data == defaultValue && this.data?.getQueryParameter(key) != null) {
            try {
                data = this.data?.getQueryParameter(key)?.toLong() ?: 0L
            } catch (e: NumberFormatException) {
                Log.e("number format exception", e.message)
            }

        }
        return data
    }
    return defaultValue
}
