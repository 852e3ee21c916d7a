/*
 * Presenter contract whose start hook does nothing by default.
 */
package com.milerex.app.ui.base.mvp

interface BasePresenter {
    fun start() {}
}
