/*
 * Lets a header defer its setup until onLazyInit; TAG marks such views.
 */
package com.milerex.widget.swipe.api

interface LazyHeaderInterface {
    fun onLazyInit()

    companion object {
        const val TAG = "LazyHeaderInterface"
    }
}
