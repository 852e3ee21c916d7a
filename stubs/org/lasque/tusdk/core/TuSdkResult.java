// Stand-in for TuSDK (core.TuSdkResult), which no registry serves: the result of an image component.
package org.lasque.tusdk.core;

import android.graphics.Bitmap;

public class TuSdkResult {
    public Bitmap image;

    @Override
    public String toString() {
        return "TuSdkResult{image=" + image + "}";
    }
}
