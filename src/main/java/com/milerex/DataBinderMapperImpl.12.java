package com.milerex;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this module; the nested lookup resolves a binding id back to its
 * property name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps integer binding ids to their property names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 116 equals the number of entries, ids 0 through 115, so filling the table never
     * grows the backing arrays. Raise it when adding ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(116);

    static {
      // Id 0 is the data binding library's "_all" id, used to signal that every property changed,
      // so it must stay at 0.
      sKeys.put(0, "_all");
      // Names are in alphabetical order and ids rise by one, so adding a name in the middle shifts
      // every later id. SparseArray keeps its keys sorted, so ascending puts append at the end
      // without moving existing entries.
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
      sKeys.put(19, "collect_cnt");
      sKeys.put(20, "comment");
      sKeys.put(21, "commentText");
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
      // A repeated id would silently replace the earlier name, and a skipped id makes get return
      // null for that id.
      sKeys.put(115, "warning");
    }
  }
}
