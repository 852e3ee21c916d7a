/*
 * Callback, usable as a lambda, reporting a LikeButton's new liked state.
 */
package com.renrirex.widget.like

fun interface OnLikeListener {
    fun onLikeChanged(likeButton: LikeButton, liked: Boolean)
}
