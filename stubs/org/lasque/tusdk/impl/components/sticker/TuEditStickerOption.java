// Stand-in for TuSDK (impl.components.sticker.TuEditStickerOption), which no registry serves: the
// sticker editor's settings and its fragment factory.
package org.lasque.tusdk.impl.components.sticker;

public class TuEditStickerOption {
    private boolean autoRemoveTemp;
    private int gridHeight;
    private int gridPadding;

    public void setAutoRemoveTemp(boolean autoRemoveTemp) {
        this.autoRemoveTemp = autoRemoveTemp;
    }

    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
    }

    public void setGridPadding(int gridPadding) {
        this.gridPadding = gridPadding;
    }

    public TuEditStickerFragment fragment() {
        return new TuEditStickerFragment();
    }
}
