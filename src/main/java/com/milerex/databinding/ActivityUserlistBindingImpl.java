/*
 * Concrete binding for the user list, which maps three ids to slots and drives tvEdit from the two
 * variables. Each setter stores its value, sets its own dirty bit under the instance lock,
 * notifies observers and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose inputs changed. Bit 0x1 is edit, 0x2 is type and 0x4 is a full
 * invalidation.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ActivityUserlistBindingImpl extends ActivityUserlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_edit, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, so both masks in executeBindings match and tvEdit
                // gets both its text and its visibility.
                mDirtyFlags = 0x4L;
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
        if (33 == variableId) {
            // Unboxing a null here throws a NullPointerException, so edit must be passed as a
            // non-null Boolean.
            setEdit((boolean) variable);
        }
        else if (110 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // The OR keeps any bits that other setters set and that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        // 33 is the same id under which setVariable accepts edit, so observers of that property
        // are told it changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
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
            mDirtyFlags = 0;
        }
        boolean edit = mEdit;
        java.lang.String type = mType;
        // 0x5 is the edit bit plus the invalidate bit. After setType alone (0x2) this step is
        // skipped and the label is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, edit ? "添加到分组" : "编辑");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A type of "following" gives VISIBLE, and any other value, including null, gives
            // GONE. For example, setType(null) sets 0x2, so this step runs and hides tvEdit.
            this.tvEdit.setVisibility("following".equals(type) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
