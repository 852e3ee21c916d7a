/*
 * Single callback a holder implements to react to its item being exposed.
 */
package com.milerex.app.ui.viewholder

interface OnExposedListener {

    fun onExposed()
}
