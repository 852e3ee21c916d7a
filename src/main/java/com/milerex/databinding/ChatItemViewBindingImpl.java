/*
 * Concrete binding for chat_item_view. mapBindings fills a fourteen-slot array: slot 0 is the root
 * FrameLayout and slots 1 to 13 are the views keyed by id in sViewsWithIds. The constructor casts
 * each slot into the matching parent field. There are no variables and no observed fields, so the
 * binding's state is just the dirty bits in mDirtyFlags. invalidateAll sets them and
 * executeBindings clears them, both under a lock on this.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ChatItemViewBindingImpl extends ChatItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the parent constructor's argument order. Each cast below must
        // name the slot assigned here; for example, leftAvatarImg comes from slot 3 and
        // rightAvatarImg from slot 13.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.left_lay, 2);
        sViewsWithIds.put(R.id.left_avatar_img, 3);
        sViewsWithIds.put(R.id.left_message_ll, 4);
        sViewsWithIds.put(R.id.left_text, 5);
        sViewsWithIds.put(R.id.left_image, 6);
        sViewsWithIds.put(R.id.left_time, 7);
        sViewsWithIds.put(R.id.right_lay, 8);
        sViewsWithIds.put(R.id.right_message_ll, 9);
        sViewsWithIds.put(R.id.right_text, 10);
        sViewsWithIds.put(R.id.right_image, 11);
        sViewsWithIds.put(R.id.right_time, 12);
        sViewsWithIds.put(R.id.right_avatar_img, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ChatItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 views registered by id. sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 is the local field count: no observables are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.milerex.widget.CircleImageView) bindings[3]
            , (com.milerex.widget.LKNetworkImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.milerex.widget.richtext.RichTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.milerex.widget.CircleImageView) bindings[13]
            , (com.milerex.widget.LKNetworkImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.milerex.widget.richtext.RichTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the mapping tag from the root once every view has been resolved into the array.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x1, the only flag the mapping below lists, and then
                // requests a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is initialised to all ones, so a newly built binding reports pending work
        // until its first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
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
            // The pass consists only of clearing the dirty bits; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
