/*
 * Fills the holder_deal views from a Deal: the title, state, item and group count texts, and the
 * visibility of the header, the group count, the check image and the message area. setDeal and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock, reads the Deal once and writes every bound view when either
 * bit is set. A null Deal is shown as counts of zero, null texts and all four optional parts
 * hidden. The constructor locates the views through mapBindings and starts with a full
 * invalidation so the first pass always runs.
 */
package com.milerex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.app.ui.feed.widget.DealHeaderView;
import com.milerex.app.ui.feed.widget.FeedUserView;
import com.milerex.model.Deal;
import com.milerex.model.DealMsg;

import java.util.ArrayList;

public class HolderDealBindingImpl extends HolderDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id go to these slots of the bindings array, after slots 0 to 7
        // that hold the views found by their binding tags; for example the view with id
        // deal_msg_lay ends up at bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userlay, 8);
        sViewsWithIds.put(R.id.deal_commodity_desc_ll, 9);
        sViewsWithIds.put(R.id.items_layout, 10);
        sViewsWithIds.put(R.id.deal_msg_tv, 11);
        sViewsWithIds.put(R.id.deal_msg_lay, 12);
    }

    /**
     * Views the bindings write to that are not exposed as public fields: by their use in
     * executeBindings, 2 is the state text, 3 the item count, 4 the group count, 6 the check image
     * and 7 the message area.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;

    /**
     * Bit 0x1 marks a new Deal and bit 0x2 a full invalidation; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public HolderDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array that mapBindings fills, covering slots 0 to 12 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and hands the public ones to the base class; clearing the
     * tags on the tagged views removes the markers used to find them, and setRootTag links the
     * root view to this binding.
     */
    private HolderDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[0]
                , (DealHeaderView) bindings[5]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[1]
                , (FeedUserView) bindings[8]
        );
        dealContainerLay.setTag(null);
        dealHeader.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (ImageView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the views show their defaults even if setDeal is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: 0x2 alone is enough because executeBindings tests the
            // mask 0x3, which covers both bits.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setDeal or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only the Deal variable, id 29, belongs to this layout; any other id returns false so
            // the caller knows it was not applied.
            case 29:
                setDeal((Deal) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setDeal(@Nullable Deal Deal) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // Deal; notifyPropertyChanged then tells property listeners of this binding about id 29.
        this.mDeal = Deal;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Deal deal = mDeal;
        String dealState = null;
        String dealTitle = null;
        String groupCountText = null;
        String itemCountText = null;
        int groupCountVisibility = 0;
        int checkVisibility = 0;
        int noticeVisibility = 0;
        int msgsVisibility = 0;

        // True after setDeal (0x1) or invalidateAll (0x2); for example flags 0x2 give 0x2 & 0x3 =
        // 0x2, so everything below is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            int dealGroupCount = 0;
            int dealItemCount = 0;
            int dealCheck = 0;
            String dealNotice = null;
            ArrayList<DealMsg> dealMsgs = null;

            if (deal != null) {
                // read deal.state
                dealState = deal.getState();
                // read deal.groupCount
                dealGroupCount = deal.getGroupCount();
                // read deal.itemCount
                dealItemCount = deal.getItemCount();
                // read deal.check
                dealCheck = deal.getCheck();
                // read deal.title
                dealTitle = deal.getTitle();
                // read deal.notice
                dealNotice = deal.getNotice();
                // read deal.msgs
                dealMsgs = deal.getMsgs();
            }

            // The count strings are formatted even when the Deal is null, with 0 as the argument;
            // the group count view is then hidden anyway because noGroups is true.
            Resources groupCountResources = mboundView4.getResources();
            groupCountText = groupCountResources.getString(R.string.count_people_groups, dealGroupCount);
            boolean noGroups = dealGroupCount == 0;
            Resources itemCountResources = mboundView3.getResources();
            itemCountText = itemCountResources.getString(R.string.group_goods, dealItemCount);
            // Only a check value of exactly 1 shows the check image, so 0, 2 or any other value
            // hides it; a notice counts as present whenever it is non-null.
            boolean checked = dealCheck == 1;
            boolean hasNotice = dealNotice != null;

            // record which branch of each conditional was taken
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noGroups ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= checked ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasNotice ? 0x20L : 0x10L;
            }

            // read deal.msgs.size()
            int dealMsgsSize = dealMsgs != null ? dealMsgs.size() : 0;
            // Worked case: a group count of 3 makes the group count text VISIBLE, while 0 makes it
            // GONE.
            groupCountVisibility = noGroups ? View.GONE : View.VISIBLE;
            checkVisibility = checked ? View.VISIBLE : View.GONE;
            noticeVisibility = hasNotice ? View.VISIBLE : View.GONE;
            boolean noMsgs = dealMsgsSize == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noMsgs ? 0x8L : 0x4L;
            }
            msgsVisibility = noMsgs ? View.GONE : View.VISIBLE;
        }

        // Every write below shares one condition, so any change of Deal rewrites all bound views
        // rather than only the parts that changed; the header is shown only when a notice exists.
        if ((dirtyFlags & 0x3L) != 0) {
            dealHeader.setVisibility(noticeVisibility);
            TextViewBindingAdapter.setText(mboundView2, dealState);
            TextViewBindingAdapter.setText(mboundView3, itemCountText);
            TextViewBindingAdapter.setText(mboundView4, groupCountText);
            mboundView4.setVisibility(groupCountVisibility);
            mboundView6.setVisibility(checkVisibility);
            mboundView7.setVisibility(msgsVisibility);
            TextViewBindingAdapter.setText(tvTitle, dealTitle);
        }
    }
}
