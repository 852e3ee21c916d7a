/*
 * Concrete home group blog binding that composes the foot binding. IncludedLayouts tells
 * mapBindings to build a FeedItemGroupFootBinding for the included layout in slot 1. The
 * constructor registers that child as the single observed local field. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to includeFoot, so the child rebinds
 * along with this parent. There are two dirty bits: invalidateAll sets 0x2, and a whole-object
 * change reported by the child sets 0x1.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.milerex.BR;
import com.milerex.R;

public class FeedItemHomeGroupBlogBindingImpl extends FeedItemHomeGroupBlogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 5 matches the slot count given to mapBindings. Root index 0 gets one include, tagged
        // feed_item_group_foot, placed in slot 1 and inflated from that layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"feed_item_group_foot"}, new int[]{1}, new int[]{com.milerex.R.layout.feed_item_group_foot});
        // The directly named views take the remaining slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_blog_view, 2);
        sViewsWithIds.put(R.id.line_view, 3);
        sViewsWithIds.put(R.id.flexboxlayout, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FeedItemHomeGroupBlogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
            sViewsWithIds));
    }

    private FeedItemHomeGroupBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the included foot binding as field 0.
        super(bindingComponent, root, 1
            , (com.milerex.app.ui.feed.widget.FeedBlogView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.milerex.databinding.FeedItemGroupFootBinding) bindings[1]
            , (android.view.View) bindings[3]
        );
        // Registers includeFoot as a child of this binding, so that its change notifications
        // arrive through onFieldChange as local field 0.
        setContainedBinding(this.includeFoot);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's own bit. 0x1 is set only when the child reports a change.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a single invalidateAll makes both bindings rebind on
        // the next pass.
        includeFoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever the child does, even when its own flags are 0.
        if (includeFoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner as the parent, so both follow the same
        // lifecycle.
        includeFoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field, namely the included foot binding; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFoot((com.milerex.databinding.FeedItemGroupFootBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFoot(com.milerex.databinding.FeedItemGroupFootBinding IncludeFoot, int fieldId) {
        // Only a whole-object notification marks this binding dirty. For example, BR._all ORs in
        // 0x1, which makes hasPendingBindings return true. Any specific property id returns false
        // and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The parent's flags are cleared before the child runs, so a change reported during
            // the child's pass stays recorded.
            mDirtyFlags = 0;
        }
        // Flushes the included foot binding as part of this binding's pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeFoot);
    }
    /* flag mapping
        flag 0 (0x1L): includeFoot
        flag 1 (0x2L): null
    flag mapping end*/
}
