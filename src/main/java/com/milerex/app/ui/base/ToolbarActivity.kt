/*
 * Sets the content view from the subclass's getLayoutResource, then wires an optional R.id.toolbar
 * as the action bar and keeps its toolbar_title TextView in step with the activity title. The
 * toolbar lookup must follow setContentView, because it searches the inflated layout. Subclasses
 * receive that root view through onBindActivityView as soon as it is set.
 */
package com.milerex.app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.milerex.R

abstract class ToolbarActivity : BaseActivity() {

    private var toolbarTitle: TextView? = null

    override fun onActivityCreate(savedInstanceState:Bundle?) {
        // Inflated with no parent, so the root element's layout_ attributes are not applied.
        val view = LayoutInflater.from(this).inflate(getLayoutResource(), null, false)
        setContentView(view)

        setToolbar()
    }

    protected fun setActionBarIcon(@DrawableRes iconRes: Int) {
        display?.getToolbar()?.setNavigationIcon(iconRes)
    }

    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)
        // Does nothing when no toolbar_title view was found.
        toolbarTitle?.text = title
    }

    protected abstract fun getLayoutResource(): Int

    protected fun setToolbar() {
        // Layouts without a toolbar skip this step, which leaves toolbarTitle null.
        findViewById<Toolbar>(R.id.toolbar)?.let{
            setToolbar(it)
        }
    }

    fun setToolbar(toolbar: Toolbar) {
        display?.setSupportActionBar(toolbar, true)
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title)
    }

    fun getToolbar():Toolbar? {
        return display?.getToolbar()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        onBindActivityView(view)
    }

    protected open fun onBindActivityView(view:View) {

    }
}
