/*
 * Parcelable error that carries an optional message and title, both defaulting to empty strings.
 */
package com.milerex.api.base

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class BaseError(var msg: String? = "", var title: String? = "") : Parcelable
