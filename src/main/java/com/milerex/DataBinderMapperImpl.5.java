package com.milerex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.milerex.databinding.AdapterCameraItemBindingImpl;
import com.milerex.databinding.AdapterImageListItemBindingImpl;
import com.milerex.databinding.AlbumBigBangLayoutBindingImpl;
import com.milerex.databinding.AlbumBlogViewBindingImpl;
import com.milerex.databinding.AlbumCommodityViewBindingImpl;
import com.milerex.databinding.AlbumTitleHeaderLayoutBindingImpl;
import com.milerex.databinding.BadgeCollectItemBindingImpl;
import com.milerex.databinding.BadgeListItemBindingImpl;
import com.milerex.databinding.BlogRecyclerLayoutWithToolbarBindingImpl;
import com.milerex.databinding.CategoryViewHolderBindingImpl;
import com.milerex.databinding.ChatItemViewBindingImpl;
import com.milerex.databinding.CollectAlbumItemBindingImpl;
import com.milerex.databinding.CollectBlogItemBindingImpl;
import com.milerex.databinding.CollectDealItemBindingImpl;
import com.milerex.databinding.CommodityDiscoveryCategoryItemBindingImpl;
import com.milerex.databinding.CommodityLayoutBindingImpl;
import com.milerex.databinding.CommodityRecommendLayoutBindingImpl;
import com.milerex.databinding.CommodityStatusLayoutBindingImpl;
import com.milerex.databinding.CouponInfoLayoutBindingImpl;
import com.milerex.databinding.CouponItemLayoutBindingImpl;
import com.milerex.databinding.DealBuyBarBindingImpl;
import com.milerex.databinding.DealDialogHeaderLayoutBindingImpl;
import com.milerex.databinding.DealDialogItemLayoutBindingImpl;
import com.milerex.databinding.DealHistoryItemBindingImpl;
import com.milerex.databinding.DebugLayoutBindingImpl;
import com.milerex.databinding.DialogBadgeLayoutBindingImpl;
import com.milerex.databinding.DialogBlacklistDialogBindingImpl;
import com.milerex.databinding.DialogCancelFeedTopBindingImpl;
import com.milerex.databinding.DialogCloseMomentAdBindingImpl;
import com.milerex.databinding.DialogCollectPraiseBindingImpl;
import com.milerex.databinding.DialogCreateUsergroupBindingImpl;
import com.milerex.databinding.DialogDealNoticeBindingImpl;
import com.milerex.databinding.DialogDefaultNoTitleBindingImpl;
import com.milerex.databinding.DialogDeleteUsergroupBindingImpl;
import com.milerex.databinding.DialogFeedMoreBindingImpl;
import com.milerex.databinding.DialogFullScreenTextBindingImpl;
import com.milerex.databinding.DialogGroupBindingImpl;
import com.milerex.databinding.DialogHomeAdBindingImpl;
import com.milerex.databinding.DialogLkNormalBindingImpl;
import com.milerex.databinding.DialogLkSchemeBindingImpl;
import com.milerex.databinding.DialogLoginOutBindingImpl;
import com.milerex.databinding.DialogNicknameBindingImpl;
import com.milerex.databinding.DialogNormalListBindingImpl;
import com.milerex.databinding.DialogPrivacyBindingImpl;
import com.milerex.databinding.DialogProfileMoreActionBindingImpl;
import com.milerex.databinding.DialogPublishBindingImpl;
import com.milerex.databinding.DialogRemoveBlacklistDialogBindingImpl;
import com.milerex.databinding.DialogReplaceFeedTopBindingImpl;
import com.milerex.databinding.DiscountBannerViewBindingImpl;
import com.milerex.databinding.DiscountCommodityViewHolderBindingImpl;

