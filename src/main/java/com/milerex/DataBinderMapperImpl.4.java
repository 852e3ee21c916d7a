package com.milerex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milerex.databinding.ActivityAccountManagerBindingImpl;
import com.milerex.databinding.ActivityBindPhoneBindingImpl;
import com.milerex.databinding.ActivityChangePhoneBindingImpl;
import com.milerex.databinding.ActivityChatListBindingImpl;
import com.milerex.databinding.ActivityCollectSearchBindingImpl;
import com.milerex.databinding.ActivityCommentListBindingImpl;
import com.milerex.databinding.ActivityCropLayoutBindingImpl;
import com.milerex.databinding.ActivityDraftListBindingImpl;
import com.milerex.databinding.ActivityEditAlbumBindingImpl;
import com.milerex.databinding.ActivityEditBlogBindingImpl;
import com.milerex.databinding.ActivityEmojiBindingImpl;
import com.milerex.databinding.ActivityFeedBackBindingImpl;
import com.milerex.databinding.ActivityFeedTabListBindingImpl;
import com.milerex.databinding.ActivityGroupSearchResultBindingImpl;
import com.milerex.databinding.ActivityHomeGroupBindingImpl;
import com.milerex.databinding.ActivityImageGridBindingImpl;
import com.milerex.databinding.ActivityImagePreviewBindingImpl;
import com.milerex.databinding.ActivityLoginBindingImpl;
import com.milerex.databinding.ActivityNormalSearchBindingImpl;
import com.milerex.databinding.ActivityPhotoViewPagerBindingImpl;
import com.milerex.databinding.ActivityPrivateBindingImpl;
import com.milerex.databinding.ActivityProfileBindingImpl;
import com.milerex.databinding.ActivityPromotionInfoBindingImpl;
import com.milerex.databinding.ActivityPublishAlbumBindingImpl;
import com.milerex.databinding.ActivityPublishCommodityBindingImpl;
import com.milerex.databinding.ActivityPublishCommodityUrlBindingImpl;
import com.milerex.databinding.ActivityRankInfoBindingImpl;
import com.milerex.databinding.ActivityRankListBindingImpl;
import com.milerex.databinding.ActivityRegisterBindingImpl;
import com.milerex.databinding.ActivityResetPasswordBindingImpl;
import com.milerex.databinding.ActivitySearchExposedResultBindingImpl;
import com.milerex.databinding.ActivitySearchResultBindingImpl;
import com.milerex.databinding.ActivitySearchTopicsBindingImpl;
import com.milerex.databinding.ActivitySetPasswordBindingImpl;
import com.milerex.databinding.ActivitySettingBindingImpl;
import com.milerex.databinding.ActivitySpuDetailBindingImpl;
import com.milerex.databinding.ActivityTabLayoutBindingImpl;
import com.milerex.databinding.ActivityTrackBindingImpl;
import com.milerex.databinding.ActivityUnregisterAccountBindingImpl;
import com.milerex.databinding.ActivityUnregisterApplyBindingImpl;
import com.milerex.databinding.ActivityUnregisterSuccBindingImpl;
import com.milerex.databinding.ActivityUserGuideBindingImpl;
import com.milerex.databinding.ActivityUsergroupBindingImpl;
import com.milerex.databinding.ActivityUserlistBindingImpl;
import com.milerex.databinding.ActivityVerifyAccountBindingImpl;
import com.milerex.databinding.ActivityZdmBindingImpl;
import com.milerex.databinding.ActivityZdmCommentListBindingImpl;
import com.milerex.databinding.ActivityZdmCommodityBindingImpl;
import com.milerex.databinding.ActivityZdmSearchBindingImpl;
import com.milerex.databinding.ActivityZdmSearchResultBindingImpl;

