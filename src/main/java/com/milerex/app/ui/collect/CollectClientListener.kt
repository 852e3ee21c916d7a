/*
 * Callbacks for when the total count or the selected count changes.
 */
package com.milerex.app.ui.collect

interface CollectClientListener {
    fun onTotalCountChanged()

    fun onSelectedCountChange()
}
