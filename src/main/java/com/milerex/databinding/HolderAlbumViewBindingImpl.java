/*
 * Concrete binding for holder_album_view that only locates views. The static table maps four view
 * ids to slots 1 to 4 of the array that mapBindings fills, and the private constructor passes them
 * to the superclass and keeps slot 0, the root LinearLayout. executeBindings only clears the
 * pending flag and never writes to a view.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

/**
 * Binding for holder_album_view. The layout has no variables; AlbumView fills the views itself.
 */
public class HolderAlbumViewBindingImpl extends HolderAlbumViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array; these indexes must agree with the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.album_info_draweeview, 1);
        sViewsWithIds.put(R.id.album_title_tv, 2);
        sViewsWithIds.put(R.id.album_header_introduction_tv, 3);
        sViewsWithIds.put(R.id.album_user_lay, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HolderAlbumViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderAlbumViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the introduction first, so slot 3 is passed first, then slots 1, 2
        // and 4. Reordering these casts would put views in the wrong fields or fail the cast.
        super(bindingComponent, root, 0
            , (com.milerex.widget.richtext.RichTextView) bindings[3]
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.milerex.app.ui.feed.widget.FeedUserView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bit set, so hasPendingBindings is true until the first pass.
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
        synchronized(this) {
            // The whole pass is clearing the flags; the views keep whatever content other code
            // gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
