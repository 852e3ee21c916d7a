/*
 * Concrete binding for the emotion layout: it finds the pager, indicator and horizontal list by
 * id, takes the root from slot 0, and hands all four to LayoutEmotionBinding. The layout declares
 * no variables, so the dirty-flag cycle only clears state. invalidateAll sets bit 0x1 and requests
 * a rebind, and executeBindings just resets the flags to zero.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class LayoutEmotionBindingImpl extends LayoutEmotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3; slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_complate_emotion_layout, 1);
        sViewsWithIds.put(R.id.ll_point_group, 2);
        sViewsWithIds.put(R.id.recyclerview_horizontal, 3);
    }

    public LayoutEmotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, one slot per view passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEmotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.expression.view.EmojiIndicatorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.milerex.widget.LayoutEmotionUIComponent) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Only the root is read by slot without an id, so only its tag is cleared.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit is the only flag; setting it just makes hasPendingBindings report
                // true until the next pass.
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
        // With no observed fields there is nothing to react to, so no rebind is ever requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
