/*
 * Callback reporting whether a collect action left the item collected.
 */
package com.milerex.app.ui.feed.listener

interface OnCollectResultListener {
    fun onCollect(collected: Boolean)
}
