/*
 * Defines the MVP contract for the post-text screen. The presenter receives its view, view model
 * and lifecycle through setters, and the view exposes its edit-text contents as a plain string to
 * read and write.
 */
package com.milerex.app.ui.feed.posttext

import androidx.lifecycle.Lifecycle

import com.milerex.app.ui.base.mvp.BasePresenter
import com.milerex.app.ui.base.mvp.BaseView

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

interface PostTextContract {
    interface Presenter : BasePresenter {
        fun setView(v: View)
        fun setViewModel(viewModel: PostTextDialogFragment.MyViewModel)
        fun setLifecycle(v: Lifecycle)
    }

    interface View : BaseView<Presenter> {
        fun setEditText(text: String)
        fun getEditText(): String
    }

    /**
     * This Hilt module is installed in the activity component and declares no bindings.
     */
    @Module
    @InstallIn(ActivityComponent::class)
    class PostTextModule
}
