/*
 * Callbacks for a tab tap: either a new selection or a repeat tap.
 */
package com.milerex.widget.segmentTablayout

interface OnTabSelectListener {

    /**
     * 点击切换
     */
    fun onTabSelect(position: Int)

    /**
     * 重复选择点击
     */
    fun onTabReselect(position: Int)

}