/**
 * Turns a layout's internal id and the tag on its root view into the matching binding object. Each
 * case pairs one id, one exact tag string and one binding class. All three must describe the same
 * layout, or a binding class would be handed a view tree it was not built for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 1..50 to their generated bindings, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There are three outcomes. A new binding is returned when the id and tag agree.
    // IllegalArgumentException is thrown when the id is known but the tag differs. null is
    // returned when the id is not in 1..50. Every case either returns or throws, so no case falls
    // through into the next one.
    switch(internalId) {
      // Ids run from 1 to 50 with no gaps, and the layout names follow in ascending alphabetical
      // order. That makes a missing number easy to spot, and a duplicated case label does not
      // compile.
      case  1: {
        // The literal is the receiver, so a null tag gives false rather than a
        // NullPointerException, and the throw below reports "Received: null". A tag that is not a
        // String never matches, even if its toString gives the same text, because String.equals
        // only accepts another String.
        if ("layout/activity_account_manager_0".equals(tag)) {
          // Each matching call builds a new binding object. Nothing here caches or reuses an
          // earlier binding for the same view.
          return new ActivityAccountManagerBindingImpl(component, view);
        }
        // Throwing here keeps a known id with the wrong root tag from looking like an unknown id,
        // which returns null. For example, id 1 with tag "layout/activity_bind_phone_0" is
        // rejected here, even though that tag is the valid one for id 2.
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        // Only the tag check decides the outcome; the message just reports it. When a layout is
        // renamed, its tag literal, its message text and its binding class must change together,
        // or the error will name the wrong layout.
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_chat_list_0".equals(tag)) {
          return new ActivityChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_collect_search_0".equals(tag)) {
          return new ActivityCollectSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_search is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_crop_layout_0".equals(tag)) {
          return new ActivityCropLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_layout is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_draft_list_0".equals(tag)) {
          return new ActivityDraftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft_list is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_edit_album_0".equals(tag)) {
          return new ActivityEditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_album is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_edit_blog_0".equals(tag)) {
          return new ActivityEditBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_blog is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_emoji_0".equals(tag)) {
          return new ActivityEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emoji is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_feed_tab_list_0".equals(tag)) {
          return new ActivityFeedTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_tab_list is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_group_search_result_0".equals(tag)) {
          return new ActivityGroupSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_search_result is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_home_group_0".equals(tag)) {
          return new ActivityHomeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_group is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_image_grid_0".equals(tag)) {
          return new ActivityImageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_grid is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_normal_search_0".equals(tag)) {
          return new ActivityNormalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_search is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_photo_view_pager_0".equals(tag)) {
          return new ActivityPhotoViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view_pager is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_private_0".equals(tag)) {
          return new ActivityPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_promotion_info_0".equals(tag)) {
          return new ActivityPromotionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_info is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_publish_album_0".equals(tag)) {
          return new ActivityPublishAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_album is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_publish_commodity_0".equals(tag)) {
          return new ActivityPublishCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_commodity is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_publish_commodity_url_0".equals(tag)) {
          return new ActivityPublishCommodityUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_commodity_url is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_rank_info_0".equals(tag)) {
          return new ActivityRankInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_info is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_search_exposed_result_0".equals(tag)) {
          return new ActivitySearchExposedResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_exposed_result is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_search_topics_0".equals(tag)) {
          return new ActivitySearchTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_topics is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_spu_detail_0".equals(tag)) {
          return new ActivitySpuDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spu_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_tab_layout_0".equals(tag)) {
          return new ActivityTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_track_0".equals(tag)) {
          return new ActivityTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_unregister_account_0".equals(tag)) {
          return new ActivityUnregisterAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unregister_account is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_unregister_apply_0".equals(tag)) {
          return new ActivityUnregisterApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unregister_apply is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_unregister_succ_0".equals(tag)) {
          return new ActivityUnregisterSuccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unregister_succ is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_user_guide_0".equals(tag)) {
          return new ActivityUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_usergroup_0".equals(tag)) {
          return new ActivityUsergroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usergroup is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_userlist_0".equals(tag)) {
          return new ActivityUserlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userlist is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_verify_account_0".equals(tag)) {
          return new ActivityVerifyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_account is invalid. Received: " + tag);
      }
      case  46: {
        // The match is exact, not by prefix. "layout/activity_zdm_0" does not accept the tags of
        // activity_zdm_comment_list, activity_zdm_commodity or any other layout whose name starts
        // with activity_zdm.
        if ("layout/activity_zdm_0".equals(tag)) {
          return new ActivityZdmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zdm is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_zdm_comment_list_0".equals(tag)) {
          return new ActivityZdmCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zdm_comment_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_zdm_commodity_0".equals(tag)) {
          return new ActivityZdmCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zdm_commodity is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_zdm_search_0".equals(tag)) {
          return new ActivityZdmSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zdm_search is invalid. Received: " + tag);
      }
      // 50 is the highest id handled here. Ids of 51 and above, 0, and negative ids skip every
      // case and reach the null return below.
      case  50: {
        if ("layout/activity_zdm_search_result_0".equals(tag)) {
          return new ActivityZdmSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zdm_search_result is invalid. Received: " + tag);
      }
    }
    // null means the id is not handled by this method, not that the tag was wrong. A caller must
    // check for null before using the result.
    return null;
  }
}
