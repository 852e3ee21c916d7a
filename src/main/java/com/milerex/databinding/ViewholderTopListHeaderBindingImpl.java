/*
 * Implements the header binding. The constructor pulls four views out of the inflated layout by
 * tag, clears those tags and schedules a first full bind. setContent records the Data object,
 * raises bit 0 of mDirtyFlags and requests a rebind; invalidateAll raises bit 1 instead.
 * executeBindings snapshots and clears the bits under the object lock. If either bit was set, it
 * copies the introduction, tips and title into tvDesc, tvTips and tvTitle.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderTopListHeaderBindingImpl extends ViewholderTopListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id; all four slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ViewholderTopListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the title at 1, the tips at 2 and the description at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderTopListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.richtext.RichTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root ConstraintLayout is kept here because the base class exposes no field for it.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTips.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending content bit is replaced, which makes no difference, since
                // executeBindings treats bits 0 and 1 alike.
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
        // 26 is the same id passed to notifyPropertyChanged in setContent; other ids are rejected
        // with false.
        if (26 == variableId) {
            setContent((com.milerex.app.ui.feed.album.viewholder.TopListHeaderViewHolder.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.milerex.app.ui.feed.album.viewholder.TopListHeaderViewHolder.Data Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // localize variables for thread safety
        // content
        com.milerex.app.ui.feed.album.viewholder.TopListHeaderViewHolder.Data Content = mContent;
        // content.getIntroduction()
        java.lang.String contentGetIntroduction = null;
        // content.getTips()
        java.lang.String contentGetTips = null;
        java.lang.String contentTitle = null;

        // Example: setContent sets 0x1, and 0x1 & 0x3 is nonzero, so all three views are written;
        // a pass that finds flags at 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Data leaves all three strings null, and they are still written below, so
                // the views receive null instead of keeping their old text.
                if (Content != null) {
                    // read content.getIntroduction()
                    contentGetIntroduction = Content.getIntroduction();
                    // read content.getTips()
                    contentGetTips = Content.getTips();
                    // read content.title
                    contentTitle = Content.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDesc.setRichText(contentGetIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, contentGetTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
