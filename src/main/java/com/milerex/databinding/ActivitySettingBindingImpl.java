/*
 * Builds the settings binding by mapping the inflated view tree into 13 slots: the LinearLayout
 * root in slot 0 and twelve views found by id in slots 1 to 12. The slots are cast and handed to
 * the base constructor, the root is tagged with this binding, and all bindings are marked dirty.
 * There are no variables and no observed fields, so a binding pass only clears the dirty flags.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot index the view lands in, within the array that mapBindings
        // returns.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.setting_ll_user, 2);
        sViewsWithIds.put(R.id.setting_iv_avatar, 3);
        sViewsWithIds.put(R.id.setting_tv_name, 4);
        sViewsWithIds.put(R.id.setting_tv_sign, 5);
        sViewsWithIds.put(R.id.setting_tv_version, 6);
        sViewsWithIds.put(R.id.setting_tv_cache, 7);
        sViewsWithIds.put(R.id.setting_private, 8);
        sViewsWithIds.put(R.id.tv_connect, 9);
        sViewsWithIds.put(R.id.privacy_layout, 10);
        sViewsWithIds.put(R.id.setting_tv_debug, 11);
        sViewsWithIds.put(R.id.logout_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest slot used above, 12, so 13 covers the root and
        // every mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: for example, logoutBtn takes slot 12
        // and privacyLayout slot 10. A changed slot number must be changed both here and in the
        // table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (com.milerex.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset to a single bit rather than all bits; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Every id is reported as set, though nothing is stored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
