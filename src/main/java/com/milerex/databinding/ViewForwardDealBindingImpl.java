/*
 * Wires the view_forward_deal views into ViewForwardDealBinding. The root LinearLayout is binding
 * index 0, and the three children are found by id at indexes 1 to 3. No variable or observable
 * feeds any view, so the dirty-flag cycle only records that a pass is due. executeBindings then
 * clears that record without touching a view.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewForwardDealBindingImpl extends ViewForwardDealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_user_lay, 1);
        sViewsWithIds.put(R.id.tv_forward_text, 2);
        // Each index here decides which constructor cast receives the view, so any change must be
        // mirrored in the private constructor.
        sViewsWithIds.put(R.id.forward_view, 3);
    }

    public ViewForwardDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 covers the root at index 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewForwardDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.app.ui.feed.widget.FeedUserView) bindings[1]
            , (com.milerex.app.ui.feed.widget.FeedCommodityForwardView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.milerex.widget.richtext.RichTextView) bindings[2]
            );
        // Only the root is found by tag, so it is the only view whose tag is cleared.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable to track separately.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing, since there are no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the bits makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
