/*
 * Fills the blog detail views from a Feed. setContent stores the feed, sets flag 0x1 and requests
 * a rebind, and executeBindings later copies the promotion message's title and publish time into
 * the two text views. Flag 0x2 stands for a full refresh and is the only bit invalidateAll sets;
 * the constructor calls invalidateAll, so the texts are bound once even before any content is
 * given. tvDesc and gridLayout are found and exposed but are not filled here.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class FragmentPromotionBlogDetailBindingImpl extends FragmentPromotionBlogDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root uses slot 0, so the four ids take 1 to 4, which gives the five slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.grid_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPromotionBlogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionBlogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 (the grid) goes
        // first and slot 1 (the title) goes last.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[4]
            , (com.milerex.widget.richtext.RichTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x2 alone makes executeBindings redo
                // everything, so a pending 0x1 is still covered.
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
        // Only id 26 is handled, the same id setContent announces. Any other id returns false and
        // stores nothing.
        if (26 == variableId) {
            // Throws a ClassCastException if the value is not a Feed; null passes through and
            // clears the content.
            setContent((com.milerex.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.milerex.model.Feed Content) {
        // The field is written before the flag is set under the lock, so the pass triggered by
        // that flag reads the new feed.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 26 changed, then schedules the rebind.
        notifyPropertyChanged(26);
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
        com.milerex.model.Feed content = mContent;
        // Mask 0x3 covers both bits. For example, 0x1 after setContent or 0x2 after invalidateAll
        // each give a non-zero result and rebind, while 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null feed, or a feed with no promotion message, leaves both text views set to
            // null.
            com.milerex.model.PromotionMessage contentPromotionMessage = content != null ? content.getPromotionMessage() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentPromotionMessage != null ? contentPromotionMessage.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, contentPromotionMessage != null ? contentPromotionMessage.getPublishTime() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
