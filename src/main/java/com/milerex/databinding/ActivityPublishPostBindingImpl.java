/*
 * Concrete binding for activity_publish_post with view references and no variables. A static table
 * maps each view id in the layout to a slot from 1 to 10. The public constructor has mapBindings
 * fill an 11-slot array from that table, with slot 0 as the root LinearLayout. The private
 * constructor casts each slot and hands the views to the parent in its field order. A dirty mask
 * kept under this object's lock is simply cleared by executeBindings.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ActivityPublishPostBindingImpl extends ActivityPublishPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay below the count passed to mapBindings and must match the indices
        // cast in the private constructor. For example, R.id.tip is slot 2, so the TextView stored
        // as tip comes from bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.blogtitle, 3);
        sViewsWithIds.put(R.id.divider_top, 4);
        sViewsWithIds.put(R.id.blogcontent, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.bottom_lay, 7);
        sViewsWithIds.put(R.id.emotionButton, 8);
        sViewsWithIds.put(R.id.atShortup, 9);
        sViewsWithIds.put(R.id.fl_emotionview_main, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus the ten ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPublishPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter list rather than slot order: atShortup comes first,
        // taken from slot 9, and tip comes last, taken from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.milerex.widget.emoji.EmojiEditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared so that setRootTag can then store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x1 set, so hasPendingBindings reports true until
                // executeBindings runs.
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
            return true;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
