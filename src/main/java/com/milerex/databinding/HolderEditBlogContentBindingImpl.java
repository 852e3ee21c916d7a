/*
 * Shows the text editor or the image upload view of a blog content row, chosen by the Content's
 * type. setContent sets bit 0x1 and invalidateAll sets 0x4, each followed by a rebind request;
 * executeBindings takes both under the lock and, when either is present, recomputes the two
 * visibilities. Type 0 shows only the editor and type 1 only the image view; any other type hides
 * both, while a null Content is read as type 0. setHandler stores the listener but sets no bit and
 * requests no pass.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.model.Content;
import com.milerex.widget.LkUploadImageView;
import com.milerex.widget.emoji.EmojiEditText;

public class HolderEditBlogContentBindingImpl extends HolderEditBlogContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All three views are found by binding tags, so no id table is needed and the bindings
        // array has 3 slots.
        sViewsWithIds = null;
    }

    /**
     * 0x1 marks a new Content and 0x4 a full invalidation; the constructor's invalidateAll
     * replaces this all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public HolderEditBlogContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HolderEditBlogContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EmojiEditText) bindings[1]
                , (LkUploadImageView) bindings[2]
                , (FrameLayout) bindings[0]
        );
        blogContent.setTag(null);
        blogImage.setTag(null);
        blogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The Content (id 26) and the handler (id 48) are accepted; any other id returns false.
        if (26 == variableId) {
            setContent((Content) variable);
        } else if (48 == variableId) {
            setHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        // Only stores the listener: with no dirty bit and no rebind request, a changed handler
        // does not by itself start a binding pass.
        this.mHandler = Handler;
    }

    @Override
    public void setContent(@Nullable Content Content) {
        // Stored before the bit is set, so the pass requested below reads the new Content.
        this.mContent = Content;
        synchronized (this) {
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
        // Taken and cleared under the lock so a bit set by a setContent running meanwhile survives
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = mContent;
        int contentTypeEqual0ViewVISIBLEViewGONE = 0;
        int contentTypeEqual1ViewVISIBLEViewGONE = 0;

        // True after setContent (0x1) or invalidateAll (0x4); 0x4 & 0x5 = 0x4, so the first pass
        // always sets both visibilities.
        if ((dirtyFlags & 0x5L) != 0) {
            int contentType = 0;

            // With a null Content the type stays 0, so the editor is shown and the image view
            // hidden.
            if (content != null) {
                // read content.type
                contentType = content.getType();
            }

            // read content.type == 0
            boolean contentTypeEqual0 = contentType == 0;
            // read content.type == 1
            boolean contentTypeEqual1 = contentType == 1;
            // record which branch of each conditional was taken
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= contentTypeEqual0 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= contentTypeEqual1 ? 0x40L : 0x20L;
            }
            // Worked case: type 1 gives the editor GONE and the image view VISIBLE, while type 2
            // gives GONE for both.
            contentTypeEqual0ViewVISIBLEViewGONE = contentTypeEqual0 ? View.VISIBLE : View.GONE;
            contentTypeEqual1ViewVISIBLEViewGONE = contentTypeEqual1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.blogContent.setVisibility(contentTypeEqual0ViewVISIBLEViewGONE);
            this.blogImage.setVisibility(contentTypeEqual1ViewVISIBLEViewGONE);
        }
    }
}
