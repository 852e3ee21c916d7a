/*
 * Concrete binding for the commodity feed item. It maps twelve named views from the root into the
 * superclass fields, wraps the error ViewStub in a proxy and links that proxy back to this
 * binding. It has no variables: a one-bit dirty flag only records that a rebind was requested.
 * executeBindings clears that flag and then flushes the binding of the stub's inflated layout, if
 * there is one.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milerex.R;

public class FeedItemGroupCommodityBindingImpl extends FeedItemGroupCommodityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The named views take slots 1 to 12, with slot 0 kept for the root. That is why
        // mapBindings below is told 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.iv_hat, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_tag, 4);
        sViewsWithIds.put(R.id.addtime_tv, 5);
        sViewsWithIds.put(R.id.feed_commodity_view, 6);
        sViewsWithIds.put(R.id.feed_comment_view, 7);
        sViewsWithIds.put(R.id.error_viewstub, 8);
        sViewsWithIds.put(R.id.ll_feed_has_deleted, 9);
        sViewsWithIds.put(R.id.feedbottombar, 10);
        sViewsWithIds.put(R.id.line_view, 11);
        sViewsWithIds.put(R.id.flexboxlayout, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, so the
     * binding reports pending work from creation.
     */
    private long mDirtyFlags = -1L;

    public FeedItemGroupCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
            sViewsWithIds));
    }

    private FeedItemGroupCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Slot 8 holds the raw ViewStub. It is wrapped in a new ViewStubProxy here, so the
        // superclass field is a proxy rather than the stub itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.milerex.widget.CircleImageView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (com.milerex.widget.FeedCommentView) bindings[7]
            , (com.milerex.app.ui.feed.widget.FeedCommodityBaseView) bindings[6]
            , (com.milerex.widget.feed_bar.FeedItemFootViewGroup) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // errorViewstub is assigned only once super returns, so this link to the containing
        // binding must come after the super call.
        this.errorViewstub.setContainingBinding(this);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, after the tag set by layout inflation
        // has been cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            // Accepts every variable id without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the stub's binding is flushed, so an invalidation made
            // during that flush stays recorded.
            mDirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (errorViewstub.getBinding() != null) {
            // Runs any pending bindings of the inflated stub layout as part of this binding's
            // pass, keeping the two in step.
            androidx.databinding.ViewDataBinding.executeBindingsOn(errorViewstub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
