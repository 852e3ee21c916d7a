/*
 * Implements the blog title binding for a layout with no bound expressions. The constructor maps
 * six views and hands five of them to the base class. invalidateAll only schedules work, and
 * setFeed only stores its value. executeBindings just clears the dirty bits, so the feed is kept
 * for getFeed and never applied to a view here.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class HolderBlogTitleBindingImpl extends HolderBlogTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are found by id, and slot 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blog_title, 1);
        sViewsWithIds.put(R.id.userlay, 2);
        sViewsWithIds.put(R.id.forward_text, 3);
        sViewsWithIds.put(R.id.forward_from, 4);
        sViewsWithIds.put(R.id.blog_forward_title, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public HolderBlogTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolderBlogTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 5 is the forward title, 1 the title, 4
        // forward-from, 3 the forward text and 2 the user view.
        super(bindingComponent, root, 0
            , (com.milerex.widget.richtext.RichTextView) bindings[5]
            , (com.milerex.widget.richtext.RichTextView) bindings[1]
            , (com.milerex.widget.richtext.RichTextView) bindings[4]
            , (com.milerex.widget.richtext.RichTextView) bindings[3]
            , (com.milerex.app.ui.feed.widget.FeedUserView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and it keeps hasPendingBindings true until
                // the next executeBindings.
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
        // Only id 36 is accepted; any other id returns false.
        if (36 == variableId) {
            setFeed((com.milerex.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable com.milerex.model.Feed Feed) {
        // Stores the feed only. No dirty bit, notification or rebind follows.
        this.mFeed = Feed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions
        synchronized(this) {
            // Clearing under the lock ends the pending state left by the all-ones start value or
            // by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
