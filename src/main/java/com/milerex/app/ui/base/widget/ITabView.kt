/*
 * Tab item contract: supplies a root view and reacts to selection.
 */
package com.milerex.app.ui.base.widget

import android.view.View

/**
 *  tab item 需要实现该接口
 *
 */

interface ITabView {
    fun getLkRootView(): View

    fun onSelected(selected: Boolean)
}
