/*
 * Binds the profile header layout, which declares no data variables: it finds the views of the
 * follow, album, commodity, deal and blog rows once and otherwise only keeps dirty-flag
 * bookkeeping. The public constructor has mapBindings walk the inflated tree into a 21-slot array.
 * Slot 0 holds the root, and slots 1 to 20 are filled from the id table below. The private
 * constructor casts each slot to its view type and hands the views to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and executeBindings only clears it because there are no expressions to evaluate.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class LayoutProfileHeaderBindingImpl extends LayoutProfileHeaderBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot numbers must stay below the 21
     * passed to mapBindings, and slot 0 is left for the root, which is found without an entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_header_follow_root, 1);
        sViewsWithIds.put(R.id.header_follow_count, 2);
        sViewsWithIds.put(R.id.header_follow_all, 3);
        sViewsWithIds.put(R.id.header_follow_container, 4);
        sViewsWithIds.put(R.id.profile_header_album_root, 5);
        sViewsWithIds.put(R.id.header_album_count, 6);
        sViewsWithIds.put(R.id.header_album_all, 7);
        sViewsWithIds.put(R.id.header_album_container, 8);
        sViewsWithIds.put(R.id.profile_header_commodity_root, 9);
        sViewsWithIds.put(R.id.header_commodity_count, 10);
        sViewsWithIds.put(R.id.header_commodity_all, 11);
        sViewsWithIds.put(R.id.header_commodity_container, 12);
        sViewsWithIds.put(R.id.profile_header_deal_root, 13);
        sViewsWithIds.put(R.id.header_deal_count, 14);
        sViewsWithIds.put(R.id.header_deal_all, 15);
        sViewsWithIds.put(R.id.header_deal_container, 16);
        sViewsWithIds.put(R.id.header_blog_line, 17);
        sViewsWithIds.put(R.id.header_blog_root, 18);
        sViewsWithIds.put(R.id.header_blog_count, 19);
        sViewsWithIds.put(R.id.header_blog_all, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 21 is one more than the highest slot used in sViewsWithIds (20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 7
        // (header_album_all) comes first; putting a slot in the wrong position hands a view to the
        // wrong field or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the binding library places on the root during inflation,
        // before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single bit 0x1 and schedules the first
        // binding pass.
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
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables, so every variable id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
