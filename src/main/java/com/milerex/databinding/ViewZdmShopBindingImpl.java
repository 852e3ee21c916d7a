/*
 * Fills the shop row from one ZdmShop: logo image, title, platform name and score, hiding the name
 * and score views when their text is empty. setContent stores the shop, sets bit 0x1, notifies
 * observers and schedules a pass. invalidateAll sets bit 0x2 instead, and executeBindings rewrites
 * every view whenever either bit is set. The platform-name view is held privately as mboundView3.
 */
package com.milerex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.app.ui.zdm.bean.ZdmShop;
import com.milerex.util.LayoutUtils;
import com.milerex.widget.LKNetworkImageView;

public class ViewZdmShopBindingImpl extends ViewZdmShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is located by id, so all four child views come from tags in the layout, in
     * slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 3 shows the platform name; it is bound here but not exposed by ViewZdmShopBinding.
     */
    @NonNull
    private final TextView mboundView3;

    public ViewZdmShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewZdmShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: tvShopScore is slot 4 and tvTitle is slot 2.
        super(bindingComponent, root, 0
                , (LKNetworkImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvShopScore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 tests in executeBindings, so a full refresh rewrites every
            // view even if setContent was never called.
            mDirtyFlags = 0x2L;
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
        // 26 is the id setContent reports through notifyPropertyChanged; any other id returns
        // false.
        if (26 == variableId) {
            setContent((ZdmShop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable ZdmShop Content) {
        this.mContent = Content;
        synchronized (this) {
            // ORed so that a full-refresh bit set before this call is kept until the next pass.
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
        synchronized (this) {
            // Copy and reset under the lock, so a setContent call during the pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZdmShop content = mContent;

        int contentPlatformNameTextViewAndroidStringViewGone = 0;
        String contentPlatformName = null;
        String contentShopScoreText = null;
        int contentShopScoreTextViewAndroidStringViewGone = 0;
        String contentTitle = null;
        String lkLogoForZdmShopContent = null;

        // With null content every string stays null and TextUtils.isEmpty(null) is true, so both
        // optional views become GONE; logoForZdmShop is still called and receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read com.milerex.util.LayoutUtils.logoForZdmShop(content)
            lkLogoForZdmShopContent = LayoutUtils.logoForZdmShop(content);

            if (content != null) {
                // read content.platformName
                contentPlatformName = content.getPlatformName();
                // read content.shopScoreText
                contentShopScoreText = content.getShopScoreText();
                // read content.title
                contentTitle = content.getTitle();
            }


            // read android.text.TextUtils.isEmpty(content.platformName)
            boolean contentPlatformNameEmpty = TextUtils.isEmpty(contentPlatformName);
            // read android.text.TextUtils.isEmpty(content.shopScoreText)
            boolean contentShopScoreTextEmpty = TextUtils.isEmpty(contentShopScoreText);
            // The 0x4 to 0x20 bits record which visibility branch was taken, only in the local
            // copy; the view writes below test only 0x3.
            if ((dirtyFlags & 0x3L) != 0) {
                if (contentPlatformNameEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contentShopScoreTextEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read android.text.TextUtils.isEmpty(content.platformName) ? View.GONE : View.VISIBLE
            contentPlatformNameTextViewAndroidStringViewGone = ((contentPlatformNameEmpty) ? (View.GONE) : (View.VISIBLE));
            // read android.text.TextUtils.isEmpty(content.shopScoreText) ? View.GONE : View.VISIBLE
            contentShopScoreTextViewAndroidStringViewGone = ((contentShopScoreTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each optional view gets its text and its visibility in the same pass, so a hidden
            // view still holds the latest value.
            this.ivAvatar.setImageUrl(lkLogoForZdmShopContent);
            TextViewBindingAdapter.setText(this.mboundView3, contentPlatformName);
            this.mboundView3.setVisibility(contentPlatformNameTextViewAndroidStringViewGone);
            TextViewBindingAdapter.setText(this.tvShopScore, contentShopScoreText);
            this.tvShopScore.setVisibility(contentShopScoreTextViewAndroidStringViewGone);
            TextViewBindingAdapter.setText(this.tvTitle, contentTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(content.shopScoreText) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(content.shopScoreText) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(content.platformName) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(content.platformName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
