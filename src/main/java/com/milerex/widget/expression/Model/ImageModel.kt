package com.milerex.widget.expression.Model

import android.graphics.drawable.Drawable

/**
 * One tab of the emotion panel: its icon, its name and whether it is the chosen set.
 */
class ImageModel {
    var icon: Drawable? = null
    var flag: String? = null
    var isSelected = false
}
