/*
 * Binds the image grid screen and drives two things from variables: a click listener shared by the
 * done, folder and preview views, and a multi-select flag that shows or hides done and preview.
 * Each setter stores its value, sets its own dirty bit, notifies observers of the property and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and applies
 * only the groups whose bits are set. The invalidate bit, 0x4, belongs to both groups, so a full
 * invalidation reapplies everything.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ActivityImageGridBindingImpl extends ActivityImageGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.folder, 3);
        sViewsWithIds.put(R.id.grid_view, 4);
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImageGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityImageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks in executeBindings include, so the next pass
                // rewrites the listeners and the visibilities alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter below passes to notifyPropertyChanged; a null
        // value for the flag id fails when it is unboxed to boolean.
        if (84 == variableId) {
            setOnViewClickListener((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setIsMultiMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClickListener(@Nullable android.view.View.OnClickListener OnViewClickListener) {
        this.mOnViewClickListener = OnViewClickListener;
        synchronized(this) {
            // OR-ing keeps bits that other setters have already set, so two setter calls before
            // one rebind are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setIsMultiMode(boolean IsMultiMode) {
        this.mIsMultiMode = IsMultiMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a setter running during this
        // pass marks a new change instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewClickListener = mOnViewClickListener;
        boolean isMultiMode = mIsMultiMode;
        int isMultiModeViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers the flag bit and the invalidate bit. For example, after
        // setIsMultiMode(false) the flags are 0x2, so this test passes and both views get GONE,
        // while 0x2 & 0x5 is zero and the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isMultiMode ? View.VISIBLE : View.GONE
                isMultiModeViewVISIBLEViewGONE = ((isMultiMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.done.setOnClickListener(onViewClickListener);
            this.folder.setOnClickListener(onViewClickListener);
            this.preview.setOnClickListener(onViewClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.done.setVisibility(isMultiModeViewVISIBLEViewGONE);
            this.preview.setVisibility(isMultiModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClickListener
        flag 1 (0x2L): isMultiMode
        flag 2 (0x4L): null
    flag mapping end*/
}
