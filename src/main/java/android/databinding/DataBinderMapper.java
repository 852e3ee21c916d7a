/*
 * Maps Android data-binding layouts to the binding classes that wrap them, in three directions:
 * from a layout resource id and an inflated root view to a bound ViewDataBinding, from a root
 * view's tag string to that layout id, and from a numeric binding-variable id to the variable's
 * name. getLayoutId turns a tag into an id, and getDataBinder turns that id plus the view into a
 * binding. Both lookups return a sentinel (null or 0) when nothing matches, so callers can tell
 * "not a data-bound layout" apart from a result. The class holds no instance state, and the name
 * table is a static array inside a nested class.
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

/**
 * Package-private, so only code in android.databinding can create or call it. Every method is a
 * pure lookup over fixed tables. The layout list in getDataBinder and the tag list in getLayoutId
 * must name the same layouts, or a tag could resolve to an id that getDataBinder cannot bind.
 * Adding a layout therefore means adding an import, a case in each switch, and, for multi-root
 * layouts, a case in the View[] overload.
 */
class DataBinderMapper {
    /**
     * A compile-time constant, static and final, so any use inside the package is inlined as the
     * literal 16. Nothing in this class reads it, and changing it has no effect on the lookups
     * here.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * The constructor does nothing because the class keeps no fields. Any instance answers every
     * query the same way, so one shared instance works as well as many.
     */
    public DataBinderMapper() {
    }

