/*
 * Implements the group dialog binding with a four-bit dirty mask: one bit each for editChecked,
 * add and showMask and one for invalidate-all. Each setter stores its value, sets its bit under
 * the object lock, notifies observers and requests a rebind. executeBindings takes and clears the
 * mask and touches only views whose variable bit or the invalidate-all bit is set. Views are found
 * partly by binding tag (slots 0 to 3) and partly by resource id through sViewsWithIds (slots 4 to
 * 11).
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.milerex.R;

public class DialogGroupBindingImpl extends DialogGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot in the twelve-entry bindings array, which lets
        // the constructor cast bindings[4] through bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_create_new, 5);
        sViewsWithIds.put(R.id.sv_group, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.v_divider_1, 8);
        sViewsWithIds.put(R.id.ll_groups, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed CheckBox whose checked state follows editChecked.
     */
    @NonNull
    private final CheckBox mboundView2;
    /**
     * Unnamed view shown or hidden by showMask.
     */
    @NonNull
    private final View mboundView3;

    public DialogGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (EditText) bindings[7]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (ScrollView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        // Only views that carried a binding tag have it cleared; views found by id keep their
        // tags.
        this.llAddGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xa, 0xc and 0x9 tests in executeBindings, so every
                // group is applied.
                mDirtyFlags = 0x8L;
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
        // Each value is cast to Boolean and unboxed, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException; unknown ids return false.
        if (34 == variableId) {
            setEditChecked((Boolean) variable);
        }
        else if (2 == variableId) {
            setAdd((Boolean) variable);
        }
        else if (96 == variableId) {
            setShowMask((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditChecked(boolean editChecked) {
        this.mEditChecked = editChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdd(boolean add) {
        this.mAdd = add;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowMask(boolean showMask) {
        this.mShowMask = showMask;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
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
            // Cleared under the lock so that a setter called during this pass sets a bit for the
            // next pass instead of being erased.
            mDirtyFlags = 0;
        }
        boolean editChecked = mEditChecked;
        boolean add = mAdd;
        boolean showMask = mShowMask;
        int addGroupVisibility = 0;
        int maskVisibility = 0;

        // 0xa is the add bit or invalidate-all; example: after setAdd(true) the mask is 0x2, which
        // passes here, so llAddGroup becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {


            if((dirtyFlags & 0xaL) != 0) {
                if(add) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                addGroupVisibility = add ? View.VISIBLE : View.GONE;
        }
        // 0xc is the showMask bit or invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {


            if((dirtyFlags & 0xcL) != 0) {
                if(showMask) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                maskVisibility = showMask ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.llAddGroup.setVisibility(addGroupVisibility);
        }
        // 0x9 is the editChecked bit or invalidate-all; the adapter changes the box only when its
        // current state differs, so an unchanged value fires none of its listeners.
        if ((dirtyFlags & 0x9L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView2, editChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView3.setVisibility(maskVisibility);
        }
    }
    // dirty flags: 0x1 editChecked, 0x2 add, 0x4 showMask, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
