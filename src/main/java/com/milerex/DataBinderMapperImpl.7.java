package com.milerex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.milerex.databinding.GalleryPickLayoutBindingImpl;
import com.milerex.databinding.GroupAdminItemBindingImpl;
import com.milerex.databinding.GroupHeaderBindingImpl;
import com.milerex.databinding.GroupLayoutBindingImpl;
import com.milerex.databinding.GroupListItemBindingImpl;
import com.milerex.databinding.GroupTalkHeaderViewBindingImpl;
import com.milerex.databinding.GroupTopicItemViewBindingImpl;
import com.milerex.databinding.HolderAlbumViewBindingImpl;
import com.milerex.databinding.HolderBadgeLayoutBindingImpl;
import com.milerex.databinding.HolderBlogContentBindingImpl;
import com.milerex.databinding.HolderBlogTitleBindingImpl;
import com.milerex.databinding.HolderCommentBindingImpl;
import com.milerex.databinding.HolderCommentFooterBindingImpl;
import com.milerex.databinding.HolderCommentTitleBindingImpl;
import com.milerex.databinding.HolderCommodityBindingImpl;
import com.milerex.databinding.HolderDealBindingImpl;
import com.milerex.databinding.HolderDealForwardBindingImpl;
import com.milerex.databinding.HolderEditBlogContentBindingImpl;
import com.milerex.databinding.HolderForwardNullBindingImpl;
import com.milerex.databinding.HolderGroupHeaderBindingImpl;
import com.milerex.databinding.HolderPromotionBindingImpl;
import com.milerex.databinding.HomeGroupHeaderGroupItemBindingImpl;
import com.milerex.databinding.HomeGroupLayoutBindingImpl;
import com.milerex.databinding.HotBannerImageViewBindingImpl;
import com.milerex.databinding.HotBannerLayoutBindingImpl;
import com.milerex.databinding.ImageFolderListItemBindingImpl;
import com.milerex.databinding.ItemDealBindingImpl;
import com.milerex.databinding.LayoutEmotionBindingImpl;
import com.milerex.databinding.LayoutGroupHeadViewholderBindingImpl;
import com.milerex.databinding.LayoutProfileHeaderBindingImpl;
import com.milerex.databinding.ListLayoutBindingImpl;
import com.milerex.databinding.LoadingItemBindingImpl;
import com.milerex.databinding.MessageLayoutBindingImpl;
import com.milerex.databinding.MomentLayoutBindingImpl;
import com.milerex.databinding.MomentRecUserItemBindingImpl;
import com.milerex.databinding.MyAccountBindingImpl;
import com.milerex.databinding.MyNotificationLayBindingImpl;
import com.milerex.databinding.NoticelistItemBindingImpl;
import com.milerex.databinding.ProfileHeaderViewBindingImpl;
import com.milerex.databinding.ProfileMainAlbumItemViewBindingImpl;
import com.milerex.databinding.ProfileMainAlbumViewHolderBindingImpl;
import com.milerex.databinding.ProfileMainBlogItemViewBindingImpl;
import com.milerex.databinding.ProfileMainBlogViewHolderBindingImpl;
import com.milerex.databinding.ProfileMainCommodityItemViewBindingImpl;
import com.milerex.databinding.ProfileMainCommodityViewHolderBindingImpl;
import com.milerex.databinding.ProfileMainDealItemViewBindingImpl;
import com.milerex.databinding.ProfileMainDealViewHolderBindingImpl;
import com.milerex.databinding.ProfileMainGroupItemViewBindingImpl;
import com.milerex.databinding.ProfileMainGroupViewHolderBindingImpl;
import com.milerex.databinding.ProfileMainItemHeaderViewBindingImpl;

