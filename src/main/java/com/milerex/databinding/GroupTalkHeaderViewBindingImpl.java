/*
 * Fills a group talk header from a Group: the logo and title come from the group, and an avatar
 * and name from the first admin in its admin list. Only setGroup sets a dirty bit (0x1) and
 * requests a rebind. executeBindings copies and clears the bits, walks from the group to the admin
 * list to the first admin with a null check at each step, and writes the four views when bit 0x1
 * or the invalidate bit 0x8 is set.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;
import com.milerex.model.Group;

public class GroupTalkHeaderViewBindingImpl extends GroupTalkHeaderViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views have no bound expression, so they are found by id: the follow count goes to
        // slot 5 and the content layout to slot 6. Slots 0–4 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_talk_follow_count, 5);
        sViewsWithIds.put(R.id.content_parent_lay, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.milerex.widget.CircleImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public GroupTalkHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupTalkHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: the content layout is slot 6, the follow count
        // slot 5, the logo slot 1 and the title slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.groupTalkLogo.setTag(null);
        this.groupTalkTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.milerex.widget.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind; together with 0x1 it forms the 0x9 mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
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
        if (45 == variableId) {
            setGroup((Group) variable);
        }
        else if (17 == variableId) {
            setClickHandlers((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            // Unboxes the argument, so a null value for id 60 throws NullPointerException.
            setIsExpand((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Stores the listener only. It sets no dirty bit and sends no notification, and
     * executeBindings never reads it, so setting it changes no view.
     */
    public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
    }
    /**
     * Like the click listener, the value is kept for getIsExpand but reaches no view.
     */
    public void setIsExpand(boolean IsExpand) {
        this.mIsExpand = IsExpand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mGroup once keeps the pass consistent if setGroup runs during it.
        com.milerex.model.Group group = mGroup;
        java.lang.String groupAdminSmallAvatar = null;
        com.milerex.model.User groupAdmin = null;
        java.lang.String groupName = null;
        java.lang.String groupAdminName = null;
        java.util.ArrayList<com.milerex.model.User> groupAdmin1 = null;
        java.lang.String groupImageUrl = null;

        if ((dirtyFlags & 0x9L) != 0) {



                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.groupAdmin
                    groupAdmin1 = group.getGroupAdmin();
                    // read group.imageUrl
                    groupImageUrl = group.getImageUrl();
                }


                // getFromList gives null for an empty list, so a group with no admins clears the
                // avatar and the admin name rather than failing.
                if (groupAdmin1 != null) {
                    // read groupAdmin[0]
                    groupAdmin = getFromList(groupAdmin1, 0);
                }


                if (groupAdmin != null) {
                    // read groupAdmin[0].smallAvatar
                    groupAdminSmallAvatar = groupAdmin.getSmallAvatar();
                    // read groupAdmin[0].name
                    groupAdminName = groupAdmin.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.groupTalkLogo.setImageUrl(groupImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTalkTitle, groupName);
            // The admin avatar goes to the CircleImageView through setCircleImageUrl, not through
            // setImageUrl as the logo does.
            this.mboundView3.setCircleImageUrl(groupAdminSmallAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupAdminName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 3 (0x8L): null
    flag mapping end*/
}
