/*
 * Fills a group list row from a Group and a click handler holder. Each setter stores its value,
 * sets a dirty bit (0x1 for the group, 0x2 for the handlers) and requests a rebind.
 * executeBindings later copies and clears those bits and reapplies only the views that depend on
 * them, with bit 0x4 standing for a full invalidate. Group data sets the icon, name, profile,
 * introduction, a tag on the inner layout and up to three highlight images; the handler holder
 * supplies the row's click listener.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.model.Group;

public class GroupListItemBindingImpl extends GroupListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id; mapBindings fills all ten slots from the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its tag is set to the current Group on every group rebind.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Container for the three highlight images; it is GONE when the group has no highlights.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Slots 7, 8 and 9 show the highlights at indices 0, 1 and 2, in that order.
     */
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView7;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView8;
    @NonNull
    private final com.milerex.widget.LKNetworkImageView mboundView9;

    public GroupListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root row, 2–4 are the public views, and 1 and 5–9 are the private
        // views kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.LKNetworkImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.milerex.widget.LKNetworkImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.milerex.widget.LKNetworkImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.milerex.widget.LKNetworkImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. executeBindings tests it through masks 0x5 and 0x6,
                // so it reapplies both the group views and the click listener.
                mDirtyFlags = 0x4L;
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
        // 45 and 17 are the ids that setGroup and setClickHandlers notify. Any other id returns
        // false, so the caller can tell the value was not applied.
        if (45 == variableId) {
            setGroup((Group) variable);
        }
        else if (17 == variableId) {
            setClickHandlers((com.milerex.app.ui.group.viewholder.GroupItemBindingViewHolder.ClickHandles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable Group Group) {
        this.mGroup = Group;
        synchronized(this) {
            // The OR keeps bits already pending; for example, a handler change still waiting gives
            // 0x3 after this line.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers at once; the views are refreshed later, when executeBindings
        // runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClickHandlers(@Nullable com.milerex.app.ui.group.viewholder.GroupItemBindingViewHolder.ClickHandles ClickHandlers) {
        this.mClickHandlers = ClickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
            // Snapshot and reset under the lock. A setter racing with this pass adds bits to the
            // new mDirtyFlags and triggers another pass, rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one Group and one handler
        // holder even if a setter runs meanwhile.
        com.milerex.model.Group group = mGroup;
        java.lang.String groupProfile = null;
        java.lang.String groupHighlights0 = null;
        android.view.View.OnClickListener groupGetClass = null;
        com.milerex.app.ui.group.viewholder.GroupItemBindingViewHolder.ClickHandles clickHandlers = mClickHandlers;
        java.util.ArrayList<java.lang.String> groupHighlights = null;
        java.lang.String groupHighlights2 = null;
        java.lang.String groupName = null;
        boolean groupHighlightsNullOrEmpty = false;
        boolean groupHighlightsNull = false;
        boolean groupHighlightsGetClass = false;
        boolean groupHighlightsGetClass1 = false;
        boolean groupHighlightsGetClass2 = false;
        int groupHighlightsGetClassVISIBLEViewINVISIBLE = 0;
        int groupHighlightsGetClass1VISIBLEViewINVISIBLE = 0;
        int groupHighlightsGetClass2VISIBLEViewINVISIBLE = 0;
        int groupHighlightsNullOrEmptyVISIBLEViewGONE = 0;
        java.lang.String groupHighlights1 = null;
        java.lang.String groupIntroduction = null;
        java.lang.String groupImageUrl = null;

        // 0x5 is the group bit or the invalidate bit. Example: after only setGroup the snapshot is
        // 0x1, so this block and the group view writes run, while the listener block, masked with
        // 0x6, is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null group leaves every string and the list null, which clears the texts and
                // images and hides the highlight container.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.introduction
                    groupIntroduction = group.getIntroduction();
                    // read group.highlights
                    groupHighlights = group.getHighlights();
                    // read group.imageUrl
                    groupImageUrl = group.getImageUrl();
                    // read group.profile
                    groupProfile = group.getProfile();
                }


                // getFromList returns null for an index past the end, so a two-item list gives a
                // null third entry rather than an exception.
                if (groupHighlights != null) {
                    // read highlights[1]
                    groupHighlights1 = getFromList(groupHighlights, 1);
                    // read highlights[0]
                    groupHighlights0 = getFromList(groupHighlights, 0);
                    // read highlights[2]
                    groupHighlights2 = getFromList(groupHighlights, 2);
                }

                // The result sets bit 0x8 or 0x10 in the local snapshot only; 0x8 later decides
                // whether the list size is read.
                groupHighlightsNull = (groupHighlights) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(groupHighlightsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read highlights[1] == null
                groupHighlightsGetClass = (groupHighlights1) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(groupHighlightsGetClass) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read highlights[2] == null
                groupHighlightsGetClass1 = (groupHighlights2) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(groupHighlightsGetClass1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read highlights[0] == null
                groupHighlightsGetClass2 = (groupHighlights0) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(groupHighlightsGetClass2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read highlights[1] == null ? View.INVISIBLE : View.VISIBLE
                groupHighlightsGetClassVISIBLEViewINVISIBLE = ((groupHighlightsGetClass) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read highlights[2] == null ? View.INVISIBLE : View.VISIBLE
                groupHighlightsGetClass1VISIBLEViewINVISIBLE = ((groupHighlightsGetClass1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read highlights[0] == null ? View.INVISIBLE : View.VISIBLE
                groupHighlightsGetClass2VISIBLEViewINVISIBLE = ((groupHighlightsGetClass2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if (((dirtyFlags & 0x6L) != 0) && ((clickHandlers) != (null))) {
            // read clickHandlers::getGroupClickHandler
            groupGetClass = (clickHandlers.getGroupClickHandler());
        }
        // Bit 0x8 was set above only when the list is non-null and the group part is dirty, so
        // size() is read only then. Otherwise this stays false and the null check decides.
        boolean groupHighlightsEmpty = false;
        if ((dirtyFlags & 0x8L) != 0) {

                // read group.highlights.empty
                groupHighlightsEmpty = (((groupHighlights) != (null)) ? (groupHighlights.size()) : (0)) == (0);
        }
        // Null or empty counts as no highlights. Example: an empty list gives true, so the
        // container is GONE. A two-item list gives false, so the container shows, slots 7 and 8
        // are VISIBLE, and slot 9 is INVISIBLE because its entry is null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read group.highlights == null ? true : group.highlights.empty
            groupHighlightsNullOrEmpty = ((groupHighlightsNull) ? (true) : (groupHighlightsEmpty));
            if((dirtyFlags & 0x5L) != 0) {
                if(groupHighlightsNullOrEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (group.highlights == null ? true : group.highlights.empty) ? View.GONE : View.VISIBLE
                groupHighlightsNullOrEmptyVISIBLEViewGONE = ((groupHighlightsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every group-derived view is written on each group pass, nulls included, so no value from
        // an earlier group survives by being skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setImageUrl(groupImageUrl);
            this.mboundView1.setTag(group);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, groupIntroduction);
            this.mboundView6.setVisibility(groupHighlightsNullOrEmptyVISIBLEViewGONE);
            // For each highlight image, visibility is set before the URL. INVISIBLE rather than
            // GONE keeps the space of a missing image.
            this.mboundView7.setVisibility(groupHighlightsGetClass2VISIBLEViewINVISIBLE);
            this.mboundView7.setImageUrl(groupHighlights0);
            this.mboundView8.setVisibility(groupHighlightsGetClassVISIBLEViewINVISIBLE);
            this.mboundView8.setImageUrl(groupHighlights1);
            this.mboundView9.setVisibility(groupHighlightsGetClass1VISIBLEViewINVISIBLE);
            this.mboundView9.setImageUrl(groupHighlights2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, groupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, groupProfile);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the handlers bit or the invalidate bit is set. A null holder leaves
            // groupGetClass null, which removes any earlier listener.
            this.mboundView0.setOnClickListener(groupGetClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): clickHandlers
        flag 2 (0x4L): null
        flag 3 (0x8L): group.highlights == null ? true : group.highlights.empty
        flag 4 (0x10L): group.highlights == null ? true : group.highlights.empty
        flag 5 (0x20L): highlights[2] == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): highlights[2] == null ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): highlights[0] == null ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): highlights[0] == null ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): (group.highlights == null ? true : group.highlights.empty) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (group.highlights == null ? true : group.highlights.empty) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): highlights[1] == null ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): highlights[1] == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
