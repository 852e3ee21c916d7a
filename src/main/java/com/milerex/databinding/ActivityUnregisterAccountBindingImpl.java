/*
 * Implements the binding with one variable, cnt, tracked by two dirty bits: 0x1 for cnt and 0x2
 * for a full invalidate. setCnt, or setVariable with id 18, stores the value, sets a bit and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then writes the
 * counter text if either bit was set.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ActivityUnregisterAccountBindingImpl extends ActivityUnregisterAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rg_reason, 2);
        sViewsWithIds.put(R.id.et_other_reason, 3);
        sViewsWithIds.put(R.id.tv_et_other_reason_input_cnt, 4);
        sViewsWithIds.put(R.id.tv_remind, 5);
        sViewsWithIds.put(R.id.btn_unregister, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnregisterAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six mapped ids plus the LinearLayout root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUnregisterAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it sits outside setCnt's bit but inside the 0x3 mask
                // that executeBindings tests, so the counter is rewritten.
                mDirtyFlags = 0x2L;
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
        // 18 is the same id that setCnt reports to notifyPropertyChanged. The value is unboxed, so
        // it must be a non-null Integer: null throws NullPointerException, and any other type
        // throws ClassCastException.
        if (18 == variableId) {
            setCnt((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCnt(int Cnt) {
        this.mCnt = Cnt;
        synchronized(this) {
            // Or-ing keeps a pending full-invalidate bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the view text waits for the scheduled pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setCnt that lands after the read
        // leaves its bit set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cnt = mCnt;
        // Example: after construction the flags are 0x2, so with mCnt still 0 the text becomes
        // 0/60; after setCnt(12) they hold 0x1 and the text becomes 12/60.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEtOtherReasonInputCnt, cnt + "/60");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
