/*
 * Turns the group-blog feed item layout into typed view fields and binds no variables. The public
 * constructor scans the root view once, using a static table that maps view ids to slot indices.
 * The private constructor then casts each slot into the superclass fields. Dirty tracking uses one
 * bit: invalidateAll sets it and requests a rebind, and executeBindings only clears it, so this
 * binding never writes to the views itself.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milerex.R;

public class FeedItemGroupBlogBindingImpl extends FeedItemGroupBlogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the named views take slots 1 to 10. The array size of 11
        // passed to mapBindings must stay one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.iv_hat, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_tag, 4);
        sViewsWithIds.put(R.id.addtime_tv, 5);
        sViewsWithIds.put(R.id.feed_blog_view, 6);
        sViewsWithIds.put(R.id.feed_hasdeleted, 7);
        sViewsWithIds.put(R.id.feedbottombar, 8);
        sViewsWithIds.put(R.id.line_view, 9);
        sViewsWithIds.put(R.id.flexboxlayout, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public FeedItemGroupBlogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
            sViewsWithIds));
    }

    private FeedItemGroupBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts follow the superclass parameter order,
        // not the slot order: addtime_tv from slot 5 comes first because addtimeTv is the first
        // view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.milerex.widget.CircleImageView) bindings[1]
            , (com.milerex.app.ui.feed.widget.FeedBlogView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.milerex.widget.feed_bar.FeedItemFootViewGroup) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on the root so
        // that later lookups of the root find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            // Returns true for every id, even though nothing is stored, so a caller setting any
            // variable sees success.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The same monitor guards mDirtyFlags in invalidateAll and hasPendingBindings, so a flush
        // cannot lose a concurrent invalidation half-written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
