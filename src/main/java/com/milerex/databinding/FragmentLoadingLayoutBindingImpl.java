/*
 * Shows a loading message in one TextView and hides that view when the message is null or empty.
 * setLoadingMsg stores the text, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings reads and clears the bits under the lock, then sets the text and its visibility
 * together.
 */
package com.milerex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentLoadingLayoutBindingImpl extends FragmentLoadingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * 0x1 means the message changed and 0x2 means a full refresh; the constructor's invalidateAll
     * resets the field to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 76 is accepted; any other id returns false.
        if (76 == variableId) {
            setLoadingMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingMsg(@Nullable String LoadingMsg) {
        this.mLoadingMsg = LoadingMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps a message set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loadingMsg = mLoadingMsg;
        int loadingMsgIsEmptyViewGONEViewVISIBLE = 0;

        // Either bit triggers the update. For example, null or "" gives GONE, while any non-empty
        // text gives VISIBLE with that text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(loadingMsg)
                boolean loadingMsgIsEmpty = TextUtils.isEmpty(loadingMsg);
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingMsgIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read TextUtils.isEmpty(loadingMsg) ? View.GONE : View.VISIBLE
            loadingMsgIsEmptyViewGONEViewVISIBLE = ((loadingMsgIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is assigned even when the view is about to be hidden.
            TextViewBindingAdapter.setText(this.mboundView1, loadingMsg);
            this.mboundView1.setVisibility(loadingMsgIsEmptyViewGONEViewVISIBLE);
        }
    }
}
