/*
 * Contract for screen chrome operations: action bar and toolbar, up navigation, status bar color,
 * progress dialog, fragment back stack, finishing the activity and color scheme. BaseActivity
 * holds one as AndroidDisplay and forwards its progress-dialog calls to it.
 */
package com.milerex.app.ui.base

import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.milerex.model.ColorScheme

interface Display {

    fun showUpNavigation(show: Boolean)

    fun setDisplayShowTitleEnabled(enabled: Boolean)

    fun setActionBarTitle(title: CharSequence)

    fun setActionBarSubtitle(title: CharSequence)

    fun setToolbar(toolbar: Toolbar?)

    fun getToolbar(): Toolbar?

    fun setSupportActionBar(toolbar: Toolbar?, isTransparentStatusBar: Boolean)

    fun setHomeAsUpIndicator(upDrawable: Drawable)

    val titleView: View

    fun setStatusBarColor(alpha: Float)

    fun showProgressDialog(message: String)

    fun dismissProgressDialog()

    /**
     * BaseActivity reports false instead of calling this when it has no Display.
     */
    fun isShowProgressDialog(): Boolean

    fun popEntireFragmentBackStack(): Boolean

    fun finishActivity()

    fun setColorScheme(colorScheme: ColorScheme?)

}
