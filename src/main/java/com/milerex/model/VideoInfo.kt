package com.milerex.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A video in a blog: its cover image and the address of its player page.
 */
@Parcelize
class VideoInfo(var cover: ImageInfo? = null, var player_url: String? = null) : Parcelable
