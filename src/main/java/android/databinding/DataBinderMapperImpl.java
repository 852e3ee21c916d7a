/*
 * Resolves data binding lookups for this app's layouts: a layout resource id and an inflated root
 * view go in, and the matching layout-specific ViewDataBinding subclass comes out. The single-view
 * getDataBinder first checks that the root view carries the exact tag string registered for that
 * layout, so a layout id paired with the wrong view fails at once instead of producing a wrong
 * binding. The View[] overload builds the one binding here that takes an array of root views, and
 * getLayoutId maps the same tag strings back to layout ids. convertBrIdToString turns a numeric
 * binding-variable index into its name through a static sorted table. Apart from that table the
 * class holds no state, so its methods may be called in any order.
 */
package android.databinding;

import android.view.View;

import com.milerex.R;
import com.milerex.databinding.ActivityCropLayoutBinding;
import com.milerex.databinding.ActivityImageGridBinding;
import com.milerex.databinding.ActivityImagePreviewBinding;
import com.milerex.databinding.ActivityPublishCommodityBinding;
import com.milerex.databinding.ActivityPublishPostBinding;
import com.milerex.databinding.AdapterCameraItemBinding;
import com.milerex.databinding.AdapterImageListItemBinding;
import com.milerex.databinding.AlbumBlogViewBinding;
import com.milerex.databinding.AlbumCommodityViewBinding;
import com.milerex.databinding.AlbumDiscoveryAlbumTagsCardBinding;
import com.milerex.databinding.AlbumDiscoveryTagItemBinding;
import com.milerex.databinding.AlbumFeedViewBinding;
import com.milerex.databinding.AlbumPromotionViewBinding;
import com.milerex.databinding.AlbumTitleHeaderLayoutBinding;
import com.milerex.databinding.BadgeCollectItemBinding;
import com.milerex.databinding.BadgeListItemBinding;
import com.milerex.databinding.BlogRecyclerLayoutWithToolbarBinding;
import com.milerex.databinding.CategoryViewHolderBinding;
import com.milerex.databinding.CommodityDiscoveryCategoryItemBinding;
import com.milerex.databinding.CommodityRecommendLayoutBinding;
import com.milerex.databinding.CouponInfoLayoutBinding;
import com.milerex.databinding.CouponItemLayoutBinding;
import com.milerex.databinding.DealBuyBarBinding;
import com.milerex.databinding.DealDialogHeaderLayoutBinding;
import com.milerex.databinding.DealDialogItemLayoutBinding;
import com.milerex.databinding.DealHistoryItemBinding;
import com.milerex.databinding.DebugLayoutBinding;
import com.milerex.databinding.DialogBadgeLayoutBinding;
import com.milerex.databinding.DialogFeedMoreBinding;
import com.milerex.databinding.DialogForwardFeedBinding;
import com.milerex.databinding.DialogThirdShareBinding;
import com.milerex.databinding.DiscountBannerViewBinding;
import com.milerex.databinding.DiscountCategoryViewBinding;
import com.milerex.databinding.DiscountCategoryViewHolderBinding;
import com.milerex.databinding.DiscountCommodityViewHolderBinding;
import com.milerex.databinding.DiscountHeaderViewHolderBinding;
import com.milerex.databinding.DiscountLabelViewHolderBinding;
import com.milerex.databinding.EditLocationLayoutBinding;
import com.milerex.databinding.EmojiNavbarBinding;
import com.milerex.databinding.FeedAuthorDealViewBinding;
import com.milerex.databinding.FeedAuthorItemViewBinding;
import com.milerex.databinding.FeedBottomBarBinding;
import com.milerex.databinding.FeedDealAuthorItemViewBinding;
import com.milerex.databinding.FeedDealHeaderCommodityBinding;
import com.milerex.databinding.FeedDealInfoMsgLayoutBinding;
import com.milerex.databinding.FeedInfoErrorLayoutBinding;
import com.milerex.databinding.FeedInfoFooterLayoutBinding;
import com.milerex.databinding.FeedUserlayBinding;
import com.milerex.databinding.FragmentAlbumFeedinfoBinding;
import com.milerex.databinding.FragmentLoadingLayoutBinding;
import com.milerex.databinding.GalleryPickLayoutBinding;
import com.milerex.databinding.GroupAdminItemBinding;
import com.milerex.databinding.GroupHotLayoutBinding;
import com.milerex.databinding.GroupListItemBinding;
import com.milerex.databinding.GroupTalkHeaderViewBinding;
import com.milerex.databinding.GroupTopicItemViewBinding;
import com.milerex.databinding.GroupTopicListLayoutBinding;
import com.milerex.databinding.HolderBadgeLayoutBinding;
import com.milerex.databinding.HolderBlogContentBinding;
import com.milerex.databinding.HolderBlogTitleBinding;
import com.milerex.databinding.HolderCommentBinding;
import com.milerex.databinding.HolderCommodityBinding;
import com.milerex.databinding.HolderDealBinding;
import com.milerex.databinding.HolderDealForwardBinding;
import com.milerex.databinding.HolderEditBlogContentBinding;
import com.milerex.databinding.HolderEditBlogHeaderBinding;
import com.milerex.databinding.HolderFeedTagBinding;
import com.milerex.databinding.HolderForwardNullBinding;
import com.milerex.databinding.HolderGroupHeaderBinding;
import com.milerex.databinding.HolderPromotionBinding;
import com.milerex.databinding.HomeGroupHeaderGroupItemBinding;
import com.milerex.databinding.HomeHotGroupLayoutBinding;
import com.milerex.databinding.HotBannerImageViewBinding;
import com.milerex.databinding.HotBannerLayoutBinding;
import com.milerex.databinding.ImageFolderListItemBinding;
import com.milerex.databinding.LoginFragmentBinding;
import com.milerex.databinding.LoginLayBinding;
import com.milerex.databinding.MomentRecUserItemBinding;
import com.milerex.databinding.MyAccountBinding;
import com.milerex.databinding.MyProfileFragmentLayoutBinding;
import com.milerex.databinding.PostItemHolderBinding;
import com.milerex.databinding.ProfileHeaderViewBinding;
import com.milerex.databinding.ProfileMainAlbumItemViewBinding;
import com.milerex.databinding.ProfileMainAlbumViewHolderBinding;
import com.milerex.databinding.ProfileMainBadgeItemViewBinding;
import com.milerex.databinding.ProfileMainBadgeViewHolderBinding;
import com.milerex.databinding.ProfileMainBlogItemViewBinding;
import com.milerex.databinding.ProfileMainBlogViewHolderBinding;
import com.milerex.databinding.ProfileMainCommodityItemViewBinding;
import com.milerex.databinding.ProfileMainCommodityViewHolderBinding;
import com.milerex.databinding.ProfileMainDealItemViewBinding;
import com.milerex.databinding.ProfileMainDealViewHolderBinding;
import com.milerex.databinding.ProfileMainGroupItemViewBinding;
import com.milerex.databinding.ProfileMainGroupViewHolderBinding;
import com.milerex.databinding.ProfileMainItemHeaderViewBinding;
import com.milerex.databinding.RecommendUserListViewHolderBinding;
import com.milerex.databinding.RegisterFragmentBinding;
import com.milerex.databinding.RegisterInfoLayoutBinding;
import com.milerex.databinding.SearchLayoutBinding;
import com.milerex.databinding.SelectedBottomViewBinding;
import com.milerex.databinding.SelectedFeedViewBinding;
import com.milerex.databinding.SelectedFeedViewHolderBinding;
import com.milerex.databinding.ShowBadgeDialogLayoutBinding;
import com.milerex.databinding.SortBarLayoutBinding;
import com.milerex.databinding.SplashAdLayoutBinding;
import com.milerex.databinding.StampListItemBinding;
import com.milerex.databinding.TagViewBinding;
import com.milerex.databinding.ToolbarAlbumBinding;
import com.milerex.databinding.UserNameLayoutBinding;
import com.milerex.databinding.ViewholderDiscountBannerBinding;
import com.milerex.databinding.VoteCandidateItemViewBinding;
import com.milerex.databinding.VoteCandidateThumbnailItemViewBinding;
import com.milerex.databinding.VoteParentLayoutBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields, so construction needs no setup and every instance behaves the same.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Dispatches on layoutId to one of 113 cases. Each case reads the root view's tag and throws
   * RuntimeException when it is null. It throws IllegalArgumentException quoting the tag when the
   * tag differs from "layout/<name>_0", and otherwise returns a new binding built from
   * bindingComponent and the view. A layoutId with no case falls out of the switch and yields
   * null, so callers must treat null as a layout this mapper does not handle.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      // Each case is wrapped in braces so it can declare its own final tag local; without them the
      // repeated declarations would clash in the one switch scope. This case accepts only
      // "layout/activity_crop_layout_0".
      case  com.milerex.R.layout.activity_crop_layout: {
        // The tag is read once into a local, so the null check and the comparison see the same
        // object.
        final Object tag = view.getTag();
        // The null check must come before equals; calling equals on a null tag would throw
        // NullPointerException without the explanatory message.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The tag object is compared with a literal, so a String tag must match exactly, case
        // included: "layout/activity_crop_layout_0" passes, while "Layout/activity_crop_layout_0"
        // or "layout/activity_crop_layout_1" does not.
        if(tag.equals("layout/activity_crop_layout_0")) {
          return new ActivityCropLayoutBinding(bindingComponent, view);
        }
        // Reached only for a non-null tag that failed the comparison; the received tag is appended
        // so a mismatched layout and view pairing can be identified from the message.
        throw new IllegalArgumentException("The tag for activity_crop_layout is invalid. Received: " + tag);
      }
      // For activity_image_grid the only accepted tag is "layout/activity_image_grid_0"; a tag
      // belonging to another layout, such as "layout/activity_crop_layout_0", is rejected with
      // IllegalArgumentException.
      case  com.milerex.R.layout.activity_image_grid: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_image_grid_0")) {
          return new ActivityImageGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_grid is invalid. Received: " + tag);
      }
      // Same three outcomes as the first case: a null tag throws RuntimeException,
      // "layout/activity_image_preview_0" builds ActivityImagePreviewBinding, and anything else
      // throws IllegalArgumentException.
      case  com.milerex.R.layout.activity_image_preview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_image_preview_0")) {
          return new ActivityImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      // A tag of "layout/activity_publish_post_0" under this id fails equals even though it shares
      // the "activity_publish_" start, because the comparison covers the whole string.
      case  com.milerex.R.layout.activity_publish_commodity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_publish_commodity_0")) {
          return new ActivityPublishCommodityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_commodity is invalid. Received: " + tag);
      }
      // Accepts only the exact "_0" tag for activity_publish_post; there is no prefix matching, so
      // near-miss tags still throw.
      case  com.milerex.R.layout.activity_publish_post: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_publish_post_0")) {
          return new ActivityPublishPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_post is invalid. Received: " + tag);
      }
      // Builds an AdapterCameraItemBinding from the passed bindingComponent and the tagged root; a
      // new binding is constructed on every call and nothing is cached.
      case  com.milerex.R.layout.adapter_camera_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/adapter_camera_item_0")) {
          return new AdapterCameraItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_camera_item is invalid. Received: " + tag);
      }
      // Each call with a valid view constructs a new object, so two calls with the same view
      // produce two distinct AdapterImageListItemBinding instances.
      case  com.milerex.R.layout.adapter_image_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/adapter_image_list_item_0")) {
          return new AdapterImageListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_list_item is invalid. Received: " + tag);
      }
      // A tag that is not a String fails here unless that object's own equals accepts the literal
      // "layout/album_blog_view_0", since equals is invoked on the tag.
      case  com.milerex.R.layout.album_blog_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/album_blog_view_0")) {
          return new AlbumBlogViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_blog_view is invalid. Received: " + tag);
      }
      // Trace: with layoutId album_commodity_view and tag "layout/album_commodity_view_0", both
      // checks pass and AlbumCommodityViewBinding is returned; with a null tag the case stops at
      // the RuntimeException.
      case  com.milerex.R.layout.album_commodity_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/album_commodity_view_0")) {
          return new AlbumCommodityViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_commodity_view is invalid. Received: " + tag);
      }
      // The tag literal is the layout name with a "layout/" prefix and a "_0" suffix. Renaming
      // this layout means the case label, the literal, the error text and the getLayoutId entry
      // must all change together.
      case  com.milerex.R.layout.album_discovery_album_tags_card: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/album_discovery_album_tags_card_0")) {
          return new AlbumDiscoveryAlbumTagsCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_discovery_album_tags_card is invalid. Received: " + tag);
      }
      // Only "layout/album_discovery_tag_item_0" is accepted; the neighbouring
      // "layout/album_discovery_album_tags_card_0" throws IllegalArgumentException here.
      case  com.milerex.R.layout.album_discovery_tag_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/album_discovery_tag_item_0")) {
          return new AlbumDiscoveryTagItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_discovery_tag_item is invalid. Received: " + tag);
      }
      // Returns AlbumFeedViewBinding for a view carrying the album_feed_view tag; the declared
      // result type is ViewDataBinding, so a caller needing layout-specific members must cast it.
      case  com.milerex.R.layout.album_feed_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/album_feed_view_0")) {
          return new AlbumFeedViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_feed_view is invalid. Received: " + tag);
      }
      // A null tag and a wrong tag fail differently: RuntimeException with no tag in its message,
      // versus IllegalArgumentException that quotes the received value.
      case  com.milerex.R.layout.album_promotion_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/album_promotion_view_0")) {
          return new AlbumPromotionViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_promotion_view is invalid. Received: " + tag);
      }
      // A view tagged "layout/album_title_header_layout_0" yields AlbumTitleHeaderLayoutBinding,
      // and getLayoutId maps that same string back to this case's id.
      case  com.milerex.R.layout.album_title_header_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/album_title_header_layout_0")) {
          return new AlbumTitleHeaderLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_title_header_layout is invalid. Received: " + tag);
      }
      // The badge_collect_item tag is validated before BadgeCollectItemBinding is constructed, so
      // the constructor is never reached with a view whose tag failed the check.
      case  com.milerex.R.layout.badge_collect_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/badge_collect_item_0")) {
          return new BadgeCollectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for badge_collect_item is invalid. Received: " + tag);
      }
      // Accepts "layout/badge_list_item_0"; the badge_collect_item tag starts the same way but is
      // a different string and is refused.
      case  com.milerex.R.layout.badge_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/badge_list_item_0")) {
          return new BadgeListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for badge_list_item is invalid. Received: " + tag);
      }
      // The received tag is joined by string concatenation, so a tag that is not a String appears
      // in the exception message through its toString.
      case  com.milerex.R.layout.blog_recycler_layout_with_toolbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/blog_recycler_layout_with_toolbar_0")) {
          return new BlogRecyclerLayoutWithToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for blog_recycler_layout_with_toolbar is invalid. Received: " + tag);
      }
      // Trace: for category_view_holder with tag "layout/category_view_holder_1", the null check
      // passes, equals fails, and IllegalArgumentException is thrown with that tag at the end of
      // its message.
      case  com.milerex.R.layout.category_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/category_view_holder_0")) {
          return new CategoryViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_view_holder is invalid. Received: " + tag);
      }
      // Returns CommodityDiscoveryCategoryItemBinding only after both checks pass; the braced
      // block keeps this case's tag local separate from the others.
      case  com.milerex.R.layout.commodity_discovery_category_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/commodity_discovery_category_item_0")) {
          return new CommodityDiscoveryCategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commodity_discovery_category_item is invalid. Received: " + tag);
      }
      // A tag from a different layout passed with this id, such as "layout/coupon_info_layout_0",
      // is caught here instead of producing a CommodityRecommendLayoutBinding over the wrong view.
      case  com.milerex.R.layout.commodity_recommend_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/commodity_recommend_layout_0")) {
          return new CommodityRecommendLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commodity_recommend_layout is invalid. Received: " + tag);
      }
      // CouponInfoLayoutBinding is built only for the exact coupon_info_layout tag;
      // coupon_item_layout's tag differs and throws.
      case  com.milerex.R.layout.coupon_info_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/coupon_info_layout_0")) {
          return new CouponInfoLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_info_layout is invalid. Received: " + tag);
      }
      // Trace: id coupon_item_layout with tag "layout/coupon_item_layout_0" returns
      // CouponItemLayoutBinding; a view with no tag (null) throws RuntimeException before any
      // comparison.
      case  com.milerex.R.layout.coupon_item_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/coupon_item_layout_0")) {
          return new CouponItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item_layout is invalid. Received: " + tag);
      }
      // The case label and the tag literal must name the same layout; if they drifted apart, every
      // valid view for deal_buy_bar would be rejected.
      case  com.milerex.R.layout.deal_buy_bar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/deal_buy_bar_0")) {
          return new DealBuyBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_buy_bar is invalid. Received: " + tag);
      }
      // Checks the root tag against deal_dialog_header_layout's literal, then hands the view and
      // bindingComponent to DealDialogHeaderLayoutBinding.
      case  com.milerex.R.layout.deal_dialog_header_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/deal_dialog_header_layout_0")) {
          return new DealDialogHeaderLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_dialog_header_layout is invalid. Received: " + tag);
      }
      // Passing the header layout's tag with this id fails, because
      // "layout/deal_dialog_header_layout_0" is not equal to the item layout's literal.
      case  com.milerex.R.layout.deal_dialog_item_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/deal_dialog_item_layout_0")) {
          return new DealDialogItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_dialog_item_layout is invalid. Received: " + tag);
      }
      // bindingComponent is forwarded unchanged to the DealHistoryItemBinding constructor; this
      // method neither inspects it nor checks it for null.
      case  com.milerex.R.layout.deal_history_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/deal_history_item_0")) {
          return new DealHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_history_item is invalid. Received: " + tag);
      }
      // Same guard sequence for debug_layout: null tag, then exact string match, then construction
      // of DebugLayoutBinding.
      case  com.milerex.R.layout.debug_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/debug_layout_0")) {
          return new DebugLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for debug_layout is invalid. Received: " + tag);
      }
      // Accepts only "layout/dialog_badge_layout_0"; show_badge_dialog_layout has its own case
      // further down with a separate literal.
      case  com.milerex.R.layout.dialog_badge_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dialog_badge_layout_0")) {
          return new DialogBadgeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_badge_layout is invalid. Received: " + tag);
      }
      // A matching tag returns a newly constructed DialogFeedMoreBinding, so the method never
      // hands back the same object twice for this layout.
      case  com.milerex.R.layout.dialog_feed_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dialog_feed_more_0")) {
          return new DialogFeedMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feed_more is invalid. Received: " + tag);
      }
      // Trace: tag "layout/dialog_feed_more_0" under this id fails equals and throws
      // IllegalArgumentException naming dialog_forward_feed and the received tag.
      case  com.milerex.R.layout.dialog_forward_feed: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dialog_forward_feed_0")) {
          return new DialogForwardFeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forward_feed is invalid. Received: " + tag);
      }
      // The two exception types tell a missing tag apart from a wrong one, but
      // IllegalArgumentException extends RuntimeException, so catching RuntimeException alone
      // catches both.
      case  com.milerex.R.layout.dialog_third_share: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dialog_third_share_0")) {
          return new DialogThirdShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_third_share is invalid. Received: " + tag);
      }
      // Builds DiscountBannerViewBinding; viewholder_discount_banner is a separate layout with its
      // own case and literal near the end of the switch.
      case  com.milerex.R.layout.discount_banner_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/discount_banner_view_0")) {
          return new DiscountBannerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discount_banner_view is invalid. Received: " + tag);
      }
      // discount_category_view and discount_category_view_holder share a prefix, but each literal
      // is compared whole, so neither accepts the other's tag.
      case  com.milerex.R.layout.discount_category_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/discount_category_view_0")) {
          return new DiscountCategoryViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discount_category_view is invalid. Received: " + tag);
      }
      // Accepts "layout/discount_category_view_holder_0" only; the shorter
      // "layout/discount_category_view_0" is refused.
      case  com.milerex.R.layout.discount_category_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/discount_category_view_holder_0")) {
          return new DiscountCategoryViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discount_category_view_holder is invalid. Received: " + tag);
      }
      // A validated tag leads to DiscountCommodityViewHolderBinding; a null tag never reaches
      // equals because the null branch throws first.
      case  com.milerex.R.layout.discount_commodity_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/discount_commodity_view_holder_0")) {
          return new DiscountCommodityViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discount_commodity_view_holder is invalid. Received: " + tag);
      }
      // Trace: tag "layout/discount_header_view_holder_0" returns DiscountHeaderViewHolderBinding,
      // while "layout/discount_label_view_holder_0" throws.
      case  com.milerex.R.layout.discount_header_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/discount_header_view_holder_0")) {
          return new DiscountHeaderViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discount_header_view_holder is invalid. Received: " + tag);
      }
      // Same validation for discount_label_view_holder before DiscountLabelViewHolderBinding is
      // constructed with the component and the root view.
      case  com.milerex.R.layout.discount_label_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/discount_label_view_holder_0")) {
          return new DiscountLabelViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discount_label_view_holder is invalid. Received: " + tag);
      }
      // Only the "_0" tag is listed for edit_location_layout, so any other suffix on this layout's
      // root tag is rejected.
      case  com.milerex.R.layout.edit_location_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/edit_location_layout_0")) {
          return new EditLocationLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_location_layout is invalid. Received: " + tag);
      }
      // EmojiNavbarBinding is returned for the exact emoji_navbar tag; only the tag of the view
      // passed in is read, not those of its children.
      case  com.milerex.R.layout.emoji_navbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/emoji_navbar_0")) {
          return new EmojiNavbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for emoji_navbar is invalid. Received: " + tag);
      }
      // feed_author_deal_view and feed_deal_author_item_view use the same words in a different
      // order; each case compares its full literal, so their tags are not interchangeable.
      case  com.milerex.R.layout.feed_author_deal_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/feed_author_deal_view_0")) {
          return new FeedAuthorDealViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_author_deal_view is invalid. Received: " + tag);
      }
      // Accepts "layout/feed_author_item_view_0"; the feed_deal_author_item_view tag throws
      // IllegalArgumentException here.
      case  com.milerex.R.layout.feed_author_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/feed_author_item_view_0")) {
          return new FeedAuthorItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_author_item_view is invalid. Received: " + tag);
      }
      // Constructs FeedBottomBarBinding after the tag checks; getLayoutId lists this tag too, so
      // the id and the tag convert in either direction.
      case  com.milerex.R.layout.feed_bottom_bar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/feed_bottom_bar_0")) {
          return new FeedBottomBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_bottom_bar is invalid. Received: " + tag);
      }
      // Trace: id feed_deal_author_item_view with tag "layout/feed_author_item_view_0" fails
      // equals and throws, quoting the received tag.
      case  com.milerex.R.layout.feed_deal_author_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/feed_deal_author_item_view_0")) {
          return new FeedDealAuthorItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_deal_author_item_view is invalid. Received: " + tag);
      }
      // Checks the tag against feed_deal_header_commodity's literal, then returns
      // FeedDealHeaderCommodityBinding built over that same view.
      case  com.milerex.R.layout.feed_deal_header_commodity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/feed_deal_header_commodity_0")) {
          return new FeedDealHeaderCommodityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_deal_header_commodity is invalid. Received: " + tag);
      }
      // A missing tag throws before any comparison; a tag that is present but different throws
      // IllegalArgumentException naming feed_deal_info_msg_layout.
      case  com.milerex.R.layout.feed_deal_info_msg_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/feed_deal_info_msg_layout_0")) {
          return new FeedDealInfoMsgLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_deal_info_msg_layout is invalid. Received: " + tag);
      }
      // feed_info_error_layout and feed_info_footer_layout are adjacent cases with distinct
      // literals; only the matching one constructs a binding.
      case  com.milerex.R.layout.feed_info_error_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/feed_info_error_layout_0")) {
          return new FeedInfoErrorLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_info_error_layout is invalid. Received: " + tag);
      }
      // Returns FeedInfoFooterLayoutBinding for the footer tag; the error layout's tag passed with
      // this id is rejected.
      case  com.milerex.R.layout.feed_info_footer_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/feed_info_footer_layout_0")) {
          return new FeedInfoFooterLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_info_footer_layout is invalid. Received: " + tag);
      }
      // The literal uses the layout name exactly as it stands, so the expected tag is
      // "layout/feed_userlay_0".
      case  com.milerex.R.layout.feed_userlay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/feed_userlay_0")) {
          return new FeedUserlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feed_userlay is invalid. Received: " + tag);
      }
      // Validates the root tag and builds FragmentAlbumFeedinfoBinding; unlike
      // profile_header_view's, this constructor takes the single view directly.
      case  com.milerex.R.layout.fragment_album_feedinfo: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_album_feedinfo_0")) {
          return new FragmentAlbumFeedinfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_feedinfo is invalid. Received: " + tag);
      }
      // Trace: tag "layout/fragment_loading_layout_0" gives FragmentLoadingLayoutBinding; a null
      // tag gives RuntimeException before anything is constructed.
      case  com.milerex.R.layout.fragment_loading_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_loading_layout_0")) {
          return new FragmentLoadingLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_layout is invalid. Received: " + tag);
      }
      // GalleryPickLayoutBinding is built only when the tag equals the gallery_pick_layout
      // literal; apart from the tag, nothing here checks that the view fits the layout.
      case  com.milerex.R.layout.gallery_pick_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/gallery_pick_layout_0")) {
          return new GalleryPickLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gallery_pick_layout is invalid. Received: " + tag);
      }
      // Accepts "layout/group_admin_item_0" only; the group_list_item tag is a different string
      // and throws.
      case  com.milerex.R.layout.group_admin_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/group_admin_item_0")) {
          return new GroupAdminItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_admin_item is invalid. Received: " + tag);
      }
      // group_hot_layout is distinct from home_hot_group_layout further down; each has its own
      // literal, and passing one's tag under the other's id throws.
      case  com.milerex.R.layout.group_hot_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/group_hot_layout_0")) {
          return new GroupHotLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_hot_layout is invalid. Received: " + tag);
      }
      // Same guard order for group_list_item: null check, exact match, then a new
      // GroupListItemBinding.
      case  com.milerex.R.layout.group_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/group_list_item_0")) {
          return new GroupListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_list_item is invalid. Received: " + tag);
      }
      // Returns GroupTalkHeaderViewBinding for the matching tag; holder_group_header's tag would
      // not match here.
      case  com.milerex.R.layout.group_talk_header_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/group_talk_header_view_0")) {
          return new GroupTalkHeaderViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_talk_header_view is invalid. Received: " + tag);
      }
      // Trace: tag "layout/group_topic_list_layout_0" under this id fails the item-view literal
      // and throws IllegalArgumentException.
      case  com.milerex.R.layout.group_topic_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/group_topic_item_view_0")) {
          return new GroupTopicItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_topic_item_view is invalid. Received: " + tag);
      }
      // Accepts only the list layout's literal; GroupTopicListLayoutBinding is constructed with
      // the same component that was passed into the method.
      case  com.milerex.R.layout.group_topic_list_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/group_topic_list_layout_0")) {
          return new GroupTopicListLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_topic_list_layout is invalid. Received: " + tag);
      }
      // holder_badge_layout has its own literal, separate from dialog_badge_layout and
      // show_badge_dialog_layout, so their tags are refused here.
      case  com.milerex.R.layout.holder_badge_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_badge_layout_0")) {
          return new HolderBadgeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_badge_layout is invalid. Received: " + tag);
      }
      // holder_blog_content and holder_edit_blog_content share words but not strings; each accepts
      // only its own full tag.
      case  com.milerex.R.layout.holder_blog_content: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_blog_content_0")) {
          return new HolderBlogContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_blog_content is invalid. Received: " + tag);
      }
      // A validated view becomes a HolderBlogTitleBinding; a wrong tag's message shows the layout
      // name holder_blog_title beside the received value.
      case  com.milerex.R.layout.holder_blog_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_blog_title_0")) {
          return new HolderBlogTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_blog_title is invalid. Received: " + tag);
      }
      // Trace: tag "layout/holder_comment_0" returns HolderCommentBinding, while tag
      // "layout/holder_commodity_0" throws because the strings differ.
      case  com.milerex.R.layout.holder_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_comment_0")) {
          return new HolderCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_comment is invalid. Received: " + tag);
      }
      // Accepts the holder_commodity tag and builds HolderCommodityBinding; the profile_main
      // commodity layouts use separate cases.
      case  com.milerex.R.layout.holder_commodity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_commodity_0")) {
          return new HolderCommodityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_commodity is invalid. Received: " + tag);
      }
      // The name holder_deal is the start of holder_deal_forward, but equals compares whole
      // strings, so "layout/holder_deal_forward_0" is rejected here.
      case  com.milerex.R.layout.holder_deal: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_deal_0")) {
          return new HolderDealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_deal is invalid. Received: " + tag);
      }
      // Accepts only "layout/holder_deal_forward_0" and returns HolderDealForwardBinding; the
      // plain holder_deal tag throws.
      case  com.milerex.R.layout.holder_deal_forward: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_deal_forward_0")) {
          return new HolderDealForwardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_deal_forward is invalid. Received: " + tag);
      }
      // Same checks for holder_edit_blog_content before HolderEditBlogContentBinding is built; the
      // holder_blog_content tag is refused.
      case  com.milerex.R.layout.holder_edit_blog_content: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_edit_blog_content_0")) {
          return new HolderEditBlogContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_edit_blog_content is invalid. Received: " + tag);
      }
      // Returns HolderEditBlogHeaderBinding for its exact tag; the first case of getLayoutId maps
      // this same string back to the id.
      case  com.milerex.R.layout.holder_edit_blog_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_edit_blog_header_0")) {
          return new HolderEditBlogHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_edit_blog_header is invalid. Received: " + tag);
      }
      // Trace: for id holder_feed_tag, tag "layout/holder_feed_tag_0" passes, while tag
      // "layout/tag_view_0" fails equals and throws.
      case  com.milerex.R.layout.holder_feed_tag: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_feed_tag_0")) {
          return new HolderFeedTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_feed_tag is invalid. Received: " + tag);
      }
      // The layout name contains the word null, but the check is an ordinary string comparison; a
      // Java null tag is handled by the earlier branch and never matches this literal.
      case  com.milerex.R.layout.holder_forward_null: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_forward_null_0")) {
          return new HolderForwardNullBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_forward_null is invalid. Received: " + tag);
      }
      // Accepts "layout/holder_group_header_0" and returns HolderGroupHeaderBinding; any other
      // non-null tag throws IllegalArgumentException.
      case  com.milerex.R.layout.holder_group_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_group_header_0")) {
          return new HolderGroupHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_group_header is invalid. Received: " + tag);
      }
      // Same validation for holder_promotion; album_promotion_view has a separate case with its
      // own literal.
      case  com.milerex.R.layout.holder_promotion: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/holder_promotion_0")) {
          return new HolderPromotionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holder_promotion is invalid. Received: " + tag);
      }
      // Builds HomeGroupHeaderGroupItemBinding only for its full tag; a form without the "layout/"
      // prefix fails equals.
      case  com.milerex.R.layout.home_group_header_group_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/home_group_header_group_item_0")) {
          return new HomeGroupHeaderGroupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_group_header_group_item is invalid. Received: " + tag);
      }
      // Trace: tag "layout/group_hot_layout_0" under this id throws, since it is not
      // "layout/home_hot_group_layout_0".
      case  com.milerex.R.layout.home_hot_group_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/home_hot_group_layout_0")) {
          return new HomeHotGroupLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_hot_group_layout is invalid. Received: " + tag);
      }
      // hot_banner_image_view and hot_banner_layout are neighbouring cases; each constructs its
      // binding only for its own tag.
      case  com.milerex.R.layout.hot_banner_image_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/hot_banner_image_view_0")) {
          return new HotBannerImageViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hot_banner_image_view is invalid. Received: " + tag);
      }
      // Returns HotBannerLayoutBinding after a matching tag; a view with no tag throws
      // RuntimeException whose message carries no layout name.
      case  com.milerex.R.layout.hot_banner_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/hot_banner_layout_0")) {
          return new HotBannerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hot_banner_layout is invalid. Received: " + tag);
      }
      // Same three outcomes: a null tag throws RuntimeException, the exact image_folder_list_item
      // tag builds the binding, and any other tag throws IllegalArgumentException.
      case  com.milerex.R.layout.image_folder_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/image_folder_list_item_0")) {
          return new ImageFolderListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_folder_list_item is invalid. Received: " + tag);
      }
      // login_fragment and login_lay have separate literals, so "layout/login_lay_0" under this id
      // is refused.
      case  com.milerex.R.layout.login_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/login_fragment_0")) {
          return new LoginFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      // Accepts "layout/login_lay_0" and builds LoginLayBinding over the given view with the
      // supplied component.
      case  com.milerex.R.layout.login_lay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/login_lay_0")) {
          return new LoginLayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_lay is invalid. Received: " + tag);
      }
      // Trace: tag "layout/moment_rec_user_item_0" returns MomentRecUserItemBinding;
      // recommend_user_list_view_holder's tag throws here.
      case  com.milerex.R.layout.moment_rec_user_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/moment_rec_user_item_0")) {
          return new MomentRecUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for moment_rec_user_item is invalid. Received: " + tag);
      }
      // Same guard for my_account: the tag must be present and equal "layout/my_account_0" before
      // MyAccountBinding is built.
      case  com.milerex.R.layout.my_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/my_account_0")) {
          return new MyAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_account is invalid. Received: " + tag);
      }
      // Returns MyProfileFragmentLayoutBinding for its exact tag; profile_header_view's tag throws
      // under this id.
      case  com.milerex.R.layout.my_profile_fragment_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/my_profile_fragment_layout_0")) {
          return new MyProfileFragmentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_fragment_layout is invalid. Received: " + tag);
      }
      // Accepts only "layout/post_item_holder_0"; PostItemHolderBinding receives the same
      // component and view the method was given.
      case  com.milerex.R.layout.post_item_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/post_item_holder_0")) {
          return new PostItemHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_item_holder is invalid. Received: " + tag);
      }
      // Tag validation matches every other case, but the binding is built through its View[]
      // constructor, the same one the array overload of getDataBinder calls.
      case  com.milerex.R.layout.profile_header_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_header_view_0")) {
          // Wraps the single root in a one-element array, so this path returns the same binding
          // type as a call that passes the array directly.
          return new ProfileHeaderViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for profile_header_view is invalid. Received: " + tag);
      }
      // profile_main_album_item_view and profile_main_album_view_holder are separate layouts; each
      // case accepts only its own literal.
      case  com.milerex.R.layout.profile_main_album_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_album_item_view_0")) {
          return new ProfileMainAlbumItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_album_item_view is invalid. Received: " + tag);
      }
      // Trace: tag "layout/profile_main_album_item_view_0" under the view-holder id fails equals
      // and throws IllegalArgumentException.
      case  com.milerex.R.layout.profile_main_album_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_album_view_holder_0")) {
          return new ProfileMainAlbumViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_album_view_holder is invalid. Received: " + tag);
      }
      // Returns ProfileMainBadgeItemViewBinding for its exact tag; the badge view-holder tag is
      // rejected here.
      case  com.milerex.R.layout.profile_main_badge_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_badge_item_view_0")) {
          return new ProfileMainBadgeItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_badge_item_view is invalid. Received: " + tag);
      }
      // Same checks; ProfileMainBadgeViewHolderBinding is built only for
      // "layout/profile_main_badge_view_holder_0".
      case  com.milerex.R.layout.profile_main_badge_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_badge_view_holder_0")) {
          return new ProfileMainBadgeViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_badge_view_holder is invalid. Received: " + tag);
      }
      // Accepts the blog item-view tag; a holder_blog_content or holder_blog_title tag passed with
      // this id throws.
      case  com.milerex.R.layout.profile_main_blog_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_blog_item_view_0")) {
          return new ProfileMainBlogItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_blog_item_view is invalid. Received: " + tag);
      }
      // Trace: tag "layout/profile_main_blog_view_holder_0" returns
      // ProfileMainBlogViewHolderBinding; a null tag throws RuntimeException first.
      case  com.milerex.R.layout.profile_main_blog_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_blog_view_holder_0")) {
          return new ProfileMainBlogViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_blog_view_holder is invalid. Received: " + tag);
      }
      // Builds ProfileMainCommodityItemViewBinding after a match; the commodity item-view and
      // view-holder layouts do not accept each other's tags.
      case  com.milerex.R.layout.profile_main_commodity_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_commodity_item_view_0")) {
          return new ProfileMainCommodityItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_commodity_item_view is invalid. Received: " + tag);
      }
      // Accepts only the commodity view-holder literal; every mismatch is reported with the
      // received tag in the message.
      case  com.milerex.R.layout.profile_main_commodity_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_commodity_view_holder_0")) {
          return new ProfileMainCommodityViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_commodity_view_holder is invalid. Received: " + tag);
      }
      // Returns ProfileMainDealItemViewBinding for its exact tag; holder_deal's tag is refused
      // under this id.
      case  com.milerex.R.layout.profile_main_deal_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_deal_item_view_0")) {
          return new ProfileMainDealItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_deal_item_view is invalid. Received: " + tag);
      }
      // Same guard sequence before ProfileMainDealViewHolderBinding; the deal item-view tag fails
      // equals here.
      case  com.milerex.R.layout.profile_main_deal_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_deal_view_holder_0")) {
          return new ProfileMainDealViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_deal_view_holder is invalid. Received: " + tag);
      }
      // Accepts "layout/profile_main_group_item_view_0"; group_list_item's tag under this id
      // throws IllegalArgumentException.
      case  com.milerex.R.layout.profile_main_group_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_group_item_view_0")) {
          return new ProfileMainGroupItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_group_item_view is invalid. Received: " + tag);
      }
      // Trace: tag "layout/profile_main_group_view_holder_0" builds
      // ProfileMainGroupViewHolderBinding, while the group item-view tag throws.
      case  com.milerex.R.layout.profile_main_group_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_group_view_holder_0")) {
          return new ProfileMainGroupViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_group_view_holder is invalid. Received: " + tag);
      }
      // Builds ProfileMainItemHeaderViewBinding from the single view; among the profile layouts
      // only profile_header_view uses the array form.
      case  com.milerex.R.layout.profile_main_item_header_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/profile_main_item_header_view_0")) {
          return new ProfileMainItemHeaderViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_item_header_view is invalid. Received: " + tag);
      }
      // Same checks for recommend_user_list_view_holder; the binding is created for this call and
      // returned directly.
      case  com.milerex.R.layout.recommend_user_list_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/recommend_user_list_view_holder_0")) {
          return new RecommendUserListViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommend_user_list_view_holder is invalid. Received: " + tag);
      }
      // register_fragment and register_info_layout each accept only their own literal, so
      // "layout/register_info_layout_0" throws here.
      case  com.milerex.R.layout.register_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/register_fragment_0")) {
          return new RegisterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
      }
      // Returns RegisterInfoLayoutBinding for "layout/register_info_layout_0"; a null tag throws
      // before the comparison.
      case  com.milerex.R.layout.register_info_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/register_info_layout_0")) {
          return new RegisterInfoLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for register_info_layout is invalid. Received: " + tag);
      }
      // Accepts the search_layout tag exactly; surrounding whitespace or a change of letter case
      // in the tag string makes equals fail.
      case  com.milerex.R.layout.search_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/search_layout_0")) {
          return new SearchLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      // Builds SelectedBottomViewBinding once the tag matches; selected_feed_view's tag under this
      // id throws.
      case  com.milerex.R.layout.selected_bottom_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/selected_bottom_view_0")) {
          return new SelectedBottomViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_bottom_view is invalid. Received: " + tag);
      }
      // The name selected_feed_view is the start of selected_feed_view_holder, yet equals compares
      // whole strings, so the holder's tag is rejected here.
      case  com.milerex.R.layout.selected_feed_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/selected_feed_view_0")) {
          return new SelectedFeedViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_feed_view is invalid. Received: " + tag);
      }
      // Accepts only "layout/selected_feed_view_holder_0" and returns
      // SelectedFeedViewHolderBinding.
      case  com.milerex.R.layout.selected_feed_view_holder: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/selected_feed_view_holder_0")) {
          return new SelectedFeedViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_feed_view_holder is invalid. Received: " + tag);
      }
      // Trace: tag "layout/dialog_badge_layout_0" under this id throws IllegalArgumentException;
      // only the show_badge_dialog_layout literal passes.
      case  com.milerex.R.layout.show_badge_dialog_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/show_badge_dialog_layout_0")) {
          return new ShowBadgeDialogLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_badge_dialog_layout is invalid. Received: " + tag);
      }
      // Same guard for sort_bar_layout before SortBarLayoutBinding is constructed with the given
      // component and view.
      case  com.milerex.R.layout.sort_bar_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/sort_bar_layout_0")) {
          return new SortBarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sort_bar_layout is invalid. Received: " + tag);
      }
      // Returns SplashAdLayoutBinding for its exact tag; any other non-null tag object is reported
      // through its string form.
      case  com.milerex.R.layout.splash_ad_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/splash_ad_layout_0")) {
          return new SplashAdLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for splash_ad_layout is invalid. Received: " + tag);
      }
      // Accepts "layout/stamp_list_item_0"; as in every case here, a matching tag is the only way
      // to reach the constructor.
      case  com.milerex.R.layout.stamp_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/stamp_list_item_0")) {
          return new StampListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stamp_list_item is invalid. Received: " + tag);
      }
      // The layout is named tag_view, but the check still reads the view's own tag;
      // "layout/tag_view_0" is the only accepted value.
      case  com.milerex.R.layout.tag_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/tag_view_0")) {
          return new TagViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tag_view is invalid. Received: " + tag);
      }
      // Trace: tag "layout/toolbar_album_0" builds ToolbarAlbumBinding, while
      // "layout/album_title_header_layout_0" throws under this id.
      case  com.milerex.R.layout.toolbar_album: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/toolbar_album_0")) {
          return new ToolbarAlbumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_album is invalid. Received: " + tag);
      }
      // Same validation for user_name_layout, then a new UserNameLayoutBinding over the tagged
      // view.
      case  com.milerex.R.layout.user_name_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/user_name_layout_0")) {
          return new UserNameLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_name_layout is invalid. Received: " + tag);
      }
      // viewholder_discount_banner and discount_banner_view have distinct literals; each refuses
      // the other's tag.
      case  com.milerex.R.layout.viewholder_discount_banner: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/viewholder_discount_banner_0")) {
          return new ViewholderDiscountBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_discount_banner is invalid. Received: " + tag);
      }
      // vote_candidate_item_view shares its opening words with vote_candidate_thumbnail_item_view;
      // whole-string equals keeps their tags apart.
      case  com.milerex.R.layout.vote_candidate_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/vote_candidate_item_view_0")) {
          return new VoteCandidateItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vote_candidate_item_view is invalid. Received: " + tag);
      }
      // Accepts only the thumbnail item-view tag and returns
      // VoteCandidateThumbnailItemViewBinding.
      case  com.milerex.R.layout.vote_candidate_thumbnail_item_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/vote_candidate_thumbnail_item_view_0")) {
          return new VoteCandidateThumbnailItemViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vote_candidate_thumbnail_item_view is invalid. Received: " + tag);
      }
      // Last case of the switch; the same null, match and mismatch outcomes apply, and ids with no
      // case continue to the null return below.
      case  com.milerex.R.layout.vote_parent_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/vote_parent_layout_0")) {
          return new VoteParentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vote_parent_layout is invalid. Received: " + tag);
      }
    }
    // Reached for any layoutId without a case, including 0, which is what getLayoutId returns for
    // a null or unknown tag; Android resource ids are never 0.
    return null;
  }

  /**
   * Only profile_header_view has a binding that accepts several root views. The array is passed
   * through with no tag check, and every other layoutId returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    switch(layoutId) {
      // The views' tags are not inspected here, unlike on the single-view path, which validates
      // the tag and then wraps its one view for this same constructor.
      case R.layout.profile_header_view: {
        return new ProfileHeaderViewBinding(bindingComponent, views);
      }
    }
    // Null for all 112 other layout ids that the single-view method handles, since none of their
    // bindings takes an array.
    return null;
  }

  /**
   * Inverse of the tag checks above: maps a root-view tag string to its layout id, with 0 for null
   * or unrecognised tags. For example, "layout/tag_view_0" returns R.layout.tag_view, while
   * "layout/tag_view_1" or "tag_view" without the prefix reaches default and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A Java switch on a null String throws NullPointerException, so null has to be turned into 0
    // before the switch.
    if (tag == null) {
      return 0;
    }
    // Holds 113 tag labels, the same count as the single-view switch. The String switch compares
    // hash codes and then equals, so the order of the cases has no effect on the result.
    switch(tag) {
      // The matching single-view case builds HolderEditBlogHeaderBinding from a view carrying this
      // tag.
      case "layout/holder_edit_blog_header_0":
        return  com.milerex.R.layout.holder_edit_blog_header;
      case "layout/stamp_list_item_0":
        return  com.milerex.R.layout.stamp_list_item;
      case "layout/profile_main_badge_item_view_0":
        return  com.milerex.R.layout.profile_main_badge_item_view;
      case "layout/album_title_header_layout_0":
        return  com.milerex.R.layout.album_title_header_layout;
      // Trace: "layout/feed_bottom_bar_0" returns R.layout.feed_bottom_bar; passing that id with
      // the same view to getDataBinder returns FeedBottomBarBinding.
      case "layout/feed_bottom_bar_0":
        return  com.milerex.R.layout.feed_bottom_bar;
      case "layout/profile_main_group_item_view_0":
        return  com.milerex.R.layout.profile_main_group_item_view;
      case "layout/profile_main_badge_view_holder_0":
        return  com.milerex.R.layout.profile_main_badge_view_holder;
      case "layout/holder_badge_layout_0":
        return  com.milerex.R.layout.holder_badge_layout;
      case "layout/holder_promotion_0":
        return  com.milerex.R.layout.holder_promotion;
      // Maps the edit_location_layout tag to its id; the "_0" suffix is part of the label, so
      // other suffixes fall through to default.
      case "layout/edit_location_layout_0":
        return  com.milerex.R.layout.edit_location_layout;
      case "layout/selected_feed_view_holder_0":
        return  com.milerex.R.layout.selected_feed_view_holder;
      case "layout/album_feed_view_0":
        return  com.milerex.R.layout.album_feed_view;
      case "layout/holder_blog_content_0":
        return  com.milerex.R.layout.holder_blog_content;
      case "layout/home_hot_group_layout_0":
        return  com.milerex.R.layout.home_hot_group_layout;
      // profile_header_view's tag maps to its id here even though its binding uses the View[]
      // constructor; both getDataBinder overloads accept this id.
      case "layout/profile_header_view_0":
        return  com.milerex.R.layout.profile_header_view;
      case "layout/group_talk_header_view_0":
        return  com.milerex.R.layout.group_talk_header_view;
      case "layout/profile_main_commodity_item_view_0":
        return  com.milerex.R.layout.profile_main_commodity_item_view;
      case "layout/album_discovery_album_tags_card_0":
        return  com.milerex.R.layout.album_discovery_album_tags_card;
      case "layout/vote_candidate_thumbnail_item_view_0":
        return  com.milerex.R.layout.vote_candidate_thumbnail_item_view;
      // login_fragment and login_lay (further down) are separate labels and return different ids.
      case "layout/login_fragment_0":
        return  com.milerex.R.layout.login_fragment;
      case "layout/deal_buy_bar_0":
        return  com.milerex.R.layout.deal_buy_bar;
      case "layout/dialog_badge_layout_0":
        return  com.milerex.R.layout.dialog_badge_layout;
      case "layout/splash_ad_layout_0":
        return  com.milerex.R.layout.splash_ad_layout;
      case "layout/coupon_item_layout_0":
        return  com.milerex.R.layout.coupon_item_layout;
      // Returns the album_commodity_view id; labels are matched case-sensitively, so a tag with
      // different letter case returns 0.
      case "layout/album_commodity_view_0":
        return  com.milerex.R.layout.album_commodity_view;
      case "layout/profile_main_album_view_holder_0":
        return  com.milerex.R.layout.profile_main_album_view_holder;
      case "layout/blog_recycler_layout_with_toolbar_0":
        return  com.milerex.R.layout.blog_recycler_layout_with_toolbar;
      case "layout/deal_history_item_0":
        return  com.milerex.R.layout.deal_history_item;
      case "layout/profile_main_blog_item_view_0":
        return  com.milerex.R.layout.profile_main_blog_item_view;
      case "layout/feed_deal_header_commodity_0":
        return  com.milerex.R.layout.feed_deal_header_commodity;
      // Trace: "layout/category_view_holder_0" returns R.layout.category_view_holder, the id whose
      // case in getDataBinder builds CategoryViewHolderBinding.
      case "layout/category_view_holder_0":
        return  com.milerex.R.layout.category_view_holder;
      case "layout/image_folder_list_item_0":
        return  com.milerex.R.layout.image_folder_list_item;
      case "layout/search_layout_0":
        return  com.milerex.R.layout.search_layout;
      case "layout/fragment_album_feedinfo_0":
        return  com.milerex.R.layout.fragment_album_feedinfo;
      case "layout/holder_group_header_0":
        return  com.milerex.R.layout.holder_group_header;
      case "layout/feed_deal_author_item_view_0":
        return  com.milerex.R.layout.feed_deal_author_item_view;
      case "layout/feed_info_footer_layout_0":
        return  com.milerex.R.layout.feed_info_footer_layout;
      case "layout/discount_label_view_holder_0":
        return  com.milerex.R.layout.discount_label_view_holder;
      // Trace: "layout/tag_view_0" returns R.layout.tag_view, the id getDataBinder needs to build
      // TagViewBinding.
      case "layout/tag_view_0":
        return  com.milerex.R.layout.tag_view;
      case "layout/holder_edit_blog_content_0":
        return  com.milerex.R.layout.holder_edit_blog_content;
      case "layout/activity_publish_commodity_0":
        return  com.milerex.R.layout.activity_publish_commodity;
      case "layout/feed_info_error_layout_0":
        return  com.milerex.R.layout.feed_info_error_layout;
      // vote_parent_layout is the last case in getDataBinder but sits mid-list here; position in
      // either switch has no bearing on the lookup.
      case "layout/vote_parent_layout_0":
        return  com.milerex.R.layout.vote_parent_layout;
      case "layout/holder_commodity_0":
        return  com.milerex.R.layout.holder_commodity;
      case "layout/discount_commodity_view_holder_0":
        return  com.milerex.R.layout.discount_commodity_view_holder;
      case "layout/holder_blog_title_0":
        return  com.milerex.R.layout.holder_blog_title;
      // holder_deal_forward and holder_deal (further down) are distinct labels, so each tag
      // returns its own id.
      case "layout/holder_deal_forward_0":
        return  com.milerex.R.layout.holder_deal_forward;
      case "layout/user_name_layout_0":
        return  com.milerex.R.layout.user_name_layout;
      case "layout/hot_banner_layout_0":
        return  com.milerex.R.layout.hot_banner_layout;
      case "layout/album_promotion_view_0":
        return  com.milerex.R.layout.album_promotion_view;
      case "layout/dialog_third_share_0":
        return  com.milerex.R.layout.dialog_third_share;
      case "layout/post_item_holder_0":
        return  com.milerex.R.layout.post_item_holder;
      // Maps the activity_image_grid tag back to the id that getDataBinder checks against the same
      // literal.
      case "layout/activity_image_grid_0":
        return  com.milerex.R.layout.activity_image_grid;
      case "layout/badge_list_item_0":
        return  com.milerex.R.layout.badge_list_item;
      case "layout/commodity_recommend_layout_0":
        return  com.milerex.R.layout.commodity_recommend_layout;
      case "layout/badge_collect_item_0":
        return  com.milerex.R.layout.badge_collect_item;
      case "layout/profile_main_deal_view_holder_0":
        return  com.milerex.R.layout.profile_main_deal_view_holder;
      case "layout/group_list_item_0":
        return  com.milerex.R.layout.group_list_item;
      case "layout/album_blog_view_0":
        return  com.milerex.R.layout.album_blog_view;
      case "layout/group_topic_item_view_0":
        return  com.milerex.R.layout.group_topic_item_view;
      // The activity_crop_layout tag comes first in getDataBinder but well into this switch; the
      // mapping is unaffected.
      case "layout/activity_crop_layout_0":
        return  com.milerex.R.layout.activity_crop_layout;
      case "layout/album_discovery_tag_item_0":
        return  com.milerex.R.layout.album_discovery_tag_item;
      case "layout/gallery_pick_layout_0":
        return  com.milerex.R.layout.gallery_pick_layout;
      case "layout/register_info_layout_0":
        return  com.milerex.R.layout.register_info_layout;
      case "layout/profile_main_album_item_view_0":
        return  com.milerex.R.layout.profile_main_album_item_view;
      case "layout/discount_banner_view_0":
        return  com.milerex.R.layout.discount_banner_view;
      case "layout/coupon_info_layout_0":
        return  com.milerex.R.layout.coupon_info_layout;
      case "layout/feed_author_item_view_0":
        return  com.milerex.R.layout.feed_author_item_view;
      case "layout/discount_header_view_holder_0":
        return  com.milerex.R.layout.discount_header_view_holder;
      // selected_feed_view and selected_feed_view_holder are separate labels; a tag for one never
      // returns the other's id.
      case "layout/selected_feed_view_0":
        return  com.milerex.R.layout.selected_feed_view;
      case "layout/profile_main_item_header_view_0":
        return  com.milerex.R.layout.profile_main_item_header_view;
      case "layout/show_badge_dialog_layout_0":
        return  com.milerex.R.layout.show_badge_dialog_layout;
      case "layout/feed_author_deal_view_0":
        return  com.milerex.R.layout.feed_author_deal_view;
      case "layout/deal_dialog_header_layout_0":
        return  com.milerex.R.layout.deal_dialog_header_layout;
      case "layout/profile_main_commodity_view_holder_0":
        return  com.milerex.R.layout.profile_main_commodity_view_holder;
      // The label repeats the layout name exactly as it stands, feed_userlay, to mirror the
      // literal in getDataBinder.
      case "layout/feed_userlay_0":
        return  com.milerex.R.layout.feed_userlay;
      case "layout/my_profile_fragment_layout_0":
        return  com.milerex.R.layout.my_profile_fragment_layout;
      case "layout/moment_rec_user_item_0":
        return  com.milerex.R.layout.moment_rec_user_item;
      case "layout/adapter_image_list_item_0":
        return  com.milerex.R.layout.adapter_image_list_item;
      // Trace: "layout/login_lay_0" returns R.layout.login_lay; "layout/login_lay" without the
      // suffix falls to default and yields 0.
      case "layout/login_lay_0":
        return  com.milerex.R.layout.login_lay;
      case "layout/recommend_user_list_view_holder_0":
        return  com.milerex.R.layout.recommend_user_list_view_holder;
      case "layout/profile_main_blog_view_holder_0":
        return  com.milerex.R.layout.profile_main_blog_view_holder;
      case "layout/vote_candidate_item_view_0":
        return  com.milerex.R.layout.vote_candidate_item_view;
      case "layout/toolbar_album_0":
        return  com.milerex.R.layout.toolbar_album;
      case "layout/register_fragment_0":
        return  com.milerex.R.layout.register_fragment;
      case "layout/adapter_camera_item_0":
        return  com.milerex.R.layout.adapter_camera_item;
      case "layout/group_admin_item_0":
        return  com.milerex.R.layout.group_admin_item;
      case "layout/holder_comment_0":
        return  com.milerex.R.layout.holder_comment;
      case "layout/holder_feed_tag_0":
        return  com.milerex.R.layout.holder_feed_tag;
      case "layout/fragment_loading_layout_0":
        return  com.milerex.R.layout.fragment_loading_layout;
      case "layout/feed_deal_info_msg_layout_0":
        return  com.milerex.R.layout.feed_deal_info_msg_layout;
      // Maps my_account's tag to its id; the single-view path validates the root against this same
      // string before building MyAccountBinding.
      case "layout/my_account_0":
        return  com.milerex.R.layout.my_account;
      case "layout/home_group_header_group_item_0":
        return  com.milerex.R.layout.home_group_header_group_item;
      case "layout/viewholder_discount_banner_0":
        return  com.milerex.R.layout.viewholder_discount_banner;
      case "layout/dialog_feed_more_0":
        return  com.milerex.R.layout.dialog_feed_more;
      case "layout/profile_main_group_view_holder_0":
        return  com.milerex.R.layout.profile_main_group_view_holder;
      case "layout/hot_banner_image_view_0":
        return  com.milerex.R.layout.hot_banner_image_view;
      case "layout/selected_bottom_view_0":
        return  com.milerex.R.layout.selected_bottom_view;
      case "layout/commodity_discovery_category_item_0":
        return  com.milerex.R.layout.commodity_discovery_category_item;
      // Returns the holder_forward_null id for its tag; a Java null argument never gets this far
      // because of the early return.
      case "layout/holder_forward_null_0":
        return  com.milerex.R.layout.holder_forward_null;
      case "layout/activity_image_preview_0":
        return  com.milerex.R.layout.activity_image_preview;
      case "layout/discount_category_view_holder_0":
        return  com.milerex.R.layout.discount_category_view_holder;
      case "layout/holder_deal_0":
        return  com.milerex.R.layout.holder_deal;
      case "layout/profile_main_deal_item_view_0":
        return  com.milerex.R.layout.profile_main_deal_item_view;
      case "layout/group_topic_list_layout_0":
        return  com.milerex.R.layout.group_topic_list_layout;
      // activity_publish_post and activity_publish_commodity (earlier) each have their own label
      // and id.
      case "layout/activity_publish_post_0":
        return  com.milerex.R.layout.activity_publish_post;
      case "layout/sort_bar_layout_0":
        return  com.milerex.R.layout.sort_bar_layout;
      case "layout/dialog_forward_feed_0":
        return  com.milerex.R.layout.dialog_forward_feed;
      case "layout/debug_layout_0":
        return  com.milerex.R.layout.debug_layout;
      case "layout/group_hot_layout_0":
        return  com.milerex.R.layout.group_hot_layout;
      case "layout/emoji_navbar_0":
        return  com.milerex.R.layout.emoji_navbar;
      case "layout/discount_category_view_0":
        return  com.milerex.R.layout.discount_category_view;
      // The last label in this switch; any string not matched by one of the 113 labels continues
      // to default.
      case "layout/deal_dialog_item_layout_0":
        return  com.milerex.R.layout.deal_dialog_item_layout;
      // Any tag that is not listed, such as one whose suffix is not "_0", lands here and yields 0
      // below.
      default:
        break;
    }
    // 0 is the not-found value on both the unknown-tag path and, through the early return, the
    // null path.
    return 0;
  }

  /**
   * Looks up the name of a binding variable by its numeric index into the table below; the bounds
   * test makes out-of-range input return null instead of throwing. With 88 entries, 0 gives
   * "_all", 1 gives "ad", 87 gives "wordsleft", and -1 or 88 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Starts as null so that any index outside the table is reported as null.
    String tmpVal = null;
    // Both bounds are checked, because a negative index or one at or past the table length would
    // otherwise throw ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      tmpVal = (InnerBrLookup.sKeys)[localId];
    }
    return tmpVal;
  }

  /**
   * Holds the table in a nested class, so the array is created when this class is first touched
   * through its static member rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Index i holds the name for variable id i. The 88 names are in ascending character order,
     * with "_all" first because the underscore sorts before lowercase letters. Inserting or
     * removing a name shifts every later index, so the order must stay aligned with the ids
     * callers pass in.
     */
    static String[] sKeys = new String[]{
      "_all",
      "ad",
      "albumContent",
      "albumList",
      "albumTag",
      "albumTags",
      "allGroupClickListener",
      "apiDebugAgent",
      "atCount",
      "author",
      "badge",
      "badgeGroup",
      "badgeList",
      "banner",
      "blogList",
      "buyClickedListener",
      "candidate",
      "cardContent",
      "category",
      "checkboxText",
      "checked",
      "checkedChangeListener",
      "clickHandler",
      "clickHandlers",
      "collectCount",
      "comment",
      "commentCount",
      "commodity",
      "commodityList",
      "commodityText",
      "content",
      "coupon",
      "deal",
      "dealItem",
      "dealList",
      "dealMsg",
      "desc",
      "enableNumLimit",
      "engravable",
      "engravedWords",
      "errorMsg",
      "feed",
      "followButtonClickedListener",
      "followCount",
      "followHandler",
      "group",
      "groupList",
      "groupTopic",
      "handler",
      "hasNewCoupon",
      "hasPrivateMessage",
      "hasUnreadMessage",
      "imageFolder",
      "imageItem",
      "isExpand",
      "isMultiMode",
      "isNew",
      "isNormalItem",
      "isShowUser",
      "isTopped",
      "item",
      "itemClickHandler",
      "itemClickHandles",
      "joinMsg",
      "joinType",
      "label",
      "loadingMsg",
      "messageManager",
      "metashow",
      "moreClickHandler",
      "moreText",
      "moreTextClickListener",
      "onClickListener",
      "onViewClickListener",
      "praizeCount",
      "quote",
      "selectedImageFolder",
      "shareable",
      "stamp",
      "subTitle",
      "title",
      "titleText",
      "totalCount",
      "unreadMessageCount",
      "user",
      "userName",
      "userTag",
      "wordsleft"
    };
  }
}
