/*
 * Fills the group card from a Group: image URL, name, introduction, and a tip string from
 * LayoutUtils.getGroupTip. setContent stores the group, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, and
 * if either bit is set it reads the values and pushes them to the views. Only access to
 * mDirtyFlags is synchronized on the binding; the view updates run outside the lock.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewTopListAlbumHeaderGroupCardBindingImpl extends ViewTopListAlbumHeaderGroupCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_user_container needs an id lookup, at slot 5; slots 0 to 4 are the root and the
        // four views that get values.
        sViewsWithIds.put(R.id.ll_user_container, 5);
    }

    public ViewTopListAlbumHeaderGroupCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the bound views at 1 to 4, and the container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTopListAlbumHeaderGroupCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvTitle is slot 2, tvDesc slot 3 and tvUserDesc
        // slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the five views found through slots 0 to 4; llUserContainer, found by
        // id, keeps its tag.
        this.clRoot.setTag(null);
        this.ivImage.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, but executeBindings tests the mask 0x3, so every view is
                // refreshed even before any content is set.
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
        // 26 is the same id that setContent passes to notifyPropertyChanged; any other id returns
        // false to signal that it was not handled.
        if (26 == variableId) {
            setContent((com.milerex.model.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.milerex.model.Group Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit; for example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about property 26 before the rebind is queued.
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
            // Copying and clearing the flags in one locked step means a setContent that arrives
            // during the view updates sets a new flag and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentgetImageUrl = null;
        // mContent is read once, so all four values come from the same Group even if setContent
        // runs meanwhile.
        com.milerex.model.Group content = mContent;
        java.lang.String groupTip = null;
        java.lang.String contentgetIntroduction = null;
        java.lang.String contentgetName = null;

        // Mask 0x3 covers both bits. After invalidateAll alone, dirtyFlags is 0x2 and 0x2 & 0x3 =
        // 2, so the read step runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // read LayoutUtils.INSTANCE.getGroupTip(content)
                groupTip = com.milerex.util.LayoutUtils.INSTANCE.getGroupTip(content);

                // getGroupTip above is called even when content is null; when it is null, the
                // other three strings stay null and the views are given null.
                if (content != null) {
                    // read content.imageUrl
                    contentgetImageUrl = content.getImageUrl();
                    // read content.introduction
                    contentgetIntroduction = content.getIntroduction();
                    // read content.name
                    contentgetName = content.getName();
                }
        }
        // This test uses the same flags and mask as the read step, so the values read above are
        // always the ones applied.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is null whenever content is null.
            this.ivImage.setImageUrl(contentgetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, contentgetIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentgetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDesc, groupTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
