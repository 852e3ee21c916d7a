/*
 * Binds an AlbumContent onto the album commodity views: the sequence label, the title, the
 * rich-text reason, the current and original prices, and the included title header. Setters and
 * invalidation set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears those bits and walks from albumContent to its feed to the commodity, with a
 * null check at each step. It formats both prices with LKUtil.INSTANCE.getMoneyString and pushes
 * the results to the views. The header then receives the same content and its pending bindings run
 * in the same pass.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class AlbumCommodityViewBindingImpl extends AlbumCommodityViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under tagged index 4 (viewContentLayout), and its binding takes slot 7
        // of the 9-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"album_title_header_layout"},
            new int[] {7},
            new int[] {R.layout.album_title_header_layout});
        sViewsWithIds = new SparseIntArray();
        // commodityViewBtn is found by id into slot 8; no value is written to it during binding.
        sViewsWithIds.put(R.id.commodity_view_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public AlbumCommodityViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are: 0 root layout, 1 sequence label, 2 title, 3 reason, 4 content layout, 5
        // current price, 6 original price, 7 header binding, 8 commodity button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlbumCommodityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the header binding; the argument order differs
        // from slot order, since the original price is slot 6 and the current price is slot 5.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.milerex.databinding.AlbumTitleHeaderLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.milerex.widget.richtext.RichTextView) bindings[3]
            , (com.milerex.widget.richtext.RichTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.albumParentLay.setTag(null);
        // Makes this binding the header's container, so rebind requests raised by the header go
        // through this binding.
        setContainedBinding(this.albumTitleHead);
        this.commodityOriginalPriceTv.setTag(null);
        this.commodityPriceTv.setTag(null);
        this.contentTv.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.viewContentLayout.setTag(null);
        // Lets DataBindingUtil find this binding from its root; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning cuts the all-ones initial value down to the 0x4 bit alone, which the
                // 0x6 mask in executeBindings picks up.
                mDirtyFlags = 0x4L;
        }
        albumTitleHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, and the header is checked afterwards outside
        // it.
        if (albumTitleHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the albumContent variable
        if (3 == variableId) {
            setAlbumContent((com.milerex.model.AlbumContent) variable);
        }
        else {
            // Other ids return false, so the caller learns the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbumContent(@Nullable com.milerex.model.AlbumContent AlbumContent) {
        this.mAlbumContent = AlbumContent;
        synchronized(this) {
            // The OR keeps bits already pending; property callbacks hear about id 3 before the
            // rebind request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header observes with the same lifecycle owner.
        albumTitleHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumTitleHead((com.milerex.databinding.AlbumTitleHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumTitleHead(com.milerex.databinding.AlbumTitleHeaderLayoutBinding AlbumTitleHead, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change marks the header dirty; other field ids return
                    // false and request no rebind.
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
            // A snapshot-and-clear under the lock means a setter racing with this pass leaves its
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.Feed feed = null;
        java.lang.String albumTitle = null;
        int albumContentSeqInt1 = 0;
        com.milerex.model.AlbumContent albumContent = mAlbumContent;
        int albumContentSeq = 0;
        boolean isReal = false;
        int commodityOriginalPriceTvVisibility = 0;
        java.lang.String albumContentReason = null;
        java.lang.String commodityPriceTvMoneyStringAlbumContentFeedCommodityPriceCommodityPriceTvAndroidStringYuanOldPriceTextString = null;
        com.milerex.model.Commodity feedCommodity = null;
        java.lang.String commodityOriginalPriceTvMoneyStringAlbumContentFeedCommodityOldPriceCommodityOriginalPriceTvAndroidStringYuanTextString = null;
        java.lang.String feedCommodityPrice = null;
        java.lang.String albumContentSeqString = null;
        java.lang.String feedCommodityOldPrice = null;
        boolean isOldPriceEmpty = false;
        int contentTvVisibility = 0;

        // Runs for new content (0x2) or full invalidation (0x4); a header-only change (0x1) goes
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null content, title, reason and feed stay null and seq stays 0, so the
                // label reads "01", the reason is hidden and both prices are formatted from null.
                if (albumContent != null) {
                    // read albumContent.title
                    albumTitle = albumContent.getTitle();
                    // read albumContent.seq
                    albumContentSeq = albumContent.getSeq();
                    // read albumContent.reason
                    albumContentReason = albumContent.getReason();
                    // read albumContent.feed
                    feed = albumContent.getFeed();
                }
                // The label is seq plus one padded to two digits, so seq 0 gives "01" and seq 11
                // gives "12".
                albumContentSeqInt1 = albumContentSeq + 1;


                // read !TextUtils.isEmpty(albumContent.reason)
                isReal = !android.text.TextUtils.isEmpty(albumContentReason);
                // A missing feed leaves feedCommodity null, which in turn leaves both prices null
                // below.
                if (feed != null) {
                    // read albumContent.feed.commodity
                    feedCommodity = feed.getCommodity();
                }
                // read String.format("%02d", (albumContentSeq + 1))
                albumContentSeqString = java.lang.String.format("%02d", albumContentSeqInt1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isReal) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A non-empty reason shows contentTv with 0 (View.VISIBLE); a null or empty reason
                // hides it with 8 (View.GONE).
                if(isReal) {
                        contentTvVisibility = 0;
                }
                else {
                        contentTvVisibility = 8;
                }



                if (feedCommodity != null) {
                    // read albumContent.feed.commodity.price
                    feedCommodityPrice = feedCommodity.getPrice();
                    // read albumContent.feed.commodity.oldPrice
                    feedCommodityOldPrice = feedCommodity.getOldPrice();
                }


                // read LKUtil.INSTANCE.getMoneyString(albumContent.feed.commodity.price)
                commodityPriceTvMoneyStringAlbumContentFeedCommodityPriceCommodityPriceTvAndroidStringYuanOldPriceTextString = com.milerex.util.LKUtil.INSTANCE.getMoneyString(feedCommodityPrice);
                // read LKUtil.INSTANCE.getMoneyString(albumContent.feed.commodity.oldPrice)
                commodityOriginalPriceTvMoneyStringAlbumContentFeedCommodityOldPriceCommodityOriginalPriceTvAndroidStringYuanTextString = com.milerex.util.LKUtil.INSTANCE.getMoneyString(feedCommodityOldPrice);
                // read TextUtils.isEmpty(albumContent.feed.commodity.oldPrice)
                isOldPriceEmpty = android.text.TextUtils.isEmpty(feedCommodityOldPrice);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isOldPriceEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Visibility follows the raw oldPrice, not the formatted string: a null or empty
                // oldPrice gives 8 (GONE), and any other value gives 0 (VISIBLE).
                if(isOldPriceEmpty) {
                        commodityOriginalPriceTvVisibility = 8;
                }
                else {
                        commodityOriginalPriceTvVisibility = 0;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header gets the content before executeBindingsOn runs below, so it binds the
            // same value in this pass.
            this.albumTitleHead.setAlbumContent(albumContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityOriginalPriceTv, commodityOriginalPriceTvMoneyStringAlbumContentFeedCommodityOldPriceCommodityOriginalPriceTvAndroidStringYuanTextString);
            this.commodityOriginalPriceTv.setVisibility(commodityOriginalPriceTvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityPriceTv, commodityPriceTvMoneyStringAlbumContentFeedCommodityPriceCommodityPriceTvAndroidStringYuanOldPriceTextString);
            this.contentTv.setVisibility(contentTvVisibility);
            this.contentTv.setRichText(albumContentReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, albumContentSeqString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, albumTitle);
        }
        // The header's pending bindings run on every pass, including header-only changes.
        executeBindingsOn(albumTitleHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: albumTitleHead
        0x2L: albumContent
        0x4L: all invalidated
        0x8L / 0x10L: albumContent.feed.commodity.oldPrice not empty / empty
        0x20L / 0x40L: albumContent.reason not empty / empty
    */
}