/**
 * Maps a layout id and the tagged root view inflated from that layout to the matching binding
 * class. The component and the view are handed to the binding constructor as received; this method
 * neither checks nor keeps them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id (51 to 100) and its view to the matching binding implementation,
   * checking the view's tag; returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each id from 51 to 100 has exactly one case. The layout names follow the ids in alphabetical
    // order, from adapter_camera_item at 51 to discount_commodity_view_holder at 100. Within a
    // case, the id, the tag literal, the name in the message and the binding class must stay in
    // step. If an id were paired with another layout's tag, every view passed with that id would
    // throw.
    switch (layoutId) {
      // Every case ends in either a return or a throw, so no case falls through into the next. A
      // case left without its throw would run on into the following case's check and could build
      // the binding for a different layout.
      case 51: {
        // The literal is the receiver of equals, so a null or non-String tag compares false
        // instead of throwing NullPointerException. Only this exact tag, with its "_0" suffix, is
        // accepted. Any other suffix, or any other value set as the root view's tag, is rejected.
        if ("layout/adapter_camera_item_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached here. Two calls
          // with the same view therefore return two separate bindings.
          return new AdapterCameraItemBindingImpl(bindingComponent, view);
        }
        // Reaching this line means the id is known but the view's tag does not match, so the call
        // fails instead of returning null. A null tag, or any tag that is not a String, also ends
        // up here. String concatenation prints a null tag as "null". Every case below follows this
        // rule.
        throw new IllegalArgumentException("The tag for adapter_camera_item is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/adapter_image_list_item_0".equals(tag)) {
          return new AdapterImageListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_list_item is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/album_big_bang_layout_0".equals(tag)) {
          return new AlbumBigBangLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_big_bang_layout is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/album_blog_view_0".equals(tag)) {
          return new AlbumBlogViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_blog_view is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/album_commodity_view_0".equals(tag)) {
          return new AlbumCommodityViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_commodity_view is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/album_title_header_layout_0".equals(tag)) {
          return new AlbumTitleHeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for album_title_header_layout is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/badge_collect_item_0".equals(tag)) {
          return new BadgeCollectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for badge_collect_item is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/badge_list_item_0".equals(tag)) {
          return new BadgeListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for badge_list_item is invalid. Received: " + tag);
      }
      // Worked example: layoutId 59 with tag "layout/chat_item_view_0" throws here. The same tag
      // is accepted under 61, so the id decides which single tag is valid.
      case 59: {
        if ("layout/blog_recycler_layout_with_toolbar_0".equals(tag)) {
          return new BlogRecyclerLayoutWithToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for blog_recycler_layout_with_toolbar is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/category_view_holder_0".equals(tag)) {
          return new CategoryViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_view_holder is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/chat_item_view_0".equals(tag)) {
          return new ChatItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_view is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/collect_album_item_0".equals(tag)) {
          return new CollectAlbumItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for collect_album_item is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/collect_blog_item_0".equals(tag)) {
          return new CollectBlogItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for collect_blog_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/collect_deal_item_0".equals(tag)) {
          return new CollectDealItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for collect_deal_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/commodity_discovery_category_item_0".equals(tag)) {
          return new CommodityDiscoveryCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commodity_discovery_category_item is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/commodity_layout_0".equals(tag)) {
          return new CommodityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commodity_layout is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/commodity_recommend_layout_0".equals(tag)) {
          return new CommodityRecommendLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commodity_recommend_layout is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/commodity_status_layout_0".equals(tag)) {
          return new CommodityStatusLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for commodity_status_layout is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/coupon_info_layout_0".equals(tag)) {
          return new CouponInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_info_layout is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/coupon_item_layout_0".equals(tag)) {
          return new CouponItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item_layout is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/deal_buy_bar_0".equals(tag)) {
          return new DealBuyBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_buy_bar is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/deal_dialog_header_layout_0".equals(tag)) {
          return new DealDialogHeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_dialog_header_layout is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/deal_dialog_item_layout_0".equals(tag)) {
          return new DealDialogItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_dialog_item_layout is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/deal_history_item_0".equals(tag)) {
          return new DealHistoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_history_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/debug_layout_0".equals(tag)) {
          return new DebugLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for debug_layout is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_badge_layout_0".equals(tag)) {
          return new DialogBadgeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_badge_layout is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_blacklist_dialog_0".equals(tag)) {
          return new DialogBlacklistDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blacklist_dialog is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_cancel_feed_top_0".equals(tag)) {
          return new DialogCancelFeedTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_feed_top is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_close_moment_ad_0".equals(tag)) {
          return new DialogCloseMomentAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_moment_ad is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_collect_praise_0".equals(tag)) {
          return new DialogCollectPraiseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collect_praise is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_create_usergroup_0".equals(tag)) {
          return new DialogCreateUsergroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_usergroup is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_deal_notice_0".equals(tag)) {
          return new DialogDealNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deal_notice is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_default_no_title_0".equals(tag)) {
          return new DialogDefaultNoTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_default_no_title is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_delete_usergroup_0".equals(tag)) {
          return new DialogDeleteUsergroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_usergroup is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_feed_more_0".equals(tag)) {
          return new DialogFeedMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feed_more is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_full_screen_text_0".equals(tag)) {
          return new DialogFullScreenTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen_text is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_group_0".equals(tag)) {
          return new DialogGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_home_ad_0".equals(tag)) {
          return new DialogHomeAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_ad is invalid. Received: " + tag);
      }
      // dialog_lk_normal at 89 and dialog_lk_scheme at 90 sit between dialog_home_ad at 88 and
      // dialog_login_out at 91, in line with the alphabetical order of the ids.
      case 89: {
        if ("layout/dialog_lk_normal_0".equals(tag)) {
          return new DialogLkNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lk_normal is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_lk_scheme_0".equals(tag)) {
          return new DialogLkSchemeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lk_scheme is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_login_out_0".equals(tag)) {
          return new DialogLoginOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_out is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_nickname_0".equals(tag)) {
          return new DialogNicknameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_normal_list_0".equals(tag)) {
          return new DialogNormalListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal_list is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_profile_more_action_0".equals(tag)) {
          return new DialogProfileMoreActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_more_action is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_publish_0".equals(tag)) {
          return new DialogPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_remove_blacklist_dialog_0".equals(tag)) {
          return new DialogRemoveBlacklistDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_blacklist_dialog is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_replace_feed_top_0".equals(tag)) {
          return new DialogReplaceFeedTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_feed_top is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/discount_banner_view_0".equals(tag)) {
          return new DiscountBannerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discount_banner_view is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id of 101 passes through the switch untouched and
      // gets the null return below.
      case 100: {
        if ("layout/discount_commodity_view_holder_0".equals(tag)) {
          return new DiscountCommodityViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discount_commodity_view_holder is invalid. Received: " + tag);
      }
    }
    // A null result means this method has no entry for the id. That is distinct from the exception
    // thrown above for a known id with a wrong tag. Ids from 0 to 50, ids from 101 up, and
    // negative ids all land here without the tag being read.
    return null;
  }

}
