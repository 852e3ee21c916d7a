/*
 * Fills the fragment_exposed_commodity_detail binding and keeps its included commodity card in
 * step with it. The card's binding is watched as local field 0, so its changes arrive through
 * onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the card. A new Feed goes through setContent, which sets bit 0x2, and on the next
 * pass it is handed to commodityCard.setContent before the card's own bindings run.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class FragmentExposedCommodityDetailBindingImpl extends FragmentExposedCommodityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included card layout at 1 under the root, and tvDesc at
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"viewholder_promotion_commodity"},
            new int[] {1},
            new int[] {R.layout.viewholder_promotion_commodity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExposedCommodityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExposedCommodityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the slot used to watch the card; setContainedBinding
        // then links the card to this binding so the card's rebind requests are routed through it.
        super(bindingComponent, root, 1
            , (com.milerex.databinding.ViewholderPromotionCommodityBinding) bindings[1]
            , (com.milerex.app.ui.discount.widget.PromotionTagTextView) bindings[2]
            );
        setContainedBinding(this.commodityCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commodityCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the card counts as pending here too, even when this binding's
        // own flags are zero.
        if (commodityCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id that setContent passes to notifyPropertyChanged, so both paths refer
        // to one variable.
        if (26 == variableId) {
            setContent((com.milerex.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.milerex.model.Feed Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commodityCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommodityCard((com.milerex.databinding.ViewholderPromotionCommodityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommodityCard(com.milerex.databinding.ViewholderPromotionCommodityBinding CommodityCard, int fieldId) {
        // Only field id 0, the library's all-properties id, marks the card dirty; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.milerex.model.Feed content = mContent;
        // Example: after setContent(f) the flags are 0x2; 0x2 & 0x6 is nonzero, so the card
        // receives f. A change only in the card gives 0x1, which skips this step and only runs the
        // card's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commodityCard.setContent(content);
        }
        executeBindingsOn(commodityCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commodityCard
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
