/*
 * Binds an AlbumTags value to the card by writing its name into the TextView in slot 1. Setting
 * the value, through setAlbumTags or setVariable with the matching id, stores it, sets dirty bit
 * 0x1 and schedules a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the mask under the lock and, if either bit is set, reads the name and applies it. Slot 0 is the
 * root LinearLayout and slot 2 is the GridLayout passed up as categoryLayout.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class AlbumDiscoveryAlbumTagsCardBindingImpl extends AlbumDiscoveryAlbumTagsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the grid gets an id lookup; slots 0 and 1, the root and the bound TextView, are
        // located by mapBindings without this table, giving the count of 3.
        sViewsWithIds.put(R.id.category_layout, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public AlbumDiscoveryAlbumTagsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AlbumDiscoveryAlbumTagsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GridLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a refresh even when no variable changed, and the 0x3 mask in
            // executeBindings covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 79 is the variable id of albumTags
        if (79 == variableId) {
            setAlbumTags((com.milerex.model.AlbumTags) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbumTags(@Nullable com.milerex.model.AlbumTags AlbumTags) {
        // The field is written before the flag is raised, so the scheduled rebind reads the new
        // value.
        this.mAlbumTags = AlbumTags;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change before the rebind runs.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a set that arrives during execution leaves
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumTagsName = null;
        com.milerex.model.AlbumTags albumTags = mAlbumTags;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null albumTags leaves albumTagsName null, and that null is passed to the text
            // adapter.
            if (albumTags != null) {
                // read albumTags.name
                albumTagsName = albumTags.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setAlbumTags the mask is 0x1, and 0x1 & 0x3 = 0x1, so the name is
            // set; a mask of 0 skips both steps.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, albumTagsName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumTags
        flag 1 (0x2L): null
    flag mapping end*/
}
