/*
 * Concrete binding for viewholder_feed_draft. It fills the seven view fields from a lookup array
 * that mapBindings builds once per instance. A static table maps each view id to its array slot.
 * The binding has no variables or observable fields. Its only state is the mDirtyFlags marker, set
 * by invalidateAll and cleared by executeBindings without touching any view.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;
import com.milerex.widget.LKNetworkImageView;
import com.milerex.widget.richtext.RichTextView;

public class ViewholderFeedDraftBindingImpl extends ViewholderFeedDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 7. Slot 0 is left for the root, so the array needs 8
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_photo_lay, 1);
        sViewsWithIds.put(R.id.feed_photo, 2);
        sViewsWithIds.put(R.id.feed_blog_photo_num, 3);
        sViewsWithIds.put(R.id.feed_title, 4);
        sViewsWithIds.put(R.id.feed_arrow_right_icon, 5);
        sViewsWithIds.put(R.id.draft_list_tags_text, 6);
        sViewsWithIds.put(R.id.draft_time, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewholderFeedDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches the highest slot plus one; if it were smaller, mapBindings could not store
        // slot 7, the draft_time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewholderFeedDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order. For example, slot 6
        // (draft_list_tags_text) comes first as draftListTagsText, and slot 4 (feed_title) comes
        // last as the RichTextView feedTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (LKNetworkImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (RichTextView) bindings[4]
            );
        // The root sits in slot 0 and must be a LinearLayout, or this cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock so it cannot interleave with the reset in executeBindings.
            mDirtyFlags = 1L;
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
        // Accepts any variableId without storing it and always reports success.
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
            mDirtyFlags = 0;
        }
    }
}