    /**
     * Binds a single inflated root view to the binding class for layoutId and hands
     * bindingComponent on to it. Callers are expected to get layoutId from R.layout directly or
     * from getLayoutId on the view's tag. Any id without a case, including 0 from a failed tag
     * lookup, falls through the switch and yields null rather than an exception. The caller must
     * check for null before using the binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A Java switch on int requires every case label to be a compile-time constant. Each
        // R.layout field used here must therefore be a static final int in the app's R class, or
        // this method will not compile. Two layouts that shared one id would be rejected as
        // duplicate case labels.
        switch(layoutId) {
        // Example trace: with layoutId equal to R.layout.activity_crop_layout, control jumps
        // straight here, and ActivityCropLayoutBinding.bind receives the view first and the
        // component second. Its result is returned unchanged. The remaining cases follow the same
        // view-then-component argument order, matching each binding's static bind signature.
        case R.layout.activity_crop_layout:
            return ActivityCropLayoutBinding.bind(view, bindingComponent);
        case R.layout.activity_image_grid:
            return ActivityImageGridBinding.bind(view, bindingComponent);
        case R.layout.activity_image_preview:
            return ActivityImagePreviewBinding.bind(view, bindingComponent);
        case R.layout.activity_publish_commodity:
            return ActivityPublishCommodityBinding.bind(view, bindingComponent);
        case R.layout.activity_publish_post:
            return ActivityPublishPostBinding.bind(view, bindingComponent);
        case R.layout.adapter_camera_item:
            return AdapterCameraItemBinding.bind(view, bindingComponent);
        case R.layout.adapter_image_list_item:
            return AdapterImageListItemBinding.bind(view, bindingComponent);
        case R.layout.album_blog_view:
            return AlbumBlogViewBinding.bind(view, bindingComponent);
        case R.layout.album_commodity_view:
            return AlbumCommodityViewBinding.bind(view, bindingComponent);
        case R.layout.album_discovery_album_tags_card:
            return AlbumDiscoveryAlbumTagsCardBinding.bind(view, bindingComponent);
        case R.layout.album_discovery_tag_item:
            return AlbumDiscoveryTagItemBinding.bind(view, bindingComponent);
        case R.layout.album_feed_view:
            return AlbumFeedViewBinding.bind(view, bindingComponent);
        case R.layout.album_promotion_view:
            return AlbumPromotionViewBinding.bind(view, bindingComponent);
        case R.layout.album_title_header_layout:
            return AlbumTitleHeaderLayoutBinding.bind(view, bindingComponent);
        case R.layout.badge_collect_item:
            return BadgeCollectItemBinding.bind(view, bindingComponent);
        case R.layout.badge_list_item:
            return BadgeListItemBinding.bind(view, bindingComponent);
        // Each case returns at once, so no case falls through into the next. Reordering cases does
        // not change behaviour, since a switch dispatches on the value and not on position.
        // Ordering them by layout name only makes a missing entry easier to spot.
        case R.layout.blog_recycler_layout_with_toolbar:
            return BlogRecyclerLayoutWithToolbarBinding.bind(view, bindingComponent);
        case R.layout.category_view_holder:
            return CategoryViewHolderBinding.bind(view, bindingComponent);
        case R.layout.commodity_discovery_category_item:
            return CommodityDiscoveryCategoryItemBinding.bind(view, bindingComponent);
        case R.layout.commodity_recommend_layout:
            return CommodityRecommendLayoutBinding.bind(view, bindingComponent);
        case R.layout.coupon_info_layout:
            return CouponInfoLayoutBinding.bind(view, bindingComponent);
        case R.layout.coupon_item_layout:
            return CouponItemLayoutBinding.bind(view, bindingComponent);
        case R.layout.deal_buy_bar:
            return DealBuyBarBinding.bind(view, bindingComponent);
        case R.layout.deal_dialog_header_layout:
            return DealDialogHeaderLayoutBinding.bind(view, bindingComponent);
        case R.layout.deal_dialog_item_layout:
            return DealDialogItemLayoutBinding.bind(view, bindingComponent);
        case R.layout.deal_history_item:
            return DealHistoryItemBinding.bind(view, bindingComponent);
        case R.layout.debug_layout:
            return DebugLayoutBinding.bind(view, bindingComponent);
        case R.layout.dialog_badge_layout:
            return DialogBadgeLayoutBinding.bind(view, bindingComponent);
        case R.layout.dialog_feed_more:
            return DialogFeedMoreBinding.bind(view, bindingComponent);
        case R.layout.dialog_forward_feed:
            return DialogForwardFeedBinding.bind(view, bindingComponent);
        case R.layout.dialog_third_share:
            return DialogThirdShareBinding.bind(view, bindingComponent);
        case R.layout.discount_banner_view:
            return DiscountBannerViewBinding.bind(view, bindingComponent);
        case R.layout.discount_category_view:
            return DiscountCategoryViewBinding.bind(view, bindingComponent);
        case R.layout.discount_category_view_holder:
            return DiscountCategoryViewHolderBinding.bind(view, bindingComponent);
        case R.layout.discount_commodity_view_holder:
            return DiscountCommodityViewHolderBinding.bind(view, bindingComponent);
        case R.layout.discount_header_view_holder:
            return DiscountHeaderViewHolderBinding.bind(view, bindingComponent);
        case R.layout.discount_label_view_holder:
            return DiscountLabelViewHolderBinding.bind(view, bindingComponent);
        case R.layout.edit_location_layout:
            return EditLocationLayoutBinding.bind(view, bindingComponent);
        case R.layout.emoji_navbar:
            return EmojiNavbarBinding.bind(view, bindingComponent);
        case R.layout.feed_author_deal_view:
            return FeedAuthorDealViewBinding.bind(view, bindingComponent);
        case R.layout.feed_author_item_view:
            return FeedAuthorItemViewBinding.bind(view, bindingComponent);
        case R.layout.feed_bottom_bar:
            return FeedBottomBarBinding.bind(view, bindingComponent);
        case R.layout.feed_deal_author_item_view:
            return FeedDealAuthorItemViewBinding.bind(view, bindingComponent);
        case R.layout.feed_deal_header_commodity:
            return FeedDealHeaderCommodityBinding.bind(view, bindingComponent);
        case R.layout.feed_deal_info_msg_layout:
            return FeedDealInfoMsgLayoutBinding.bind(view, bindingComponent);
        case R.layout.feed_info_error_layout:
            return FeedInfoErrorLayoutBinding.bind(view, bindingComponent);
        case R.layout.feed_info_footer_layout:
            return FeedInfoFooterLayoutBinding.bind(view, bindingComponent);
        case R.layout.feed_userlay:
            return FeedUserlayBinding.bind(view, bindingComponent);
        case R.layout.fragment_album_feedinfo:
            return FragmentAlbumFeedinfoBinding.bind(view, bindingComponent);
        case R.layout.fragment_loading_layout:
            return FragmentLoadingLayoutBinding.bind(view, bindingComponent);
        case R.layout.gallery_pick_layout:
            return GalleryPickLayoutBinding.bind(view, bindingComponent);
        case R.layout.group_admin_item:
            return GroupAdminItemBinding.bind(view, bindingComponent);
        case R.layout.group_hot_layout:
            return GroupHotLayoutBinding.bind(view, bindingComponent);
        case R.layout.group_list_item:
            return GroupListItemBinding.bind(view, bindingComponent);
        case R.layout.group_talk_header_view:
            return GroupTalkHeaderViewBinding.bind(view, bindingComponent);
        case R.layout.group_topic_item_view:
            return GroupTopicItemViewBinding.bind(view, bindingComponent);
        case R.layout.group_topic_list_layout:
            return GroupTopicListLayoutBinding.bind(view, bindingComponent);
        // The holder_* layouts bind the same way as the others: the static bind takes the existing
        // view and does not inflate anything. The view passed in must already be the root of the
        // matching layout. Binding a view from a different layout to the wrong class is not caught
        // here.
        case R.layout.holder_badge_layout:
            return HolderBadgeLayoutBinding.bind(view, bindingComponent);
        case R.layout.holder_blog_content:
            return HolderBlogContentBinding.bind(view, bindingComponent);
        case R.layout.holder_blog_title:
            return HolderBlogTitleBinding.bind(view, bindingComponent);
        case R.layout.holder_comment:
            return HolderCommentBinding.bind(view, bindingComponent);
        case R.layout.holder_commodity:
            return HolderCommodityBinding.bind(view, bindingComponent);
        case R.layout.holder_deal:
            return HolderDealBinding.bind(view, bindingComponent);
        case R.layout.holder_deal_forward:
            return HolderDealForwardBinding.bind(view, bindingComponent);
        case R.layout.holder_edit_blog_content:
            return HolderEditBlogContentBinding.bind(view, bindingComponent);
        case R.layout.holder_edit_blog_header:
            return HolderEditBlogHeaderBinding.bind(view, bindingComponent);
        case R.layout.holder_feed_tag:
            return HolderFeedTagBinding.bind(view, bindingComponent);
        case R.layout.holder_forward_null:
            return HolderForwardNullBinding.bind(view, bindingComponent);
        case R.layout.holder_group_header:
            return HolderGroupHeaderBinding.bind(view, bindingComponent);
        case R.layout.holder_promotion:
            return HolderPromotionBinding.bind(view, bindingComponent);
        case R.layout.home_group_header_group_item:
            return HomeGroupHeaderGroupItemBinding.bind(view, bindingComponent);
        case R.layout.home_hot_group_layout:
            return HomeHotGroupLayoutBinding.bind(view, bindingComponent);
        case R.layout.hot_banner_image_view:
            return HotBannerImageViewBinding.bind(view, bindingComponent);
        case R.layout.hot_banner_layout:
            return HotBannerLayoutBinding.bind(view, bindingComponent);
        case R.layout.image_folder_list_item:
            return ImageFolderListItemBinding.bind(view, bindingComponent);
        case R.layout.login_fragment:
            return LoginFragmentBinding.bind(view, bindingComponent);
        case R.layout.login_lay:
            return LoginLayBinding.bind(view, bindingComponent);
        case R.layout.moment_rec_user_item:
            return MomentRecUserItemBinding.bind(view, bindingComponent);
        case R.layout.my_account:
            return MyAccountBinding.bind(view, bindingComponent);
        case R.layout.my_profile_fragment_layout:
            return MyProfileFragmentLayoutBinding.bind(view, bindingComponent);
        case R.layout.post_item_holder:
            return PostItemHolderBinding.bind(view, bindingComponent);
        // profile_header_view is the one case here that calls a constructor instead of a static
        // bind. It wraps the lone view in a one-element array. The same binding class is also
        // built from a View[] in the overload below, so both paths go through the array-taking
        // constructor. A header inflated with a single root thus produces a binding equal in form
        // to the multi-root path with length 1.
        case R.layout.profile_header_view: {
            // A new array is created on each call, so the binding never shares the array object
            // with other callers. The bindingComponent is passed first here, the reverse of the
            // bind(view, component) calls above, because this is the constructor's parameter
            // order.
            return new ProfileHeaderViewBinding(bindingComponent, new View[] {view});
        }
        // The profile_main_* entries come in pairs, an *_item_view and a *_view_holder for album,
        // badge, blog, commodity, deal and group. Each has its own binding class and case. Adding
        // a new section means two new cases here and two new tags in getLayoutId.
        case R.layout.profile_main_album_item_view:
            return ProfileMainAlbumItemViewBinding.bind(view, bindingComponent);
        case R.layout.profile_main_album_view_holder:
            return ProfileMainAlbumViewHolderBinding.bind(view, bindingComponent);
        case R.layout.profile_main_badge_item_view:
            return ProfileMainBadgeItemViewBinding.bind(view, bindingComponent);
        case R.layout.profile_main_badge_view_holder:
            return ProfileMainBadgeViewHolderBinding.bind(view, bindingComponent);
        case R.layout.profile_main_blog_item_view:
            return ProfileMainBlogItemViewBinding.bind(view, bindingComponent);
        case R.layout.profile_main_blog_view_holder:
            return ProfileMainBlogViewHolderBinding.bind(view, bindingComponent);
        case R.layout.profile_main_commodity_item_view:
            return ProfileMainCommodityItemViewBinding.bind(view, bindingComponent);
        case R.layout.profile_main_commodity_view_holder:
            return ProfileMainCommodityViewHolderBinding.bind(view, bindingComponent);
        case R.layout.profile_main_deal_item_view:
            return ProfileMainDealItemViewBinding.bind(view, bindingComponent);
        case R.layout.profile_main_deal_view_holder:
            return ProfileMainDealViewHolderBinding.bind(view, bindingComponent);
        case R.layout.profile_main_group_item_view:
            return ProfileMainGroupItemViewBinding.bind(view, bindingComponent);
        case R.layout.profile_main_group_view_holder:
            return ProfileMainGroupViewHolderBinding.bind(view, bindingComponent);
        case R.layout.profile_main_item_header_view:
            return ProfileMainItemHeaderViewBinding.bind(view, bindingComponent);
        case R.layout.recommend_user_list_view_holder:
            return RecommendUserListViewHolderBinding.bind(view, bindingComponent);
        case R.layout.register_fragment:
            return RegisterFragmentBinding.bind(view, bindingComponent);
        case R.layout.register_info_layout:
            return RegisterInfoLayoutBinding.bind(view, bindingComponent);
        case R.layout.search_layout:
            return SearchLayoutBinding.bind(view, bindingComponent);
        case R.layout.selected_bottom_view:
            return SelectedBottomViewBinding.bind(view, bindingComponent);
        case R.layout.selected_feed_view:
            return SelectedFeedViewBinding.bind(view, bindingComponent);
        case R.layout.selected_feed_view_holder:
            return SelectedFeedViewHolderBinding.bind(view, bindingComponent);
        case R.layout.show_badge_dialog_layout:
            return ShowBadgeDialogLayoutBinding.bind(view, bindingComponent);
        case R.layout.sort_bar_layout:
            return SortBarLayoutBinding.bind(view, bindingComponent);
        case R.layout.splash_ad_layout:
            return SplashAdLayoutBinding.bind(view, bindingComponent);
        case R.layout.stamp_list_item:
            return StampListItemBinding.bind(view, bindingComponent);
        case R.layout.tag_view:
            return TagViewBinding.bind(view, bindingComponent);
        case R.layout.toolbar_album:
            return ToolbarAlbumBinding.bind(view, bindingComponent);
        case R.layout.user_name_layout:
            return UserNameLayoutBinding.bind(view, bindingComponent);
        // viewholder_discount_banner and discount_banner_view are distinct layouts with distinct
        // ids and bindings. Similar names do not share a case, so each must be kept in step on its
        // own.
        case R.layout.viewholder_discount_banner:
            return ViewholderDiscountBannerBinding.bind(view, bindingComponent);
        case R.layout.vote_candidate_item_view:
            return VoteCandidateItemViewBinding.bind(view, bindingComponent);
        case R.layout.vote_candidate_thumbnail_item_view:
            return VoteCandidateThumbnailItemViewBinding.bind(view, bindingComponent);
        case R.layout.vote_parent_layout:
            return VoteParentLayoutBinding.bind(view, bindingComponent);
        }
        // Reached only when no case matched: an unknown id, 0, or a layout that is not data-bound.
        // Returning null instead of throwing lets callers probe a view and fall back to ordinary
        // inflation.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views, passed in as an array. Only
     * profile_header_view is accepted. Any other id, even one handled by the single-view overload,
     * returns null, so multi-root callers must not assume every bindable layout is accepted here.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The one-case switch keeps the same dispatch shape as the single-view method. Supporting
        // a second multi-root layout only takes one more case label.
        switch(layoutId) {
            // Example: called with a two-view array and R.layout.profile_header_view, this case
            // constructs ProfileHeaderViewBinding over both views. The single-view overload
            // reaches the same constructor with a length-1 array, so the two entry points stay
            // consistent.
            case R.layout.profile_header_view: {
                // The caller's array goes straight to the constructor, so the order of views in it
                // is the order the binding receives. This method does not check for null, empty or
                // mismatched roots.
                return new ProfileHeaderViewBinding(bindingComponent, views);
            }
        }
        // Any id other than profile_header_view lands here, and the caller must handle null just
        // as with the single-view overload.
        return null;
    }

    /**
     * Resolves a tag string such as "layout/tag_view_0" to its R.layout id by switching on the
     * string's hash, then confirming with equals. Only tags ending in "_0" are listed, so a
     * variant such as "layout/profile_header_view_1" has no case and returns 0. The result is
     * meant to feed getDataBinder.
     */
    int getLayoutId(String tag) {
        // Views without a tag give a null tag. Checking first prevents a NullPointerException from
        // the hashCode call just below.
        if (tag == null) {
            // 0 doubles as "no layout" for the null case and for unmatched tags. Android resource
            // ids are never 0, so callers can test for it. Passing this 0 on to getDataBinder
            // simply yields null.
            return 0;
        }
        // String.hashCode is defined by the Java platform from the characters alone, so it gives
        // the same value on every device and run. That stability is what makes the fixed integer
        // case labels below reliable.
        final int code = tag.hashCode();
        // Switching on the int hash gives a single jump rather than a string comparison per entry.
        // Each case still calls equals, because different strings can share a hash. If two listed
        // tags ever shared one, they would need to be tested inside the same case, since duplicate
        // case labels do not compile.
        switch(code) {
            // Example trace: tag "layout/holder_edit_blog_header_0" enters through this label. It
            // passes the equals test and returns R.layout.holder_edit_blog_header. A different
            // string with this same hash fails equals and drops to the break.
            case -2092467116: {
                if(tag.equals("layout/holder_edit_blog_header_0")) {
                    return R.layout.holder_edit_blog_header;
                }
                // A break, rather than a return, sends a colliding but unlisted string out of the
                // switch to the shared return 0 at the end. Every case uses the same pattern, so
                // no miss can reach another case's body.
                break;
            }
            case -2034799964: {
                if(tag.equals("layout/stamp_list_item_0")) {
                    return R.layout.stamp_list_item;
                }
                break;
            }
            case -2030697733: {
                if(tag.equals("layout/profile_main_badge_item_view_0")) {
                    return R.layout.profile_main_badge_item_view;
                }
                break;
            }
            case -1973842255: {
                if(tag.equals("layout/album_title_header_layout_0")) {
                    return R.layout.album_title_header_layout;
                }
                break;
            }
            case -1966465716: {
                if(tag.equals("layout/feed_bottom_bar_0")) {
                    return R.layout.feed_bottom_bar;
                }
                break;
            }
            case -1960381481: {
                if(tag.equals("layout/profile_main_group_item_view_0")) {
                    return R.layout.profile_main_group_item_view;
                }
                break;
            }
            case -1906069584: {
                if(tag.equals("layout/profile_main_badge_view_holder_0")) {
                    return R.layout.profile_main_badge_view_holder;
                }
                break;
            }
            case -1875044539: {
                if(tag.equals("layout/holder_badge_layout_0")) {
                    return R.layout.holder_badge_layout;
                }
                break;
            }
            case -1830111098: {
                if(tag.equals("layout/holder_promotion_0")) {
                    return R.layout.holder_promotion;
                }
                break;
            }
            case -1816120523: {
                if(tag.equals("layout/edit_location_layout_0")) {
                    return R.layout.edit_location_layout;
                }
                break;
            }
            case -1776550763: {
                if(tag.equals("layout/selected_feed_view_holder_0")) {
                    return R.layout.selected_feed_view_holder;
                }
                break;
            }
            case -1732718238: {
                if(tag.equals("layout/album_feed_view_0")) {
                    return R.layout.album_feed_view;
                }
                break;
            }
            case -1709849765: {
                if(tag.equals("layout/holder_blog_content_0")) {
                    return R.layout.holder_blog_content;
                }
                break;
            }
            case -1626899512: {
                if(tag.equals("layout/home_hot_group_layout_0")) {
                    return R.layout.home_hot_group_layout;
                }
                break;
            }
            // profile_header_view resolves here like any other tag. Its id then leads
            // getDataBinder to its array constructor path instead of a static bind.
            case -1575967283: {
                if(tag.equals("layout/profile_header_view_0")) {
                    return R.layout.profile_header_view;
                }
                break;
            }
            case -1547419206: {
                if(tag.equals("layout/group_talk_header_view_0")) {
                    return R.layout.group_talk_header_view;
                }
                break;
            }
            case -1541174011: {
                if(tag.equals("layout/profile_main_commodity_item_view_0")) {
                    return R.layout.profile_main_commodity_item_view;
                }
                break;
            }
            case -1495941229: {
                if(tag.equals("layout/album_discovery_album_tags_card_0")) {
                    return R.layout.album_discovery_album_tags_card;
                }
                break;
            }
            case -1486478941: {
                if(tag.equals("layout/vote_candidate_thumbnail_item_view_0")) {
                    return R.layout.vote_candidate_thumbnail_item_view;
                }
                break;
            }
            case -1400458020: {
                if(tag.equals("layout/login_fragment_0")) {
                    return R.layout.login_fragment;
                }
                break;
            }
            case -1281089155: {
                if(tag.equals("layout/deal_buy_bar_0")) {
                    return R.layout.deal_buy_bar;
                }
                break;
            }
            case -1280754647: {
                if(tag.equals("layout/dialog_badge_layout_0")) {
                    return R.layout.dialog_badge_layout;
                }
                break;
            }
            case -1275106780: {
                if(tag.equals("layout/splash_ad_layout_0")) {
                    return R.layout.splash_ad_layout;
                }
                break;
            }
            case -1244109453: {
                if(tag.equals("layout/coupon_item_layout_0")) {
                    return R.layout.coupon_item_layout;
                }
                break;
            }
            case -1242037571: {
                if(tag.equals("layout/album_commodity_view_0")) {
                    return R.layout.album_commodity_view;
                }
                break;
            }
            case -1233142404: {
                if(tag.equals("layout/profile_main_album_view_holder_0")) {
                    return R.layout.profile_main_album_view_holder;
                }
                break;
            }
            case -1207691840: {
                if(tag.equals("layout/blog_recycler_layout_with_toolbar_0")) {
                    return R.layout.blog_recycler_layout_with_toolbar;
                }
                break;
            }
            case -1123925539: {
                if(tag.equals("layout/deal_history_item_0")) {
                    return R.layout.deal_history_item;
                }
                break;
            }
            case -1040087504: {
                if(tag.equals("layout/profile_main_blog_item_view_0")) {
                    return R.layout.profile_main_blog_item_view;
                }
                break;
            }
            case -1031631677: {
                if(tag.equals("layout/feed_deal_header_commodity_0")) {
                    return R.layout.feed_deal_header_commodity;
                }
                break;
            }
            case -919506501: {
                if(tag.equals("layout/category_view_holder_0")) {
                    return R.layout.category_view_holder;
                }
                break;
            }
            case -858542307: {
                if(tag.equals("layout/image_folder_list_item_0")) {
                    return R.layout.image_folder_list_item;
                }
                break;
            }
            case -843927507: {
                if(tag.equals("layout/search_layout_0")) {
                    return R.layout.search_layout;
                }
                break;
            }
            case -798218441: {
                if(tag.equals("layout/fragment_album_feedinfo_0")) {
                    return R.layout.fragment_album_feedinfo;
                }
                break;
            }
            case -754004340: {
                if(tag.equals("layout/holder_group_header_0")) {
                    return R.layout.holder_group_header;
                }
                break;
            }
            case -704455963: {
                if(tag.equals("layout/feed_deal_author_item_view_0")) {
                    return R.layout.feed_deal_author_item_view;
                }
                break;
            }
            case -701899190: {
                if(tag.equals("layout/feed_info_footer_layout_0")) {
                    return R.layout.feed_info_footer_layout;
                }
                break;
            }
            case -688640653: {
                if(tag.equals("layout/discount_label_view_holder_0")) {
                    return R.layout.discount_label_view_holder;
                }
                break;
            }
            // Example trace: for "layout/tag_view_0", hashCode selects this label, equals confirms
            // the full string, and R.layout.tag_view is returned. Passing that id with the view to
            // getDataBinder then reaches TagViewBinding.bind.
            case -675437216: {
                if(tag.equals("layout/tag_view_0")) {
                    return R.layout.tag_view;
                }
                break;
            }
            case -635784364: {
                if(tag.equals("layout/holder_edit_blog_content_0")) {
                    return R.layout.holder_edit_blog_content;
                }
                break;
            }
            case -573223933: {
                if(tag.equals("layout/activity_publish_commodity_0")) {
                    return R.layout.activity_publish_commodity;
                }
                break;
            }
            case -531036281: {
                if(tag.equals("layout/feed_info_error_layout_0")) {
                    return R.layout.feed_info_error_layout;
                }
                break;
            }
            case -493857088: {
                if(tag.equals("layout/vote_parent_layout_0")) {
                    return R.layout.vote_parent_layout;
                }
                break;
            }
            case -493004656: {
                if(tag.equals("layout/holder_commodity_0")) {
                    return R.layout.holder_commodity;
                }
                break;
            }
            case -436620692: {
                if(tag.equals("layout/discount_commodity_view_holder_0")) {
                    return R.layout.discount_commodity_view_holder;
                }
                break;
            }
            case -370057798: {
                if(tag.equals("layout/holder_blog_title_0")) {
                    return R.layout.holder_blog_title;
                }
                break;
            }
            case -364210447: {
                if(tag.equals("layout/holder_deal_forward_0")) {
                    return R.layout.holder_deal_forward;
                }
                break;
            }
            case -338081504: {
                if(tag.equals("layout/user_name_layout_0")) {
                    return R.layout.user_name_layout;
                }
                break;
            }
            case -319310409: {
                if(tag.equals("layout/hot_banner_layout_0")) {
                    return R.layout.hot_banner_layout;
                }
                break;
            }
            case -302633849: {
                if(tag.equals("layout/album_promotion_view_0")) {
                    return R.layout.album_promotion_view;
                }
                break;
            }
            case -301188090: {
                if(tag.equals("layout/dialog_third_share_0")) {
                    return R.layout.dialog_third_share;
                }
                break;
            }
            case -284119121: {
                if(tag.equals("layout/post_item_holder_0")) {
                    return R.layout.post_item_holder;
                }
                break;
            }
            case -268611866: {
                if(tag.equals("layout/activity_image_grid_0")) {
                    return R.layout.activity_image_grid;
                }
                break;
            }
            case -262507900: {
                if(tag.equals("layout/badge_list_item_0")) {
                    return R.layout.badge_list_item;
                }
                break;
            }
            case -219768939: {
                if(tag.equals("layout/commodity_recommend_layout_0")) {
                    return R.layout.commodity_recommend_layout;
                }
                break;
            }
            case -203410278: {
                if(tag.equals("layout/badge_collect_item_0")) {
                    return R.layout.badge_collect_item;
                }
                break;
            }
            case -194454289: {
                if(tag.equals("layout/profile_main_deal_view_holder_0")) {
                    return R.layout.profile_main_deal_view_holder;
                }
                break;
            }
            case -192191648: {
                if(tag.equals("layout/group_list_item_0")) {
                    return R.layout.group_list_item;
                }
                break;
            }
            case -176686370: {
                if(tag.equals("layout/album_blog_view_0")) {
                    return R.layout.album_blog_view;
                }
                break;
            }
            case -175752435: {
                if(tag.equals("layout/group_topic_item_view_0")) {
                    return R.layout.group_topic_item_view;
                }
                break;
            }
            case -169397121: {
                if(tag.equals("layout/activity_crop_layout_0")) {
                    return R.layout.activity_crop_layout;
                }
                break;
            }
            case -60849651: {
                if(tag.equals("layout/album_discovery_tag_item_0")) {
                    return R.layout.album_discovery_tag_item;
                }
                break;
            }
            case -28024985: {
                if(tag.equals("layout/gallery_pick_layout_0")) {
                    return R.layout.gallery_pick_layout;
                }
                break;
            }
            case -3836747: {
                if(tag.equals("layout/register_info_layout_0")) {
                    return R.layout.register_info_layout;
                }
                break;
            }
            case 34804679: {
                if(tag.equals("layout/profile_main_album_item_view_0")) {
                    return R.layout.profile_main_album_item_view;
                }
                break;
            }
            case 59195280: {
                if(tag.equals("layout/discount_banner_view_0")) {
                    return R.layout.discount_banner_view;
                }
                break;
            }
            case 86383160: {
                if(tag.equals("layout/coupon_info_layout_0")) {
                    return R.layout.coupon_info_layout;
                }
                break;
            }
            case 103585642: {
                if(tag.equals("layout/feed_author_item_view_0")) {
                    return R.layout.feed_author_item_view;
                }
                break;
            }
            case 147339422: {
                if(tag.equals("layout/discount_header_view_holder_0")) {
                    return R.layout.discount_header_view_holder;
                }
                break;
            }
            case 237187320: {
                if(tag.equals("layout/selected_feed_view_0")) {
                    return R.layout.selected_feed_view;
                }
                break;
            }
            case 297512871: {
                if(tag.equals("layout/profile_main_item_header_view_0")) {
                    return R.layout.profile_main_item_header_view;
                }
                break;
            }
            case 328684313: {
                if(tag.equals("layout/show_badge_dialog_layout_0")) {
                    return R.layout.show_badge_dialog_layout;
                }
                break;
            }
            case 343183345: {
                if(tag.equals("layout/feed_author_deal_view_0")) {
                    return R.layout.feed_author_deal_view;
                }
                break;
            }
            case 353927332: {
                if(tag.equals("layout/deal_dialog_header_layout_0")) {
                    return R.layout.deal_dialog_header_layout;
                }
                break;
            }
            case 374791994: {
                if(tag.equals("layout/profile_main_commodity_view_holder_0")) {
                    return R.layout.profile_main_commodity_view_holder;
                }
                break;
            }
            case 525275022: {
                if(tag.equals("layout/feed_userlay_0")) {
                    return R.layout.feed_userlay;
                }
                break;
            }
            case 544829510: {
                if(tag.equals("layout/my_profile_fragment_layout_0")) {
                    return R.layout.my_profile_fragment_layout;
                }
                break;
            }
            case 592061455: {
                if(tag.equals("layout/moment_rec_user_item_0")) {
                    return R.layout.moment_rec_user_item;
                }
                break;
            }
            case 632297548: {
                if(tag.equals("layout/adapter_image_list_item_0")) {
                    return R.layout.adapter_image_list_item;
                }
                break;
            }
            // login_lay and login_fragment are separate tags with separate ids. Matching needs the
            // exact full string, so a prefix or near-name never resolves to the wrong layout.
            case 733486234: {
                if(tag.equals("layout/login_lay_0")) {
                    return R.layout.login_lay;
                }
                break;
            }
            case 750592418: {
                if(tag.equals("layout/recommend_user_list_view_holder_0")) {
                    return R.layout.recommend_user_list_view_holder;
                }
                break;
            }
            case 882588069: {
                if(tag.equals("layout/profile_main_blog_view_holder_0")) {
                    return R.layout.profile_main_blog_view_holder;
                }
                break;
            }
            case 916194678: {
                if(tag.equals("layout/vote_candidate_item_view_0")) {
                    return R.layout.vote_candidate_item_view;
                }
                break;
            }
            case 940594359: {
                if(tag.equals("layout/toolbar_album_0")) {
                    return R.layout.toolbar_album;
                }
                break;
            }
            case 942107320: {
                if(tag.equals("layout/register_fragment_0")) {
                    return R.layout.register_fragment;
                }
                break;
            }
            case 951289417: {
                if(tag.equals("layout/adapter_camera_item_0")) {
                    return R.layout.adapter_camera_item;
                }
                break;
            }
            case 979107257: {
                if(tag.equals("layout/group_admin_item_0")) {
                    return R.layout.group_admin_item;
                }
                break;
            }
            case 1014022082: {
                if(tag.equals("layout/holder_comment_0")) {
                    return R.layout.holder_comment;
                }
                break;
            }
            case 1053078456: {
                if(tag.equals("layout/holder_feed_tag_0")) {
                    return R.layout.holder_feed_tag;
                }
                break;
            }
            case 1071153000: {
                if(tag.equals("layout/fragment_loading_layout_0")) {
                    return R.layout.fragment_loading_layout;
                }
                break;
            }
            case 1112726675: {
                if(tag.equals("layout/feed_deal_info_msg_layout_0")) {
                    return R.layout.feed_deal_info_msg_layout;
                }
                break;
            }
            case 1117571728: {
                if(tag.equals("layout/my_account_0")) {
                    return R.layout.my_account;
                }
                break;
            }
            case 1183253147: {
                if(tag.equals("layout/home_group_header_group_item_0")) {
                    return R.layout.home_group_header_group_item;
                }
                break;
            }
            case 1215792562: {
                if(tag.equals("layout/viewholder_discount_banner_0")) {
                    return R.layout.viewholder_discount_banner;
                }
                break;
            }
            case 1225187861: {
                if(tag.equals("layout/dialog_feed_more_0")) {
                    return R.layout.dialog_feed_more;
                }
                break;
            }
            case 1243339148: {
                if(tag.equals("layout/profile_main_group_view_holder_0")) {
                    return R.layout.profile_main_group_view_holder;
                }
                break;
            }
            case 1247943638: {
                if(tag.equals("layout/hot_banner_image_view_0")) {
                    return R.layout.hot_banner_image_view;
                }
                break;
            }
            case 1268494219: {
                if(tag.equals("layout/selected_bottom_view_0")) {
                    return R.layout.selected_bottom_view;
                }
                break;
            }
            case 1367505119: {
                if(tag.equals("layout/commodity_discovery_category_item_0")) {
                    return R.layout.commodity_discovery_category_item;
                }
                break;
            }
            case 1367634944: {
                if(tag.equals("layout/holder_forward_null_0")) {
                    return R.layout.holder_forward_null;
                }
                break;
            }
            case 1491960234: {
                if(tag.equals("layout/activity_image_preview_0")) {
                    return R.layout.activity_image_preview;
                }
                break;
            }
            case 1494931215: {
                if(tag.equals("layout/discount_category_view_holder_0")) {
                    return R.layout.discount_category_view_holder;
                }
                break;
            }
            case 1522761963: {
                if(tag.equals("layout/holder_deal_0")) {
                    return R.layout.holder_deal;
                }
                break;
            }
            case 1586721786: {
                if(tag.equals("layout/profile_main_deal_item_view_0")) {
                    return R.layout.profile_main_deal_item_view;
                }
                break;
            }
            case 1644962663: {
                if(tag.equals("layout/group_topic_list_layout_0")) {
                    return R.layout.group_topic_list_layout;
                }
                break;
            }
            case 1696026828: {
                if(tag.equals("layout/activity_publish_post_0")) {
                    return R.layout.activity_publish_post;
                }
                break;
            }
            case 1696353379: {
                if(tag.equals("layout/sort_bar_layout_0")) {
                    return R.layout.sort_bar_layout;
                }
                break;
            }
            case 1717899067: {
                if(tag.equals("layout/dialog_forward_feed_0")) {
                    return R.layout.dialog_forward_feed;
                }
                break;
            }
            case 1836874316: {
                if(tag.equals("layout/debug_layout_0")) {
                    return R.layout.debug_layout;
                }
                break;
            }
            case 1853457618: {
                if(tag.equals("layout/group_hot_layout_0")) {
                    return R.layout.group_hot_layout;
                }
                break;
            }
            case 1947898143: {
                if(tag.equals("layout/emoji_navbar_0")) {
                    return R.layout.emoji_navbar;
                }
                break;
            }
            case 2068564926: {
                if(tag.equals("layout/discount_category_view_0")) {
                    return R.layout.discount_category_view;
                }
                break;
            }
            // The last label. Together with the others, the labels cover the layouts listed in
            // getDataBinder. A layout added there without a tag here can still be bound by id, but
            // never found from its tag.
            case 2121787550: {
                if(tag.equals("layout/deal_dialog_item_layout_0")) {
                    return R.layout.deal_dialog_item_layout;
                }
                break;
            }
        }
        // Shared exit for any non-null tag that matched no case or failed its equals check. Using
        // 0 here as well means callers need only one "not found" test.
        return 0;
    }

