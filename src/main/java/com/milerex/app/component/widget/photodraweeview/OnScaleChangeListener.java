/*
 * Callback receiving a scale factor together with focus x and y.
 */
package com.milerex.app.component.widget.photodraweeview;

public interface OnScaleChangeListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
