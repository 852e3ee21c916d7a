// Stand-in for TuSDK (impl.components.sticker.TuEditStickerFragment), which no registry serves: the
// sticker editor's image and delegate. The editor screen itself is not rebuilt.
package org.lasque.tusdk.impl.components.sticker;

import android.graphics.Bitmap;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;

public class TuEditStickerFragment extends TuFragment {
    private Bitmap image;
    private TuEditStickerFragmentDelegate delegate;

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public TuEditStickerFragmentDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(TuEditStickerFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    public interface TuEditStickerFragmentDelegate {
        void onTuEditStickerFragmentEdited(TuEditStickerFragment fragment, TuSdkResult result);

        boolean onTuEditStickerFragmentEditedAsync(TuEditStickerFragment fragment, TuSdkResult result);

        void onComponentError(TuFragment fragment, TuSdkResult result, Error error);
    }
}
