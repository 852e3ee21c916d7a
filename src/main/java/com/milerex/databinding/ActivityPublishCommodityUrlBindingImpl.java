/*
 * Concrete binding for activity_publish_commodity_url. It drives five views from isAlbum and
 * indexOfAlbum and owns a nested ToolbarBinding for the included toolbar layout. Each setter
 * stores its value, sets its own dirty bit (0x1 for indexOfAlbum, 0x2 for isAlbum) and requests a
 * rebind; invalidateAll sets 0x4, which both masks in executeBindings include. A pass copies and
 * clears the bits, updates only the views tied to changed inputs, then always runs the toolbar
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the nested binding
 * so the two stay in step.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class ActivityPublishCommodityUrlBindingImpl extends ActivityPublishCommodityUrlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 11 binding slots and one include inside the root (slot 0), the toolbar layout,
        // whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.milerex.R.layout.toolbar});
        // Views found by id alone go to slots 7 to 10; slots 1 to 5 are tagged views that receive
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 7);
        sViewsWithIds.put(R.id.tv_label, 8);
        sViewsWithIds.put(R.id.url_edit_text, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.databinding.ToolbarBinding mboundView01;

    public ActivityPublishCommodityUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array and creates the included toolbar's binding for slot
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPublishCommodityUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.milerex.widget.richtext.RichTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.milerex.widget.EditWithDeleteView) bindings[9]
            );
        this.commodityNumberLl.setTag(null);
        this.commodityNumberTv.setTag(null);
        this.commodityTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 holds the included layout's binding rather than a view; setContainedBinding links
        // that child to this binding as its container.
        this.mboundView01 = (com.milerex.databinding.ToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.nextstep.setTag(null);
        this.steptip.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass fills all five bound views and runs the
        // toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty bits, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar binding alone still counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 57 and 58 map to indexOfAlbum and isAlbum. The casts unbox, so the value must be a
        // non-null Integer or Boolean respectively; any other id returns false.
        if (57 == variableId) {
            setIndexOfAlbum((int) variable);
        }
        else if (58 == variableId) {
            setIsAlbum((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexOfAlbum(int IndexOfAlbum) {
        this.mIndexOfAlbum = IndexOfAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setIsAlbum(boolean IsAlbum) {
        this.mIsAlbum = IsAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter notifies listeners for its own id and schedules a pass; setting both before
        // the pass runs yields one pass with bits 0x3.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes the same lifecycle as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets setters called during the pass queue
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int indexOfAlbum = mIndexOfAlbum;
        java.lang.String indexOfAlbumCommodityNumberTvAndroidStringIndexOfAlbum = null;
        boolean isAlbum = mIsAlbum;
        java.lang.String steptipAndroidStringAddAlbumItemUrlIsAlbumStringAddCommodityUrl = null;
        java.lang.String nextstepAndroidStringNextstepIsAlbumStringAlbumFetchUrl = null;
        int isAlbumViewVISIBLEViewGONE = 0;
        int isAlbumViewVISIBLEViewGONE1 = 0;

        // Masking with 0x5 is true when indexOfAlbum changed or all was invalidated; for example,
        // indexOfAlbum 3 becomes the string "3".
        if ((dirtyFlags & 0x5L) != 0) {


                // read ("" + indexOfAlbum)
                indexOfAlbumCommodityNumberTvAndroidStringIndexOfAlbum = ("" + indexOfAlbum);
        }
        // Masking with 0x6 is true when isAlbum changed or all was invalidated; each text is
        // resolved through its own view's resources.
        if ((dirtyFlags & 0x6L) != 0) {



                // read steptip.getResources().getString(isAlbum ? R.string.add_album_item_url : R.string.add_commodity_url)
                steptipAndroidStringAddAlbumItemUrlIsAlbumStringAddCommodityUrl = steptip
                        .getResources().getString(isAlbum ? R.string.add_album_item_url : R.string.add_commodity_url);
                // read nextstep.getResources().getString(isAlbum ? R.string.album_fetch_url : R.string.nextstep)
                nextstepAndroidStringNextstepIsAlbumStringAlbumFetchUrl = nextstep
                        .getResources().getString(isAlbum ? R.string.album_fetch_url : R.string.nextstep);
            if((dirtyFlags & 0x6L) != 0) {
                if(isAlbum) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isAlbum ? View.VISIBLE : View.GONE
                isAlbumViewVISIBLEViewGONE = ((isAlbum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isAlbum ? View.GONE : View.VISIBLE
                isAlbumViewVISIBLEViewGONE1 = ((isAlbum) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after setIsAlbum(true) only bit 0x2 is set, so commodityNumberLl becomes
        // VISIBLE, commodityTip GONE, nextstep shows album_fetch_url and steptip
        // add_album_item_url. commodityNumberTv is left as is because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.commodityNumberLl.setVisibility(isAlbumViewVISIBLEViewGONE);
            this.commodityTip.setVisibility(isAlbumViewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextstep, nextstepAndroidStringNextstepIsAlbumStringAlbumFetchUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.steptip, steptipAndroidStringAddAlbumItemUrlIsAlbumStringAddCommodityUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityNumberTv, indexOfAlbumCommodityNumberTvAndroidStringIndexOfAlbum);
        }
        // Runs the toolbar binding's pending work on every pass, whatever this binding's own bits
        // were.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
