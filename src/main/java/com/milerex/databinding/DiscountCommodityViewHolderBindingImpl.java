/*
 * Concrete commodity row binding that turns its four inputs into the content, colours, visibility
 * and click behaviour of a LinearLayout holding an image view and six text views. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then takes a
 * snapshot of the bits and clears them under the lock, and recomputes only the groups whose bit or
 * the invalidate-all bit 0x10 is set. The Commodity fills the image, title, price and sales texts,
 * the price colour and two visibilities. The topped flag drives one text view's visibility, and
 * the listener is wrapped in a reused OnClickListenerImpl set on the root.
 */
package com.milerex.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milerex.R;
import com.milerex.model.Commodity;
import com.milerex.widget.LKNetworkImageView;

public class DiscountCommodityViewHolderBindingImpl extends DiscountCommodityViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LKNetworkImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  /**
   * A single wrapper is created lazily and reused, so later changes of clickHandlers only swap its
   * target.
   */
  private OnClickListenerImpl mClickHandlersOnClickAndroidViewViewOnClickListener;

  // 0x1: commodity, 0x2: isTopped, 0x4: commodityText, 0x8: clickHandlers, 0x10: invalidateAll
  private long mDirtyFlags = -1L;

  public DiscountCommodityViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root LinearLayout at 0 and the image and text views at 1 to 7, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DiscountCommodityViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags were needed only to locate views in mapBindings and are cleared once each view is
    // in its slot.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LKNetworkImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x10, which every mask in executeBindings includes, so the first rebind
    // fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Routes each accepted id to its typed setter; the cast fails if a value of the wrong type is
    // passed for that id, and an unknown id returns false.
    if (23 == variableId) {
      setCommodity((com.milerex.model.Commodity) variable);
    }
    else if (68 == variableId) {
      setIsTopped((java.lang.Boolean) variable);
    }
    else if (25 == variableId) {
      setCommodityText((android.text.SpannableString) variable);
    }
    else if (17 == variableId) {
      setClickHandlers((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommodity(@Nullable com.milerex.model.Commodity Commodity) {
    this.mCommodity = Commodity;
    synchronized(this) {
      // OR keeps pending bits from the other setters, so one rebind can cover several changes.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts for this input.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setIsTopped(@Nullable java.lang.Boolean IsTopped) {
    this.mIsTopped = IsTopped;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public void setCommodityText(@Nullable android.text.SpannableString CommodityText) {
    this.mCommodityText = CommodityText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setClickHandlers(@Nullable android.view.View.OnClickListener ClickHandlers) {
    this.mClickHandlers = ClickHandlers;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it together means a setter that runs during this pass sets
    // new bits and triggers a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Commodity commodity = mCommodity;
    Boolean isTopped = mIsTopped;
    SpannableString commodityText = mCommodityText;
    View.OnClickListener clickHandlers = mClickHandlers;
    String commodityImageUrl = null;
    String commodityTitle = null;
    String commodityPriceText = null;
    String commoditySalesText = null;
    int commodityPriceTextColor = 0;
    int commodityExpiredVisibility = 0;
    int commoditySalesVisibility = 0;

    // 0x11 is the commodity bit 0x1 plus the invalidate bit 0x10.
    if ((dirtyFlags & 0x11L) != 0) {
        int commoditySales = 0;
        boolean commodityIsExpired = false;
        String commodityPrice = null;
        // A null commodity leaves sales at 0, not expired and price null, so the sales text is
        // built from 0 and hidden, the expired view is hidden and the price is formatted from
        // null.
        if (commodity != null) {
            // read commodity.imageUrl
            commodityImageUrl = commodity.getImageUrl();
            // read commodity.title
            commodityTitle = commodity.getTitle();
            // read commodity.sales
            commoditySales = commodity.getSales();
            // read commodity.isExpired
            commodityIsExpired = commodity.isExpired();
            // read commodity.price
            commodityPrice = commodity.getPrice();
        }
        // The sales text is formatted even when it will be hidden, so the text view always holds a
        // current value.
        commoditySalesText = mboundView7.getResources().getString(R.string.sale_goods_num, commoditySales);
        // Strictly greater: 150 sales shows the count (VISIBLE, 0), while exactly 100 hides it
        // (GONE, 8).
        boolean commoditySalesShown = commoditySales > 100;
        boolean commodityNotExpired = !commodityIsExpired;
        commodityPriceText = mboundView5.getResources().getString(R.string.ch_money, commodityPrice);
        if (commoditySalesShown) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
        if (commodityNotExpired) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
        }
        commoditySalesVisibility = commoditySalesShown ? 0 : 8;
        // Not expired gives primary_color and expired gives text_light_gray.
        commodityPriceTextColor = getColorFromResource(this.mboundView5, commodityNotExpired ? R.color.primary_color : R.color.text_light_gray);
        // The inverse of the price colour choice: the expired marker is GONE while not expired and
        // VISIBLE once expired.
        commodityExpiredVisibility = commodityNotExpired ? 8 : 0;
    }
    int isToppedVisibility = 0;
    if ((dirtyFlags & 0x12L) != 0) {
        // read !isTopped
        boolean notTopped = !ViewDataBinding.safeUnbox(isTopped);
        if (notTopped) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
        // For example, isTopped true makes notTopped false, which gives 0 (VISIBLE).
        isToppedVisibility = notTopped ? 8 : 0;
    }
    // Stays null when clickHandlers is null, so the root then receives a null listener and loses
    // any earlier one.
    OnClickListenerImpl clickHandlersOnClickAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x18L) != 0) {
        if (clickHandlers != null) {
            if (mClickHandlersOnClickAndroidViewViewOnClickListener == null) {
                mClickHandlersOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself for a non-null listener, so the same instance is
            // reattached with a new target.
            clickHandlersOnClickAndroidViewViewOnClickListener = mClickHandlersOnClickAndroidViewViewOnClickListener.setValue(clickHandlers);
        }
    }
    // 0x14 is the commodityText bit 0x4 plus the invalidate bit.
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, commodityText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // 0x18 is the clickHandlers bit 0x8 plus the invalidate bit.
        this.mboundView0.setOnClickListener(clickHandlersOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // Every value derived from the commodity is applied together, because they were all
        // computed under the same 0x11 check.
        this.mboundView1.setImageUrl(commodityImageUrl);
        TextViewBindingAdapter.setText(this.mboundView3, commodityTitle);
        TextViewBindingAdapter.setText(this.mboundView5, commodityPriceText);
        this.mboundView5.setTextColor(commodityPriceTextColor);
        this.mboundView6.setVisibility(commodityExpiredVisibility);
        TextViewBindingAdapter.setText(this.mboundView7, commoditySalesText);
        this.mboundView7.setVisibility(commoditySalesVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Only the isTopped bit or the invalidate bit reaches this view.
        this.mboundView2.setVisibility(isToppedVisibility);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The current target; the wrapper is handed out only after setValue has received a non-null
     * value.
     */
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returning null for a null value lets the caller clear the view's listener instead of
      // installing a wrapper with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Each click is passed straight to whatever listener was set most recently.
      this.value.onClick(arg0);
    }
  }
}
