/*
 * Binds no data into talk_layout; it only finds the five views that have ids and hands them, with
 * the root LinearLayout, to TalkLayoutBinding. The dirty flag is still kept, so hasPendingBindings
 * reports work after construction or invalidateAll until executeBindings clears it.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class TalkLayoutBindingImpl extends TalkLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the indexes that the private constructor casts; slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.talk_text_tv, 1);
        sViewsWithIds.put(R.id.talk_img, 2);
        sViewsWithIds.put(R.id.talk_photo_lay, 3);
        sViewsWithIds.put(R.id.talk_photo_grid, 4);
        sViewsWithIds.put(R.id.talk_photo_num, 5);
    }

    public TalkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also passed in as talkLayout.
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.milerex.widget.MyGridView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.milerex.widget.richtext.RichTextView) bindings[1]
            );
        // Only talkLayout, the root, has its tag reset before setRootTag marks it with this
        // binding.
        this.talkLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable to track; it keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
