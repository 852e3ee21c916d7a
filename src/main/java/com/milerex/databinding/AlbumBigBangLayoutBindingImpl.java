/*
 * Concrete binding for the album layout. The constructor has mapBindings collect the FrameLayout
 * root and nine identified views into a ten-slot array. It then casts each slot to its declared
 * type and passes the views to the parent in the parent's parameter order. The layout has no
 * bindable variables and observes no fields, so executeBindings only uses up the dirty flag that
 * invalidateAll sets.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class AlbumBigBangLayoutBindingImpl extends AlbumBigBangLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order listed here, from toolbar in slot 1 to loading_error_view in slot
        // 9. The super call below reorders them; for example, it passes slot 5 first because
        // bigBangLayout is the parent's first view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_search_view, 2);
        sViewsWithIds.put(R.id.toolbar_search_btn, 3);
        sViewsWithIds.put(R.id.image_lottery, 4);
        sViewsWithIds.put(R.id.big_bang_layout, 5);
        sViewsWithIds.put(R.id.sliding_tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.error_viewstub, 8);
        sViewsWithIds.put(R.id.loading_error_view, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AlbumBigBangLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlbumBigBangLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both cast to LinearLayout, so an exchanged index here would still cast
        // without error but bind toolbar and toolbarSearchView the wrong way round.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.milerex.widget.LoadingErrorView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.milerex.widget.PageEnableViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means hasPendingBindings returns false
            // once this pass has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
