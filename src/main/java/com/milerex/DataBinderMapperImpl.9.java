package com.milerex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.milerex.databinding.ViewHomeRankBindingImpl;
import com.milerex.databinding.ViewHomeTopListCardBindingImpl;
import com.milerex.databinding.ViewHomeTopListCommodityBindingImpl;
import com.milerex.databinding.ViewHomeTopListMoreBindingImpl;
import com.milerex.databinding.ViewHotWordItemBindingImpl;
import com.milerex.databinding.ViewLkCheckBoxBindingImpl;
import com.milerex.databinding.ViewLkScrollableCheckBoxBindingImpl;
import com.milerex.databinding.ViewNetworkImageBindingImpl;
import com.milerex.databinding.ViewPhoneVerificationBindingImpl;
import com.milerex.databinding.ViewPostTextCommodityBindingImpl;
import com.milerex.databinding.ViewRankBarBindingImpl;
import com.milerex.databinding.ViewRankInfoCommentBindingImpl;
import com.milerex.databinding.ViewRichtextBindingImpl;
import com.milerex.databinding.ViewScrollingTabBindingImpl;
import com.milerex.databinding.ViewScrollingTagBindingImpl;
import com.milerex.databinding.ViewSearchResultCommodityBindingImpl;
import com.milerex.databinding.ViewSearchResultGroupBindingImpl;
import com.milerex.databinding.ViewSeqShopBindingImpl;
import com.milerex.databinding.ViewSortViewBindingImpl;
import com.milerex.databinding.ViewTabLayoutBindingImpl;
import com.milerex.databinding.ViewTagBindingImpl;
import com.milerex.databinding.ViewTagTextBindingImpl;
import com.milerex.databinding.ViewTopListAlbumHeaderBannerBindingImpl;
import com.milerex.databinding.ViewTopListAlbumHeaderGroupCardBindingImpl;
import com.milerex.databinding.ViewTopListCommodityBindingImpl;
import com.milerex.databinding.ViewTrackBlogCardBindingImpl;
import com.milerex.databinding.ViewTrackCommodityCardViewBindingImpl;
import com.milerex.databinding.ViewTrackDealCardBindingImpl;
import com.milerex.databinding.ViewTrackGroupCardBindingImpl;
import com.milerex.databinding.ViewTrackTalkGroupCardBindingImpl;
import com.milerex.databinding.ViewTrackUserCardBindingImpl;
import com.milerex.databinding.ViewZdmCommentHeaderBindingImpl;
import com.milerex.databinding.ViewZdmCommodityRecommendBindingImpl;
import com.milerex.databinding.ViewZdmShopBindingImpl;
import com.milerex.databinding.ViewZdmTagBindingImpl;
import com.milerex.databinding.ViewZdmTagListBindingImpl;
import com.milerex.databinding.ViewholderAlbumBindingImpl;
import com.milerex.databinding.ViewholderAlbumItemFooterBindingImpl;
import com.milerex.databinding.ViewholderBlacklistHeaderBindingImpl;
import com.milerex.databinding.ViewholderCachePositionBindingImpl;
import com.milerex.databinding.ViewholderDealFooterBindingImpl;
import com.milerex.databinding.ViewholderDiscountBannerBindingImpl;
import com.milerex.databinding.ViewholderEmptyFooterBindingImpl;
import com.milerex.databinding.ViewholderEmptyUsergroupBindingImpl;
import com.milerex.databinding.ViewholderEndBindingImpl;
import com.milerex.databinding.ViewholderFeedAdClosingBindingImpl;
import com.milerex.databinding.ViewholderFeedCommentHeaderBindingImpl;
import com.milerex.databinding.ViewholderFeedDraftBindingImpl;
import com.milerex.databinding.ViewholderFeedHeaderBindingImpl;
import com.milerex.databinding.ViewholderGroupBindingImpl;

