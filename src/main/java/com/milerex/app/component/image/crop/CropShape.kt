/*
 * Lists the three shapes a crop can take.
 */
package com.milerex.app.component.image.crop

enum class CropShape {
    RECTANGLE, OVAL, CIRCLE
}
