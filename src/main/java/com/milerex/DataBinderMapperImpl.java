/*
 * Connects this app's layout resources to their binding classes for the Android Data Binding
 * library. getDataBinder takes a layout resource id and turns it into a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires a tag on the root view and uses (id - 1) / 50 to
 * pick one of seven internalGetViewDataBinding methods, where a case compares the tag and builds
 * the binding. getLayoutId goes the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads property names from InnerBrLookup. The lookup
 * tables and the switch cases must stay in step: a layout missing from one of them gets null or 0,
 * and a tag out of step throws.
 */
package com.milerex;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.milerex.databinding.ViewholderHomeBannerBindingImpl;
import com.milerex.databinding.ViewholderHomeFeedHeadeAdBindingImpl;
import com.milerex.databinding.ViewholderHomeFeedHeaderBindingImpl;
import com.milerex.databinding.ViewholderHomeGroupSortHeaderBindingImpl;
import com.milerex.databinding.ViewholderHomeTopListBindingImpl;
import com.milerex.databinding.ViewholderHomeTopListV2BindingImpl;
import com.milerex.databinding.ViewholderHorizontalScrollViewBindingImpl;
import com.milerex.databinding.ViewholderHotCommodityBindingImpl;
import com.milerex.databinding.ViewholderPromotionBindingImpl;
import com.milerex.databinding.ViewholderPromotionBlogBindingImpl;
import com.milerex.databinding.ViewholderPromotionCommodityBindingImpl;
import com.milerex.databinding.ViewholderSearchResultTitleBindingImpl;
import com.milerex.databinding.ViewholderSearchTopicsBindingImpl;
import com.milerex.databinding.ViewholderSpuHeaderBindingImpl;
import com.milerex.databinding.ViewholderSpuItemHeaderBindingImpl;
import com.milerex.databinding.ViewholderTagBindingImpl;
import com.milerex.databinding.ViewholderTagSelectItemBindingImpl;
import com.milerex.databinding.ViewholderTagV2BindingImpl;
import com.milerex.databinding.ViewholderTimelineFeedListHeaderBindingImpl;
import com.milerex.databinding.ViewholderTopListAlbumBindingImpl;
import com.milerex.databinding.ViewholderTopListAlbumHeaderBindingImpl;
import com.milerex.databinding.ViewholderTopListHeaderBindingImpl;
import com.milerex.databinding.ViewholderTopListItemBindingImpl;
import com.milerex.databinding.ViewholderTopListMoreTitleBindingImpl;
import com.milerex.databinding.ViewholderTrackBlogBindingImpl;
import com.milerex.databinding.ViewholderTrackCommodityBindingImpl;
import com.milerex.databinding.ViewholderTrackEmptyBindingImpl;
import com.milerex.databinding.ViewholderTrackFooterBindingImpl;
import com.milerex.databinding.ViewholderTrackGroupBindingImpl;
import com.milerex.databinding.ViewholderTrackSelectedBindingImpl;
import com.milerex.databinding.ViewholderTrackTalkGroupBindingImpl;
import com.milerex.databinding.ViewholderTrackUserBindingImpl;
import com.milerex.databinding.ViewholderUsergroupBindingImpl;
import com.milerex.databinding.ViewholderUserlistFollowingHeaderBindingImpl;
import com.milerex.databinding.ViewholderUserlistGroupHeaderBindingImpl;
import com.milerex.databinding.ViewholderZdmItemBindingImpl;
import com.milerex.databinding.VoteCandidateItemViewBindingImpl;
import com.milerex.databinding.VoteCandidateThumbnailItemViewBindingImpl;
import com.milerex.databinding.WindowCollectActivityBindingImpl;
import com.milerex.databinding.WindowCollectSetTagBindingImpl;
import com.milerex.databinding.WindowCollectTipBindingImpl;
import com.milerex.databinding.WindowCommentSortBindingImpl;
import com.milerex.databinding.WindowGrouplistItemBindingImpl;
import com.milerex.databinding.WindowMomentUsergroupBindingImpl;
import com.milerex.databinding.WindowProfileActivityBindingImpl;
import com.milerex.databinding.ZdmDiscoveryCategoryItemBindingImpl;
import com.milerex.databinding.EmojiNavbarBindingImpl;
import com.milerex.databinding.PostItemHolderBindingImpl;
import com.milerex.databinding.SpuItemLayoutBinding;
import com.milerex.databinding.ShowBadgeDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's layout resource ids to their ViewDataBinding classes, and hands other modules'
 * layouts to the mappers returned by collectDependencies.
 *
 * Maps each binding layout to a small private int key, one constant per layout. The keys are 1 to
 * 346, not Android resource ids, so they mean something only inside this class; being private
 * static final, nothing outside it can read them. Each value must stay unique: two layouts sharing
 * a number could not be told apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Equals the value stored for R.layout.activity_login in INTERNAL_LAYOUT_ID_LOOKUP. Because (18
   * - 1) / 50 = 0, getDataBinder sends that layout to internalGetViewDataBinding0, whose case 18
   * builds ActivityLoginBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  /**
   * Value 3 is the key for activity_change_phone. It sits in block 0 because (3 - 1) / 50 = 0, and
   * case 3 there expects the tag layout/activity_change_phone_0.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 3;

  /**
   * Key 30 for activity_reset_password, in block 0 because (30 - 1) / 50 = 0. The fragment layout
   * with a similar name, fragment_reset_password, has its own key 141 in block 2.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 30;

  /**
   * Key 225 for v_dialog_group. Since (225 - 1) / 50 = 4, internalGetViewDataBinding4 handles it.
   * It is a different layout from DIALOGGROUP at 87, which has its own tag and binding class.
   */
  private static final int LAYOUT_VDIALOGGROUP = 225;

  /**
   * Key 45 for activity_verify_account, handled by case 45 of internalGetViewDataBinding0 because
   * (45 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYVERIFYACCOUNT = 45;

  /**
   * Key 2 for activity_bind_phone. It is the second entry put into INTERNAL_LAYOUT_ID_LOOKUP and
   * case 2 of block 0.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  /**
   * Key 141 for fragment_reset_password. Since (141 - 1) / 50 = 2, internalGetViewDataBinding2
   * builds FragmentResetPasswordBindingImpl for it.
   */
  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 141;

  /**
   * Key 144 for fragment_set_password, also in block 2 because 143 / 50 = 2. The activity layout
   * with the same stem uses 34.
   */
  private static final int LAYOUT_FRAGMENTSETPASSWORD = 144;

  /**
   * Key 34 for activity_set_password, in block 0 because (34 - 1) / 50 = 0. Its fragment
   * counterpart at 144 has a separate tag, so the two roots cannot be mixed up.
   */
  private static final int LAYOUT_ACTIVITYSETPASSWORD = 34;

  /**
   * Key 19 for activity_normal_search. It matches the nineteenth put in the lookup table and case
   * 19 in block 0.
   */
  private static final int LAYOUT_ACTIVITYNORMALSEARCH = 19;

  /**
   * Key 40 for activity_unregister_apply. The three unregister layouts take 39, 40 and 41 in a
   * row, all inside block 0.
   */
  private static final int LAYOUT_ACTIVITYUNREGISTERAPPLY = 40;

  /**
   * Key 39 for activity_unregister_account, the first of the three unregister layouts; 38 / 50 = 0
   * places it in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYUNREGISTERACCOUNT = 39;

  /**
   * Key 27 for activity_rank_info; the list layout next to it takes 28. Both resolve to block 0.
   */
  private static final int LAYOUT_ACTIVITYRANKINFO = 27;

  /**
   * Key 37 for activity_tab_layout. view_tab_layout is a separate layout with key 270, handled in
   * block 5.
   */
  private static final int LAYOUT_ACTIVITYTABLAYOUT = 37;

  /**
   * Key 36 for activity_spu_detail. The other spu layouts are numbered apart: fragment_spu at 146,
   * the viewholder_spu headers at 314 and 315, and spu_item_layout at 349.
   */
  private static final int LAYOUT_ACTIVITYSPUDETAIL = 36;

  /**
   * Key 33 for activity_search_topics. fragment_search_topic (143) and viewholder_search_topics
   * (313) are separate layouts with separate tags.
   */
  private static final int LAYOUT_ACTIVITYSEARCHTOPICS = 33;

  /**
   * Key 28 for activity_rank_list. fragment_rank_list at 140 is a distinct layout, built in block
   * 2.
   */
  private static final int LAYOUT_ACTIVITYRANKLIST = 28;

  /**
   * Key 177 for item_deal. Since (177 - 1) / 50 = 3, the binding comes from case 177 of
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMDEAL = 177;

  /**
   * Key 42 for activity_user_guide, handled in block 0 by case 42.
   */
  private static final int LAYOUT_ACTIVITYUSERGUIDE = 42;

  /**
   * Key 38 for activity_track. The track card and viewholder layouts sit much later, at 276 to 281
   * and 325 to 332.
   */
  private static final int LAYOUT_ACTIVITYTRACK = 38;

  /**
   * Key 11 for activity_emoji. emoji_navbar, a separate layout, was given 347 after the
   * alphabetical run.
   */
  private static final int LAYOUT_ACTIVITYEMOJI = 11;

  /**
   * Key 46 for activity_zdm. It is the first of five activity_zdm layouts numbered 46 to 50, which
   * are the last ids of block 0.
   */
  private static final int LAYOUT_ACTIVITYZDM = 46;

  /**
   * Key 8 for activity_draft_list; 7 / 50 = 0 places it in block 0.
   */
  private static final int LAYOUT_ACTIVITYDRAFTLIST = 8;

  /**
   * Key 9 for activity_edit_album, in block 0 between the draft list at 8 and activity_edit_blog
   * at 10.
   */
  private static final int LAYOUT_ACTIVITYEDITALBUM = 9;

  /**
   * Key 236 for view_edit_blog. Since (236 - 1) / 50 = 4, block 4 handles it, next to
   * view_edit_blog_list at 237.
   */
  private static final int LAYOUT_VIEWEDITBLOG = 236;

  /**
   * Key 238 for view_edit_with_delete. view_edit_with_single_delete follows at 239, and each has
   * its own tag.
   */
  private static final int LAYOUT_VIEWEDITWITHDELETE = 238;

  /**
   * Key 203 for recycler_layout_with_toolbar. Because 202 / 50 = 4, internalGetViewDataBinding4
   * handles it. The blog variant of this layout uses 59 in block 1.
   */
  private static final int LAYOUT_RECYCLERLAYOUTWITHTOOLBAR = 203;

  /**
   * Key 6 for activity_comment_list. fragment_comment_list (122) and holder_comment (162) are
   * other layouts with their own cases.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 6;

  /**
   * Key 217 for swipe_refresh_recycler_layout_with_toolbar. The version without the toolbar,
   * swipe_refresh_recycler_layout, is 216. Both fall in block 4.
   */
  private static final int LAYOUT_SWIPEREFRESHRECYCLERLAYOUTWITHTOOLBAR = 217;

  /**
   * Key 35 for activity_setting. push_setting is a separate layout at 201.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 35;

  /**
   * Key 87 for dialog_group. Since (87 - 1) / 50 = 1, internalGetViewDataBinding1 builds
   * DialogGroupBindingImpl.
   */
  private static final int LAYOUT_DIALOGGROUP = 87;

  /**
   * Key 115 for feed_moment_item, in block 2 because 114 / 50 = 2.
   */
  private static final int LAYOUT_FEEDMOMENTITEM = 115;

  /**
   * Key 52 for adapter_image_list_item, the second id of block 1, since (52 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ADAPTERIMAGELISTITEM = 52;

  /**
   * Key 17 for activity_image_preview, in block 0 next to activity_image_grid at 16.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 17;

  /**
   * Key 20 for activity_photo_view_pager. fragment_photo_slide is a separate layout at 136.
   */
  private static final int LAYOUT_ACTIVITYPHOTOVIEWPAGER = 20;

  /**
   * Key 215 for stamp_list_item, in block 4 because 214 / 50 = 4.
   */
  private static final int LAYOUT_STAMPLISTITEM = 215;

  /**
   * Key 58 for badge_list_item, in block 1 next to badge_collect_item at 57.
   */
  private static final int LAYOUT_BADGELISTITEM = 58;

  /**
   * Key 179 for layout_group_head_viewholder, in block 3 because 178 / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTGROUPHEADVIEWHOLDER = 179;

  /**
   * Key 21 for activity_private, handled by case 21 of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYPRIVATE = 21;

  /**
   * Key 96 for dialog_publish. Since 95 / 50 = 1, block 1 builds DialogPublishBindingImpl.
   */
  private static final int LAYOUT_DIALOGPUBLISH = 96;

  /**
   * Key 145 for fragment_splash_ad_layout. splash_ad_layout is a separate layout with key 214. The
   * first is in block 2 and the second in block 4.
   */
  private static final int LAYOUT_FRAGMENTSPLASHADLAYOUT = 145;

  /**
   * Key 83 for dialog_default_no_title, handled in block 1.
   */
  private static final int LAYOUT_DIALOGDEFAULTNOTITLE = 83;

  /**
   * Key 89 for dialog_lk_normal. dialog_lk_scheme follows at 90, and both are in block 1.
   */
  private static final int LAYOUT_DIALOGLKNORMAL = 89;

  /**
   * Key 109 for feed_item_group_blog. The four feed_item_group and feed_item_home_group layouts
   * take 109 to 112, all in block 2.
   */
  private static final int LAYOUT_FEEDITEMGROUPBLOG = 109;

  /**
   * Key 233 for view_deal_banner, in block 4. view_deal_notice follows at 234.
   */
  private static final int LAYOUT_VIEWDEALBANNER = 233;

  /**
   * Key 102 for empty_item. Since (102 - 1) / 50 = 2, it is the second case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_EMPTYITEM = 102;

  /**
   * Key 241 for view_exposed_tag_text. view_tag_text at 272 is a different layout in block 5.
   */
  private static final int LAYOUT_VIEWEXPOSEDTAGTEXT = 241;

  /**
   * Key 62 for collect_album_item. The three collect_ item layouts are 62, 63 and 64, all in block
   * 1.
   */
  private static final int LAYOUT_COLLECTALBUMITEM = 62;

  /**
   * Key 117 for fragment_album, the first fragment layout. Fragment ids run from 117 to 150, and
   * all of them land in block 2.
   */
  private static final int LAYOUT_FRAGMENTALBUM = 117;

  /**
   * Key 224 for userlist_item, in block 4 because 223 / 50 = 4.
   */
  private static final int LAYOUT_USERLISTITEM = 224;

  /**
   * Key 61 for chat_item_view. activity_chat_list, the other chat layout, is 4.
   */
  private static final int LAYOUT_CHATITEMVIEW = 61;

  /**
   * Key 56 for album_title_header_layout, the last of the album_ layouts at 53 to 56.
   */
  private static final int LAYOUT_ALBUMTITLEHEADERLAYOUT = 56;

  /**
   * Key 91 for dialog_login_out, in block 1.
   */
  private static final int LAYOUT_DIALOGLOGINOUT = 91;

  /**
   * Key 206 for search_blog_layout. The search_ layouts take 205 to 209 in block 4.
   */
  private static final int LAYOUT_SEARCHBLOGLAYOUT = 206;

  /**
   * Key 186 for my_account, in block 3 because 185 / 50 = 3.
   */
  private static final int LAYOUT_MYACCOUNT = 186;

  /**
   * Key 77 for dialog_blacklist_dialog. dialog_remove_blacklist_dialog is 97 and
   * viewholder_blacklist_header is 289.
   */
  private static final int LAYOUT_DIALOGBLACKLISTDIALOG = 77;

  /**
   * Key 10 for activity_edit_blog. fragment_edit_blog (127) and view_edit_blog (236) are separate
   * layouts.
   */
  private static final int LAYOUT_ACTIVITYEDITBLOG = 10;

  /**
   * Key 223 for the layout named toolbar. Its case in block 4 expects the tag layout/toolbar_0.
   */
  private static final int LAYOUT_TOOLBAR = 223;

  /**
   * Key 146 for fragment_spu, in block 2.
   */
  private static final int LAYOUT_FRAGMENTSPU = 146;

  /**
   * Key 65 for commodity_discovery_category_item. zdm_discovery_category_item is a separate layout
   * at 346.
   */
  private static final int LAYOUT_COMMODITYDISCOVERYCATEGORYITEM = 65;

  /**
   * Key 85 for dialog_feed_more, handled by block 1.
   */
  private static final int LAYOUT_DIALOGFEEDMORE = 85;

  /**
   * Key 192 for profile_main_blog_item_view. The profile_main layouts take 190 to 200, the last
   * eleven ids of block 3.
   */
  private static final int LAYOUT_PROFILEMAINBLOGITEMVIEW = 192;

  /**
   * Key 213 for sort_bar_layout. view_sort_view is a separate layout at 269.
   */
  private static final int LAYOUT_SORTBARLAYOUT = 213;

  /**
   * Key 214 for splash_ad_layout, in block 4, while the fragment layout with a similar name is 145
   * in block 2.
   */
  private static final int LAYOUT_SPLASHADLAYOUT = 214;

  /**
   * Key 126 for fragment_deal_tab, the last of the three fragment_deal layouts at 124 to 126.
   */
  private static final int LAYOUT_FRAGMENTDEALTAB = 126;

  /**
   * Key 189 for profile_header_view, the one layout whose binding takes an array of root views.
   * Both getDataBinder overloads have a case for 189. The single-view overload wraps its view in a
   * one-element array.
   */
  private static final int LAYOUT_PROFILEHEADERVIEW = 189;

  private static final int LAYOUT_VIEWEDITWITHSINGLEDELETE = 239;

  private static final int LAYOUT_ACTIVITYPROMOTIONINFO = 23;

  private static final int LAYOUT_VIEWFEEDCARDFOOTER = 243;

  private static final int LAYOUT_MYNOTIFICATIONLAY = 187;

  private static final int LAYOUT_GROUPLISTITEM = 155;

  private static final int LAYOUT_PROFILEMAINGROUPVIEWHOLDER = 199;

  /**
   * Key 15 for activity_home_group. home_group_header_group_item is 172 and home_group_layout is
   * 173.
   */
  private static final int LAYOUT_ACTIVITYHOMEGROUP = 15;

  /**
   * Key 151 for gallery_pick_layout, the first id of block 3, since (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_GALLERYPICKLAYOUT = 151;

  private static final int LAYOUT_VIEWCHOOSETOPIC = 229;

  /**
   * Key 53 for album_big_bang_layout, one of four album_ layouts at 53 to 56 in block 1.
   */
  private static final int LAYOUT_ALBUMBIGBANGLAYOUT = 53;

  private static final int LAYOUT_ACTIVITYPUBLISHALBUM = 24;

  private static final int LAYOUT_THIRDSHARELAYOUT = 221;

  /**
   * Key 207 for search_commodity_layout, in block 4.
   */
  private static final int LAYOUT_SEARCHCOMMODITYLAYOUT = 207;

  private static final int LAYOUT_DEALBUYBAR = 71;

  private static final int LAYOUT_MOMENTLAYOUT = 184;

  private static final int LAYOUT_RECOMMENDUSERLISTVIEWHOLDER = 202;

  private static final int LAYOUT_FEEDINFOFOOTERLAYOUT = 108;

  private static final int LAYOUT_PROFILEMAINALBUMVIEWHOLDER = 191;

  /**
   * Key 101 for draweeview_check_item, the first id of block 2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DRAWEEVIEWCHECKITEM = 101;

  private static final int LAYOUT_BADGECOLLECTITEM = 57;

  /**
   * Key 218 for tab_view_with_logo, in block 4.
   */
  private static final int LAYOUT_TABVIEWWITHLOGO = 218;

  private static final int LAYOUT_DIALOGREPLACEFEEDTOP = 98;

  private static final int LAYOUT_ACTIVITYPUBLISHCOMMODITYURL = 26;

  /**
   * Key 210 for selected_feed_view. selected_feed_view_holder, a separate layout, is 211.
   */
  private static final int LAYOUT_SELECTEDFEEDVIEW = 210;

  private static final int LAYOUT_ALBUMCOMMODITYVIEW = 55;

  /**
   * Key 181 for list_layout, in block 3.
   */
  private static final int LAYOUT_LISTLAYOUT = 181;

  private static final int LAYOUT_SELECTEDFEEDVIEWHOLDER = 211;

  private static final int LAYOUT_TALKLAYOUT = 220;

  private static final int LAYOUT_HOTBANNERIMAGEVIEW = 174;

  private static final int LAYOUT_FEEDITEMGROUPCOMMODITY = 110;

  private static final int LAYOUT_GROUPLAYOUT = 154;

  private static final int LAYOUT_NOTICELISTITEM = 188;

  private static final int LAYOUT_DIALOGCLOSEMOMENTAD = 79;

  /**
   * Key 60 for category_view_holder, in block 1 because 59 / 50 = 1.
   */
  private static final int LAYOUT_CATEGORYVIEWHOLDER = 60;

  private static final int LAYOUT_LOADINGITEM = 182;

  /**
   * Key 228 for view_badge. Badge layouts are spread over several blocks: badge_collect_item 57,
   * badge_list_item 58, dialog_badge_layout 76, holder_badge_layout 159 and
   * show_badge_dialog_layout 350.
   */
  private static final int LAYOUT_VIEWBADGE = 228;

  /**
   * Key 51 for adapter_camera_item, the first id of block 1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ADAPTERCAMERAITEM = 51;

  private static final int LAYOUT_ACTIVITYUNREGISTERSUCC = 41;

  private static final int LAYOUT_DIALOGNICKNAME = 92;

  private static final int LAYOUT_ACTIVITYCROPLAYOUT = 7;

  private static final int LAYOUT_COUPONINFOLAYOUT = 69;

  private static final int LAYOUT_HOLDERBADGELAYOUT = 159;

  /**
   * Key 1 for activity_account_manager, the first case of internalGetViewDataBinding0, since (1 -
   * 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  private static final int LAYOUT_COMMODITYRECOMMENDLAYOUT = 67;

  /**
   * Key 75 for debug_layout, handled in block 1 like any other layout.
   */
  private static final int LAYOUT_DEBUGLAYOUT = 75;

  private static final int LAYOUT_DIALOGFULLSCREENTEXT = 86;

  /**
   * Key 135 for fragment_old_phone. The other phone fragments, fragment_change_phone_result 120,
   * fragment_check_old_phone 121 and fragment_new_phone 134, are all in block 2 with it.
   */
  private static final int LAYOUT_FRAGMENTOLDPHONE = 135;

  /**
   * Key 169 for holder_forward_null. The holder_ layouts take 158 to 171, all in block 3.
   */
  private static final int LAYOUT_HOLDERFORWARDNULL = 169;

  private static final int LAYOUT_HOLDERDEALFORWARD = 167;

  private static final int LAYOUT_FEEDUSERLAY = 116;

  private static final int LAYOUT_DIALOGCOLLECTPRAISE = 80;

  private static final int LAYOUT_SESSIONLISTITEM = 212;

  private static final int LAYOUT_COMMODITYSTATUSLAYOUT = 68;

  /**
   * Key 50 for activity_zdm_search_result, the last id of block 0. (50 - 1) / 50 = 0, whereas 50 /
   * 50 without the subtraction would give 1.
   */
  private static final int LAYOUT_ACTIVITYZDMSEARCHRESULT = 50;

  /**
   * Key 133 for fragment_loading_layout. loading_item is a separate layout at 182.
   */
  private static final int LAYOUT_FRAGMENTLOADINGLAYOUT = 133;

  private static final int LAYOUT_SEARCHFEEDINUSERLAYOUT = 208;

  private static final int LAYOUT_LAYOUTPROFILEHEADER = 180;

  /**
   * Key 148 for fragment_zdm. The zdm fragments take 148, 149 and 150, closing block 2.
   */
  private static final int LAYOUT_FRAGMENTZDM = 148;

  /**
   * Key 231 for view_commodity_card, in block 4 because 230 / 50 = 4.
   */
  private static final int LAYOUT_VIEWCOMMODITYCARD = 231;

  /**
   * Key 230 for view_comment_list_header, in block 4.
   */
  private static final int LAYOUT_VIEWCOMMENTLISTHEADER = 230;

  /**
   * This is the largest key of the first run, 244. The run goes on at 245 with VIEWFEEDIMGLIST
   * below.
   */
  private static final int LAYOUT_VIEWFEEDCOMMENT = 244;

  /**
   * Key 93 for dialog_normal_list. view_dialog_normal_list_item is a separate layout at 235.
   */
  private static final int LAYOUT_DIALOGNORMALLIST = 93;

  private static final int LAYOUT_ACTIVITYSEARCHEXPOSEDRESULT = 31;

  /**
   * Key 128 for fragment_edit_blog_with_header, while fragment_edit_blog is 127. Both go to block
   * 2.
   */
  private static final int LAYOUT_FRAGMENTEDITBLOGWITHHEADER = 128;

  private static final int LAYOUT_SEARCHLAYOUT = 209;

  /**
   * Key 222 for toast_center, in block 4.
   */
  private static final int LAYOUT_TOASTCENTER = 222;

  private static final int LAYOUT_TAGVIEW = 219;

  private static final int LAYOUT_DIALOGPROFILEMOREACTION = 95;

  /**
   * Key 185 for moment_rec_user_item, in block 3.
   */
  private static final int LAYOUT_MOMENTRECUSERITEM = 185;

  private static final int LAYOUT_FEEDDEALINFOMSGLAYOUT = 106;

  private static final int LAYOUT_DIALOGCREATEUSERGROUP = 81;

  private static final int LAYOUT_FEEDDEALAUTHORITEMVIEW = 104;

  /**
   * Key 201 for push_setting, the first id of block 4, since (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_PUSHSETTING = 201;

  private static final int LAYOUT_MESSAGELAYOUT = 183;

  private static final int LAYOUT_DIALOGDEALNOTICE = 82;

  private static final int LAYOUT_DIALOGREMOVEBLACKLISTDIALOG = 97;

  /**
   * Key 173 for home_group_layout, in block 3.
   */
  private static final int LAYOUT_HOMEGROUPLAYOUT = 173;

  private static final int LAYOUT_HOLDERDEAL = 166;

  private static final int LAYOUT_DIALOGCANCELFEEDTOP = 78;

  /**
   * Key 124 for fragment_deal. fragment_deal_list and fragment_deal_tab follow at 125 and 126.
   */
  private static final int LAYOUT_FRAGMENTDEAL = 124;

  private static final int LAYOUT_ALBUMBLOGVIEW = 54;

  private static final int LAYOUT_ACTIVITYCOLLECTSEARCH = 5;

  private static final int LAYOUT_FRAGMENTALBUMTOPLIST = 119;

  private static final int LAYOUT_FRAGMENTHOMEPROFILE = 132;

  private static final int LAYOUT_HOLDERCOMMENTTITLE = 164;

  /**
   * Key 59 for blog_recycler_layout_with_toolbar, in block 1.
   */
  private static final int LAYOUT_BLOGRECYCLERLAYOUTWITHTOOLBAR = 59;

  private static final int LAYOUT_HOTBANNERLAYOUT = 175;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 122;

  /**
   * Key 107 for feed_info_error_layout. The footer layout beside it is 108, and both are in block
   * 2.
   */
  private static final int LAYOUT_FEEDINFOERRORLAYOUT = 107;

  private static final int LAYOUT_REGISTERINFOLAYOUT = 204;

  private static final int LAYOUT_VIEWCOMMODITYFORWARD = 232;

  private static final int LAYOUT_FRAGMENTPROMOTION = 138;

  private static final int LAYOUT_FRAGMENTRANKLIST = 140;

  private static final int LAYOUT_VIEWEDITBLOGLIST = 237;

  /**
   * Key 178 for layout_emotion. view_emotion_panel is a separate layout at 240.
   */
  private static final int LAYOUT_LAYOUTEMOTION = 178;

  private static final int LAYOUT_COUPONITEMLAYOUT = 70;

  private static final int LAYOUT_DIALOGHOMEAD = 88;

  private static final int LAYOUT_HOLDEREDITBLOGCONTENT = 168;

  /**
   * Key 12 for activity_feed_back, in block 0.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_GROUPHEADER = 153;

  /**
   * Key 43 for activity_usergroup. Usergroup layouts also appear at 81, 84, 226, 294, 333 and 344,
   * each with its own tag.
   */
  private static final int LAYOUT_ACTIVITYUSERGROUP = 43;

  private static final int LAYOUT_HOLDERPROMOTION = 171;

  /**
   * Key 84 for dialog_delete_usergroup, in block 1.
   */
  private static final int LAYOUT_DIALOGDELETEUSERGROUP = 84;

  private static final int LAYOUT_FRAGMENTPHOTOSLIDE = 136;

  private static final int LAYOUT_HOMEGROUPHEADERGROUPITEM = 172;

  private static final int LAYOUT_DEALHISTORYITEM = 74;

  /**
   * Key 76 for dialog_badge_layout. show_badge_dialog_layout at 350 is a separate layout with its
   * own tag.
   */
  private static final int LAYOUT_DIALOGBADGELAYOUT = 76;

  private static final int LAYOUT_DEALDIALOGHEADERLAYOUT = 72;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTGROUP = 142;

  private static final int LAYOUT_ACTIVITYFEEDTABLIST = 13;

  /**
   * Key 100 for discount_commodity_view_holder, the last id of block 1, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DISCOUNTCOMMODITYVIEWHOLDER = 100;

  private static final int LAYOUT_FEEDITEMHOMEGROUPBLOG = 112;

  private static final int LAYOUT_HOLDERGROUPHEADER = 170;

  private static final int LAYOUT_FRAGMENTPOSTTEXTDIALOG = 137;

  /**
   * Key 94 for dialog_privacy, in block 1.
   */
  private static final int LAYOUT_DIALOGPRIVACY = 94;

  private static final int LAYOUT_HOLDERCOMMENT = 162;

  private static final int LAYOUT_FRAGMENTCHECKOLDPHONE = 121;

  private static final int LAYOUT_HOLDERBLOGTITLE = 161;

  /**
   * Key 235 for view_dialog_normal_list_item, in block 4.
   */
  private static final int LAYOUT_VIEWDIALOGNORMALLISTITEM = 235;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  /**
   * Key 134 for fragment_new_phone, in block 2.
   */
  private static final int LAYOUT_FRAGMENTNEWPHONE = 134;

  private static final int LAYOUT_ACTIVITYIMAGEGRID = 16;

  private static final int LAYOUT_FRAGMENTDEALLIST = 125;

  private static final int LAYOUT_FEEDDEALHEADERCOMMODITY = 105;

  private static final int LAYOUT_FRAGMENTEXPOSEDCOMMODITYDETAIL = 129;

  /**
   * Key 216 for swipe_refresh_recycler_layout, in block 4.
   */
  private static final int LAYOUT_SWIPEREFRESHRECYCLERLAYOUT = 216;

  private static final int LAYOUT_VIEWACCOUNTMANAGERITEM = 227;

  private static final int LAYOUT_IMAGEFOLDERLISTITEM = 176;

  private static final int LAYOUT_COMMODITYLAYOUT = 66;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 32;

  private static final int LAYOUT_VIEWDEALNOTICE = 234;

  private static final int LAYOUT_HOLDERALBUMVIEW = 158;

  private static final int LAYOUT_HOLDERCOMMENTFOOTER = 163;

  /**
   * Key 99 for discount_banner_view. viewholder_discount_banner is a separate layout at 292.
   */
  private static final int LAYOUT_DISCOUNTBANNERVIEW = 99;

  private static final int LAYOUT_FRAGMENTPROMOTIONBLOGDETAIL = 139;

  private static final int LAYOUT_VIEWEMOTIONPANEL = 240;

  /**
   * Key 4 for activity_chat_list. chat_item_view is 61.
   */
  private static final int LAYOUT_ACTIVITYCHATLIST = 4;

  private static final int LAYOUT_ACTIVITYPUBLISHCOMMODITY = 25;

  /**
   * Key 130 for fragment_home. fragment_home_main 131 and fragment_home_profile 132 follow it.
   */
  private static final int LAYOUT_FRAGMENTHOME = 130;

  private static final int LAYOUT_FRAGMENTSEARCHTOPIC = 143;

  /**
   * Key 49 for activity_zdm_search, in block 0.
   */
  private static final int LAYOUT_ACTIVITYZDMSEARCH = 49;

  private static final int LAYOUT_FRAGMENTCOMMENTMAIN = 123;

  private static final int LAYOUT_HOLDERBLOGCONTENT = 160;

  private static final int LAYOUT_ACTIVITYUSERLIST = 44;

  /**
   * Key 103 for feed_author_deal_view. feed_deal_author_item_view, with the words in another
   * order, is a different layout at 104.
   */
  private static final int LAYOUT_FEEDAUTHORDEALVIEW = 103;

  private static final int LAYOUT_FRAGMENTTHIRDUSER = 147;

  private static final int LAYOUT_FEEDITEMMOMENTHEAD = 113;

  private static final int LAYOUT_GROUPTALKHEADERVIEW = 156;

  /**
   * Key 90 for dialog_lk_scheme. dialog_lk_normal is 89.
   */
  private static final int LAYOUT_DIALOGLKSCHEME = 90;

  private static final int LAYOUT_ACTIVITYZDMCOMMODITY = 48;

  private static final int LAYOUT_FRAGMENTZDMCOMMENTLIST = 149;

  private static final int LAYOUT_FEEDITEMSELECT = 114;

  /**
   * Key 195 for profile_main_commodity_view_holder, in block 3.
   */
  private static final int LAYOUT_PROFILEMAINCOMMODITYVIEWHOLDER = 195;

  private static final int LAYOUT_ACTIVITYGROUPSEARCHRESULT = 14;

  private static final int LAYOUT_COLLECTDEALITEM = 64;

  /**
   * Key 242 for view_feed_blog, in block 4.
   */
  private static final int LAYOUT_VIEWFEEDBLOG = 242;

  private static final int LAYOUT_PROFILEMAINALBUMITEMVIEW = 190;

  private static final int LAYOUT_PROFILEMAINGROUPITEMVIEW = 198;

  private static final int LAYOUT_PROFILEMAINITEMHEADERVIEW = 200;

  /**
   * Key 29 for activity_register. register_info_layout is 204.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 29;

  private static final int LAYOUT_ACTIVITYZDMCOMMENTLIST = 47;

  private static final int LAYOUT_COLLECTBLOGITEM = 63;

  private static final int LAYOUT_DEALDIALOGITEMLAYOUT = 73;

  private static final int LAYOUT_FEEDITEMGROUPFOOT = 111;

  private static final int LAYOUT_FRAGMENTALBUMFEEDINFO = 118;

  /**
   * Key 120 for fragment_change_phone_result, in block 2.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPHONERESULT = 120;

  private static final int LAYOUT_FRAGMENTEDITBLOG = 127;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 131;

  /**
   * Key 150 for fragment_zdm_search_result, the last id of block 2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTZDMSEARCHRESULT = 150;

  /**
   * Key 152 for group_admin_item, in block 3.
   */
  private static final int LAYOUT_GROUPADMINITEM = 152;

  private static final int LAYOUT_GROUPTOPICITEMVIEW = 157;

  private static final int LAYOUT_HOLDERCOMMODITY = 165;

  private static final int LAYOUT_PROFILEMAINBLOGVIEWHOLDER = 193;

  private static final int LAYOUT_PROFILEMAINCOMMODITYITEMVIEW = 194;

  private static final int LAYOUT_PROFILEMAINDEALITEMVIEW = 196;

  private static final int LAYOUT_PROFILEMAINDEALVIEWHOLDER = 197;

  /**
   * Key 205 for search_bar, in block 4.
   */
  private static final int LAYOUT_SEARCHBAR = 205;

  /**
   * Extends the Data Binding library's DataBinderMapper. Each LAYOUT_ constant is a plain int key,
   * and no two of them may share a value.
   *
   * From here each constant is one more than the one before it: VIEWFEEDIMGLIST is 245 and
   * VIEWHOLDERZDMITEM reaches 336. Adding a name in the middle means either taking an unused
   * number or moving every later value up by one.
   */
  private static final int LAYOUT_VIEWFEEDIMGLIST = 245;

  /**
   * Key 246 for view_feed_item_foot. It is still in block 4 because 245 / 50 = 4.
   */
  private static final int LAYOUT_VIEWFEEDITEMFOOT = 246;

  private static final int LAYOUT_VIEWFORWARDBTN = 247;

  private static final int LAYOUT_VIEWFORWARDDEAL = 248;

  private static final int LAYOUT_VIEWGROUPFEEDBOTTOMBAR = 249;

  /**
   * Key 250 for view_group_feed_item_foot, the last id of block 4, since (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWGROUPFEEDITEMFOOT = 250;

  /**
   * Key 251 for view_home_rank, the first id of block 5, since (251 - 1) / 50 = 5.
   */
  private static final int LAYOUT_VIEWHOMERANK = 251;

  private static final int LAYOUT_VIEWHOMETOPLISTCARD = 252;

  private static final int LAYOUT_VIEWHOMETOPLISTCOMMODITY = 253;

  private static final int LAYOUT_VIEWHOMETOPLISTMORE = 254;

  private static final int LAYOUT_VIEWHOTWORDITEM = 255;

  /**
   * Key 256 for view_lk_check_box. view_lk_scrollable_check_box follows at 257.
   */
  private static final int LAYOUT_VIEWLKCHECKBOX = 256;

  private static final int LAYOUT_VIEWLKSCROLLABLECHECKBOX = 257;

  private static final int LAYOUT_VIEWNETWORKIMAGE = 258;

  private static final int LAYOUT_VIEWPHONEVERIFICATION = 259;

  private static final int LAYOUT_VIEWPOSTTEXTCOMMODITY = 260;

  private static final int LAYOUT_VIEWRANKBAR = 261;

  private static final int LAYOUT_VIEWRANKINFOCOMMENT = 262;

  /**
   * Key 263 for view_richtext, in block 5.
   */
  private static final int LAYOUT_VIEWRICHTEXT = 263;

  private static final int LAYOUT_VIEWSCROLLINGTAB = 264;

  private static final int LAYOUT_VIEWSCROLLINGTAG = 265;

  private static final int LAYOUT_VIEWSEARCHRESULTCOMMODITY = 266;

  private static final int LAYOUT_VIEWSEARCHRESULTGROUP = 267;

  private static final int LAYOUT_VIEWSEQSHOP = 268;

  private static final int LAYOUT_VIEWSORTVIEW = 269;

  /**
   * Key 270 for view_tab_layout. activity_tab_layout is a separate layout at 37.
   */
  private static final int LAYOUT_VIEWTABLAYOUT = 270;

  private static final int LAYOUT_VIEWTAG = 271;

  private static final int LAYOUT_VIEWTAGTEXT = 272;

  private static final int LAYOUT_VIEWTOPLISTALBUMHEADERBANNER = 273;

  private static final int LAYOUT_VIEWTOPLISTALBUMHEADERGROUPCARD = 274;

  private static final int LAYOUT_VIEWTOPLISTCOMMODITY = 275;

  /**
   * Key 276 for view_track_blog_card. The six view_track card layouts take 276 to 281, and the
   * viewholder_track layouts take 325 to 332.
   */
  private static final int LAYOUT_VIEWTRACKBLOGCARD = 276;

  private static final int LAYOUT_VIEWTRACKCOMMODITYCARDVIEW = 277;

  private static final int LAYOUT_VIEWTRACKDEALCARD = 278;

  private static final int LAYOUT_VIEWTRACKGROUPCARD = 279;

  private static final int LAYOUT_VIEWTRACKTALKGROUPCARD = 280;

  private static final int LAYOUT_VIEWTRACKUSERCARD = 281;

  /**
   * Key 282 for view_zdm_comment_header. The view_zdm layouts run from 282 to 286 in block 5.
   */
  private static final int LAYOUT_VIEWZDMCOMMENTHEADER = 282;

  private static final int LAYOUT_VIEWZDMCOMMODITYRECOMMEND = 283;

  private static final int LAYOUT_VIEWZDMSHOP = 284;

  private static final int LAYOUT_VIEWZDMTAG = 285;

  private static final int LAYOUT_VIEWZDMTAGLIST = 286;

  /**
   * Key 287 for viewholder_album, the first viewholder_ layout. They run up to 336.
   */
  private static final int LAYOUT_VIEWHOLDERALBUM = 287;

  private static final int LAYOUT_VIEWHOLDERALBUMITEMFOOTER = 288;

  private static final int LAYOUT_VIEWHOLDERBLACKLISTHEADER = 289;

  private static final int LAYOUT_VIEWHOLDERCACHEPOSITION = 290;

  private static final int LAYOUT_VIEWHOLDERDEALFOOTER = 291;

  private static final int LAYOUT_VIEWHOLDERDISCOUNTBANNER = 292;

  private static final int LAYOUT_VIEWHOLDEREMPTYFOOTER = 293;

  private static final int LAYOUT_VIEWHOLDEREMPTYUSERGROUP = 294;

  /**
   * Key 295 for viewholder_end, in block 5 because 294 / 50 = 5.
   */
  private static final int LAYOUT_VIEWHOLDEREND = 295;

  private static final int LAYOUT_VIEWHOLDERFEEDADCLOSING = 296;

  private static final int LAYOUT_VIEWHOLDERFEEDCOMMENTHEADER = 297;

  private static final int LAYOUT_VIEWHOLDERFEEDDRAFT = 298;

  private static final int LAYOUT_VIEWHOLDERFEEDHEADER = 299;

  /**
   * Key 300 for viewholder_group, the last id of block 5, since (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_VIEWHOLDERGROUP = 300;

  /**
   * Key 301 for viewholder_home_banner, the first id of block 6, since (301 - 1) / 50 = 6.
   */
  private static final int LAYOUT_VIEWHOLDERHOMEBANNER = 301;

  /**
   * Key 302 for viewholder_home_feed_heade_ad. Its tag in block 6 is
   * layout/viewholder_home_feed_heade_ad_0, spelled exactly like that. The header layout next to
   * it is 303.
   */
  private static final int LAYOUT_VIEWHOLDERHOMEFEEDHEADEAD = 302;

  private static final int LAYOUT_VIEWHOLDERHOMEFEEDHEADER = 303;

  private static final int LAYOUT_VIEWHOLDERHOMEGROUPSORTHEADER = 304;

  private static final int LAYOUT_VIEWHOLDERHOMETOPLIST = 305;

  /**
   * Key 306 for viewholder_home_top_list_v2. viewholder_home_top_list is 305.
   */
  private static final int LAYOUT_VIEWHOLDERHOMETOPLISTV2 = 306;

  private static final int LAYOUT_VIEWHOLDERHORIZONTALSCROLLVIEW = 307;

  private static final int LAYOUT_VIEWHOLDERHOTCOMMODITY = 308;

  private static final int LAYOUT_VIEWHOLDERPROMOTION = 309;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONBLOG = 310;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONCOMMODITY = 311;

  private static final int LAYOUT_VIEWHOLDERSEARCHRESULTTITLE = 312;

  private static final int LAYOUT_VIEWHOLDERSEARCHTOPICS = 313;

  private static final int LAYOUT_VIEWHOLDERSPUHEADER = 314;

  private static final int LAYOUT_VIEWHOLDERSPUITEMHEADER = 315;

  private static final int LAYOUT_VIEWHOLDERTAG = 316;

  private static final int LAYOUT_VIEWHOLDERTAGSELECTITEM = 317;

  /**
   * Key 318 for viewholder_tag_v2. viewholder_tag is 316 and viewholder_tag_select_item is 317.
   */
  private static final int LAYOUT_VIEWHOLDERTAGV2 = 318;

  private static final int LAYOUT_VIEWHOLDERTIMELINEFEEDLISTHEADER = 319;

  private static final int LAYOUT_VIEWHOLDERTOPLISTALBUM = 320;

  private static final int LAYOUT_VIEWHOLDERTOPLISTALBUMHEADER = 321;

  private static final int LAYOUT_VIEWHOLDERTOPLISTHEADER = 322;

  private static final int LAYOUT_VIEWHOLDERTOPLISTITEM = 323;

  private static final int LAYOUT_VIEWHOLDERTOPLISTMORETITLE = 324;

  private static final int LAYOUT_VIEWHOLDERTRACKBLOG = 325;

  private static final int LAYOUT_VIEWHOLDERTRACKCOMMODITY = 326;

  private static final int LAYOUT_VIEWHOLDERTRACKEMPTY = 327;

  private static final int LAYOUT_VIEWHOLDERTRACKFOOTER = 328;

  private static final int LAYOUT_VIEWHOLDERTRACKGROUP = 329;

  private static final int LAYOUT_VIEWHOLDERTRACKSELECTED = 330;

  private static final int LAYOUT_VIEWHOLDERTRACKTALKGROUP = 331;

  private static final int LAYOUT_VIEWHOLDERTRACKUSER = 332;

  private static final int LAYOUT_VIEWHOLDERUSERGROUP = 333;

  private static final int LAYOUT_VIEWHOLDERUSERLISTFOLLOWINGHEADER = 334;

  private static final int LAYOUT_VIEWHOLDERUSERLISTGROUPHEADER = 335;

  /**
   * Key 336 for viewholder_zdm_item, the end of the consecutive run described above.
   */
  private static final int LAYOUT_VIEWHOLDERZDMITEM = 336;

  /**
   * Key 226 for v_moment_usergroup. Its value lies in the 201 to 250 range, so block 4 handles it,
   * even though the constant is declared among the 330s.
   */
  private static final int LAYOUT_VMOMENTUSERGROUP = 226;

  /**
   * Key 337 for vote_candidate_item_view, in block 6.
   */
  private static final int LAYOUT_VOTECANDIDATEITEMVIEW = 337;

  private static final int LAYOUT_VOTECANDIDATETHUMBNAILITEMVIEW = 338;

  /**
   * Key 339 for window_collect_activity. The window_ layouts take 339 to 345.
   */
  private static final int LAYOUT_WINDOWCOLLECTACTIVITY = 339;

  private static final int LAYOUT_WINDOWCOLLECTSETTAG = 340;

  private static final int LAYOUT_WINDOWCOLLECTTIP = 341;

  private static final int LAYOUT_WINDOWCOMMENTSORT = 342;

  private static final int LAYOUT_WINDOWGROUPLISTITEM = 343;

  private static final int LAYOUT_WINDOWMOMENTUSERGROUP = 344;

  private static final int LAYOUT_WINDOWPROFILEACTIVITY = 345;

  /**
   * Key 346 for zdm_discovery_category_item, the last name in the alphabetical run of the lookup
   * table.
   */
  private static final int LAYOUT_ZDMDISCOVERYCATEGORYITEM = 346;

  /**
   * Bindings of an earlier version that the publish, spu and badge screens still inflate follow the run,
   * from 347 on.
   */
  private static final int LAYOUT_EMOJINAVBAR = 347;

  /**
   * Key 348 for post_item_holder, in block 6 because 347 / 50 = 6.
   */
  private static final int LAYOUT_POSTITEMHOLDER = 348;

  /**
   * Key 349 for spu_item_layout. Its case in block 6 builds SpuItemLayoutBinding, the one class in
   * the switches whose name lacks the Impl suffix.
   */
  private static final int LAYOUT_SPUITEMLAYOUT = 349;
  /**
   * Key 350 for show_badge_dialog_layout, the largest value. (350 - 1) / 50 = 6, which is still
   * inside the seven blocks getDataBinder dispatches.
   */
  private static final int LAYOUT_SHOWBADGEDIALOGLAYOUT = 350;

  /**
   * Lookup table that maps layout resource IDs to internal binding IDs.
   *
   * Keys are layout resource ids, values are internal ids from 1 to 346. SparseIntArray.get
   * returns 0 for a missing key, so internal ids must stay above 0; 0 means the layout has no
   * binding here. The capacity of 346 matches the highest internal id.
   *
   * The 346 is only the initial capacity of the SparseIntArray and equals the largest LAYOUT_
   * value, ZDMDISCOVERYCATEGORYITEM. SparseIntArray grows by itself when more entries are put, so
   * a new constant above 346 still works, but raising this number with it avoids a resize.
   */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(346);
    static {
        // Trace for this entry: getDataBinder(component, view, R.layout.activity_account_manager)
        // reads 1 here and computes (1 - 1) / 50 = 0. internalGetViewDataBinding0 case 1 then
        // builds ActivityAccountManagerBindingImpl once the tag reads
        // layout/activity_account_manager_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_account_manager, 1);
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
        // Trace: getDataBinder with R.layout.activity_login reads 18 here. (18 - 1) / 50 = 0 picks
        // internalGetViewDataBinding0, and its case 18 compares the tag with
        // layout/activity_login_0.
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
        // Id 50 ends block 0. The - 1 in getDataBinder keeps it there, since 49 / 50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.activity_zdm_search_result, 50);
        // Id 51 starts block 1, which internalGetViewDataBinding1 handles.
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
        // Id 100 is the last one routed to internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.discount_commodity_view_holder, 100);
        // Id 101 begins block 2, handled by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.draweeview_check_item, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.empty_item, 102);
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
        // Id 150 closes block 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.fragment_zdm_search_result, 150);
        // Id 151 opens block 3, internalGetViewDataBinding3.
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
        // Id 189 is also matched by the View[] overload of getDataBinder, and it is the only id
        // that overload handles.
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
        // Id 200 is the last id of block 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.profile_main_item_header_view, 200);
        // Id 201 opens block 4.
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
        // Ids 225 and 226 for the v_ layouts sit in alphabetical order between the userlist and
        // view names, both in block 4.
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
        // Id 250 closes block 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.view_group_feed_item_foot, 250);
        // Id 251 opens block 5.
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
        // Id 300 closes block 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_group, 300);
        // Id 301 opens block 6, the last block. Every id from here to 350 goes to
        // internalGetViewDataBinding6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.viewholder_home_banner, 301);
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
        // Id 346 ends the alphabetical run that starts with activity_account_manager at 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.zdm_discovery_category_item, 346);
        // From 347 on, the names leave alphabetical order. emoji_navbar would sort among the e
        // names but is appended after the run with the next free id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.emoji_navbar, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.post_item_holder, 348);
        // Id 349 maps to the case that builds SpuItemLayoutBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.spu_item_layout, 349);
        // This is the 350th and last entry. With 346 as the initial capacity, the last puts may
        // make the SparseIntArray grow past that size, and lookups give the same results either
        // way.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.milerex.R.layout.show_badge_dialog_layout, 350);
    }

  /**
   * Turns a layout's internal id and the tag on its root view into the matching binding object. Each
   * case pairs one id, one exact tag string and one binding class. All three must describe the same
   * layout, or a binding class would be handed a view tree it was not built for.
   */
  // Maps internal layout ids 1..50 to their generated bindings, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder only calls this with ids whose (id - 1) / 50 is 0, that is 1 to 50, so every
    // call it makes hits one of the cases below.
    switch(internalId) {
      // Case 1 is activity_account_manager, the first layout in INTERNAL_LAYOUT_ID_LOOKUP. Every
      // case below follows the same steps: compare the tag, then build the binding or throw.
      case  1: {
        // The string literal calls equals, not the tag, so the comparison works for a tag of any
        // type. Only a String with exactly these characters passes, and a tag from any other
        // layout fails.
        if ("layout/activity_account_manager_0".equals(tag)) {
          // Builds a new binding object on every call. The component and the root view are passed
          // unchanged, and nothing is stored in this mapper.
          return new ActivityAccountManagerBindingImpl(component, view);
        }
        // Reached only when the tag is not this layout's string. Concatenation calls the tag's
        // toString, so the message shows what the view actually carried. getDataBinder has already
        // ruled out a null tag.
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      // Id 2, activity_bind_phone. Trace: (2 - 1) / 50 = 0, so getDataBinder chose this method,
      // and the tag must read layout/activity_bind_phone_0.
      case  2: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // Id 3, activity_change_phone. The id and the tag are checked against each other here, so
      // the tag must name the same layout the caller passed as layoutId.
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
      // Id 5, activity_collect_search. The collect_ item layouts at 62 to 64 and the
      // window_collect layouts at 339 to 341 are built in other blocks.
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
      // Id 10, activity_edit_blog. A view tagged layout/fragment_edit_blog_0 reaching this case
      // would throw, because that tag belongs to id 127.
      case  10: {
        if ("layout/activity_edit_blog_0".equals(tag)) {
          return new ActivityEditBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_blog is invalid. Received: " + tag);
      }
      // Id 11, activity_emoji. emoji_navbar has its own case at 347 in
      // internalGetViewDataBinding6.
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
      // Id 15, activity_home_group. Trace: R.layout.activity_home_group gives 15, and 14 / 50 = 0
      // selects this method.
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
      // Id 18, activity_login. Trace: layoutId R.layout.activity_login gives 18 from
      // INTERNAL_LAYOUT_ID_LOOKUP, 17 / 50 = 0 picks this method, and this case runs.
      case  18: {
        // A root view tagged layout/activity_register_0, for example, fails here even though that
        // is a valid tag, because it belongs to id 29, not 18.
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
      // Id 22, activity_profile. profile_header_view is a different layout at 189, in block 3.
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
      // Id 24, activity_publish_album. The two publish_commodity layouts follow at 25 and 26, and
      // dialog_publish is 96.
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
      // Id 26, activity_publish_commodity_url. Since equals compares whole strings, the tag of id
      // 25, layout/activity_publish_commodity_0, does not pass here despite sharing a prefix.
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
      // Id 30, activity_reset_password. fragment_reset_password is handled at id 141 in
      // internalGetViewDataBinding2.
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
      // Id 36, activity_spu_detail. The tag comparison covers the whole string, so a tag differing
      // in any character throws.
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
      // Id 40, activity_unregister_apply, the middle of the three unregister layouts at 39 to 41.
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
      // Id 42, activity_user_guide. Trace: 41 / 50 = 0.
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
      // Id 44, activity_userlist. userlist_item is a separate layout at 224 in block 4.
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
      // Id 46, activity_zdm. The four following cases, 47 to 50, are also activity_zdm layouts,
      // and they end this block.
      case  46: {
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
      // Id 50 is the highest id here. Without the - 1 in getDataBinder's dispatch, 50 / 50 = 1
      // would have sent it to internalGetViewDataBinding1, which has no case 50.
      case  50: {
        if ("layout/activity_zdm_search_result_0".equals(tag)) {
          return new ActivityZdmSearchResultBindingImpl(component, view);
        }
        // Like every throw here, this IllegalArgumentException propagates out of getDataBinder to
        // its caller. Nothing in this class catches it.
        throw new IllegalArgumentException("The tag for activity_zdm_search_result is invalid. Received: " + tag);
      }
    }
    // Only an id outside 1 to 50 gets here. getDataBinder never passes one, so this null is
    // reached only by a call with an id from another block.
    return null;
  }

  /**
   * Maps a layout id and the tagged root view inflated from that layout to the matching binding
   * class. The component and the view are handed to the binding constructor as received; this method
   * neither checks nor keeps them.
   *
   * Maps a layout id (51 to 100) and its view to the matching binding implementation,
   * checking the view's tag; returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Reached from getDataBinder when (id - 1) / 50 = 1. The id parameter has a different name
    // here than in the other blocks, but it holds the same internal id.
    switch (layoutId) {
      // Id 51, adapter_camera_item. (51 - 1) / 50 = 1 makes it the first id routed here.
      case 51: {
        // As in every case, equals is called on the literal, so a tag object that is not a String
        // simply fails the comparison and leads to the throw below.
        if ("layout/adapter_camera_item_0".equals(tag)) {
          return new AdapterCameraItemBindingImpl(bindingComponent, view);
        }
        // The message names the layout from its case, not from the tag, and appends the received
        // tag after it.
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
      // Id 56, album_title_header_layout, the last of the album_ layouts at 53 to 56.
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
      // Id 59, blog_recycler_layout_with_toolbar. recycler_layout_with_toolbar at 203 is a
      // separate layout with its own tag and binding class.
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
      // Id 62, collect_album_item. Trace: 61 / 50 = 1 routes it here.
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
      // Id 65, commodity_discovery_category_item. zdm_discovery_category_item is a separate layout
      // at 346.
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
      // Id 70, coupon_item_layout. coupon_info_layout at 69 has a different tag, so the two cannot
      // be swapped.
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
      // Id 75, debug_layout, built like any other layout here.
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
      // Id 80, dialog_collect_praise, one of the dialog_ layouts that take 76 to 98 in this block.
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
      // Id 84, dialog_delete_usergroup. dialog_create_usergroup is 81.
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
      // Id 87, dialog_group. v_dialog_group at 225 and VDialogGroupBindingImpl are a separate
      // layout and class.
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
      case 89: {
        if ("layout/dialog_lk_normal_0".equals(tag)) {
          return new DialogLkNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lk_normal is invalid. Received: " + tag);
      }
      // Id 90, dialog_lk_scheme. dialog_lk_normal is the case before it at 89.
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
      // Id 94, dialog_privacy. Trace: 93 / 50 = 1.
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
      // Id 96, dialog_publish. Trace: (96 - 1) / 50 = 1, so getDataBinder chose this method.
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
      // Id 98, dialog_replace_feed_top. dialog_cancel_feed_top is 78.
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
      // Id 100, discount_commodity_view_holder, the last case here. (100 - 1) / 50 = 1, while 101
      // would give 2.
      case 100: {
        if ("layout/discount_commodity_view_holder_0".equals(tag)) {
          return new DiscountCommodityViewHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discount_commodity_view_holder is invalid. Received: " + tag);
      }
    }
    // Returned only for an id with no case in 51 to 100.
    return null;
  }

  /**
   * Maps internal layout ids to binding objects for the views inflated from those layouts. The
   * method below covers only ids 101 to 150, and every id in that range has exactly one case. Each
   * successful call builds a fresh binding with new and never hands back an earlier one, so calling
   * it twice for the same view gives two separate objects.
   */
  // Creates the binding for internal layout ids 101 to 150 once the view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids with (id - 1) / 50 = 2 come here from getDataBinder, which means 101 to 150.
    switch(internalId) {
      // Id 101, draweeview_check_item, the first of this block since (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/draweeview_check_item_0".equals(tag)) {
          return new DraweeviewCheckItemBindingImpl(component, view);
        }
        // A mismatch throws instead of returning null, so when a view carries another layout's
        // tag, the caller of getDataBinder sees an exception rather than a missing binding.
        throw new IllegalArgumentException("The tag for draweeview_check_item is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/empty_item_0".equals(tag)) {
          return new EmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_item is invalid. Received: " + tag);
      }
      // Id 103, feed_author_deal_view. feed_deal_author_item_view at 104 is a different layout
      // with a separate tag.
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
      // Id 107, feed_info_error_layout. The footer layout at 108 follows with its own tag.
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
      // Id 112, feed_item_home_group_blog. feed_item_group_blog at 109 is a shorter name and a
      // different layout.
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
      // Id 115, feed_moment_item. moment_layout at 184 and feed_item_moment_head at 113 are
      // separate layouts with separate cases.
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
      // Id 117, fragment_album. From here to 150, every case is a fragment_ layout.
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
      // Id 120, fragment_change_phone_result. Trace: 119 / 50 = 2.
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
      // Id 124, fragment_deal. Because equals needs the whole string, layout/fragment_deal_list_0
      // does not pass here; it belongs to id 125.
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
      // Id 128, fragment_edit_blog_with_header. fragment_edit_blog is 127.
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
      // Id 130, fragment_home. The tag must match exactly, so layout/fragment_home_main_0 does not
      // pass here; it belongs to id 131.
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
      // Id 134, fragment_new_phone. fragment_old_phone follows at 135.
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
      // Id 140, fragment_rank_list. activity_rank_list is id 28 in block 0.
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
      // Id 143, fragment_search_topic. viewholder_search_topics is a separate layout at 313.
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
      // Id 146, fragment_spu. Its tag layout/fragment_spu_0 is different from
      // layout/spu_item_layout_0 at 349.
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
      // Id 150, fragment_zdm_search_result, the last case of this block, since (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/fragment_zdm_search_result_0".equals(tag)) {
          return new FragmentZdmSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zdm_search_result is invalid. Received: " + tag);
      }
    }
    // A null here means the id lies outside 101 to 150.
    return null;
  }

  /**
   * Within this range, ids follow the alphabetical order of layout names, from gallery_pick_layout
   * at 151 to profile_main_item_header_view at 200. An id, its tag string and its binding class have
   * to stay paired case by case. Shifting one without the others makes valid views throw or bind to
   * the wrong class.
   */
  // Maps layout ids 151 to 200 to their generated binding implementations, checking
  // each tag and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends ids with (id - 1) / 50 = 3 here, which means 151 to 200.
    switch(internalId) {
      // Id 151, gallery_pick_layout, since (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/gallery_pick_layout_0".equals(tag)) {
          return new GalleryPickLayoutBindingImpl(component, view);
        }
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
      // Id 156, group_talk_header_view. talk_layout is a separate layout at 220.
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
      // Id 158, holder_album_view. viewholder_album at 287 is a separate layout.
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
      // Id 164, holder_comment_title. holder_comment (162) and holder_comment_footer (163) come
      // just before it.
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
      // Id 171, holder_promotion, the last holder_ layout. viewholder_promotion is a separate
      // layout at 309.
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
      // Id 174, hot_banner_image_view. hot_banner_layout is 175.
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
      // Id 177, item_deal. Trace: R.layout.item_deal gives 177, and 176 / 50 = 3 picks this
      // method.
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
      // Id 179, layout_group_head_viewholder. The name begins with layout_, so its tag reads
      // layout/layout_group_head_viewholder_0 with that word twice.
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
      // Id 182, loading_item. fragment_loading_layout is 133.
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
      // Id 186, my_account. my_notification_lay follows at 187.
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
      // Id 188, noticelist_item. Trace: 187 / 50 = 3.
      case  188: {
        if ("layout/noticelist_item_0".equals(tag)) {
          return new NoticelistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noticelist_item is invalid. Received: " + tag);
      }
      // Id 189, profile_header_view, the one case in all seven blocks whose binding is built from
      // an array of views.
      case  189: {
        // The tag is the same string the View[] overload of getDataBinder checks for id 189, so
        // both routes accept the same root views.
        if ("layout/profile_header_view_0".equals(tag)) {
          // The single root view is wrapped in a one-element array because
          // ProfileHeaderViewBindingImpl is constructed from View[] here. The View[] overload
          // passes the caller's array instead.
          return new ProfileHeaderViewBindingImpl(component, new View[]{view});
        }
        // Thrown for a wrong tag exactly as in case 189 of the View[] overload, with the same
        // message.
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
      // Id 194, profile_main_commodity_item_view. Its view_holder counterpart is 195.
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
      // Id 200, profile_main_item_header_view, the last case, since (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/profile_main_item_header_view_0".equals(tag)) {
          return new ProfileMainItemHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_item_header_view is invalid. Received: " + tag);
      }
    }
    // Null only for an id outside 151 to 200.
    return null;
  }

  /**
   * Maps a layout id plus the tag read from an inflated root view to a generated binding. Each id in
   * the range handled here pairs with exactly one tag string and one binding class.
   *
   * Turns layout ids 201 to 250 into their matching binding implementations,
   * checking the supplied tag for each one.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The id is named localizedLayoutId here, matching the local variable in getDataBinder. Only
    // 201 to 250 arrive, since (id - 1) / 50 = 4.
    switch(localizedLayoutId) {
      // Id 201, push_setting, the first id of this block.
      case 201: {
        if ("layout/push_setting_0".equals(tag)) {
          return new PushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_setting is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/recommend_user_list_view_holder_0".equals(tag)) {
          return new RecommendUserListViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_user_list_view_holder is invalid. Received: " + tag);
      }
      // Id 203, recycler_layout_with_toolbar. blog_recycler_layout_with_toolbar is id 59 and
      // builds a different class.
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
      // Id 206, search_blog_layout, among the search_ layouts at 205 to 209.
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
      // Id 212, sessionlist_item. Trace: 211 / 50 = 4.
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
      // Id 215, stamp_list_item. Trace: 214 / 50 = 4.
      case 215: {
        if ("layout/stamp_list_item_0".equals(tag)) {
          return new StampListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_list_item is invalid. Received: " + tag);
      }
      case 216: {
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
      // Id 218, tab_view_with_logo. tag_view follows at 219.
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
      // Id 221, thirdshare_layout, in block 4.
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
      // Id 223 is a layout named simply toolbar, so the expected tag is layout/toolbar_0.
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
      // Id 225, v_dialog_group. dialog_group at 87 is a different layout built by
      // DialogGroupBindingImpl.
      case 225: {
        if ("layout/v_dialog_group_0".equals(tag)) {
          return new VDialogGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_dialog_group is invalid. Received: " + tag);
      }
      // Id 226, v_moment_usergroup. Its LAYOUT_ constant is declared among the 330s, but its value
      // puts it in this block.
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
      // Id 230, view_comment_list_header. view_zdm_comment_header at 282 is a different layout.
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
      // Id 236, view_edit_blog. view_edit_blog_list follows at 237 and has its own tag.
      case 236: {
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
      // Id 240, view_emotion_panel. layout_emotion is 178.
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
      // Id 244, view_feed_comment, the last id before the consecutive LAYOUT_ run that starts at
      // 245.
      case 244: {
        if ("layout/view_feed_comment_0".equals(tag)) {
          return new ViewFeedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_comment is invalid. Received: " + tag);
      }
      // Id 245, view_feed_img_list. It is still in this block, since (245 - 1) / 50 = 4.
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
      // Id 247, view_forward_btn. view_forward_deal follows at 248.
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
      // Id 250, view_group_feed_item_foot, the last case here; 251 would give (251 - 1) / 50 = 5.
      case 250: {
        if ("layout/view_group_feed_item_foot_0".equals(tag)) {
          return new ViewGroupFeedItemFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_feed_item_foot is invalid. Received: " + tag);
      }
    }
    // Null only for ids outside 201 to 250.
    return null;
  }

  /**
   * Maps an internal layout id, plus the tag found on the inflated root view, to the binding class
   * for that layout. This part covers ids 251 to 300, one layout per id, in ascending order.
   *
   * Builds the binding for one layout id only when the view's tag names that same layout. Returns
   * null for any id outside 251 to 300. Throws IllegalArgumentException when the id is known but
   * the tag does not match it. A non-null result is always a fresh binding built on the given view
   * and component.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder sends ids 251 to 300 here, where (id - 1) / 50 = 5.
    switch(internalId) {
      // Id 251, view_home_rank, the first of this block.
      case  251: {
        if ("layout/view_home_rank_0".equals(tag)) {
          return new ViewHomeRankBindingImpl(component, view);
        }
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
      // Id 256, view_lk_check_box. view_lk_scrollable_check_box is 257.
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
      // Id 260, view_post_text_commodity. fragment_post_text_dialog at 137 is a separate layout.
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
      case  263: {
        if ("layout/view_richtext_0".equals(tag)) {
          return new ViewRichtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_richtext is invalid. Received: " + tag);
      }
      // Id 264, view_scrolling_tab. view_scrolling_tag at 265 differs by one letter, which is
      // enough for equals to reject it here.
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
      case  270: {
        if ("layout/view_tab_layout_0".equals(tag)) {
          return new ViewTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_layout is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/view_tag_0".equals(tag)) {
          return new ViewTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
      // Id 272, view_tag_text. view_exposed_tag_text at 241 and tag_view at 219 are separate
      // layouts with separate tags.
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
      // Id 276, view_track_blog_card, the first of the view_track cards at 276 to 281.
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
      // Id 282, view_zdm_comment_header, the first of the view_zdm layouts at 282 to 286.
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
      // Id 287, viewholder_album, the first viewholder_ case. They continue into block 6 up to
      // 336.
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
      case  289: {
        if ("layout/viewholder_blacklist_header_0".equals(tag)) {
          return new ViewholderBlacklistHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_blacklist_header is invalid. Received: " + tag);
      }
      // Id 290, viewholder_cache_position. Trace: 289 / 50 = 5.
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
      // Id 295, viewholder_end, in block 5.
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
      // Id 297, viewholder_feed_comment_header. viewholder_feed_header is 299.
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
      // Id 300, viewholder_group, the last case, since (300 - 1) / 50 = 5.
      case  300: {
        if ("layout/viewholder_group_0".equals(tag)) {
          return new ViewholderGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_group is invalid. Received: " + tag);
      }
    }
    // Null only for ids outside 251 to 300.
    return null;
  }

  /**
   * Handles the last block, internal ids 301 to 350. Each case builds its binding only when the
   * view's tag equals that layout's expected tag string exactly; any other tag throws
   * IllegalArgumentException naming the received tag rather than binding a view to the wrong
   * class.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids from 301 to 350 have cases here. Any other id falls through to the null return
    // below.
    switch(internalId) {
      // Id 301, viewholder_home_banner, since (301 - 1) / 50 = 6.
      case  301: {
        if ("layout/viewholder_home_banner_0".equals(tag)) {
          return new ViewholderHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_home_banner is invalid. Received: " + tag);
      }
      case  302: {
        // The tag and the class keep the name viewholder_home_feed_heade_ad exactly as spelled.
        // The case at 303 is a different layout, viewholder_home_feed_header.
        if ("layout/viewholder_home_feed_heade_ad_0".equals(tag)) {
          return new ViewholderHomeFeedHeadeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_home_feed_heade_ad is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/viewholder_home_feed_header_0".equals(tag)) {
          return new ViewholderHomeFeedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_home_feed_header is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/viewholder_home_group_sort_header_0".equals(tag)) {
          return new ViewholderHomeGroupSortHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_home_group_sort_header is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/viewholder_home_top_list_0".equals(tag)) {
          return new ViewholderHomeTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_home_top_list is invalid. Received: " + tag);
      }
      // Id 306, viewholder_home_top_list_v2. Id 305 is viewholder_home_top_list, and equals keeps
      // the two tags apart even though one begins like the other.
      case  306: {
        if ("layout/viewholder_home_top_list_v2_0".equals(tag)) {
          return new ViewholderHomeTopListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_home_top_list_v2 is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/viewholder_horizontal_scroll_view_0".equals(tag)) {
          return new ViewholderHorizontalScrollViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_horizontal_scroll_view is invalid. Received: " + tag);
      }
      // Id 308, viewholder_hot_commodity. Trace: 307 / 50 = 6.
      case  308: {
        if ("layout/viewholder_hot_commodity_0".equals(tag)) {
          return new ViewholderHotCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_hot_commodity is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/viewholder_promotion_0".equals(tag)) {
          return new ViewholderPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promotion is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/viewholder_promotion_blog_0".equals(tag)) {
          return new ViewholderPromotionBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promotion_blog is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/viewholder_promotion_commodity_0".equals(tag)) {
          return new ViewholderPromotionCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_promotion_commodity is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/viewholder_search_result_title_0".equals(tag)) {
          return new ViewholderSearchResultTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_search_result_title is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/viewholder_search_topics_0".equals(tag)) {
          return new ViewholderSearchTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_search_topics is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/viewholder_spu_header_0".equals(tag)) {
          return new ViewholderSpuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_spu_header is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/viewholder_spu_item_header_0".equals(tag)) {
          return new ViewholderSpuItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_spu_item_header is invalid. Received: " + tag);
      }
      // Id 316, viewholder_tag. viewholder_tag_select_item is 317 and viewholder_tag_v2 is 318.
      case  316: {
        if ("layout/viewholder_tag_0".equals(tag)) {
          return new ViewholderTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tag is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/viewholder_tag_select_item_0".equals(tag)) {
          return new ViewholderTagSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tag_select_item is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/viewholder_tag_v2_0".equals(tag)) {
          return new ViewholderTagV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tag_v2 is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/viewholder_timeline_feed_list_header_0".equals(tag)) {
          return new ViewholderTimelineFeedListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_timeline_feed_list_header is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/viewholder_top_list_album_0".equals(tag)) {
          return new ViewholderTopListAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_top_list_album is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/viewholder_top_list_album_header_0".equals(tag)) {
          return new ViewholderTopListAlbumHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_top_list_album_header is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/viewholder_top_list_header_0".equals(tag)) {
          return new ViewholderTopListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_top_list_header is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/viewholder_top_list_item_0".equals(tag)) {
          return new ViewholderTopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_top_list_item is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/viewholder_top_list_more_title_0".equals(tag)) {
          return new ViewholderTopListMoreTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_top_list_more_title is invalid. Received: " + tag);
      }
      // Id 325, viewholder_track_blog, the first of the viewholder_track layouts at 325 to 332.
      case  325: {
        if ("layout/viewholder_track_blog_0".equals(tag)) {
          return new ViewholderTrackBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_track_blog is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/viewholder_track_commodity_0".equals(tag)) {
          return new ViewholderTrackCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_track_commodity is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/viewholder_track_empty_0".equals(tag)) {
          return new ViewholderTrackEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_track_empty is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/viewholder_track_footer_0".equals(tag)) {
          return new ViewholderTrackFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_track_footer is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/viewholder_track_group_0".equals(tag)) {
          return new ViewholderTrackGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_track_group is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/viewholder_track_selected_0".equals(tag)) {
          return new ViewholderTrackSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_track_selected is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/viewholder_track_talk_group_0".equals(tag)) {
          return new ViewholderTrackTalkGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_track_talk_group is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/viewholder_track_user_0".equals(tag)) {
          return new ViewholderTrackUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_track_user is invalid. Received: " + tag);
      }
      // Id 333, viewholder_usergroup. viewholder_empty_usergroup is 294.
      case  333: {
        if ("layout/viewholder_usergroup_0".equals(tag)) {
          return new ViewholderUsergroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_usergroup is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/viewholder_userlist_following_header_0".equals(tag)) {
          return new ViewholderUserlistFollowingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_userlist_following_header is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/viewholder_userlist_group_header_0".equals(tag)) {
          return new ViewholderUserlistGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_userlist_group_header is invalid. Received: " + tag);
      }
      // Id 336, viewholder_zdm_item, the last viewholder_ case.
      case  336: {
        if ("layout/viewholder_zdm_item_0".equals(tag)) {
          return new ViewholderZdmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_zdm_item is invalid. Received: " + tag);
      }
      // Id 337, vote_candidate_item_view. Its thumbnail variant is 338.
      case  337: {
        if ("layout/vote_candidate_item_view_0".equals(tag)) {
          return new VoteCandidateItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vote_candidate_item_view is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/vote_candidate_thumbnail_item_view_0".equals(tag)) {
          return new VoteCandidateThumbnailItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vote_candidate_thumbnail_item_view is invalid. Received: " + tag);
      }
      // Id 339, window_collect_activity, the first of the window_ layouts at 339 to 345.
      case  339: {
        if ("layout/window_collect_activity_0".equals(tag)) {
          return new WindowCollectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_collect_activity is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/window_collect_set_tag_0".equals(tag)) {
          return new WindowCollectSetTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_collect_set_tag is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/window_collect_tip_0".equals(tag)) {
          return new WindowCollectTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_collect_tip is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/window_comment_sort_0".equals(tag)) {
          return new WindowCommentSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_comment_sort is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/window_grouplist_item_0".equals(tag)) {
          return new WindowGrouplistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_grouplist_item is invalid. Received: " + tag);
      }
      // Id 344, window_moment_usergroup. v_moment_usergroup is 226.
      case  344: {
        if ("layout/window_moment_usergroup_0".equals(tag)) {
          return new WindowMomentUsergroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_moment_usergroup is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/window_profile_activity_0".equals(tag)) {
          return new WindowProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_profile_activity is invalid. Received: " + tag);
      }
      // Id 346, zdm_discovery_category_item, the last layout of the alphabetical run.
      case  346: {
        if ("layout/zdm_discovery_category_item_0".equals(tag)) {
          return new ZdmDiscoveryCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zdm_discovery_category_item is invalid. Received: " + tag);
      }
      // Id 347, emoji_navbar, the first of the four entries appended after the alphabetical run.
      case  347: {
        if ("layout/emoji_navbar_0".equals(tag)) {
          return new EmojiNavbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_navbar is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/post_item_holder_0".equals(tag)) {
          return new PostItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_item_holder is invalid. Received: " + tag);
      }
      // Id 349, spu_item_layout. Trace: 348 / 50 = 6.
      case  349: {
        if ("layout/spu_item_layout_0".equals(tag)) {
          // Builds SpuItemLayoutBinding itself, not a class ending in BindingImpl as every other
          // case does. It is passed the same component and view.
          return new SpuItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spu_item_layout is invalid. Received: " + tag);
      }
      // Id 350, show_badge_dialog_layout, the highest id in the table, since (350 - 1) / 50 = 6.
      case  350: {
        if ("layout/show_badge_dialog_layout_0".equals(tag)) {
          return new ShowBadgeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_badge_dialog_layout is invalid. Received: " + tag);
      }
    }
    // Null only for an id outside 301 to 350. getDataBinder never passes one.
    return null;
  }

  /**
   * Resolves a binding for a single root view. layoutId is a layout resource id, mapped first to
   * an internal id and then to a block method by (id - 1) / 50. Example: R.layout.item_deal gives
   * 177, 176 / 50 = 3, and internalGetViewDataBinding3 builds ItemDealBindingImpl if the tag reads
   * layout/item_deal_0. Returns null for a layout this table does not hold, and throws when the
   * view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so a layout from another module, or any
    // other int, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 350, so this test separates known layouts from unknown
    // ones without a second lookup.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view without a tag causes no error
      // for a layout this mapper does not handle.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a RuntimeException, not an IllegalArgumentException. A missing tag fails before
        // any case is chosen, while a tag that is present but wrong throws
        // IllegalArgumentException from the case.
        throw new RuntimeException("view must have a tag");
      }
      // Each internal lookup method covers a block of 50 layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50. Subtracting 1 first keeps 50 here: 49 / 50 = 0, while 50 /
        // 50 would be 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, since 50 / 50 = 1 and 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, since 100 / 50 = 2 and 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200, including 189, which is built from a one-element view array.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250, since 200 / 50 = 4 and 249 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300, since 250 / 50 = 5 and 299 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Ids 301 to 350. 350 gives 349 / 50 = 6, the highest quotient any stored id can produce.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout has no entry in INTERNAL_LAYOUT_ID_LOOKUP. A known id always either
    // returns from one of the block methods or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. Only profile_header_view, id 189,
   * is handled. Any other layout in the table, and any unknown layout, gets null. The tag is taken
   * from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below cannot fail. A null or empty array
    // returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on later views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a known layout, and only when the first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // There is no (id - 1) / 50 dispatch here. With only one case, the internal id is switched
      // on directly.
      switch(localizedLayoutId) {
        case  189: {
          if ("layout/profile_header_view_0".equals(tag)) {
            // The caller's array is handed to the constructor, while the single-view overload
            // builds a one-element array for the same class.
            return new ProfileHeaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for profile_header_view is invalid. Received: " + tag);
        }
      }
    }
    // Returns null for layouts not in the table, and for every other known id, such as 18 for
    // activity_login, once its first view has a tag.
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id. Example: layout/activity_login_0
   * gives R.layout.activity_login. A null or unknown tag returns 0. The result is a resource id,
   * not an internal id, so it can be passed to getDataBinder as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for a null tag. The map lookup would also find nothing, but only after
    // loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line loads InnerLayoutIdLookup and runs its 350 puts. Later
    // calls only do the map lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a binding id through InnerBrLookup; for example, 82 gives name
   * and 0 gives _all. An id outside 0 to 115 returns null, as SparseArray.get does for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call loads the nested class and fills its 116 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call with room for exactly two entries. It creates new mapper
   * instances every time rather than sharing them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a separate widget package, the second of the two entries the list was sized for.
    result.add(new com.renrirex.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves layout keys to layout resource ids through the nested InnerLayoutIdLookup table.
   * Because the table sits in its own nested class, its static block runs the first time
   * InnerLayoutIdLookup.sKeys is touched, not when DataBinderMapperImpl itself is loaded, so the 346
   * puts below are paid for only if a lookup by key actually happens.
   *
   * Holds the tag-to-layout-id map read by getLayoutId. As a nested static class, it is
   * initialized on first use of sKeys rather than when the outer class loads.
   */
  // Maps layout keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 346 equals the number of puts in the static block below. HashMap
     * rounds it up to a table of 512 buckets, and with the default load factor of 0.75 that gives
     * a resize threshold of 384 (512 * 0.75). All 346 entries therefore fit without a rehash,
     * leaving room for 38 more. Past 384 entries the map doubles to 1024 buckets once during
     * initialisation; lookups still work, but the sizing no longer matches the contents. Keep this
     * number in step with the entry count when layouts are added or removed.
     *
     * The capacity of 346 matches the number of internal layout ids in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(346);

    static {
      // Each key is a tag string and each value a layout resource id, so this map runs in the
      // opposite direction to INTERNAL_LAYOUT_ID_LOOKUP, which starts from the resource id. The
      // entries are put in the order of internal ids 1 to 350, though a HashMap keeps no order.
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
      // Trace: getLayoutId("layout/activity_login_0") returns R.layout.activity_login.
      // getDataBinder with that id finds 18 and checks for this same tag.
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
      // Tag of profile_header_view, shared by both getDataBinder overloads at id 189.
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
      sKeys.put("layout/viewholder_home_feed_heade_ad_0", R.layout.viewholder_home_feed_heade_ad);
      sKeys.put("layout/viewholder_home_feed_header_0", R.layout.viewholder_home_feed_header);
      sKeys.put("layout/viewholder_home_group_sort_header_0", R.layout.viewholder_home_group_sort_header);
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
      // zdm_discovery_category_item, the 346th entry, ends the alphabetical part.
      sKeys.put("layout/zdm_discovery_category_item_0", R.layout.zdm_discovery_category_item);
      // The last four keys are out of alphabetical order and follow the same order as ids 347 to
      // 350 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/emoji_navbar_0", R.layout.emoji_navbar);
      sKeys.put("layout/post_item_holder_0", R.layout.post_item_holder);
      // Tag of spu_item_layout, matching the case that builds SpuItemLayoutBinding.
      sKeys.put("layout/spu_item_layout_0", R.layout.spu_item_layout);
      // This is the 350th put. The initial capacity of 346 is rounded up to 512 buckets with a
      // threshold of 384, so all 350 entries fit without a resize, leaving room for 34 more.
      sKeys.put("layout/show_badge_dialog_layout_0", R.layout.show_badge_dialog_layout);
    }
  }

  /**
   * Data binding mapper for this module; the nested lookup resolves a binding id back to its
   * property name.
   *
   * Maps integer binding ids to their property names.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 116 matches the 116 puts below, ids 0 to 115, so the array is filled without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(116);

    static {
      // Id 0 is _all, the name the data binding library uses for its id meaning all properties at
      // once. The other names follow in ascending string order, with ids 1 to 115 assigned in that
      // order.
      sKeys.put(0, "_all");
      // Trace: convertBrIdToString(1) returns ad.
      sKeys.put(1, "ad");
      sKeys.put(2, "add");
      sKeys.put(3, "albumContent");
      sKeys.put(4, "albumList");
      sKeys.put(5, "apiDebugAgent");
      sKeys.put(6, "author");
      sKeys.put(7, "badge");
      sKeys.put(8, "badgeGroup");
      sKeys.put(9, "banner");
      sKeys.put(10, "blacklist");
      sKeys.put(11, "blogList");
      sKeys.put(12, "buyClickedListener");
      sKeys.put(13, "candidate");
      sKeys.put(14, "cardContent");
      sKeys.put(15, "checked");
      sKeys.put(16, "clickHandler");
      sKeys.put(17, "clickHandlers");
      sKeys.put(18, "cnt");
      // Names are stored exactly as declared, underscores included, so collect_cnt and comment_cnt
      // keep their underscores while their neighbours use camel case.
      sKeys.put(19, "collect_cnt");
      sKeys.put(20, "comment");
      sKeys.put(21, "commentText");
      // comment_cnt sorts after commentText because the underscore character comes after capital T
      // in character order.
      sKeys.put(22, "comment_cnt");
      sKeys.put(23, "commodity");
      sKeys.put(24, "commodityList");
      sKeys.put(25, "commodityText");
      sKeys.put(26, "content");
      sKeys.put(27, "count");
      sKeys.put(28, "coupon");
      sKeys.put(29, "deal");
      sKeys.put(30, "dealItem");
      sKeys.put(31, "dealList");
      sKeys.put(32, "dealMsg");
      sKeys.put(33, "edit");
      sKeys.put(34, "editChecked");
      sKeys.put(35, "errorMsg");
      sKeys.put(36, "feed");
      sKeys.put(37, "fixedTop");
      sKeys.put(38, "followButtonClickedListener");
      sKeys.put(39, "followHandler");
      sKeys.put(40, "followUserHandler");
      sKeys.put(41, "forwardCnt");
      sKeys.put(42, "forwardName");
      sKeys.put(43, "forwardText");
      sKeys.put(44, "fromAlbum");
      sKeys.put(45, "group");
      sKeys.put(46, "groupList");
      sKeys.put(47, "groupTopic");
      sKeys.put(48, "handler");
      sKeys.put(49, "hasPassword");
      sKeys.put(50, "hideFollowBtn");
      sKeys.put(51, "hideForward");
      sKeys.put(52, "hideImageBtn");
      sKeys.put(53, "hint");
      sKeys.put(54, "image");
      sKeys.put(55, "imageFolder");
      sKeys.put(56, "imageItem");
      sKeys.put(57, "indexOfAlbum");
      sKeys.put(58, "isAlbum");
      sKeys.put(59, "isDeletedFeed");
      sKeys.put(60, "isExpand");
      sKeys.put(61, "isFatLuValid");
      sKeys.put(62, "isForward");
      sKeys.put(63, "isGoods");
      sKeys.put(64, "isMultiMode");
      sKeys.put(65, "isSelected");
      sKeys.put(66, "isSending");
      sKeys.put(67, "isShowUser");
      sKeys.put(68, "isTopped");
      sKeys.put(69, "itemClickHandler");
      // itemClickHandles at 70 and itemClickHandler at 69 are two different names with two
      // different ids.
      sKeys.put(70, "itemClickHandles");
      sKeys.put(71, "joinMsg");
      sKeys.put(72, "joinType");
      sKeys.put(73, "label");
      sKeys.put(74, "liked");
      sKeys.put(75, "listContent");
      sKeys.put(76, "loadingMsg");
      sKeys.put(77, "metashow");
      sKeys.put(78, "moreClickHandler");
      sKeys.put(79, "moreText");
      sKeys.put(80, "moreTextClickListener");
      sKeys.put(81, "multiple");
      // Id 82 is name, so a lookup of 82 returns this string.
      sKeys.put(82, "name");
      sKeys.put(83, "onClickListener");
      sKeys.put(84, "onViewClickListener");
      sKeys.put(85, "price");
      sKeys.put(86, "quote");
      sKeys.put(87, "selectedImageFolder");
      sKeys.put(88, "seq");
      sKeys.put(89, "shareable");
      sKeys.put(90, "showComment");
      sKeys.put(91, "showCommentExpendView");
      sKeys.put(92, "showCommodityExpendView");
      sKeys.put(93, "showDeleted");
      sKeys.put(94, "showFeedInfoLazy");
      sKeys.put(95, "showGroupInfo");
      sKeys.put(96, "showMask");
      sKeys.put(97, "showSetTopBtn");
      sKeys.put(98, "showTag");
      sKeys.put(99, "showTitle");
      sKeys.put(100, "showZdmExpendView");
      sKeys.put(101, "stamp");
      sKeys.put(102, "tab");
      // tab_checked at 103 sorts between tab at 102 and time at 104.
      sKeys.put(103, "tab_checked");
      sKeys.put(104, "time");
      sKeys.put(105, "title");
      sKeys.put(106, "titleFocus");
      sKeys.put(107, "titleText");
      sKeys.put(108, "total");
      sKeys.put(109, "totalCount");
      sKeys.put(110, "type");
      sKeys.put(111, "url");
      sKeys.put(112, "user");
      sKeys.put(113, "userId");
      sKeys.put(114, "visibleUser");
      // Id 115 is the last entry and the 116th put, filling the capacity of 116 set above.
      sKeys.put(115, "warning");
    }
  }
}
