/*
 * Binds the album_feed_view layout to one AlbumContent variable and to an included album title
 * header. The constructor maps the layout's views into 16 slots and exposes them as fields.
 * setAlbumContent marks the binding dirty and asks for a rebind. executeBindings then writes the
 * content's reason into contentTv and its feed's promotion state into promotionDescTv. Dirty state
 * lives in one bit field guarded by this object's monitor, and invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to the header binding.
 */
package com.milerex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.model.AlbumContent;
import com.milerex.model.Feed;
import com.milerex.model.PromotionCommodity;
import com.milerex.widget.AtTextView;
import com.milerex.widget.LKNetworkImageView;

public class AlbumFeedViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 16 view slots in all. Slot 0, the root, includes the album title header layout
        // into slot 3. Slots 1 and 2 have no id entry here, and sViewsWithIds maps the remaining
        // ids to slots 4 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"album_title_header_layout"}, new int[]{3}, new int[]{R.layout.album_title_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container_layout, 4);
        sViewsWithIds.put(R.id.comm_img_view, 5);
        sViewsWithIds.put(R.id.collect_img, 6);
        sViewsWithIds.put(R.id.collect_tv, 7);
        sViewsWithIds.put(R.id.view_content_layout, 8);
        sViewsWithIds.put(R.id.commodity_content_lay, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.commodity_price_tv, 11);
        sViewsWithIds.put(R.id.commodity_original_price_tv, 12);
        sViewsWithIds.put(R.id.avatar_img, 13);
        sViewsWithIds.put(R.id.user_name, 14);
        sViewsWithIds.put(R.id.commodity_view_btn, 15);
    }

    @NonNull
    public final LinearLayout albumParentLay;
    @NonNull
    public final LKNetworkImageView avatarImg;
    @NonNull
    public final ImageView collectImg;
    @NonNull
    public final TextView collectTv;
    @NonNull
    public final LKNetworkImageView commImgView;
    @NonNull
    public final RelativeLayout commodityContentLay;
    @NonNull
    public final TextView commodityOriginalPriceTv;
    @NonNull
    public final TextView commodityPriceTv;
    @NonNull
    public final Button commodityViewBtn;
    @NonNull
    public final RelativeLayout contentContainerLayout;
    @NonNull
    public final AtTextView contentTv;
    @NonNull
    public final TextView promotionDescTv;
    @NonNull
    public final TextView userName;
    @NonNull
    public final View view;
    @NonNull
    public final LinearLayout viewContentLayout;
    /**
     * Header binding taken from slot 3. It is used without null checks in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must include it.
     */
    @Nullable
    private final AlbumTitleHeaderLayoutBinding albumTitleHeaderBinding;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with the
     * full-invalidation bit. It is read and written only inside blocks synchronized on this
     * binding.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AlbumContent mAlbumContent;

    public AlbumFeedViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root once and fills the slot array from the include and id tables above; the
        // casts below must match the view types in the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.albumParentLay = (LinearLayout) bindings[0];
        // Tags on slots 0, 1 and 2 are cleared after mapping, and setRootTag below then records
        // this binding on the root.
        this.albumParentLay.setTag(null);
        this.avatarImg = (LKNetworkImageView) bindings[13];
        this.collectImg = (ImageView) bindings[6];
        this.collectTv = (TextView) bindings[7];
        this.commImgView = (LKNetworkImageView) bindings[5];
        this.commodityContentLay = (RelativeLayout) bindings[9];
        this.commodityOriginalPriceTv = (TextView) bindings[12];
        this.commodityPriceTv = (TextView) bindings[11];
        this.commodityViewBtn = (Button) bindings[15];
        this.contentContainerLayout = (RelativeLayout) bindings[4];
        this.contentTv = (AtTextView) bindings[1];
        this.contentTv.setTag(null);
        this.albumTitleHeaderBinding = (AlbumTitleHeaderLayoutBinding) bindings[3];
        // Registers the header as a child binding of this one.
        this.setContainedBinding(this.albumTitleHeaderBinding);
        this.promotionDescTv = (TextView) bindings[2];
        this.promotionDescTv.setTag(null);
        this.userName = (TextView) bindings[14];
        this.view = (View) bindings[10];
        this.viewContentLayout = (LinearLayout) bindings[8];
        this.setRootTag(root);
        // Schedules the first pass, which writes null text into both views unless setAlbumContent
        // runs before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them, so any pending 0x1 bit is dropped. Nothing
            // is lost, because the 0x3 mask in executeBindings treats both bits the same way.
            mDirtyFlags = 2L;
        }
        albumTitleHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if either this binding or the included header still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (albumTitleHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the generated id of the albumContent variable
        if (2 == variableId) {
            setAlbumContent((AlbumContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 and notifying id 2, so the next executeBindings sees
     * the new content. Null is allowed and clears both text views on the next pass.
     */
    public void setAlbumContent(@Nullable AlbumContent AlbumContent) {
        this.mAlbumContent = AlbumContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AlbumContent getAlbumContent() {
        return mAlbumContent;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the header follows the same lifecycle.
        albumTitleHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setAlbumContent call that arrives during
        // the pass therefore sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String albumContentReason = null;
        Feed albumContentFeed = null;
        PromotionCommodity albumContentFeedPromotion = null;
        String stringValueOfAlbumContentFeedPromotionState = null;
        AlbumContent albumContent = mAlbumContent;

        // Reads each link of albumContent.feed.promotion.state only if the previous link is
        // non-null, and a missing link leaves the rest null. Example: for content with a reason
        // and a feed but no promotion, contentTv gets the reason and promotionDescTv gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (albumContent != null) {
                // read albumContent.reason
                albumContentReason = albumContent.getReason();
                // read albumContent.feed
                albumContentFeed = albumContent.getFeed();
            }

            if (albumContentFeed != null) {
                // read albumContent.feed.promotion
                albumContentFeedPromotion = albumContentFeed.getPromotion();
            }

            if (albumContentFeedPromotion != null) {
                // read albumContent.feed.promotion.state
                stringValueOfAlbumContentFeedPromotionState = albumContentFeedPromotion.getState();
            }
        }
        // Both views are written together under the same mask, since each value depends only on
        // albumContent.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentTv.setAtText(albumContentReason);
            TextViewBindingAdapter.setText(this.promotionDescTv, stringValueOfAlbumContentFeedPromotionState);
        }
        // The header is run on every pass, whether or not this binding had dirty bits.
        executeBindingsOn(albumTitleHeaderBinding);
    }

    @NonNull
    public static AlbumFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlbumFeedViewBinding) DataBindingUtil.<AlbumFeedViewBinding>inflate(inflater, R.layout.album_feed_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlbumFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, and bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.album_feed_view, null, false), bindingComponent);
    }

    @NonNull
    public static AlbumFeedViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumFeedViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag may be bound. Any other view, including
        // one with no tag, raises a RuntimeException that names the tag it found.
        if (!"layout/album_feed_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumFeedViewBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): albumContent
        flag 1 (0x2L): _all
    flag mapping end*/
}
