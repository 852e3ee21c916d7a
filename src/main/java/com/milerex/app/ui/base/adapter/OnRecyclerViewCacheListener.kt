package com.milerex.app.ui.base.adapter

/**
 * Reports and restores a list's scroll position.
 */
interface OnRecyclerViewCacheListener {

    fun onGetCurPosition(): IntArray

    /**
     * pos may be null, so implementations must handle having no saved position.
     */
    fun scrollToPosition(pos: IntArray?)
}
