/*
 * Adds an overridable long-press hook, which does nothing by default, to ClickableSpan.
 */
package com.milerex.widget.richtext.span

import android.text.style.ClickableSpan
import android.view.View

abstract class LkClickableSpan : ClickableSpan() {

    open fun onLongClick(view: View){}
}
