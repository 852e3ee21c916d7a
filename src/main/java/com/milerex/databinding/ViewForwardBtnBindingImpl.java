/*
 * Binds an integer forward count to a ConstraintLayout whose text view shows that count and hides
 * itself unless the count is positive. setForwardCnt, or setVariable with id 41, stores the value,
 * sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the dirty bits under the object lock, then rewrites the text and visibility of
 * tvForwardCnt whenever either bit was set.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.util.LayoutUtils;

public class ViewForwardBtnBindingImpl extends ViewForwardBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by id. The root at index 0 and tvForwardCnt at index 1
        // are found through their binding tags.
        sViewsWithIds.put(R.id.iv_forward_1, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewForwardBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 3 covers binding indexes 0 to 2, which must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewForwardBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the count view were located by tag, so their tags are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.tvForwardCnt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the text view even if no count is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind all". It is assigned rather than OR-ed, so it replaces any
                // bits already pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            // A null value fails the unboxing with a NullPointerException, and a value that is not
            // an Integer throws ClassCastException.
            setForwardCnt((int) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setForwardCnt(int ForwardCnt) {
        this.mForwardCnt = ForwardCnt;
        synchronized(this) {
            // The field is written before the lock is taken. executeBindings clears the bits first
            // and reads the field after, so it sees this value or a later one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int forwardCnt = mForwardCnt;
        java.lang.String forwardCntTvForwardCntAndroidStringForward = null;
        int forwardCntTvForwardCntViewGONEViewVISIBLE = 0;
        boolean forwardCntGt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, a count of 0 gives GONE and 5 gives VISIBLE. A negative count is
                // hidden too.
                forwardCntGt0 = forwardCnt > 0;
                forwardCntTvForwardCntAndroidStringForward = LayoutUtils.INSTANCE.numLimit(forwardCnt);
            if((dirtyFlags & 0x3L) != 0) {
                if(forwardCntGt0) {
                        // Bits 0x4 and 0x8 are set only on the local copy, so they never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // android:visibility
                forwardCntTvForwardCntViewGONEViewVISIBLE = (forwardCntGt0) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are written together, so the text is refreshed even while the
            // view is hidden.
            TextViewBindingAdapter.setText(this.tvForwardCnt, forwardCntTvForwardCntAndroidStringForward);
            this.tvForwardCnt.setVisibility(forwardCntTvForwardCntViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
