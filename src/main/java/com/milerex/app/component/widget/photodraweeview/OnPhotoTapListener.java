/*
 * Callback receiving the tapped view and the tap's x and y coordinates.
 */
package com.milerex.app.component.widget.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {

    void onPhotoTap(View view, float x, float y);
}
