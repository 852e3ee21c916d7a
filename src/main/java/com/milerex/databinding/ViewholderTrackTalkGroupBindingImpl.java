/*
 * Binds a view-holder layout that declares no variables, so the work is view lookup alone. The
 * static id table puts the check box in slot 1 and the card in slot 2 of the array that
 * mapBindings fills, and the root FrameLayout takes slot 0. The private constructor casts those
 * slots into the inherited fields. The dirty-flag cycle records that a rebind was requested, and
 * executeBindings clears that record without touching any view.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class ViewholderTrackTalkGroupBindingImpl extends ViewholderTrackTalkGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.card, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewholderTrackTalkGroupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the lookup array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewholderTrackTalkGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.milerex.widget.track.TrackTalkGroupCardView) bindings[2]
                , (android.widget.CheckBox) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once it has been found; setRootTag then stores this binding
        // on the root so a later bind call can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single flag; while it is set, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so this reports success for any id and stores nothing.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so a rebind is pending even before the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
