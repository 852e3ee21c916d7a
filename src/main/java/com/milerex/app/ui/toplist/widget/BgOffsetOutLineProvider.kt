/*
 * Copies the view background's outline and shifts it 1.5 dp down, so the elevation shadow sits
 * slightly lower. With no background it uses a full-size rectangle at alpha 0, which casts no
 * shadow.
 */
package com.milerex.app.ui.toplist.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.milerex.util.LKUtil

class BgOffsetOutLineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null || outline == null) return
        val background = view.background
        if (background != null) {
            background.getOutline(outline)
            val offset = LKUtil.dp2pxf(1.5f).toInt()
            outline.offset(0, offset)
        } else {
            outline.setRect(0, 0, view.width, view.height)
            outline.alpha = 0f
        }
    }
}
