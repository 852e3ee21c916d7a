/*
 * Binds a commodity layout whose views are only located, never fed from data. The static table
 * assigns each id'd view a slot in the array built by mapBindings. The constructor hands those
 * slots to the superclass and then forces one rebind pass. That pass only clears the dirty flag,
 * because the layout has no expressions.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class CommodityStatusLayoutBindingImpl extends CommodityStatusLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id maps to the index of the bindings array where mapBindings stores that
        // view; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commodity_text_tv, 1);
        sViewsWithIds.put(R.id.commodity_content_lay, 2);
        sViewsWithIds.put(R.id.commodity_corner_img, 3);
        sViewsWithIds.put(R.id.commodity_title_tv, 4);
        sViewsWithIds.put(R.id.commodity_price_tv, 5);
        sViewsWithIds.put(R.id.commodity_original_price_tv, 6);
    }

    public CommodityStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed here is the size of the bindings array: the root plus the six id'd views in
        // slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommodityStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the casts must follow the slot
        // numbers above, e.g. slot 2 is the content LinearLayout and slot 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.milerex.widget.CornerImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.milerex.widget.richtext.RichTextView) bindings[1]
            , (com.milerex.widget.richtext.RichTextView) bindings[4]
            );
        // The root's layout tag is cleared once mapBindings has used it to locate the views.
        this.commodityLay.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings even though there is
        // nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class has, the catch-all "null" entry in the flag
                // mapping below.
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
        // Every variable id reports success and nothing is stored, since no setter exists to
        // delegate to.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, so hasPendingBindings turns
            // false after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
