/*
 * Concrete binding for activity_publish_commodity. It finds its views, tracks changed inputs in
 * the mDirtyFlags bit set, and turns the single fromAlbum variable into visibility and text on
 * five views. setFromAlbum and invalidateAll set bits under the object lock and call
 * requestRebind. executeBindings later copies and clears the bits and updates views only when a
 * relevant bit is set. The constructor ends with invalidateAll so the first pass binds every view,
 * and any binding owned by the failed view stub runs after this one's views.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class ActivityPublishCommodityBindingImpl extends ActivityPublishCommodityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to fixed slots 6 to 15 of the
        // bindings array; slots 0 to 5 hold the root and the tagged views found by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.main_content, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.et_price, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.recommend_reason_tv, 13);
        sViewsWithIds.put(R.id.et_commodity_desc, 14);
        sViewsWithIds.put(R.id.failed_viewstub, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, indices 0 to 15, by walking the root's tree with the
        // id table above; no included layouts are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPublishCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.milerex.widget.emoji.EmojiEditText) bindings[14]
            , (com.milerex.widget.EditWithDeleteSingleView) bindings[3]
            , (com.milerex.widget.EditWithDeleteSingleView) bindings[11]
            , (com.milerex.widget.EditWithDeleteSingleView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.milerex.app.ui.publish.widget.ChooseTopicView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked views with expressions, now that mapBindings has used them
        // to locate those views.
        this.etOriginPrice.setTag(null);
        // Links the stub to this binding so the layout it inflates later can be bound as part of
        // this one.
        this.failedViewstub.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishAlbumNextBtn.setTag(null);
        this.selectTopicView.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPageTitle.setTag(null);
        // Tags the root with this binding so later lookups on the same view return it.
        setRootTag(root);
        // Sets the dirty bits to 0x2 and requests a pass, so every view is bound once even if
        // fromAlbum is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x2 alone means refresh everything,
                // and the 0x3 test in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a pass is still due;
            // the stub's binding is not checked here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is handled, and it goes to setFromAlbum; the cast needs a Boolean or
        // null. Any other id returns false so callers can tell the value was ignored.
        if (44 == variableId) {
            setFromAlbum((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFromAlbum(@Nullable Boolean FromAlbum) {
        // The field is written before bit 0x1 is set, so a pass that sees the bit reads the new
        // value.
        this.mFromAlbum = FromAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 44, then schedules executeBindings; several calls
        // made before the pass runs merge into one update.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter running during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fromAlbum = mFromAlbum;
        boolean androidxDatabindingViewDataBindingSafeUnboxFromAlbum = false;
        int fromAlbumViewVISIBLEViewGONE = 0;
        int fromAlbumViewVISIBLEViewGONE1 = 0;
        int fromAlbumViewVISIBLEViewGONE2 = 0;
        java.lang.String publishAlbumNextBtnAndroidStringSaveFromAlbumIf = null;
        int androidxDatabindingViewDataBindingSafeUnboxFromAlbumView = 0;

        // Masking with 0x3 is true when fromAlbum changed (0x1) or everything was invalidated
        // (0x2); otherwise nothing is computed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(fromAlbum)
                androidxDatabindingViewDataBindingSafeUnboxFromAlbum = androidx.databinding.ViewDataBinding.safeUnbox(fromAlbum);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFromAlbum) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fromAlbum) ? View.VISIBLE : View.GONE
                fromAlbumViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFromAlbum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(fromAlbum) ? View.VISIBLE : View.GONE
                fromAlbumViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxFromAlbum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(fromAlbum) ? View.GONE : View.VISIBLE
                fromAlbumViewVISIBLEViewGONE2 = ((androidxDatabindingViewDataBindingSafeUnboxFromAlbum) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(fromAlbum) ? @string/save : @string/publish
                publishAlbumNextBtnAndroidStringSaveFromAlbumIf = ((androidxDatabindingViewDataBindingSafeUnboxFromAlbum) ? (publishAlbumNextBtn.getResources().getString(R.string.save)) : (publishAlbumNextBtn.getResources().getString(R.string.publish)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(fromAlbum) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxFromAlbumView = ((androidxDatabindingViewDataBindingSafeUnboxFromAlbum) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: fromAlbum true makes etOriginPrice and tvOriginPrice VISIBLE,
            // selectTopicView and tvPageTitle GONE, and the button shows R.string.save. False or
            // null reverses those visibilities and shows R.string.publish.
            this.etOriginPrice.setVisibility(fromAlbumViewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishAlbumNextBtn, publishAlbumNextBtnAndroidStringSaveFromAlbumIf);
            this.selectTopicView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFromAlbumView);
            this.tvOriginPrice.setVisibility(fromAlbumViewVISIBLEViewGONE);
            this.tvPageTitle.setVisibility(fromAlbumViewVISIBLEViewGONE2);
        }
        // The stub's binding exists only after the stub is inflated; once it does, its pending
        // bindings run as part of this pass.
        if (this.failedViewstub.getBinding() != null) {
            executeBindingsOn(this.failedViewstub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
