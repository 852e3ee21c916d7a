package com.milerex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.milerex.databinding.DraweeviewCheckItemBindingImpl;
import com.milerex.databinding.EmptyItemBindingImpl;
import com.milerex.databinding.FeedAuthorDealViewBindingImpl;
import com.milerex.databinding.FeedDealAuthorItemViewBindingImpl;
import com.milerex.databinding.FeedDealHeaderCommodityBindingImpl;
import com.milerex.databinding.FeedDealInfoMsgLayoutBindingImpl;
import com.milerex.databinding.FeedInfoErrorLayoutBindingImpl;
import com.milerex.databinding.FeedInfoFooterLayoutBindingImpl;
import com.milerex.databinding.FeedItemGroupBlogBindingImpl;
import com.milerex.databinding.FeedItemGroupCommodityBindingImpl;
import com.milerex.databinding.FeedItemGroupFootBindingImpl;
import com.milerex.databinding.FeedItemHomeGroupBlogBindingImpl;
import com.milerex.databinding.FeedItemMomentHeadBindingImpl;
import com.milerex.databinding.FeedItemSelectBindingImpl;
import com.milerex.databinding.FeedMomentItemBindingImpl;
import com.milerex.databinding.FeedUserlayBindingImpl;
import com.milerex.databinding.FragmentAlbumBindingImpl;
import com.milerex.databinding.FragmentAlbumFeedinfoBindingImpl;
import com.milerex.databinding.FragmentAlbumTopListBindingImpl;
import com.milerex.databinding.FragmentChangePhoneResultBindingImpl;
import com.milerex.databinding.FragmentCheckOldPhoneBindingImpl;
import com.milerex.databinding.FragmentCommentListBindingImpl;
import com.milerex.databinding.FragmentCommentMainBindingImpl;
import com.milerex.databinding.FragmentDealBindingImpl;
import com.milerex.databinding.FragmentDealListBindingImpl;
import com.milerex.databinding.FragmentDealTabBindingImpl;
import com.milerex.databinding.FragmentEditBlogBindingImpl;
import com.milerex.databinding.FragmentEditBlogWithHeaderBindingImpl;
import com.milerex.databinding.FragmentExposedCommodityDetailBindingImpl;
import com.milerex.databinding.FragmentHomeBindingImpl;
import com.milerex.databinding.FragmentHomeMainBindingImpl;
import com.milerex.databinding.FragmentHomeProfileBindingImpl;
import com.milerex.databinding.FragmentLoadingLayoutBindingImpl;
import com.milerex.databinding.FragmentNewPhoneBindingImpl;
import com.milerex.databinding.FragmentOldPhoneBindingImpl;
import com.milerex.databinding.FragmentPhotoSlideBindingImpl;
import com.milerex.databinding.FragmentPostTextDialogBindingImpl;
import com.milerex.databinding.FragmentPromotionBindingImpl;
import com.milerex.databinding.FragmentPromotionBlogDetailBindingImpl;
import com.milerex.databinding.FragmentRankListBindingImpl;
import com.milerex.databinding.FragmentResetPasswordBindingImpl;
import com.milerex.databinding.FragmentSearchResultGroupBindingImpl;
import com.milerex.databinding.FragmentSearchTopicBindingImpl;
import com.milerex.databinding.FragmentSetPasswordBindingImpl;
import com.milerex.databinding.FragmentSplashAdLayoutBindingImpl;
import com.milerex.databinding.FragmentSpuBindingImpl;
import com.milerex.databinding.FragmentThirdUserBindingImpl;
import com.milerex.databinding.FragmentZdmBindingImpl;
import com.milerex.databinding.FragmentZdmCommentListBindingImpl;
import com.milerex.databinding.FragmentZdmSearchResultBindingImpl;

