/*
 * Assigns each bindable property name a fixed int id, from 0 for _all up to 115 for warning, with
 * no gaps and no repeats, so other code can refer to a property by number rather than by string.
 * Names are listed in ASCII order. That order puts _all first, because an underscore sorts before
 * lowercase letters, and puts comment_cnt after commentText, because an underscore sorts after
 * capital letters. The class holds only these constants and no behaviour.
 */
package com.milerex;

/**
 * Every field is a static final int set from a literal, so the Java compiler copies the value into
 * each class that reads it. Changing or renumbering an id only takes effect in code that is
 * recompiled along with this class.
 */
public class BR {
  /**
   * Id 0 is taken by _all, so every named property starts at 1. A code that reads 0 means _all and
   * no single name.
   */
  public static final int _all = 0;

  public static final int ad = 1;

  public static final int add = 2;

  public static final int albumContent = 3;

  public static final int albumList = 4;

  public static final int apiDebugAgent = 5;

  /**
   * clickHandler and clickHandlers are two separate names with separate ids, 16 and 17, so a
   * reference to one never reaches the other.
   */
  public static final int author = 6;

  public static final int badge = 7;

  public static final int badgeGroup = 8;

  public static final int banner = 9;

  public static final int blacklist = 10;

  public static final int blogList = 11;

  public static final int buyClickedListener = 12;

  public static final int candidate = 13;

  public static final int cardContent = 14;

  public static final int checked = 15;

  public static final int clickHandler = 16;

  public static final int clickHandlers = 17;

  public static final int cnt = 18;

  public static final int collect_cnt = 19;

  public static final int comment = 20;

  public static final int commentText = 21;

  public static final int comment_cnt = 22;

  public static final int commodity = 23;

  public static final int commodityList = 24;

  public static final int commodityText = 25;

  public static final int content = 26;

  public static final int count = 27;

  public static final int coupon = 28;

  public static final int deal = 29;

  public static final int dealItem = 30;

  public static final int dealList = 31;

  public static final int dealMsg = 32;

  public static final int edit = 33;

  public static final int editChecked = 34;

  public static final int errorMsg = 35;

  public static final int feed = 36;

  public static final int fixedTop = 37;

  public static final int followButtonClickedListener = 38;

  public static final int followHandler = 39;

  public static final int followUserHandler = 40;

  public static final int forwardCnt = 41;

  public static final int forwardName = 42;

  public static final int forwardText = 43;

  public static final int fromAlbum = 44;

  public static final int group = 45;

  public static final int groupList = 46;

  public static final int groupTopic = 47;

  public static final int handler = 48;

  /**
   * tab_checked follows tab because a longer name that shares a prefix sorts after the shorter
   * one. Since ids follow list order without gaps, placing a new name between them under the same
   * pattern moves every later id up by one.
   */
  public static final int hasPassword = 49;

  public static final int hideFollowBtn = 50;

  public static final int hideForward = 51;

  public static final int hideImageBtn = 52;

  public static final int hint = 53;

  public static final int image = 54;

  public static final int imageFolder = 55;

  public static final int imageItem = 56;

  public static final int indexOfAlbum = 57;

  public static final int isAlbum = 58;

  public static final int isDeletedFeed = 59;

  public static final int isExpand = 60;

  public static final int isFatLuValid = 61;

  public static final int isForward = 62;

  public static final int isGoods = 63;

  public static final int isMultiMode = 64;

  public static final int isSelected = 65;

  public static final int isSending = 66;

  public static final int isShowUser = 67;

  public static final int isTopped = 68;

  public static final int itemClickHandler = 69;

  public static final int itemClickHandles = 70;

  public static final int joinMsg = 71;

  public static final int joinType = 72;

  public static final int label = 73;

  public static final int liked = 74;

  public static final int listContent = 75;

  public static final int loadingMsg = 76;

  public static final int metashow = 77;

  public static final int moreClickHandler = 78;

  public static final int moreText = 79;

  public static final int moreTextClickListener = 80;

  public static final int multiple = 81;

  public static final int name = 82;

  public static final int onClickListener = 83;

  public static final int onViewClickListener = 84;

  public static final int price = 85;

  public static final int quote = 86;

  public static final int selectedImageFolder = 87;

  public static final int seq = 88;

  public static final int shareable = 89;

  public static final int showComment = 90;

  public static final int showCommentExpendView = 91;

  public static final int showCommodityExpendView = 92;

  public static final int showDeleted = 93;

  public static final int showFeedInfoLazy = 94;

  public static final int showGroupInfo = 95;

  public static final int showMask = 96;

  public static final int showSetTopBtn = 97;

  public static final int showTag = 98;

  public static final int showTitle = 99;

  public static final int showZdmExpendView = 100;

  public static final int stamp = 101;

  public static final int tab = 102;

  public static final int tab_checked = 103;

  public static final int time = 104;

  public static final int title = 105;

  public static final int titleFocus = 106;

  public static final int titleText = 107;

  public static final int total = 108;

  public static final int totalCount = 109;

  public static final int type = 110;

  public static final int url = 111;

  public static final int user = 112;

  public static final int userId = 113;

  public static final int visibleUser = 114;

  /**
   * warning holds the last and highest id, 115, which gives 116 constants in all when _all is
   * counted. A new name sorting after it would take 116 under the same pattern.
   */
  public static final int warning = 115;
}
