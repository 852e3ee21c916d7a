/*
 * Base for image screens that draw under a translucent status bar: after the parent setup, it
 * moves the toolbar below the status bar and tints the up arrow white.
 */
package com.milerex.app.component.image.base

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.milerex.R
import com.milerex.app.component.utils.statusbar.StatusBarCompat
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.lib.base.LibApplication

abstract class ImageBaseActivity : ToolbarActivity() {

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        (getToolbar()!!.layoutParams as ViewGroup.MarginLayoutParams).topMargin += StatusBarCompat.getStatusBarHeight(this)
        // mutate() gives this drawable its own state, so the white tint does not reach other uses
        // of the same resource.
        val upArrow = DrawableCompat.wrap(ContextCompat.getDrawable(LibApplication.instance(), R.drawable.home_as_up)!!).mutate()
        DrawableCompat.setTint(upArrow, Color.WHITE)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }
}
