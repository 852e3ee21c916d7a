/*
 * Implements the thirdshare_layout binding by locating its views and handing them to the abstract
 * parent. A static table maps each view id to a slot in an 18-entry bindings array, with slot 0
 * holding the root. The public constructor fills that array through mapBindings, and the private
 * one casts each slot to its field. The layout has no variables, so a rebind only clears the dirty
 * flag.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ThirdshareLayoutBindingImpl extends ThirdshareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads; for example
        // cancel_btn goes to slot 17, which becomes the cancelBtn argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forward_renrirex_lay, 1);
        sViewsWithIds.put(R.id.forward_edit_btn, 2);
        sViewsWithIds.put(R.id.forward_btn, 3);
        sViewsWithIds.put(R.id.share_title_tv, 4);
        sViewsWithIds.put(R.id.share_top_container, 5);
        sViewsWithIds.put(R.id.third_share_wechat, 6);
        sViewsWithIds.put(R.id.third_share_wechatgroup, 7);
        sViewsWithIds.put(R.id.third_share_qq, 8);
        sViewsWithIds.put(R.id.third_share_weibo, 9);
        sViewsWithIds.put(R.id.third_share_copy_link, 10);
        sViewsWithIds.put(R.id.share_bottom_container, 11);
        sViewsWithIds.put(R.id.third_share_edit, 12);
        sViewsWithIds.put(R.id.third_share_delete, 13);
        sViewsWithIds.put(R.id.third_share_report, 14);
        sViewsWithIds.put(R.id.third_share_admin, 15);
        sViewsWithIds.put(R.id.third_share_copy_all, 16);
        sViewsWithIds.put(R.id.cancel_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ThirdshareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ThirdshareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs; until executeBindings clears the flag,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
