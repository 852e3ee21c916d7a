package com.milerex;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Lookup table that maps layout resource IDs to internal binding IDs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(346);
    static {
        // This block runs exactly once, during class initialisation. The JVM holds the class
        // initialisation lock while it runs, so no other thread can observe a half-filled table.
        // Nothing in this class writes to the table afterwards. SparseIntArray has no locking of
        // its own, so concurrent reads depend on the table staying unchanged once this block
        // finishes. A put made from anywhere else while other threads read would need outside
        // synchronisation. Entries are listed in alphabetical order of layout name and numbered in
        // that same order, starting here at 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_account_manager, 1);
        // Each put uses a different R.layout field, so no call overwrites an earlier one. If the
        // same layout were listed twice, put would keep only the later value. The table would then
        // hold fewer than 346 entries, and one number in the 1 to 346 range would map to nothing.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_bind_phone, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_change_phone, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_chat_list, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_collect_search, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_comment_list, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_crop_layout, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_draft_list, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_edit_album, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_edit_blog, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_emoji, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_feed_back, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_feed_tab_list, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_group_search_result, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_home_group, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_image_grid, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_image_preview, 17);
        // activity_login maps to 18 only because it is the eighteenth name in alphabetical order.
        // Inserting a new layout whose name sorts earlier would move activity_login to 19 and
        // shift every later value by one. Anything that compares against these numbers must be
        // updated in the same change, or it will silently match the wrong layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_login, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_normal_search, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_photo_view_pager, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_private, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_profile, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_promotion_info, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_publish_album, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_publish_commodity, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_publish_commodity_url, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_rank_info, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_rank_list, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_register, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_reset_password, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_search_exposed_result, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_search_result, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_search_topics, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_set_password, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_setting, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_spu_detail, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_tab_layout, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_track, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_unregister_account, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_unregister_apply, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_unregister_succ, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_user_guide, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_usergroup, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_userlist, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_verify_account, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_zdm, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_zdm_comment_list, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_zdm_commodity, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_zdm_search, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_zdm_search_result, 50);
        // The switch here from activity_ names to adapter_ names follows purely from alphabetical
        // order. The values carry no grouping by kind of layout. Code must not infer that a layout
        // is an activity, dialog, fragment or view holder from the range its number falls in,
        // because any insertion moves those boundaries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.adapter_camera_item, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.adapter_image_list_item, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.album_big_bang_layout, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.album_blog_view, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.album_commodity_view, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.album_title_header_layout, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.badge_collect_item, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.badge_list_item, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.blog_recycler_layout_with_toolbar, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.category_view_holder, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.chat_item_view, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.collect_album_item, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.collect_blog_item, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.collect_deal_item, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.commodity_discovery_category_item, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.commodity_layout, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.commodity_recommend_layout, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.commodity_status_layout, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.coupon_info_layout, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.coupon_item_layout, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.deal_buy_bar, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.deal_dialog_header_layout, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.deal_dialog_item_layout, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.deal_history_item, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.debug_layout, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_badge_layout, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_blacklist_dialog, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_cancel_feed_top, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_close_moment_ad, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_collect_praise, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_create_usergroup, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_deal_notice, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_default_no_title, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_delete_usergroup, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_feed_more, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_full_screen_text, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_group, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_home_ad, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_lk_normal, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_lk_scheme, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_login_out, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_nickname, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_normal_list, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_privacy, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_profile_more_action, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_publish, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_remove_blacklist_dialog, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.dialog_replace_feed_top, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.discount_banner_view, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.discount_commodity_view_holder, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.draweeview_check_item, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.empty_item, 102);
        // feed_userlay keeps its name exactly as the layout file spells it. The key is the
        // R.layout field generated from that file name, so renaming the file without renaming this
        // reference fails to compile rather than failing at run time.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_author_deal_view, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_deal_author_item_view, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_deal_header_commodity, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_deal_info_msg_layout, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_info_error_layout, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_info_footer_layout, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_item_group_blog, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_item_group_commodity, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_item_group_foot, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_item_home_group_blog, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_item_moment_head, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_item_select, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_moment_item, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.feed_userlay, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_album, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_album_feedinfo, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_album_top_list, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_change_phone_result, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_check_old_phone, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_comment_list, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_comment_main, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_deal, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_deal_list, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_deal_tab, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_edit_blog, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_edit_blog_with_header, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_exposed_commodity_detail, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_home, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_home_main, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_home_profile, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_loading_layout, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_new_phone, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_old_phone, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_photo_slide, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_post_text_dialog, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_promotion, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_promotion_blog_detail, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_rank_list, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_reset_password, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_search_result_group, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_search_topic, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_set_password, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_splash_ad_layout, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_spu, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_third_user, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_zdm, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_zdm_comment_list, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_zdm_search_result, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.gallery_pick_layout, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.group_admin_item, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.group_header, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.group_layout, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.group_list_item, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.group_talk_header_view, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.group_topic_item_view, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_album_view, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_badge_layout, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_blog_content, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_blog_title, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_comment, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_comment_footer, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_comment_title, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_commodity, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_deal, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_deal_forward, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_edit_blog_content, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_forward_null, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_group_header, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.holder_promotion, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.home_group_header_group_item, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.home_group_layout, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.hot_banner_image_view, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.hot_banner_layout, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.image_folder_list_item, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.item_deal, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.layout_emotion, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.layout_group_head_viewholder, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.layout_profile_header, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.list_layout, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.loading_item, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.message_layout, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.moment_layout, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.moment_rec_user_item, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.my_account, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.my_notification_lay, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.noticelist_item, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_header_view, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_album_item_view, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_album_view_holder, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_blog_item_view, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_blog_view_holder, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_commodity_item_view, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_commodity_view_holder, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_deal_item_view, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_deal_view_holder, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_group_item_view, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_group_view_holder, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_item_header_view, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.push_setting, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.recommend_user_list_view_holder, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.recycler_layout_with_toolbar, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.register_info_layout, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.search_bar, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.search_blog_layout, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.search_commodity_layout, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.search_feed_in_user_layout, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.search_layout, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.selected_feed_view, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.selected_feed_view_holder, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.sessionlist_item, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.sort_bar_layout, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.splash_ad_layout, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.stamp_list_item, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.swipe_refresh_recycler_layout, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.swipe_refresh_recycler_layout_with_toolbar, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.tab_view_with_logo, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.tag_view, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.talk_layout, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.thirdshare_layout, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.toast_center, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.toolbar, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.userlist_item, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.v_dialog_group, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.v_moment_usergroup, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_account_manager_item, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_badge, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_choose_topic, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_comment_list_header, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_commodity_card, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_commodity_forward, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_deal_banner, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_deal_notice, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_dialog_normal_list_item, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_edit_blog, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_edit_blog_list, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_edit_with_delete, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_edit_with_single_delete, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_emotion_panel, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_exposed_tag_text, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_feed_blog, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_feed_card_footer, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_feed_comment, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_feed_img_list, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_feed_item_foot, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_forward_btn, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_forward_deal, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_group_feed_bottom_bar, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_group_feed_item_foot, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_home_rank, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_home_top_list_card, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_home_top_list_commodity, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_home_top_list_more, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_hot_word_item, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_lk_check_box, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_lk_scrollable_check_box, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_network_image, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_phone_verification, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_post_text_commodity, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_rank_bar, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_rank_info_comment, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_richtext, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_scrolling_tab, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_scrolling_tag, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_search_result_commodity, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_search_result_group, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_seq_shop, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_sort_view, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_tab_layout, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_tag, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_tag_text, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_top_list_album_header_banner, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_top_list_album_header_group_card, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_top_list_commodity, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_track_blog_card, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_track_commodity_card_view, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_track_deal_card, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_track_group_card, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_track_talk_group_card, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_track_user_card, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_zdm_comment_header, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_zdm_commodity_recommend, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_zdm_shop, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_zdm_tag, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_zdm_tag_list, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_album, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_album_item_footer, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_blacklist_header, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_cache_position, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_deal_footer, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_discount_banner, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_empty_footer, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_empty_usergroup, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_end, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_feed_ad_closing, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_feed_comment_header, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_feed_draft, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_feed_header, 299);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_group, 300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_home_banner, 301);
        // viewholder_home_feed_heade_ad is spelled as the R.layout field is spelled. Renaming it
        // on either side alone breaks compilation. Correcting the spelling also changes its
        // alphabetical position relative to viewholder_home_feed_header, which would swap the
        // values 302 and 303 if the numbering is kept alphabetical.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_home_feed_heade_ad, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_home_feed_header, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_home_group_sort_header, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_home_top_list, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_home_top_list_v2, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_horizontal_scroll_view, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_hot_commodity, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_promotion, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_promotion_blog, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_promotion_commodity, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_search_result_title, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_search_topics, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_spu_header, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_spu_item_header, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_tag, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_tag_select_item, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_tag_v2, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_timeline_feed_list_header, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_top_list_album, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_top_list_album_header, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_top_list_header, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_top_list_item, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_top_list_more_title, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_track_blog, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_track_commodity, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_track_empty, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_track_footer, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_track_group, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_track_selected, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_track_talk_group, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_track_user, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_usergroup, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_userlist_following_header, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_userlist_group_header, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_zdm_item, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.vote_candidate_item_view, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.vote_candidate_thumbnail_item_view, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.window_collect_activity, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.window_collect_set_tag, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.window_collect_tip, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.window_comment_sort, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.window_grouplist_item, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.window_moment_usergroup, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.window_profile_activity, 345);
        // This is the 346th and last entry, matching the capacity passed to the SparseIntArray
        // constructor. A layout appended after it takes 347 and causes one reallocation of the
        // backing arrays while this block runs. If a layout is removed, the remaining values
        // should be renumbered so the range stays gapless from 1. Otherwise, the capacity and the
        // highest value stop agreeing with the entry count, and that count can no longer be
        // checked against either number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.zdm_discovery_category_item, 346);
    }
}