/**
 * Maps internal layout ids to binding objects for the views inflated from those layouts. The
 * method below covers only ids 101 to 150, and every id in that range has exactly one case. Each
 * successful call builds a fresh binding with new and never hands back an earlier one, so calling
 * it twice for the same view gives two separate objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 101 to 150 once the view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case uses break. Each one either returns a new binding or throws, so control never falls
    // into the case below. A case added later must keep that shape. Otherwise a failed tag test
    // would drop into the next case, where the tag is checked against the wrong layout and may
    // throw a misleading message or build the wrong binding.
    switch(internalId) {
      // The id, the tag text, the name in the throw message and the binding class must all name
      // the same layout. If any one of them is changed alone, a valid view is rejected or the
      // wrong binding class is built. A new layout needs its own unused id, a case in this shape
      // and an import of its binding class.
      case  101: {
        // The string literal sits on the left of equals, so a null tag, or a tag that is not a
        // String, just fails the test instead of throwing a NullPointerException. Only a String
        // with exactly this text, including the "_0" ending, passes. A view inflated from any
        // other layout carries a different tag and is rejected.
        if ("layout/draweeview_check_item_0".equals(tag)) {
          // The binding is only built after the tag check passes, so a mismatched view never gets
          // a binding object. The component is handed to the constructor as received, with no
          // check of its own here.
          return new DraweeviewCheckItemBindingImpl(component, view);
        }
        // This is reached when the id is known but the view's tag belongs to no layout matching
        // that id. The tag is appended by string concatenation, so a missing tag reads "Received:
        // null" and a wrong one shows its full text. For example, "layout/empty_item_0" arriving
        // under id 101 is reported here, not bound.
        throw new IllegalArgumentException("The tag for draweeview_check_item is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/empty_item_0".equals(tag)) {
          return new EmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/feed_author_deal_view_0".equals(tag)) {
          return new FeedAuthorDealViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_author_deal_view is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/feed_deal_author_item_view_0".equals(tag)) {
          return new FeedDealAuthorItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_deal_author_item_view is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/feed_deal_header_commodity_0".equals(tag)) {
          return new FeedDealHeaderCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_deal_header_commodity is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/feed_deal_info_msg_layout_0".equals(tag)) {
          return new FeedDealInfoMsgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_deal_info_msg_layout is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/feed_info_error_layout_0".equals(tag)) {
          return new FeedInfoErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_info_error_layout is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/feed_info_footer_layout_0".equals(tag)) {
          return new FeedInfoFooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_info_footer_layout is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/feed_item_group_blog_0".equals(tag)) {
          return new FeedItemGroupBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_group_blog is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/feed_item_group_commodity_0".equals(tag)) {
          return new FeedItemGroupCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_group_commodity is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/feed_item_group_foot_0".equals(tag)) {
          return new FeedItemGroupFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_group_foot is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/feed_item_home_group_blog_0".equals(tag)) {
          return new FeedItemHomeGroupBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_home_group_blog is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/feed_item_moment_head_0".equals(tag)) {
          return new FeedItemMomentHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_moment_head is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/feed_item_select_0".equals(tag)) {
          return new FeedItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_select is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/feed_moment_item_0".equals(tag)) {
          return new FeedMomentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_moment_item is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/feed_userlay_0".equals(tag)) {
          return new FeedUserlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_userlay is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_album_feedinfo_0".equals(tag)) {
          return new FragmentAlbumFeedinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_feedinfo is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_album_top_list_0".equals(tag)) {
          return new FragmentAlbumTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_top_list is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_change_phone_result_0".equals(tag)) {
          return new FragmentChangePhoneResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone_result is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_check_old_phone_0".equals(tag)) {
          return new FragmentCheckOldPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_old_phone is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_comment_main_0".equals(tag)) {
          return new FragmentCommentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_main is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_deal_0".equals(tag)) {
          return new FragmentDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_deal_list_0".equals(tag)) {
          return new FragmentDealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_list is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_deal_tab_0".equals(tag)) {
          return new FragmentDealTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_tab is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_edit_blog_0".equals(tag)) {
          return new FragmentEditBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_blog is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_edit_blog_with_header_0".equals(tag)) {
          return new FragmentEditBlogWithHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_blog_with_header is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_exposed_commodity_detail_0".equals(tag)) {
          return new FragmentExposedCommodityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exposed_commodity_detail is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_home_main_0".equals(tag)) {
          return new FragmentHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_home_profile_0".equals(tag)) {
          return new FragmentHomeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_profile is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_loading_layout_0".equals(tag)) {
          return new FragmentLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_layout is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_new_phone_0".equals(tag)) {
          return new FragmentNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_phone is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_old_phone_0".equals(tag)) {
          return new FragmentOldPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_phone is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_photo_slide_0".equals(tag)) {
          return new FragmentPhotoSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_slide is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_post_text_dialog_0".equals(tag)) {
          return new FragmentPostTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_text_dialog is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_promotion_0".equals(tag)) {
          return new FragmentPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_promotion_blog_detail_0".equals(tag)) {
          return new FragmentPromotionBlogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_blog_detail is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_rank_list_0".equals(tag)) {
          return new FragmentRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_search_result_group_0".equals(tag)) {
          return new FragmentSearchResultGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_group is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_search_topic_0".equals(tag)) {
          return new FragmentSearchTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_topic is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_set_password_0".equals(tag)) {
          return new FragmentSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_splash_ad_layout_0".equals(tag)) {
          return new FragmentSplashAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_ad_layout is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_spu_0".equals(tag)) {
          return new FragmentSpuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spu is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_third_user_0".equals(tag)) {
          return new FragmentThirdUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_user is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_zdm_0".equals(tag)) {
          return new FragmentZdmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zdm is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_zdm_comment_list_0".equals(tag)) {
          return new FragmentZdmCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zdm_comment_list is invalid. Received: " + tag);
      }
      // This is the last id in this range. An id of 151 or more matches no case and falls through
      // to the null return below, the same as an id under 101.
      case  150: {
        if ("layout/fragment_zdm_search_result_0".equals(tag)) {
          return new FragmentZdmSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zdm_search_result is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 arrive here and get null rather than an exception, so a caller can
    // treat null as "not in this range" and look elsewhere. This keeps two cases apart: an unknown
    // id returns null, while a known id whose view has the wrong tag throws.
    return null;
  }
}