/**
 * Within this range, ids follow the alphabetical order of layout names, from gallery_pick_layout
 * at 151 to profile_main_item_header_view at 200. An id, its tag string and its binding class have
 * to stay paired case by case. Shifting one without the others makes valid views throw or bind to
 * the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 151 to 200 to their generated binding implementations, checking
  // each tag and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id alone picks which binding class to build. The tag check in each case confirms that
    // the view really carries that layout's tag. A mismatch is an error, not a reason to fall back
    // to null, so an inconsistent view and id never yield a binding of the wrong type.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the test and reaches the throw below, reporting
        // "Received: null". Only the exact "_0" form of the tag matches, so any other suffix for
        // the same layout also throws.
        if ("layout/gallery_pick_layout_0".equals(tag)) {
          return new GalleryPickLayoutBindingImpl(component, view);
        }
        // The message names the expected layout and echoes what was found. For example, a view
        // tagged "layout/group_header_0" passed with id 151 reports "The tag for
        // gallery_pick_layout is invalid. Received: layout/group_header_0". The id and the tag
        // pair themselves are not changed here.
        throw new IllegalArgumentException("The tag for gallery_pick_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/group_admin_item_0".equals(tag)) {
          return new GroupAdminItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_admin_item is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/group_header_0".equals(tag)) {
          return new GroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_header is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/group_layout_0".equals(tag)) {
          return new GroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_layout is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/group_list_item_0".equals(tag)) {
          return new GroupListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_item is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/group_talk_header_view_0".equals(tag)) {
          return new GroupTalkHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_talk_header_view is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/group_topic_item_view_0".equals(tag)) {
          return new GroupTopicItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_topic_item_view is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/holder_album_view_0".equals(tag)) {
          return new HolderAlbumViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_album_view is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/holder_badge_layout_0".equals(tag)) {
          return new HolderBadgeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_badge_layout is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/holder_blog_content_0".equals(tag)) {
          return new HolderBlogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_blog_content is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/holder_blog_title_0".equals(tag)) {
          return new HolderBlogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_blog_title is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/holder_comment_0".equals(tag)) {
          return new HolderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_comment is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/holder_comment_footer_0".equals(tag)) {
          return new HolderCommentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_comment_footer is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/holder_comment_title_0".equals(tag)) {
          return new HolderCommentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_comment_title is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/holder_commodity_0".equals(tag)) {
          return new HolderCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_commodity is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/holder_deal_0".equals(tag)) {
          return new HolderDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_deal is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/holder_deal_forward_0".equals(tag)) {
          return new HolderDealForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_deal_forward is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/holder_edit_blog_content_0".equals(tag)) {
          return new HolderEditBlogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_edit_blog_content is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/holder_forward_null_0".equals(tag)) {
          return new HolderForwardNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_forward_null is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/holder_group_header_0".equals(tag)) {
          return new HolderGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_group_header is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/holder_promotion_0".equals(tag)) {
          return new HolderPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_promotion is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/home_group_header_group_item_0".equals(tag)) {
          return new HomeGroupHeaderGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_group_header_group_item is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/home_group_layout_0".equals(tag)) {
          return new HomeGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_group_layout is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/hot_banner_image_view_0".equals(tag)) {
          return new HotBannerImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_banner_image_view is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/hot_banner_layout_0".equals(tag)) {
          return new HotBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_banner_layout is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/image_folder_list_item_0".equals(tag)) {
          return new ImageFolderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_folder_list_item is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_deal_0".equals(tag)) {
          return new ItemDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/layout_emotion_0".equals(tag)) {
          return new LayoutEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emotion is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_group_head_viewholder_0".equals(tag)) {
          return new LayoutGroupHeadViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_head_viewholder is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_profile_header_0".equals(tag)) {
          return new LayoutProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_header is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/list_layout_0".equals(tag)) {
          return new ListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/loading_item_0".equals(tag)) {
          return new LoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_item is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/message_layout_0".equals(tag)) {
          return new MessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_layout is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/moment_layout_0".equals(tag)) {
          return new MomentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_layout is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/moment_rec_user_item_0".equals(tag)) {
          return new MomentRecUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_rec_user_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/my_account_0".equals(tag)) {
          return new MyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_account is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/my_notification_lay_0".equals(tag)) {
          return new MyNotificationLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_notification_lay is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/noticelist_item_0".equals(tag)) {
          return new NoticelistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noticelist_item is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/profile_header_view_0".equals(tag)) {
          // Unlike every other case, this binding's constructor takes an array of root views. The
          // single view is wrapped in a one-element array to match it.
          return new ProfileHeaderViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for profile_header_view is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/profile_main_album_item_view_0".equals(tag)) {
          return new ProfileMainAlbumItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_album_item_view is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/profile_main_album_view_holder_0".equals(tag)) {
          return new ProfileMainAlbumViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_album_view_holder is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/profile_main_blog_item_view_0".equals(tag)) {
          return new ProfileMainBlogItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_blog_item_view is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/profile_main_blog_view_holder_0".equals(tag)) {
          return new ProfileMainBlogViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_blog_view_holder is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/profile_main_commodity_item_view_0".equals(tag)) {
          return new ProfileMainCommodityItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_commodity_item_view is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/profile_main_commodity_view_holder_0".equals(tag)) {
          return new ProfileMainCommodityViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_commodity_view_holder is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/profile_main_deal_item_view_0".equals(tag)) {
          return new ProfileMainDealItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_deal_item_view is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/profile_main_deal_view_holder_0".equals(tag)) {
          return new ProfileMainDealViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_deal_view_holder is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/profile_main_group_item_view_0".equals(tag)) {
          return new ProfileMainGroupItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_group_item_view is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/profile_main_group_view_holder_0".equals(tag)) {
          return new ProfileMainGroupViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_group_view_holder is invalid. Received: " + tag);
      }
      // This is the last id handled here. Any id from 201 upward falls through to the null return
      // just like ids below 151.
      case  200: {
        if ("layout/profile_main_item_header_view_0".equals(tag)) {
          return new ProfileMainItemHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_item_header_view is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matches. Every case either returns a binding or throws,
    // and none breaks out of the switch. So a null result always means the id is outside 151 to
    // 200, never that the tag was wrong.
    return null;
  }
}
