package com.milerex;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.milerex.databinding.ProfileHeaderViewBindingImpl;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's layout resource ids to their ViewDataBinding classes, and hands other modules'
 * layouts to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids, values are internal ids from 1 to 346. SparseIntArray.get
   * returns 0 for a missing key, so internal ids must stay above 0; 0 means the layout has no
   * binding here. The capacity of 346 matches the highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(346);

  /**
   * Handles the last block, internal ids 301 to 346. Each case builds its binding only when the
   * view's tag equals that layout's expected tag string exactly; any other tag throws
   * IllegalArgumentException naming the received tag rather than binding a view to the wrong
   * class.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids from 301 to 346 have cases here. Any other id falls through to the null return
    // below.
    switch(internalId) {
      case  301: {
        // The tag string is the receiver of equals, so a null tag would fail the match rather than
        // throw NullPointerException. In practice getDataBinder rejects a null tag before this
        // point.
        if ("layout/viewholder_home_banner_0".equals(tag)) {
          return new ViewholderHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_home_banner is invalid. Received: " + tag);
      }
      case  302: {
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
      case  336: {
        if ("layout/viewholder_zdm_item_0".equals(tag)) {
          return new ViewholderZdmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_zdm_item is invalid. Received: " + tag);
      }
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
      case  346: {
        if ("layout/zdm_discovery_category_item_0".equals(tag)) {
          return new ZdmDiscoveryCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zdm_discovery_category_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this block. getDataBinder never routes such an id
    // here.
    return null;
  }

  /**
   * Binds a single-root layout. Returns null when the layout id is not in the lookup. Throws when
   * the root view has no tag or has a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts that this mapper does not know read as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout returns null without ever reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check that the inflated view really belongs to this layout, so a view
      // without one cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal lookup method covers a block of 50 layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 keeps each multiple of 50 inside its own block. For example, 50 gives 49 /
        // 50 = 0, 301 gives 300 / 50 = 6, and 346 gives 6. Internal ids above 350 would give 7,
        // which has no case and returns null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the lookup holds an id whose block has no case above.
    return null;
  }

  /**
   * Binds a layout whose binding spans several root views, for example a merge layout. A null or
   * empty array returns null before the lookup, so views[0] is never read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal id 189 (profile_header_view) is the only layout that accepts a view array. Every
      // other known layout returns null from this overload and must go through the single-view
      // method.
      switch(localizedLayoutId) {
        case  189: {
          if ("layout/profile_header_view_0".equals(tag)) {
            return new ProfileHeaderViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for profile_header_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "no layout" value the SparseIntArray lookup uses, rather than
    // failing the map lookup.
    if (tag == null) {
      return 0;
    }
    // The value is unboxed only after the null check. Unboxing a missing key directly would throw
    // NullPointerException, so unknown tags also give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Applies no fallback here; an id missing from InnerBrLookup yields whatever its sKeys.get
   * returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renrirex.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId. As a nested static class, it is
   * initialized on first use of sKeys rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 346 matches the number of internal layout ids in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(346);
  }
}
