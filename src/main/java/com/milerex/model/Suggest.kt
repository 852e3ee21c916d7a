package com.milerex.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A search suggestion: the keyword shown and the page it opens.
 */
@Parcelize
class Suggest(var keyword: String? = null, var url: String? = null) : Parcelable
