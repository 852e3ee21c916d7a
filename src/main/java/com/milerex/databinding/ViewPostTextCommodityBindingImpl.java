/*
 * Pushes the title, price and image url of view_post_text_commodity into its views. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose inputs changed, while bit 0x8
 * forces all of them. setVariable routes the numeric variable ids used by generic binding code to
 * the same setters.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.util.LayoutUtils;
import com.milerex.widget.LKNetworkImageView;

public class ViewPostTextCommodityBindingImpl extends ViewPostTextCommodityBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

        public ViewPostTextCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the avatar, title and price views at 1 to 3. All
        // four are found by binding tag, since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPostTextCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LKNetworkImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each tagged view has its tag cleared once its reference is held.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();

        }

        @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every update mask, so the next executeBindings refreshes the
                // image, the price and the title.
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
        // Each id is the same one its setter passes to notifyPropertyChanged. A value of the wrong
        // type fails on the cast.
        if (105 == variableId) {
            setTitle((String) variable);
        }
        else if (111 == variableId) {
            setUrl((String) variable);
        }
        else if (85 == variableId) {
            setPrice((Float) variable);
        }
        else {
            // Unknown ids change nothing and are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change at once, but the view itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable Float Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String url = mUrl;
        Float price = mPrice;
        CharSequence tvPricePriceNull = null;

        long dirtyFlagsOrAll = dirtyFlags & 0xcL;
        if (dirtyFlagsOrAll != 0) {
                // safeUnbox turns a null price into 0, so a missing price still yields text. For
                // example, after only setPrice, dirtyFlags is 0x4. Then 0x4 & 0xc is nonzero, so
                // this text is rebuilt, while 0x4 & 0xa and 0x4 & 0x9 are zero, so the image and
                // title are left alone.
                tvPricePriceNull = LayoutUtils.spanPriceV2(ViewDataBinding.safeUnbox(price), 0.75f);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the url bit or the full-refresh bit.
            this.ivAvatar.setImageUrl(url);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, tvPricePriceNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the title bit or the full-refresh bit. A null title is passed through
            // unchanged.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): url
        flag 2 (0x4L): price
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)     {
        // Inputs are plain fields with no observable sub-fields, so field callbacks never request
        // a rebind.
        return false;
    }
}
