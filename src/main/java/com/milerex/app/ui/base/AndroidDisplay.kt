/*
 * Implements Display by driving an activity's support action bar, toolbar, status bar color and a
 * single progress dialog. It holds the activity only through a weak reference, so calls made after
 * the activity is collected do nothing. Construction reads the theme's colorPrimaryDark as the
 * starting status bar color. setColorScheme later replaces that color with the scheme's secondary
 * accent and paints the toolbar with the primary accent. Painting needs a toolbar stored by
 * setSupportActionBar with handleBackground true, and setSupportActionBar reapplies any scheme
 * already set, so the two may be called in either order.
 */
package com.milerex.app.ui.base

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.milerex.R
import com.milerex.model.ColorScheme
import com.milerex.util.ColorUtils
import java.lang.ref.WeakReference

/**
 * Helper for common display needs.
 */
class AndroidDisplay(activity: AppCompatActivity) : Display {
    private var wrActivity: WeakReference<AppCompatActivity>

    private var progressDialog: ProgressDialog? = null

    private var toolbar: Toolbar? = null
    private var mCanChangeToolbarBackground: Boolean = false
    private var mColorScheme: ColorScheme? = null

    /**
     * Handles keys sent to the dialog: a back key press (the down event only) dismisses the dialog
     * even though it is not cancelable, and returning false leaves the event unconsumed.
     */
    private val onKeyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                dismissProgressDialog()
            }
        }
        false
    }

    override fun setActionBarTitle(title: CharSequence) {
        if (wrActivity.get() == null) {
            return
        }

        wrActivity.get()?.supportActionBar?.title = title
    }

    override fun setActionBarSubtitle(title: CharSequence) {
        if (wrActivity.get() == null) {
            return
        }

        wrActivity.get()?.supportActionBar?.subtitle = title
    }

    override fun setDisplayShowTitleEnabled(enabled: Boolean) {
        if (wrActivity.get() == null) {
            return
        }

        wrActivity.get()?.supportActionBar?.setDisplayShowTitleEnabled(enabled)
    }

    /**
     * False when no dialog exists yet, or after dismissProgressDialog has cleared it.
     */
    override fun isShowProgressDialog(): Boolean =
        null != progressDialog && progressDialog!!.isShowing

    /**
     * Needs a toolbar stored by setSupportActionBar or setToolbar; with none, the non-null
     * assertion throws.
     */
    override val titleView: View
        get() = toolbar!!.findViewById(R.id.toolbar_title)

    /**
     * Status bar base color: the theme's colorPrimaryDark until a color scheme supplies its
     * secondary accent.
     */
    private var mColorPrimaryDark: Int = 0

    init {
        this.wrActivity = WeakReference<AppCompatActivity>(activity)


        val theme = activity.theme
        // Resolving the attribute fills the shared TypedValue, whose data field then holds the
        // color int.
        theme.resolveAttribute(R.attr.colorPrimaryDark, sTypedValue, true)
        mColorPrimaryDark = sTypedValue.data
    }

    /**
     * 弹出fragment栈中所有fragment
     *
     * @return 栈中原本有fragment时返回true
     */
    override fun popEntireFragmentBackStack(): Boolean {

        if (wrActivity.get() == null) {
            return false
        }

        // popBackStack only enqueues a pop, so the count is read once up front and the loop pops
        // that many times; with three entries it pops three times and returns true, and with none
        // it returns false.
        val manager = wrActivity.get()?.supportFragmentManager
        val stackSize = manager?.backStackEntryCount ?: 0
        for (i in 0 until stackSize) {
            manager?.popBackStack()
        }
        return stackSize > 0
    }

    override fun showUpNavigation(show: Boolean) {
        if (wrActivity.get() == null) {
            return
        }

        val actionBar = wrActivity.get()?.supportActionBar ?: return
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeButtonEnabled(true)
    }

    override fun setHomeAsUpIndicator(drawable: Drawable) {
        wrActivity.get()?.supportActionBar!!.setHomeAsUpIndicator(drawable)
    }

    override fun finishActivity() {
        if (wrActivity.get() == null) {
            return
        }

        wrActivity.get()?.finish()
    }

    override fun setColorScheme(colorScheme: ColorScheme?) {
        // Ignores null and a scheme equal to the current one, so repeated calls with the same
        // scheme repaint nothing.
        if (colorScheme != null && colorScheme != mColorScheme) {
            mColorScheme = colorScheme
            setToolbarBackground(mColorScheme!!.primaryAccent)
            // Takes effect on the next setStatusBarColor call; the status bar is not recolored
            // here.
            mColorPrimaryDark = mColorScheme!!.secondaryAccent
        }
    }

    private fun startActivity(intent: Intent, params: Bundle?) {
        if (wrActivity.get() == null) {
            return
        }

        ActivityCompat.startActivity(wrActivity.get()!!, intent, params)
    }

    override fun setStatusBarColor(scroll: Float) {
        // The scroll value is the blend fraction between the base color and transparent; the
        // result is applied only from Lollipop on, where Window.statusBarColor exists.
        val color = ColorUtils.blendColors(mColorPrimaryDark, Color.TRANSPARENT, scroll)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (wrActivity.get() == null) {
                return
            }

            wrActivity.get()?.window?.statusBarColor = color
        }
    }

    override fun setSupportActionBar(toolbar: Toolbar?, handleBackground: Boolean) {
        // Toolbar and flag are stored before the activity check, so they are kept and a later
        // setColorScheme can still paint the toolbar.
        this.toolbar = toolbar
        mCanChangeToolbarBackground = handleBackground
        if (mColorScheme != null) {
            setToolbarBackground(mColorScheme!!.primaryAccent)
        }

        if (wrActivity.get() == null) {
            return
        }

        if (null != getToolbar()) {
            wrActivity.get()?.setSupportActionBar(getToolbar())
            // The built-in title is hidden and the up arrow uses the app's own icon; tapping it
            // runs the activity's back handling rather than up navigation.
            wrActivity.get()?.supportActionBar?.setDisplayShowTitleEnabled(false)

            val actionBar = wrActivity.get()?.supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar!!.setNavigationIcon(R.drawable.home_as_up)

            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.setNavigationOnClickListener {
                if (wrActivity.get() == null) {
                    return@setNavigationOnClickListener
                }

                wrActivity.get()?.onBackPressed()
            }
        }
    }

    override fun getToolbar(): Toolbar? {
        return this.toolbar
    }

    override fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    private fun setToolbarBackground(primaryAccentColor: Int) {
        // Painting is skipped unless setSupportActionBar was asked to handle the background and a
        // toolbar exists.
        if (!mCanChangeToolbarBackground || getToolbar() == null) {
            return
        }
        getToolbar()?.setBackgroundColor(primaryAccentColor)
    }

    override fun showProgressDialog(title: String) {
        if (wrActivity.get() == null) {
            return
        }

        // One dialog is reused across calls; it is made non-cancelable here, which leaves the
        // back-key listener as the only way for the user to close it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(wrActivity.get())
            // DO NOT allow users to cancel the progress dialog.
            progressDialog!!.setCancelable(false)
        }
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
        // Listener and message are set on every call, so calling again while the dialog is showing
        // just changes the message.
        progressDialog?.setOnKeyListener(onKeyListener)
        progressDialog?.setMessage(title)
    }

    override fun dismissProgressDialog() {
        // The reference is cleared only when a showing dialog is dismissed, so the next
        // showProgressDialog builds a fresh one.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    companion object {

        // Used to convert color attribute IDs to ints.
        private val sTypedValue = TypedValue()
    }
}
