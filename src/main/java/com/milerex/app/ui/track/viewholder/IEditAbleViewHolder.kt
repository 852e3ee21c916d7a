/*
 * Contract for list rows that slide into an edit mode with a selectable state.
 */
package com.milerex.app.ui.track.viewholder

interface IEditAbleViewHolder {
    fun startEditAble()

    fun stopEditAble()

    fun setOnSelectedChangedListener(listener: (isSelected: Boolean) -> Unit)

    fun endAni(editing: Boolean)
}
