/*
 * Connects the talk-group card layout's views to typed fields and holds no bindable variables, so
 * it never writes view content itself. The public constructor collects the root and five views
 * found by id into a six-slot array. The private constructor passes those views to the base class
 * in the order that class expects. Every later refresh only sets and clears one dirty bit.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;

public class ViewTrackTalkGroupCardBindingImpl extends ViewTrackTalkGroupCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is
        // kept for the root, so the ids start at 1.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.ll_user_container, 4);
        sViewsWithIds.put(R.id.tv_user_desc, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewTrackTalkGroupCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewTrackTalkGroupCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4
        // (ll_user_container) goes second as a FrameLayout, and a cast that does not match the
        // inflated view would throw ClassCastException.
        super(bindingComponent, root, 0
                , (LKNetworkImageView) bindings[1]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which this method writes and executeBindings reads and
        // clears.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
