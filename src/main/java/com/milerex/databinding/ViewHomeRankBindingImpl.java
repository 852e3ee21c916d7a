/*
 * Binds a SimpleFeed to the home rank layout. setContent stores the feed, sets dirty bit 0x1 and
 * asks for a rebind, and executeBindings later copies the feed's title and image URL into tvTitle
 * and ivImage. mDirtyFlags is the state the two share, guarded by this object's monitor; bit 0x2
 * means the whole binding is invalid. The constructor ends with invalidateAll, so the views are
 * bound once even if content is never set.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class ViewHomeRankBindingImpl extends ViewHomeRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_desc is the only child found by id and goes to slot 3; the image and title views are
        // found by their layout tags and fill slots 1 and 2.
        sViewsWithIds.put(R.id.tv_desc, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHomeRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array: the root ConstraintLayout in slot 0 plus
        // three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already used these lookup tags, so clearing them frees each view's tag
        // for other use.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because bit 0x2 alone already makes
                // executeBindings refresh every view.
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
        // 26 is the id that setContent also passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable is not handled here.
        if (26 == variableId) {
            setContent((com.milerex.model.SimpleFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.milerex.model.SimpleFeed Content) {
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
        // The flags are read and cleared in one locked step. A setContent that runs during the
        // pass sets its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.SimpleFeed content = mContent;
        java.lang.String contentTitle = null;
        java.lang.String contentImageUrl = null;

        // Mask 0x3 matches either bit. After setContent alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the title and URL are read. A null feed leaves both null, and null is then passed
        // to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.imageUrl
                    contentImageUrl = content.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivImage.setImageUrl(contentImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
