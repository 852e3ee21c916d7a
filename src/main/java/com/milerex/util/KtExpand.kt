/*
 * Extension helpers for converting nullable primitives, reading Intent values and Android
 * resources, comparing and joining lists, and wiring an EditText to a custom keyboard. The Intent
 * readers share one rule: they first read the typed extra, and when that gives back the default
 * (or an empty string), they read the same key from the Intent's data URI query instead. The
 * resource helpers go through ResourcesCompat with no theme.
 */
package com.milerex.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData

/**
 * Null and 0 give false; any other value, negative included, gives true.
 */
fun Int?.toBoolean(): Boolean {
    return if (this == null) {
        false
    } else !(this == 0)
}

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}

/**
 * Null gives an empty string instead of the text "null".
 */
fun Int?.toString(): String {
    return if (this == null) {
        ""
    } else this.toString()
}

fun Intent?.extraInt(key: String, defaultValue: Int = 0): Int {
    if (this == null) {
        return defaultValue
    }
    var value = getIntExtra(key, defaultValue)
    if (value == defaultValue) {
        val data = data
        if (data != null && data.getQueryParameter(key) != null) {
            try {
                value = data.getQueryParameter(key)!!.toInt()
            } catch (e: NumberFormatException) {
            }
        }
    }
    return value
}

fun Intent?.extraLong(key: String, defaultValue: Long = 0): Long {
    if (this == null) {
        return defaultValue
    }
    var value = getLongExtra(key, defaultValue)
    if (value == defaultValue) {
        val data = data
        if (data != null && data.getQueryParameter(key) != null) {
            try {
                value = data.getQueryParameter(key)!!.toLong()
            } catch (e: NumberFormatException) {
            }
        }
    }
    return value
}

fun Intent?.extraBoolean(key: String, defaultValue: Boolean): Boolean {
    if (this == null) {
        return defaultValue
    }
    var value = getBooleanExtra(key, defaultValue)
    if (value == defaultValue) {
        val data = data
        if (data != null && data.getQueryParameter(key) != null) {
            try {
                // The query value counts as true only when it reads "true" in any letter case.
                value = data.getQueryParameter(key).toBoolean()
            } catch (e: NumberFormatException) {
            }
        }
    }
    return value
}

fun Intent?.extraString(key: String): String? {
    if (this == null) {
        // A null Intent gives an empty string, but a missing key with no query value gives null.
        return ""
    }
    var value = getStringExtra(key)
    if (TextUtils.isEmpty(value)) {
        val data = data
        if (data != null && data.getQueryParameter(key) != null) {
            value = Uri.decode(data.getQueryParameter(key))
        }
    }
    return value
}

fun Uri.toIntent(): Intent {
    return Intent(Intent.ACTION_VIEW, this)
}

fun <T> MutableLiveData<T>.notifyDataChanged() {
    // Re-posts the current value so observers are called again; postValue lets this run off the
    // main thread.
    this.postValue(this.value)
}

/**
 * The receiver is the separator: ", ".join(listOf(1, 2, 3)) gives "1, 2, 3". A single item gets no
 * separator, and a null or empty list gives "".
 */
fun <T> String.join(list: List<T>?): String {
    if (list.isNullOrEmpty()) return ""
    val buffer = StringBuilder()
    for (i in 0 until list.size - 1) {
        buffer.append(list[i].toString()).append(this)
    }
    buffer.append(list[list.size - 1])
    return buffer.toString()
}

fun <T> List<T>?.lkEquals(list: List<T>?, equalsFun: ((T, T) -> Boolean)? = null): Boolean {
    // Lists that are already equal by equals() return true here, so equalsFun is only consulted
    // for lists that differ. Two nulls are also equal.
    if (this == list)
        return true
    if (this == null || list == null)
        return false
    if (this.size != list.size)
        return false
    if (equalsFun == null)
        this.forEachIndexed { i, e ->
            if (e != list[i])
                return false
        }
    else
        this.forEachIndexed { i, e ->
            if (!equalsFun(e, list[i]))
                return false
        }
    return true
}

fun <T> arrayListOf(vararg value: T): ArrayList<T> {
    val list = ArrayList<T>()
    list.addAll(value)
    return list
}

fun <T> Array<T>.toArrayList(): ArrayList<T> {
    val list = ArrayList<T>()
    list.addAll(this)
    return list
}

fun Int.dp(): Int = LKUtil.dp2px(this)

fun Float.dp(): Float = LKUtil.dp2pxf(this)

fun dp2px(dp: Int) = LKUtil.dp2px(dp)

fun Resources.myGetDrawable(@DrawableRes id: Int): Drawable {
    // Throws if ResourcesCompat finds no drawable.
    return ResourcesCompat.getDrawable(this, id, null)!!
}

fun Resources.myGetColor(@ColorRes id: Int): Int {
    return ResourcesCompat.getColor(this, id, null)
}

fun Context.myGetColor(@ColorRes id: Int): Int {
    return this.resources.myGetColor(id)
}

fun Resources.myGetSize(@DimenRes id: Int): Float {
    return this.getDimension(id)
}

fun Context.myGetSize(@DimenRes id: Int): Float {
    return this.resources.myGetSize(id)
}

fun ImageView?.getBitmap(): Bitmap? {
    return try {
        // A null view, a missing drawable or any exception during conversion all give null.
        this?.drawable?.toBitmap()
    } catch (e: Exception) {
        null
    }
}

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

fun String?.toNotNull(msg: String = ""): String{
    return this ?: msg
}

fun Int?.toNotNull(): Int{
    return this ?: 0
}

fun Float?.toNotNull(): Float{
    return this ?: 0F
}

fun Boolean?.toNotNull(): Boolean{
    return this ?: false
}



fun EditText.enableLkKeyboard() {
    // From API 21 on, focus no longer opens the system soft keyboard. On older versions it may
    // still appear alongside the custom one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        showSoftInputOnFocus = false
    }
    setOnClickListener {
        LKUtil.showKeyboard(context, this)
    }
    // Both a tap and gaining focus open the keyboard, so tabbing into the field opens it too.
    setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            LKUtil.showKeyboard(context, this)
        }
    }
}

fun View.requireActivity(): AppCompatActivity? {
    // Gives null when the context's activity is not an AppCompatActivity.
    return ActivityUtils.getActivityFromContext(context) as? AppCompatActivity
}