    /**
     * Turns a binding-variable id into its name by using the id as an index into
     * InnerBrLookup.sKeys. Example: id 0 gives "_all", id 1 gives "ad", and id 2 gives
     * "albumContent".
     */
    String convertBrIdToString(int id) {
        // The range check covers both ends: id -1 or id equal to the array length gives null
        // instead of an ArrayIndexOutOfBoundsException. Any valid index is in range 0 to length
        // minus 1.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            // null marks an id with no name. Callers must handle it rather than expect an empty
            // string.
            return null;
        }
        // Direct array indexing, so each lookup takes constant time with no search.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The nested holder class is initialised only on first access. The name array is therefore not
     * built until convertBrIdToString first touches it.
     */
    private static class InnerBrLookup {
        /**
         * A name's position is its id, so the order of this array defines the numbering. The names
         * are in ascending String order, with "_all" first, because '_' sorts before lowercase
         * letters. Inserting a name shifts the id of every name after it, and any code holding the
         * old numbers would then get the wrong names.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"ad"
            ,"albumContent"
            ,"albumList"
            ,"albumTag"
            ,"albumTags"
            ,"allGroupClickListener"
            ,"apiDebugAgent"
            ,"atCount"
            ,"author"
            ,"badge"
            ,"badgeGroup"
            ,"badgeList"
            ,"banner"
            ,"blogList"
            ,"buyClickedListener"
            ,"candidate"
            ,"cardContent"
            ,"category"
            ,"checkboxText"
            ,"checked"
            ,"checkedChangeListener"
            ,"clickHandler"
            ,"clickHandlers"
            ,"collectCount"
            ,"comment"
            ,"commentCount"
            ,"commodity"
            ,"commodityList"
            ,"commodityText"
            ,"content"
            ,"coupon"
            ,"deal"
            ,"dealItem"
            ,"dealList"
            ,"dealMsg"
            ,"desc"
            ,"enableNumLimit"
            ,"engravable"
            ,"engravedWords"
            ,"errorMsg"
            ,"feed"
            ,"followButtonClickedListener"
            ,"followCount"
            ,"followHandler"
            ,"group"
            ,"groupList"
            ,"groupTopic"
            ,"handler"
            ,"hasNewCoupon"
            ,"hasPrivateMessage"
            ,"hasUnreadMessage"
            ,"imageFolder"
            ,"imageItem"
            ,"isExpand"
            ,"isMultiMode"
            ,"isNew"
            ,"isNormalItem"
            ,"isShowUser"
            ,"isTopped"
            ,"item"
            ,"itemClickHandler"
            ,"itemClickHandles"
            ,"joinMsg"
            ,"joinType"
            ,"label"
            ,"loadingMsg"
            ,"messageManager"
            ,"metashow"
            ,"moreClickHandler"
            ,"moreText"
            ,"moreTextClickListener"
            ,"onClickListener"
            ,"onViewClickListener"
            ,"praizeCount"
            ,"quote"
            ,"selectedImageFolder"
            ,"shareable"
            ,"stamp"
            ,"subTitle"
            ,"title"
            ,"titleText"
            ,"totalCount"
            ,"unreadMessageCount"
            ,"user"
            ,"userName"
            ,"userTag"
            ,"wordsleft"
        };
    }
}
