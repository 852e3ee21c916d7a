package com.milerex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.milerex.databinding.PushSettingBindingImpl;
import com.milerex.databinding.RecommendUserListViewHolderBindingImpl;
import com.milerex.databinding.RecyclerLayoutWithToolbarBindingImpl;
import com.milerex.databinding.RegisterInfoLayoutBindingImpl;
import com.milerex.databinding.SearchBarBindingImpl;
import com.milerex.databinding.SearchBlogLayoutBindingImpl;
import com.milerex.databinding.SearchCommodityLayoutBindingImpl;
import com.milerex.databinding.SearchFeedInUserLayoutBindingImpl;
import com.milerex.databinding.SearchLayoutBindingImpl;
import com.milerex.databinding.SelectedFeedViewBindingImpl;
import com.milerex.databinding.SelectedFeedViewHolderBindingImpl;
import com.milerex.databinding.SessionlistItemBindingImpl;
import com.milerex.databinding.SortBarLayoutBindingImpl;
import com.milerex.databinding.SplashAdLayoutBindingImpl;
import com.milerex.databinding.StampListItemBindingImpl;
import com.milerex.databinding.SwipeRefreshRecyclerLayoutBindingImpl;
import com.milerex.databinding.SwipeRefreshRecyclerLayoutWithToolbarBindingImpl;
import com.milerex.databinding.TabViewWithLogoBindingImpl;
import com.milerex.databinding.TagViewBindingImpl;
import com.milerex.databinding.TalkLayoutBindingImpl;
import com.milerex.databinding.ThirdshareLayoutBindingImpl;
import com.milerex.databinding.ToastCenterBindingImpl;
import com.milerex.databinding.ToolbarBindingImpl;
import com.milerex.databinding.UserlistItemBindingImpl;
import com.milerex.databinding.VDialogGroupBindingImpl;
import com.milerex.databinding.VMomentUsergroupBindingImpl;
import com.milerex.databinding.ViewAccountManagerItemBindingImpl;
import com.milerex.databinding.ViewBadgeBindingImpl;
import com.milerex.databinding.ViewChooseTopicBindingImpl;
import com.milerex.databinding.ViewCommentListHeaderBindingImpl;
import com.milerex.databinding.ViewCommodityCardBindingImpl;
import com.milerex.databinding.ViewCommodityForwardBindingImpl;
import com.milerex.databinding.ViewDealBannerBindingImpl;
import com.milerex.databinding.ViewDealNoticeBindingImpl;
import com.milerex.databinding.ViewDialogNormalListItemBindingImpl;
import com.milerex.databinding.ViewEditBlogBindingImpl;
import com.milerex.databinding.ViewEditBlogListBindingImpl;
import com.milerex.databinding.ViewEditWithDeleteBindingImpl;
import com.milerex.databinding.ViewEditWithSingleDeleteBindingImpl;
import com.milerex.databinding.ViewEmotionPanelBindingImpl;
import com.milerex.databinding.ViewExposedTagTextBindingImpl;
import com.milerex.databinding.ViewFeedBlogBindingImpl;
import com.milerex.databinding.ViewFeedCardFooterBindingImpl;
import com.milerex.databinding.ViewFeedCommentBindingImpl;
import com.milerex.databinding.ViewFeedImgListBindingImpl;
import com.milerex.databinding.ViewFeedItemFootBindingImpl;
import com.milerex.databinding.ViewForwardBtnBindingImpl;
import com.milerex.databinding.ViewForwardDealBindingImpl;
import com.milerex.databinding.ViewGroupFeedBottomBarBindingImpl;
import com.milerex.databinding.ViewGroupFeedItemFootBindingImpl;

