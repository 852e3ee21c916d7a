/*
 * Pushes an error message into the LoadingErrorView and falls back to the delete_dynamics string
 * resource when the message is null. setErrorMsg stores the text, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings clears the bits under the lock and, when
 * either one is set, hands the chosen message to the view.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class FeedInfoErrorLayoutBindingImpl extends FeedInfoErrorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills slot 0 with the root LinearLayout and slot 1 with
        // the LoadingErrorView, so the count of 2 in the constructor covers both.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeedInfoErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeedInfoErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LoadingErrorView) bindings[1]
            );
        this.loadingErrorView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2, so the first pass sets a message even if
        // setErrorMsg is never called; the view then shows the default string.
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
        // Only id 35 is accepted; any other id returns false and stores nothing.
        if (35 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
        java.lang.String errorMsg = mErrorMsg;
        java.lang.String errorMessageCMboundView0AndroidStringDeleteDynamics = null;
        boolean errorMsgNull = false;

        // Mask 0x3 covers a new message or a full refresh, so either bit leads to setErrorMessage
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                // read errorMsg == null
                errorMsgNull = (errorMsg) == (null);
            // Records the branch of the null check in the local copy, per the flag mapping at the
            // end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(errorMsgNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Only null selects the fallback; an empty string is not null and reaches the view
            // unchanged. The fallback is read through loadingErrorView's own Resources.
            if((dirtyFlags & 0x3L) != 0) {

                    // read errorMsg == null ? loadingErrorView.getResources().getString(R.string.delete_dynamics) : errorMsg
                    errorMessageCMboundView0AndroidStringDeleteDynamics = ((errorMsgNull) ? (loadingErrorView.getResources().getString(R.string.delete_dynamics)) : (errorMsg));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.loadingErrorView.setErrorMessage(errorMessageCMboundView0AndroidStringDeleteDynamics);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: errorMsg
        0x2L: null
        0x4L: errorMsg == null is false
        0x8L: errorMsg == null is true
    flag mapping end*/
    //end
}
