// Stand-in for TuSDK (modules.components.TuSdkHelperComponent), which no registry serves. The SDK's
// editor screens and sticker packs cannot be had, so pushing a sticker editor reports a component
// error to its delegate, carrying the unedited image; nothing is shown.
package org.lasque.tusdk.modules.components;

import android.app.Activity;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.sticker.TuEditStickerFragment;

public class TuSdkHelperComponent {
    public TuSdkHelperComponent(Activity activity) {
    }

    public void pushModalNavigationActivity(TuFragment fragment, boolean filpAction) {
        if (fragment instanceof TuEditStickerFragment) {
            TuEditStickerFragment sticker = (TuEditStickerFragment) fragment;
            if (sticker.getDelegate() != null) {
                TuSdkResult result = new TuSdkResult();
                result.image = sticker.getImage();
                sticker.getDelegate().onComponentError(sticker, result, new Error("TuSDK sticker editor is not available"));
            }
        }
    }
}
