/*
 * Chainable extension functions that each put one value into a fragment's arguments Bundle,
 * creating and attaching the Bundle on first use. A chain such as fragment.with("a", 1).with("b",
 * "x") fills one Bundle and returns the same fragment.
 */
package com.milerex.util

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.ArrayList

fun Fragment.withInt(key: String, value: Int) = this.apply {
    (arguments ?: Bundle().also { arguments = it })
            .putInt(key, value)
}

fun Fragment.with(key: String, value: Int) = this.apply {
    (arguments ?: Bundle().also { arguments = it })
            .putInt(key, value)
}

/**
 * A null Parcelable leaves the arguments untouched and does not even create the Bundle. The
 * ArrayList overload instead stores a null.
 */
fun Fragment.with(key: String, value: Parcelable?) : Fragment {
    if (value != null)
        return this.apply {
            (arguments ?: Bundle().also { arguments = it })
                    .putParcelable(key, value)
        }
    else return this
}

fun Fragment.withString(key: String, value: String) = this.apply {
    (arguments ?: Bundle().also { arguments = it })
            .putString(key, value)
}

fun Fragment.with(key: String, value: String) = this.apply {
    (arguments ?: Bundle().also { arguments = it })
            .putString(key, value)
}

fun Fragment.with(key: String, value: ArrayList<out Parcelable>?) = this.apply {
    (arguments ?: Bundle().also { arguments = it })
            .putParcelableArrayList(key, value)
}
