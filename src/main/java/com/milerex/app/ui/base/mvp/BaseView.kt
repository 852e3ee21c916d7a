/*
 * View contract typed by its presenter; implementers must accept Rx disposables.
 */
package com.milerex.app.ui.base.mvp

import io.reactivex.disposables.Disposable

interface BaseView<T: BasePresenter> {
    fun setPresenter(p: T) {}

    fun addToSubscription(sub: Disposable?)
}