/**
 * Maps an internal layout id, plus the tag found on the inflated root view, to the binding class
 * for that layout. This part covers ids 251 to 300, one layout per id, in ascending order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id only when the view's tag names that same layout. Returns
   * null for any id outside 251 to 300. Throws IllegalArgumentException when the id is known but
   * the tag does not match it. A non-null result is always a fresh binding built on the given view
   * and component.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case body returns or throws, so no case can fall through into the next one. A new case
    // must use an id not already in this switch, or the class will not compile. It must also end
    // in a return or a throw.
    switch(internalId) {
      // Id and tag must agree. A view tagged for any other layout is rejected here, even if its
      // binding class exists in this same switch.
      case  251: {
        // The string literal is the receiver of equals, so a null tag yields false and reaches the
        // throw below instead of raising NullPointerException. The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix. A tag with any other
        // suffix or prefix is rejected.
        if ("layout/view_home_rank_0".equals(tag)) {
          return new ViewHomeRankBindingImpl(component, view);
        }
        // A null tag ends up in this message as the text "null". The message names the layout that
        // the id expected, not the one the tag points at, so both values are needed to see the
        // mismatch.
        throw new IllegalArgumentException("The tag for view_home_rank is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_home_top_list_card_0".equals(tag)) {
          return new ViewHomeTopListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_top_list_card is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_home_top_list_commodity_0".equals(tag)) {
          return new ViewHomeTopListCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_top_list_commodity is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_home_top_list_more_0".equals(tag)) {
          return new ViewHomeTopListMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_top_list_more is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_hot_word_item_0".equals(tag)) {
          return new ViewHotWordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hot_word_item is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_lk_check_box_0".equals(tag)) {
          return new ViewLkCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lk_check_box is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_lk_scrollable_check_box_0".equals(tag)) {
          return new ViewLkScrollableCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lk_scrollable_check_box is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_network_image_0".equals(tag)) {
          return new ViewNetworkImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_network_image is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_phone_verification_0".equals(tag)) {
          return new ViewPhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_phone_verification is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_post_text_commodity_0".equals(tag)) {
          return new ViewPostTextCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_text_commodity is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_rank_bar_0".equals(tag)) {
          return new ViewRankBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_bar is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_rank_info_comment_0".equals(tag)) {
          return new ViewRankInfoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_info_comment is invalid. Received: " + tag);
      }
      // Worked case: id 263 with tag "layout/view_richtext_0" returns a new
      // ViewRichtextBindingImpl. Id 263 with tag "layout/view_rank_bar_0" throws, although that
      // tag is accepted under id 261.
      case  263: {
        if ("layout/view_richtext_0".equals(tag)) {
          return new ViewRichtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_richtext is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_scrolling_tab_0".equals(tag)) {
          return new ViewScrollingTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scrolling_tab is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/view_scrolling_tag_0".equals(tag)) {
          return new ViewScrollingTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scrolling_tag is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/view_search_result_commodity_0".equals(tag)) {
          return new ViewSearchResultCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_commodity is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/view_search_result_group_0".equals(tag)) {
          return new ViewSearchResultGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_group is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/view_seq_shop_0".equals(tag)) {
          return new ViewSeqShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_seq_shop is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/view_sort_view_0".equals(tag)) {
          return new ViewSortViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sort_view is invalid. Received: " + tag);
      }
      // A tag naming a different layout is not redirected to its own case. It fails here even
      // though a matching case exists elsewhere in the switch.
      case  270: {
        if ("layout/view_tab_layout_0".equals(tag)) {
          return new ViewTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_layout is invalid. Received: " + tag);
      }
      // "layout/view_tag_0" and "layout/view_tag_text_0" are compared in full, so one cannot match
      // the other. That holds even though one name is a prefix of the other.
      case  271: {
        if ("layout/view_tag_0".equals(tag)) {
          return new ViewTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
      // Only the full string "layout/view_tag_text_0" matches this id. The shorter tag accepted by
      // id 271 does not.
      case  272: {
        if ("layout/view_tag_text_0".equals(tag)) {
          return new ViewTagTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag_text is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/view_top_list_album_header_banner_0".equals(tag)) {
          return new ViewTopListAlbumHeaderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_list_album_header_banner is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/view_top_list_album_header_group_card_0".equals(tag)) {
          return new ViewTopListAlbumHeaderGroupCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_list_album_header_group_card is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/view_top_list_commodity_0".equals(tag)) {
          return new ViewTopListCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_list_commodity is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/view_track_blog_card_0".equals(tag)) {
          return new ViewTrackBlogCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_blog_card is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/view_track_commodity_card_view_0".equals(tag)) {
          return new ViewTrackCommodityCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_commodity_card_view is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/view_track_deal_card_0".equals(tag)) {
          return new ViewTrackDealCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_deal_card is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/view_track_group_card_0".equals(tag)) {
          return new ViewTrackGroupCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_group_card is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/view_track_talk_group_card_0".equals(tag)) {
          return new ViewTrackTalkGroupCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_talk_group_card is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/view_track_user_card_0".equals(tag)) {
          return new ViewTrackUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_user_card is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/view_zdm_comment_header_0".equals(tag)) {
          return new ViewZdmCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zdm_comment_header is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/view_zdm_commodity_recommend_0".equals(tag)) {
          return new ViewZdmCommodityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zdm_commodity_recommend is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/view_zdm_shop_0".equals(tag)) {
          // "layout/view_zdm_tag_0" and "layout/view_zdm_tag_list_0" likewise need exact equality.
          // A view tagged for the list layout is rejected under id 285.
          return new ViewZdmShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zdm_shop is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/view_zdm_tag_0".equals(tag)) {
          return new ViewZdmTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zdm_tag is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/view_zdm_tag_list_0".equals(tag)) {
          return new ViewZdmTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zdm_tag_list is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/viewholder_album_0".equals(tag)) {
          return new ViewholderAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_album is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/viewholder_album_item_footer_0".equals(tag)) {
          return new ViewholderAlbumItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_album_item_footer is invalid. Received: " + tag);
      }
      // Each failure message repeats the layout name from its own case. If a layout is renamed,
      // the tag literal and the message text here should change together, so that errors keep
      // naming the layout actually checked.
      case  289: {
        if ("layout/viewholder_blacklist_header_0".equals(tag)) {
          return new ViewholderBlacklistHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_blacklist_header is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/viewholder_cache_position_0".equals(tag)) {
          return new ViewholderCachePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_cache_position is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/viewholder_deal_footer_0".equals(tag)) {
          return new ViewholderDealFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_deal_footer is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/viewholder_discount_banner_0".equals(tag)) {
          return new ViewholderDiscountBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_discount_banner is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/viewholder_empty_footer_0".equals(tag)) {
          return new ViewholderEmptyFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_empty_footer is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/viewholder_empty_usergroup_0".equals(tag)) {
          return new ViewholderEmptyUsergroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_empty_usergroup is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/viewholder_end_0".equals(tag)) {
          return new ViewholderEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_end is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/viewholder_feed_ad_closing_0".equals(tag)) {
          return new ViewholderFeedAdClosingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feed_ad_closing is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/viewholder_feed_comment_header_0".equals(tag)) {
          return new ViewholderFeedCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feed_comment_header is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/viewholder_feed_draft_0".equals(tag)) {
          return new ViewholderFeedDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feed_draft is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/viewholder_feed_header_0".equals(tag)) {
          return new ViewholderFeedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_feed_header is invalid. Received: " + tag);
      }
      // Highest id handled in this method. Ids above 300 never match any case and reach the final
      // return.
      case  300: {
        if ("layout/viewholder_group_0".equals(tag)) {
          return new ViewholderGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_group is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, such as 250, 301 or a negative value. It
    // returns null without looking at the tag, so a null result means the id is out of range, not
    // that the tag was wrong. Callers must check for null before using the result.
    return null;
  }

}
