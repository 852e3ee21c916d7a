package com.milerex;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Resolves layout keys to layout resource ids through the nested InnerLayoutIdLookup table.
 * Because the table sits in its own nested class, its static block runs the first time
 * InnerLayoutIdLookup.sKeys is touched, not when DataBinderMapperImpl itself is loaded, so the 346
 * puts below are paid for only if a lookup by key actually happens.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 346 equals the number of puts in the static block below. HashMap
     * rounds it up to a table of 512 buckets, and with the default load factor of 0.75 that gives
     * a resize threshold of 384 (512 * 0.75). All 346 entries therefore fit without a rehash,
     * leaving room for 38 more. Past 384 entries the map doubles to 1024 buckets once during
     * initialisation; lookups still work, but the sizing no longer matches the contents. Keep this
     * number in step with the entry count when layouts are added or removed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(346);

    static {
      // Every key is "layout/" plus the resource name plus "_0", and its value is the R.layout id
      // of that same name, autoboxed to Integer. A caller's key string must match this form
      // exactly, including case and the "_0" suffix. HashMap.get returns null for any other
      // string, and unboxing that null into an int throws NullPointerException, so a caller must
      // check for null before using the result as a primitive. The JVM runs this static block
      // once, under the class initialisation lock, before any thread can read sKeys. Reads are
      // consistent only because nothing writes to the map afterwards; HashMap is not synchronised,
      // so any later put would need its own locking. Each key must appear only once. A second put
      // with the same key silently replaces the earlier id, and the map's size then falls below
      // the number of lines here. Entries are listed alphabetically by resource name for easy
      // finding, but HashMap ignores insertion order, so the position of a new line has no effect
      // on lookups.
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_chat_list_0", R.layout.activity_chat_list);
      sKeys.put("layout/activity_collect_search_0", R.layout.activity_collect_search);
      sKeys.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      sKeys.put("layout/activity_crop_layout_0", R.layout.activity_crop_layout);
      sKeys.put("layout/activity_draft_list_0", R.layout.activity_draft_list);
      sKeys.put("layout/activity_edit_album_0", R.layout.activity_edit_album);
      sKeys.put("layout/activity_edit_blog_0", R.layout.activity_edit_blog);
      sKeys.put("layout/activity_emoji_0", R.layout.activity_emoji);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_feed_tab_list_0", R.layout.activity_feed_tab_list);
      sKeys.put("layout/activity_group_search_result_0", R.layout.activity_group_search_result);
      sKeys.put("layout/activity_home_group_0", R.layout.activity_home_group);
      sKeys.put("layout/activity_image_grid_0", R.layout.activity_image_grid);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_normal_search_0", R.layout.activity_normal_search);
      sKeys.put("layout/activity_photo_view_pager_0", R.layout.activity_photo_view_pager);
      sKeys.put("layout/activity_private_0", R.layout.activity_private);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_promotion_info_0", R.layout.activity_promotion_info);
      sKeys.put("layout/activity_publish_album_0", R.layout.activity_publish_album);
      sKeys.put("layout/activity_publish_commodity_0", R.layout.activity_publish_commodity);
      sKeys.put("layout/activity_publish_commodity_url_0", R.layout.activity_publish_commodity_url);
      sKeys.put("layout/activity_rank_info_0", R.layout.activity_rank_info);
      sKeys.put("layout/activity_rank_list_0", R.layout.activity_rank_list);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_exposed_result_0", R.layout.activity_search_exposed_result);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_search_topics_0", R.layout.activity_search_topics);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_spu_detail_0", R.layout.activity_spu_detail);
      sKeys.put("layout/activity_tab_layout_0", R.layout.activity_tab_layout);
      sKeys.put("layout/activity_track_0", R.layout.activity_track);
      sKeys.put("layout/activity_unregister_account_0", R.layout.activity_unregister_account);
      sKeys.put("layout/activity_unregister_apply_0", R.layout.activity_unregister_apply);
      sKeys.put("layout/activity_unregister_succ_0", R.layout.activity_unregister_succ);
      sKeys.put("layout/activity_user_guide_0", R.layout.activity_user_guide);
      sKeys.put("layout/activity_usergroup_0", R.layout.activity_usergroup);
      sKeys.put("layout/activity_userlist_0", R.layout.activity_userlist);
      sKeys.put("layout/activity_verify_account_0", R.layout.activity_verify_account);
      sKeys.put("layout/activity_zdm_0", R.layout.activity_zdm);
      sKeys.put("layout/activity_zdm_comment_list_0", R.layout.activity_zdm_comment_list);
      sKeys.put("layout/activity_zdm_commodity_0", R.layout.activity_zdm_commodity);
      sKeys.put("layout/activity_zdm_search_0", R.layout.activity_zdm_search);
      sKeys.put("layout/activity_zdm_search_result_0", R.layout.activity_zdm_search_result);
      sKeys.put("layout/adapter_camera_item_0", R.layout.adapter_camera_item);
      sKeys.put("layout/adapter_image_list_item_0", R.layout.adapter_image_list_item);
      sKeys.put("layout/album_big_bang_layout_0", R.layout.album_big_bang_layout);
      sKeys.put("layout/album_blog_view_0", R.layout.album_blog_view);
      sKeys.put("layout/album_commodity_view_0", R.layout.album_commodity_view);
      sKeys.put("layout/album_title_header_layout_0", R.layout.album_title_header_layout);
      sKeys.put("layout/badge_collect_item_0", R.layout.badge_collect_item);
      sKeys.put("layout/badge_list_item_0", R.layout.badge_list_item);
      sKeys.put("layout/blog_recycler_layout_with_toolbar_0", R.layout.blog_recycler_layout_with_toolbar);
      sKeys.put("layout/category_view_holder_0", R.layout.category_view_holder);
      sKeys.put("layout/chat_item_view_0", R.layout.chat_item_view);
      sKeys.put("layout/collect_album_item_0", R.layout.collect_album_item);
      sKeys.put("layout/collect_blog_item_0", R.layout.collect_blog_item);
      sKeys.put("layout/collect_deal_item_0", R.layout.collect_deal_item);
      sKeys.put("layout/commodity_discovery_category_item_0", R.layout.commodity_discovery_category_item);
      sKeys.put("layout/commodity_layout_0", R.layout.commodity_layout);
      sKeys.put("layout/commodity_recommend_layout_0", R.layout.commodity_recommend_layout);
      sKeys.put("layout/commodity_status_layout_0", R.layout.commodity_status_layout);
      sKeys.put("layout/coupon_info_layout_0", R.layout.coupon_info_layout);
      sKeys.put("layout/coupon_item_layout_0", R.layout.coupon_item_layout);
      sKeys.put("layout/deal_buy_bar_0", R.layout.deal_buy_bar);
      sKeys.put("layout/deal_dialog_header_layout_0", R.layout.deal_dialog_header_layout);
      sKeys.put("layout/deal_dialog_item_layout_0", R.layout.deal_dialog_item_layout);
      sKeys.put("layout/deal_history_item_0", R.layout.deal_history_item);
      sKeys.put("layout/debug_layout_0", R.layout.debug_layout);
      sKeys.put("layout/dialog_badge_layout_0", R.layout.dialog_badge_layout);
      sKeys.put("layout/dialog_blacklist_dialog_0", R.layout.dialog_blacklist_dialog);
      sKeys.put("layout/dialog_cancel_feed_top_0", R.layout.dialog_cancel_feed_top);
      sKeys.put("layout/dialog_close_moment_ad_0", R.layout.dialog_close_moment_ad);
      sKeys.put("layout/dialog_collect_praise_0", R.layout.dialog_collect_praise);
      sKeys.put("layout/dialog_create_usergroup_0", R.layout.dialog_create_usergroup);
      sKeys.put("layout/dialog_deal_notice_0", R.layout.dialog_deal_notice);
      sKeys.put("layout/dialog_default_no_title_0", R.layout.dialog_default_no_title);
      sKeys.put("layout/dialog_delete_usergroup_0", R.layout.dialog_delete_usergroup);
      sKeys.put("layout/dialog_feed_more_0", R.layout.dialog_feed_more);
      sKeys.put("layout/dialog_full_screen_text_0", R.layout.dialog_full_screen_text);
      sKeys.put("layout/dialog_group_0", R.layout.dialog_group);
      sKeys.put("layout/dialog_home_ad_0", R.layout.dialog_home_ad);
      sKeys.put("layout/dialog_lk_normal_0", R.layout.dialog_lk_normal);
      sKeys.put("layout/dialog_lk_scheme_0", R.layout.dialog_lk_scheme);
      sKeys.put("layout/dialog_login_out_0", R.layout.dialog_login_out);
      sKeys.put("layout/dialog_nickname_0", R.layout.dialog_nickname);
      sKeys.put("layout/dialog_normal_list_0", R.layout.dialog_normal_list);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_profile_more_action_0", R.layout.dialog_profile_more_action);
      sKeys.put("layout/dialog_publish_0", R.layout.dialog_publish);
      sKeys.put("layout/dialog_remove_blacklist_dialog_0", R.layout.dialog_remove_blacklist_dialog);
      sKeys.put("layout/dialog_replace_feed_top_0", R.layout.dialog_replace_feed_top);
      sKeys.put("layout/discount_banner_view_0", R.layout.discount_banner_view);
      sKeys.put("layout/discount_commodity_view_holder_0", R.layout.discount_commodity_view_holder);
      sKeys.put("layout/draweeview_check_item_0", R.layout.draweeview_check_item);
      sKeys.put("layout/empty_item_0", R.layout.empty_item);
      sKeys.put("layout/feed_author_deal_view_0", R.layout.feed_author_deal_view);
      sKeys.put("layout/feed_deal_author_item_view_0", R.layout.feed_deal_author_item_view);
      sKeys.put("layout/feed_deal_header_commodity_0", R.layout.feed_deal_header_commodity);
      sKeys.put("layout/feed_deal_info_msg_layout_0", R.layout.feed_deal_info_msg_layout);
      sKeys.put("layout/feed_info_error_layout_0", R.layout.feed_info_error_layout);
      sKeys.put("layout/feed_info_footer_layout_0", R.layout.feed_info_footer_layout);
      sKeys.put("layout/feed_item_group_blog_0", R.layout.feed_item_group_blog);
      sKeys.put("layout/feed_item_group_commodity_0", R.layout.feed_item_group_commodity);
      sKeys.put("layout/feed_item_group_foot_0", R.layout.feed_item_group_foot);
      sKeys.put("layout/feed_item_home_group_blog_0", R.layout.feed_item_home_group_blog);
      sKeys.put("layout/feed_item_moment_head_0", R.layout.feed_item_moment_head);
      sKeys.put("layout/feed_item_select_0", R.layout.feed_item_select);
      sKeys.put("layout/feed_moment_item_0", R.layout.feed_moment_item);
      sKeys.put("layout/feed_userlay_0", R.layout.feed_userlay);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_album_feedinfo_0", R.layout.fragment_album_feedinfo);
      sKeys.put("layout/fragment_album_top_list_0", R.layout.fragment_album_top_list);
      sKeys.put("layout/fragment_change_phone_result_0", R.layout.fragment_change_phone_result);
      sKeys.put("layout/fragment_check_old_phone_0", R.layout.fragment_check_old_phone);
      sKeys.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_comment_main_0", R.layout.fragment_comment_main);
      sKeys.put("layout/fragment_deal_0", R.layout.fragment_deal);
      sKeys.put("layout/fragment_deal_list_0", R.layout.fragment_deal_list);
      sKeys.put("layout/fragment_deal_tab_0", R.layout.fragment_deal_tab);
      sKeys.put("layout/fragment_edit_blog_0", R.layout.fragment_edit_blog);
      sKeys.put("layout/fragment_edit_blog_with_header_0", R.layout.fragment_edit_blog_with_header);
      sKeys.put("layout/fragment_exposed_commodity_detail_0", R.layout.fragment_exposed_commodity_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
      sKeys.put("layout/fragment_home_profile_0", R.layout.fragment_home_profile);
      sKeys.put("layout/fragment_loading_layout_0", R.layout.fragment_loading_layout);
      sKeys.put("layout/fragment_new_phone_0", R.layout.fragment_new_phone);
      sKeys.put("layout/fragment_old_phone_0", R.layout.fragment_old_phone);
      sKeys.put("layout/fragment_photo_slide_0", R.layout.fragment_photo_slide);
      sKeys.put("layout/fragment_post_text_dialog_0", R.layout.fragment_post_text_dialog);
      sKeys.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
      sKeys.put("layout/fragment_promotion_blog_detail_0", R.layout.fragment_promotion_blog_detail);
      sKeys.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_result_group_0", R.layout.fragment_search_result_group);
      sKeys.put("layout/fragment_search_topic_0", R.layout.fragment_search_topic);
      sKeys.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
      sKeys.put("layout/fragment_splash_ad_layout_0", R.layout.fragment_splash_ad_layout);
      sKeys.put("layout/fragment_spu_0", R.layout.fragment_spu);
      sKeys.put("layout/fragment_third_user_0", R.layout.fragment_third_user);
      sKeys.put("layout/fragment_zdm_0", R.layout.fragment_zdm);
      sKeys.put("layout/fragment_zdm_comment_list_0", R.layout.fragment_zdm_comment_list);
      sKeys.put("layout/fragment_zdm_search_result_0", R.layout.fragment_zdm_search_result);
      sKeys.put("layout/gallery_pick_layout_0", R.layout.gallery_pick_layout);
      sKeys.put("layout/group_admin_item_0", R.layout.group_admin_item);
      sKeys.put("layout/group_header_0", R.layout.group_header);
      sKeys.put("layout/group_layout_0", R.layout.group_layout);
      sKeys.put("layout/group_list_item_0", R.layout.group_list_item);
      sKeys.put("layout/group_talk_header_view_0", R.layout.group_talk_header_view);
      sKeys.put("layout/group_topic_item_view_0", R.layout.group_topic_item_view);
      sKeys.put("layout/holder_album_view_0", R.layout.holder_album_view);
      sKeys.put("layout/holder_badge_layout_0", R.layout.holder_badge_layout);
      sKeys.put("layout/holder_blog_content_0", R.layout.holder_blog_content);
      sKeys.put("layout/holder_blog_title_0", R.layout.holder_blog_title);
      sKeys.put("layout/holder_comment_0", R.layout.holder_comment);
      sKeys.put("layout/holder_comment_footer_0", R.layout.holder_comment_footer);
      sKeys.put("layout/holder_comment_title_0", R.layout.holder_comment_title);
      sKeys.put("layout/holder_commodity_0", R.layout.holder_commodity);
      sKeys.put("layout/holder_deal_0", R.layout.holder_deal);
      sKeys.put("layout/holder_deal_forward_0", R.layout.holder_deal_forward);
      sKeys.put("layout/holder_edit_blog_content_0", R.layout.holder_edit_blog_content);
      sKeys.put("layout/holder_forward_null_0", R.layout.holder_forward_null);
      sKeys.put("layout/holder_group_header_0", R.layout.holder_group_header);
      sKeys.put("layout/holder_promotion_0", R.layout.holder_promotion);
      sKeys.put("layout/home_group_header_group_item_0", R.layout.home_group_header_group_item);
      sKeys.put("layout/home_group_layout_0", R.layout.home_group_layout);
      sKeys.put("layout/hot_banner_image_view_0", R.layout.hot_banner_image_view);
      sKeys.put("layout/hot_banner_layout_0", R.layout.hot_banner_layout);
      sKeys.put("layout/image_folder_list_item_0", R.layout.image_folder_list_item);
      sKeys.put("layout/item_deal_0", R.layout.item_deal);
      sKeys.put("layout/layout_emotion_0", R.layout.layout_emotion);
      sKeys.put("layout/layout_group_head_viewholder_0", R.layout.layout_group_head_viewholder);
      sKeys.put("layout/layout_profile_header_0", R.layout.layout_profile_header);
      sKeys.put("layout/list_layout_0", R.layout.list_layout);
      sKeys.put("layout/loading_item_0", R.layout.loading_item);
      sKeys.put("layout/message_layout_0", R.layout.message_layout);
      sKeys.put("layout/moment_layout_0", R.layout.moment_layout);
      sKeys.put("layout/moment_rec_user_item_0", R.layout.moment_rec_user_item);
      sKeys.put("layout/my_account_0", R.layout.my_account);
      sKeys.put("layout/my_notification_lay_0", R.layout.my_notification_lay);
      sKeys.put("layout/noticelist_item_0", R.layout.noticelist_item);
      sKeys.put("layout/profile_header_view_0", R.layout.profile_header_view);
      sKeys.put("layout/profile_main_album_item_view_0", R.layout.profile_main_album_item_view);
      sKeys.put("layout/profile_main_album_view_holder_0", R.layout.profile_main_album_view_holder);
      sKeys.put("layout/profile_main_blog_item_view_0", R.layout.profile_main_blog_item_view);
      sKeys.put("layout/profile_main_blog_view_holder_0", R.layout.profile_main_blog_view_holder);
      sKeys.put("layout/profile_main_commodity_item_view_0", R.layout.profile_main_commodity_item_view);
      sKeys.put("layout/profile_main_commodity_view_holder_0", R.layout.profile_main_commodity_view_holder);
      sKeys.put("layout/profile_main_deal_item_view_0", R.layout.profile_main_deal_item_view);
      sKeys.put("layout/profile_main_deal_view_holder_0", R.layout.profile_main_deal_view_holder);
      sKeys.put("layout/profile_main_group_item_view_0", R.layout.profile_main_group_item_view);
      sKeys.put("layout/profile_main_group_view_holder_0", R.layout.profile_main_group_view_holder);
      sKeys.put("layout/profile_main_item_header_view_0", R.layout.profile_main_item_header_view);
      sKeys.put("layout/push_setting_0", R.layout.push_setting);
      sKeys.put("layout/recommend_user_list_view_holder_0", R.layout.recommend_user_list_view_holder);
      sKeys.put("layout/recycler_layout_with_toolbar_0", R.layout.recycler_layout_with_toolbar);
      sKeys.put("layout/register_info_layout_0", R.layout.register_info_layout);
      sKeys.put("layout/search_bar_0", R.layout.search_bar);
      sKeys.put("layout/search_blog_layout_0", R.layout.search_blog_layout);
      sKeys.put("layout/search_commodity_layout_0", R.layout.search_commodity_layout);
      sKeys.put("layout/search_feed_in_user_layout_0", R.layout.search_feed_in_user_layout);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/selected_feed_view_0", R.layout.selected_feed_view);
      sKeys.put("layout/selected_feed_view_holder_0", R.layout.selected_feed_view_holder);
      sKeys.put("layout/sessionlist_item_0", R.layout.sessionlist_item);
      sKeys.put("layout/sort_bar_layout_0", R.layout.sort_bar_layout);
      sKeys.put("layout/splash_ad_layout_0", R.layout.splash_ad_layout);
      sKeys.put("layout/stamp_list_item_0", R.layout.stamp_list_item);
      sKeys.put("layout/swipe_refresh_recycler_layout_0", R.layout.swipe_refresh_recycler_layout);
      sKeys.put("layout/swipe_refresh_recycler_layout_with_toolbar_0", R.layout.swipe_refresh_recycler_layout_with_toolbar);
      sKeys.put("layout/tab_view_with_logo_0", R.layout.tab_view_with_logo);
      sKeys.put("layout/tag_view_0", R.layout.tag_view);
      sKeys.put("layout/talk_layout_0", R.layout.talk_layout);
      sKeys.put("layout/thirdshare_layout_0", R.layout.thirdshare_layout);
      sKeys.put("layout/toast_center_0", R.layout.toast_center);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/userlist_item_0", R.layout.userlist_item);
      sKeys.put("layout/v_dialog_group_0", R.layout.v_dialog_group);
      sKeys.put("layout/v_moment_usergroup_0", R.layout.v_moment_usergroup);
      sKeys.put("layout/view_account_manager_item_0", R.layout.view_account_manager_item);
      sKeys.put("layout/view_badge_0", R.layout.view_badge);
      sKeys.put("layout/view_choose_topic_0", R.layout.view_choose_topic);
      sKeys.put("layout/view_comment_list_header_0", R.layout.view_comment_list_header);
      sKeys.put("layout/view_commodity_card_0", R.layout.view_commodity_card);
      sKeys.put("layout/view_commodity_forward_0", R.layout.view_commodity_forward);
      sKeys.put("layout/view_deal_banner_0", R.layout.view_deal_banner);
      sKeys.put("layout/view_deal_notice_0", R.layout.view_deal_notice);
      sKeys.put("layout/view_dialog_normal_list_item_0", R.layout.view_dialog_normal_list_item);
      sKeys.put("layout/view_edit_blog_0", R.layout.view_edit_blog);
      sKeys.put("layout/view_edit_blog_list_0", R.layout.view_edit_blog_list);
      sKeys.put("layout/view_edit_with_delete_0", R.layout.view_edit_with_delete);
      sKeys.put("layout/view_edit_with_single_delete_0", R.layout.view_edit_with_single_delete);
      sKeys.put("layout/view_emotion_panel_0", R.layout.view_emotion_panel);
      sKeys.put("layout/view_exposed_tag_text_0", R.layout.view_exposed_tag_text);
      sKeys.put("layout/view_feed_blog_0", R.layout.view_feed_blog);
      sKeys.put("layout/view_feed_card_footer_0", R.layout.view_feed_card_footer);
      sKeys.put("layout/view_feed_comment_0", R.layout.view_feed_comment);
      sKeys.put("layout/view_feed_img_list_0", R.layout.view_feed_img_list);
      sKeys.put("layout/view_feed_item_foot_0", R.layout.view_feed_item_foot);
      sKeys.put("layout/view_forward_btn_0", R.layout.view_forward_btn);
      sKeys.put("layout/view_forward_deal_0", R.layout.view_forward_deal);
      sKeys.put("layout/view_group_feed_bottom_bar_0", R.layout.view_group_feed_bottom_bar);
      sKeys.put("layout/view_group_feed_item_foot_0", R.layout.view_group_feed_item_foot);
      sKeys.put("layout/view_home_rank_0", R.layout.view_home_rank);
      sKeys.put("layout/view_home_top_list_card_0", R.layout.view_home_top_list_card);
      sKeys.put("layout/view_home_top_list_commodity_0", R.layout.view_home_top_list_commodity);
      sKeys.put("layout/view_home_top_list_more_0", R.layout.view_home_top_list_more);
      sKeys.put("layout/view_hot_word_item_0", R.layout.view_hot_word_item);
      sKeys.put("layout/view_lk_check_box_0", R.layout.view_lk_check_box);
      sKeys.put("layout/view_lk_scrollable_check_box_0", R.layout.view_lk_scrollable_check_box);
      sKeys.put("layout/view_network_image_0", R.layout.view_network_image);
      sKeys.put("layout/view_phone_verification_0", R.layout.view_phone_verification);
      sKeys.put("layout/view_post_text_commodity_0", R.layout.view_post_text_commodity);
      sKeys.put("layout/view_rank_bar_0", R.layout.view_rank_bar);
      sKeys.put("layout/view_rank_info_comment_0", R.layout.view_rank_info_comment);
      sKeys.put("layout/view_richtext_0", R.layout.view_richtext);
      sKeys.put("layout/view_scrolling_tab_0", R.layout.view_scrolling_tab);
      sKeys.put("layout/view_scrolling_tag_0", R.layout.view_scrolling_tag);
      sKeys.put("layout/view_search_result_commodity_0", R.layout.view_search_result_commodity);
      sKeys.put("layout/view_search_result_group_0", R.layout.view_search_result_group);
      sKeys.put("layout/view_seq_shop_0", R.layout.view_seq_shop);
      sKeys.put("layout/view_sort_view_0", R.layout.view_sort_view);
      sKeys.put("layout/view_tab_layout_0", R.layout.view_tab_layout);
      sKeys.put("layout/view_tag_0", R.layout.view_tag);
      sKeys.put("layout/view_tag_text_0", R.layout.view_tag_text);
      sKeys.put("layout/view_top_list_album_header_banner_0", R.layout.view_top_list_album_header_banner);
      sKeys.put("layout/view_top_list_album_header_group_card_0", R.layout.view_top_list_album_header_group_card);
      sKeys.put("layout/view_top_list_commodity_0", R.layout.view_top_list_commodity);
      sKeys.put("layout/view_track_blog_card_0", R.layout.view_track_blog_card);
      sKeys.put("layout/view_track_commodity_card_view_0", R.layout.view_track_commodity_card_view);
      sKeys.put("layout/view_track_deal_card_0", R.layout.view_track_deal_card);
      sKeys.put("layout/view_track_group_card_0", R.layout.view_track_group_card);
      sKeys.put("layout/view_track_talk_group_card_0", R.layout.view_track_talk_group_card);
      sKeys.put("layout/view_track_user_card_0", R.layout.view_track_user_card);
      sKeys.put("layout/view_zdm_comment_header_0", R.layout.view_zdm_comment_header);
      sKeys.put("layout/view_zdm_commodity_recommend_0", R.layout.view_zdm_commodity_recommend);
      sKeys.put("layout/view_zdm_shop_0", R.layout.view_zdm_shop);
      sKeys.put("layout/view_zdm_tag_0", R.layout.view_zdm_tag);
      sKeys.put("layout/view_zdm_tag_list_0", R.layout.view_zdm_tag_list);
      sKeys.put("layout/viewholder_album_0", R.layout.viewholder_album);
      sKeys.put("layout/viewholder_album_item_footer_0", R.layout.viewholder_album_item_footer);
      sKeys.put("layout/viewholder_blacklist_header_0", R.layout.viewholder_blacklist_header);
      sKeys.put("layout/viewholder_cache_position_0", R.layout.viewholder_cache_position);
      sKeys.put("layout/viewholder_deal_footer_0", R.layout.viewholder_deal_footer);
      sKeys.put("layout/viewholder_discount_banner_0", R.layout.viewholder_discount_banner);
      sKeys.put("layout/viewholder_empty_footer_0", R.layout.viewholder_empty_footer);
      sKeys.put("layout/viewholder_empty_usergroup_0", R.layout.viewholder_empty_usergroup);
      sKeys.put("layout/viewholder_end_0", R.layout.viewholder_end);
      sKeys.put("layout/viewholder_feed_ad_closing_0", R.layout.viewholder_feed_ad_closing);
      sKeys.put("layout/viewholder_feed_comment_header_0", R.layout.viewholder_feed_comment_header);
      sKeys.put("layout/viewholder_feed_draft_0", R.layout.viewholder_feed_draft);
      sKeys.put("layout/viewholder_feed_header_0", R.layout.viewholder_feed_header);
      sKeys.put("layout/viewholder_group_0", R.layout.viewholder_group);
      sKeys.put("layout/viewholder_home_banner_0", R.layout.viewholder_home_banner);
      // The key and the resource name both spell "heade_ad" and must stay identical. Renaming the
      // resource without this key breaks compilation at R.layout. Renaming only the key leaves
      // lookups with the old string returning null.
      sKeys.put("layout/viewholder_home_feed_heade_ad_0", R.layout.viewholder_home_feed_heade_ad);
      sKeys.put("layout/viewholder_home_feed_header_0", R.layout.viewholder_home_feed_header);
      sKeys.put("layout/viewholder_home_group_sort_header_0", R.layout.viewholder_home_group_sort_header);
      // This key and the "_v2" key on the next line are separate entries with separate ids. A
      // lookup for one never falls back to the other.
      sKeys.put("layout/viewholder_home_top_list_0", R.layout.viewholder_home_top_list);
      sKeys.put("layout/viewholder_home_top_list_v2_0", R.layout.viewholder_home_top_list_v2);
      sKeys.put("layout/viewholder_horizontal_scroll_view_0", R.layout.viewholder_horizontal_scroll_view);
      sKeys.put("layout/viewholder_hot_commodity_0", R.layout.viewholder_hot_commodity);
      sKeys.put("layout/viewholder_promotion_0", R.layout.viewholder_promotion);
      sKeys.put("layout/viewholder_promotion_blog_0", R.layout.viewholder_promotion_blog);
      sKeys.put("layout/viewholder_promotion_commodity_0", R.layout.viewholder_promotion_commodity);
      sKeys.put("layout/viewholder_search_result_title_0", R.layout.viewholder_search_result_title);
      sKeys.put("layout/viewholder_search_topics_0", R.layout.viewholder_search_topics);
      sKeys.put("layout/viewholder_spu_header_0", R.layout.viewholder_spu_header);
      sKeys.put("layout/viewholder_spu_item_header_0", R.layout.viewholder_spu_item_header);
      sKeys.put("layout/viewholder_tag_0", R.layout.viewholder_tag);
      sKeys.put("layout/viewholder_tag_select_item_0", R.layout.viewholder_tag_select_item);
      sKeys.put("layout/viewholder_tag_v2_0", R.layout.viewholder_tag_v2);
      sKeys.put("layout/viewholder_timeline_feed_list_header_0", R.layout.viewholder_timeline_feed_list_header);
      sKeys.put("layout/viewholder_top_list_album_0", R.layout.viewholder_top_list_album);
      sKeys.put("layout/viewholder_top_list_album_header_0", R.layout.viewholder_top_list_album_header);
      sKeys.put("layout/viewholder_top_list_header_0", R.layout.viewholder_top_list_header);
      sKeys.put("layout/viewholder_top_list_item_0", R.layout.viewholder_top_list_item);
      sKeys.put("layout/viewholder_top_list_more_title_0", R.layout.viewholder_top_list_more_title);
      sKeys.put("layout/viewholder_track_blog_0", R.layout.viewholder_track_blog);
      sKeys.put("layout/viewholder_track_commodity_0", R.layout.viewholder_track_commodity);
      sKeys.put("layout/viewholder_track_empty_0", R.layout.viewholder_track_empty);
      sKeys.put("layout/viewholder_track_footer_0", R.layout.viewholder_track_footer);
      sKeys.put("layout/viewholder_track_group_0", R.layout.viewholder_track_group);
      sKeys.put("layout/viewholder_track_selected_0", R.layout.viewholder_track_selected);
      sKeys.put("layout/viewholder_track_talk_group_0", R.layout.viewholder_track_talk_group);
      sKeys.put("layout/viewholder_track_user_0", R.layout.viewholder_track_user);
      sKeys.put("layout/viewholder_usergroup_0", R.layout.viewholder_usergroup);
      sKeys.put("layout/viewholder_userlist_following_header_0", R.layout.viewholder_userlist_following_header);
      sKeys.put("layout/viewholder_userlist_group_header_0", R.layout.viewholder_userlist_group_header);
      sKeys.put("layout/viewholder_zdm_item_0", R.layout.viewholder_zdm_item);
      sKeys.put("layout/vote_candidate_item_view_0", R.layout.vote_candidate_item_view);
      sKeys.put("layout/vote_candidate_thumbnail_item_view_0", R.layout.vote_candidate_thumbnail_item_view);
      sKeys.put("layout/window_collect_activity_0", R.layout.window_collect_activity);
      sKeys.put("layout/window_collect_set_tag_0", R.layout.window_collect_set_tag);
      sKeys.put("layout/window_collect_tip_0", R.layout.window_collect_tip);
      sKeys.put("layout/window_comment_sort_0", R.layout.window_comment_sort);
      sKeys.put("layout/window_grouplist_item_0", R.layout.window_grouplist_item);
      sKeys.put("layout/window_moment_usergroup_0", R.layout.window_moment_usergroup);
      sKeys.put("layout/window_profile_activity_0", R.layout.window_profile_activity);
      // This is the 346th and last put, which matches the capacity given to the map above. Any
      // entry added after it counts toward the 384-entry resize threshold worked out there.
      sKeys.put("layout/zdm_discovery_category_item_0", R.layout.zdm_discovery_category_item);
    }
  }

}
