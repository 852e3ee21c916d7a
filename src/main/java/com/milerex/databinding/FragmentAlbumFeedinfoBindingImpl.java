/*
 * Concrete binding for fragment_album_feedinfo that holds view references only. mapBindings fills
 * eight slots from the ids listed in sViewsWithIds. The constructor passes slots 1 to 7 to the
 * super constructor and keeps slot 0 as the root, and invalidateAll then sets the single dirty bit
 * and requests a rebind. executeBindings has no expressions to apply and only clears the flags.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.R;

public class FragmentAlbumFeedinfoBindingImpl extends FragmentAlbumFeedinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array, and the casts in the private constructor
     * must use the same slot numbers; for example, feedbottombar is slot 7 and userLay is slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_back_ib, 3);
        sViewsWithIds.put(R.id.user_lay, 4);
        sViewsWithIds.put(R.id.toolbar_more_ib, 5);
        sViewsWithIds.put(R.id.toolbar_view_line, 6);
        sViewsWithIds.put(R.id.feedbottombar, 7);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentAlbumFeedinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumFeedinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.milerex.app.ui.feed.widget.FeedBottomBarViewGroup) bindings[7]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.milerex.app.ui.feed.widget.FeedUserView) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; hasPendingBindings reports true until executeBindings
                // clears it.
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
            // No variables are declared; the value is ignored and true is returned for every id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a rebind does, and it makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
