/*
 * Concrete binding for viewholder_home_banner that finds the root and the eight views with ids in
 * one mapBindings pass and hands them to the abstract parent. The layout has no variables and no
 * observable fields, so the only state is the mDirtyFlags word: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class ViewholderHomeBannerBindingImpl extends ViewholderHomeBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 8 and mapBindings is asked for 9 slots. A slot here that does not match the index
        // cast in the private constructor gives a field the wrong view or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_head_tv_greeting, 1);
        sViewsWithIds.put(R.id.home_head_banner, 2);
        sViewsWithIds.put(R.id.home_head_portal_container, 3);
        sViewsWithIds.put(R.id.home_head_hot_group, 4);
        sViewsWithIds.put(R.id.home_head_tv_title, 5);
        sViewsWithIds.put(R.id.home_head_more_group, 6);
        sViewsWithIds.put(R.id.home_head_group_scrollview, 7);
        sViewsWithIds.put(R.id.home_head_group_container, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: home_head_banner is put at slot 2, so bindings[2] is cast to CardBannerLayout
        // and becomes homeHeadBanner. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.milerex.widget.CardBannerLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set by its initializer, which runs right after
        // super(). invalidateAll narrows it to 0x1 and schedules a rebind.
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
        // Accepts any variable id and reports success without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use, so
        // hasPendingBindings returns false once a rebind has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