/**
 * Maps a layout id plus the tag read from an inflated root view to a generated binding. Each id in
 * the range handled here pairs with exactly one tag string and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns layout ids 201 to 250 into their matching binding implementations,
   * checking the supplied tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids 201 to 250 follow the alphabetical order of the layout names, from push_setting up to
    // view_group_feed_item_foot. An id, its tag literal and its constructor must stay together.
    // Swapping two cases would either build the wrong binding class for a view or reject a correct
    // tag.
    switch(localizedLayoutId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag compares as false and ends in the
        // IllegalArgumentException below, reading "Received: null", rather than a
        // NullPointerException. The match is exact, including the "layout/" prefix and the "_0"
        // suffix. Any other string for this id is rejected.
        if ("layout/push_setting_0".equals(tag)) {
          // A fresh binding object is constructed on every call and nothing is cached. Two calls
          // for the same view and id yield two separate binding instances.
          return new PushSettingBindingImpl(component, view);
        }
        // An id inside the range with the wrong tag throws instead of returning null. That keeps
        // "known layout, mismatched view" distinct from "id not handled here". The message names
        // the layout and carries the received tag, so the offending view can be traced from the
        // exception alone.
        throw new IllegalArgumentException("The tag for push_setting is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/recommend_user_list_view_holder_0".equals(tag)) {
          return new RecommendUserListViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_user_list_view_holder is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/recycler_layout_with_toolbar_0".equals(tag)) {
          return new RecyclerLayoutWithToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_layout_with_toolbar is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/register_info_layout_0".equals(tag)) {
          return new RegisterInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_info_layout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/search_bar_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/search_blog_layout_0".equals(tag)) {
          return new SearchBlogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_blog_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/search_commodity_layout_0".equals(tag)) {
          return new SearchCommodityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_commodity_layout is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/search_feed_in_user_layout_0".equals(tag)) {
          return new SearchFeedInUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_feed_in_user_layout is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case 210: {
        // selected_feed_view and selected_feed_view_holder (211) share a stem but are separate
        // layouts with separate ids and classes. Because tags are compared whole, neither case
        // accepts the other's tag.
        if ("layout/selected_feed_view_0".equals(tag)) {
          return new SelectedFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_feed_view is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/selected_feed_view_holder_0".equals(tag)) {
          return new SelectedFeedViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_feed_view_holder is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/sessionlist_item_0".equals(tag)) {
          return new SessionlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sessionlist_item is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/sort_bar_layout_0".equals(tag)) {
          return new SortBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_bar_layout is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/splash_ad_layout_0".equals(tag)) {
          return new SplashAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_ad_layout is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/stamp_list_item_0".equals(tag)) {
          return new StampListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_list_item is invalid. Received: " + tag);
      }
      case 216: {
        // swipe_refresh_recycler_layout and its _with_toolbar variant (217) are distinct layouts,
        // as is recycler_layout_with_toolbar (203). Passing the toolbar variant's tag with this id
        // throws rather than falling back to the plainer binding.
        if ("layout/swipe_refresh_recycler_layout_0".equals(tag)) {
          return new SwipeRefreshRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_refresh_recycler_layout is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/swipe_refresh_recycler_layout_with_toolbar_0".equals(tag)) {
          return new SwipeRefreshRecyclerLayoutWithToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_refresh_recycler_layout_with_toolbar is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/tab_view_with_logo_0".equals(tag)) {
          return new TabViewWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view_with_logo is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/tag_view_0".equals(tag)) {
          return new TagViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_view is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/talk_layout_0".equals(tag)) {
          return new TalkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for talk_layout is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/thirdshare_layout_0".equals(tag)) {
          return new ThirdshareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thirdshare_layout is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/toast_center_0".equals(tag)) {
          return new ToastCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_center is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/userlist_item_0".equals(tag)) {
          return new UserlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userlist_item is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/v_dialog_group_0".equals(tag)) {
          return new VDialogGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_dialog_group is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/v_moment_usergroup_0".equals(tag)) {
          return new VMomentUsergroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_moment_usergroup is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/view_account_manager_item_0".equals(tag)) {
          return new ViewAccountManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_manager_item is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/view_badge_0".equals(tag)) {
          return new ViewBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_badge is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/view_choose_topic_0".equals(tag)) {
          return new ViewChooseTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choose_topic is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/view_comment_list_header_0".equals(tag)) {
          return new ViewCommentListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_list_header is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/view_commodity_card_0".equals(tag)) {
          return new ViewCommodityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_commodity_card is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/view_commodity_forward_0".equals(tag)) {
          return new ViewCommodityForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_commodity_forward is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/view_deal_banner_0".equals(tag)) {
          return new ViewDealBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_deal_banner is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/view_deal_notice_0".equals(tag)) {
          return new ViewDealNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_deal_notice is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/view_dialog_normal_list_item_0".equals(tag)) {
          return new ViewDialogNormalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_normal_list_item is invalid. Received: " + tag);
      }
      case 236: {
        // view_edit_blog and view_edit_blog_list (237) differ only by a trailing word. Each tag is
        // accepted only under its own id.
        if ("layout/view_edit_blog_0".equals(tag)) {
          return new ViewEditBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_blog is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/view_edit_blog_list_0".equals(tag)) {
          return new ViewEditBlogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_blog_list is invalid. Received: " + tag);
      }
      case 238: {
        // view_edit_with_delete and view_edit_with_single_delete (239) are separate bindings. A
        // view inflated from one layout cannot be bound through the other's id.
        if ("layout/view_edit_with_delete_0".equals(tag)) {
          return new ViewEditWithDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_with_delete is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/view_edit_with_single_delete_0".equals(tag)) {
          return new ViewEditWithSingleDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_with_single_delete is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/view_emotion_panel_0".equals(tag)) {
          return new ViewEmotionPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_emotion_panel is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/view_exposed_tag_text_0".equals(tag)) {
          return new ViewExposedTagTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exposed_tag_text is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/view_feed_blog_0".equals(tag)) {
          return new ViewFeedBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_blog is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/view_feed_card_footer_0".equals(tag)) {
          return new ViewFeedCardFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_card_footer is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/view_feed_comment_0".equals(tag)) {
          return new ViewFeedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_comment is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/view_feed_img_list_0".equals(tag)) {
          return new ViewFeedImgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_img_list is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/view_feed_item_foot_0".equals(tag)) {
          return new ViewFeedItemFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_item_foot is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/view_forward_btn_0".equals(tag)) {
          return new ViewForwardBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forward_btn is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/view_forward_deal_0".equals(tag)) {
          return new ViewForwardDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forward_deal is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/view_group_feed_bottom_bar_0".equals(tag)) {
          return new ViewGroupFeedBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_feed_bottom_bar is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/view_group_feed_item_foot_0".equals(tag)) {
          return new ViewGroupFeedItemFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_feed_item_foot is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 to 250 reaches this point and yields null without the tag being examined,
    // even when the tag is null or unrelated. A null result therefore means only that the id is
    // not handled by this switch, never that a tag failed to match. A caller that uses the result
    // without checking for null gets a NullPointerException for such ids.
    return null;
  }

}
