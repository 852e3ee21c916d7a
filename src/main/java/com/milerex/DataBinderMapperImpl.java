package com.milerex;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each binding layout to a small private int key, one constant per layout. The keys are 1 to
 * 244, not Android resource ids, so they mean something only inside this class; being private
 * static final, nothing outside it can read them. Each value must stay unique: two layouts sharing
 * a number could not be told apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 3;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 30;

  /**
   * The "V" prefix sorts this before every "VIEW..." name. It therefore takes 225, between
   * USERLISTITEM at 224 and VIEWACCOUNTMANAGERITEM at 227.
   */
  private static final int LAYOUT_VDIALOGGROUP = 225;

  private static final int LAYOUT_ACTIVITYVERIFYACCOUNT = 45;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 141;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 144;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYNORMALSEARCH = 19;

  private static final int LAYOUT_ACTIVITYUNREGISTERAPPLY = 40;

  private static final int LAYOUT_ACTIVITYUNREGISTERACCOUNT = 39;

  private static final int LAYOUT_ACTIVITYRANKINFO = 27;

  private static final int LAYOUT_ACTIVITYTABLAYOUT = 37;

  private static final int LAYOUT_ACTIVITYSPUDETAIL = 36;

  private static final int LAYOUT_ACTIVITYSEARCHTOPICS = 33;

  private static final int LAYOUT_ACTIVITYRANKLIST = 28;

  private static final int LAYOUT_ITEMDEAL = 177;

  private static final int LAYOUT_ACTIVITYUSERGUIDE = 42;

  private static final int LAYOUT_ACTIVITYTRACK = 38;

  private static final int LAYOUT_ACTIVITYEMOJI = 11;

  private static final int LAYOUT_ACTIVITYZDM = 46;

  private static final int LAYOUT_ACTIVITYDRAFTLIST = 8;

  private static final int LAYOUT_ACTIVITYEDITALBUM = 9;

  private static final int LAYOUT_VIEWEDITBLOG = 236;

  private static final int LAYOUT_VIEWEDITWITHDELETE = 238;

  private static final int LAYOUT_RECYCLERLAYOUTWITHTOOLBAR = 203;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 6;

  private static final int LAYOUT_SWIPEREFRESHRECYCLERLAYOUTWITHTOOLBAR = 217;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  /**
   * Sorted by name, DIALOGFULLSCREENTEXT (86) comes before DIALOGGROUP (87), which comes before
   * DIALOGHOMEAD (88). A new name that sorts between two adjacent numbers has no free value.
   * Keeping the order would mean moving the later constants.
   */
  private static final int LAYOUT_DIALOGGROUP = 87;

  private static final int LAYOUT_FEEDMOMENTITEM = 115;

  private static final int LAYOUT_ADAPTERIMAGELISTITEM = 52;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 17;

  private static final int LAYOUT_ACTIVITYPHOTOVIEWPAGER = 20;

  private static final int LAYOUT_STAMPLISTITEM = 215;

  private static final int LAYOUT_BADGELISTITEM = 58;

  private static final int LAYOUT_LAYOUTGROUPHEADVIEWHOLDER = 179;

  private static final int LAYOUT_ACTIVITYPRIVATE = 21;

  private static final int LAYOUT_DIALOGPUBLISH = 96;

  private static final int LAYOUT_FRAGMENTSPLASHADLAYOUT = 145;

  private static final int LAYOUT_DIALOGDEFAULTNOTITLE = 83;

  private static final int LAYOUT_DIALOGLKNORMAL = 89;

  private static final int LAYOUT_FEEDITEMGROUPBLOG = 109;

  private static final int LAYOUT_VIEWDEALBANNER = 233;

  private static final int LAYOUT_EMPTYITEM = 102;

  private static final int LAYOUT_VIEWEXPOSEDTAGTEXT = 241;

  private static final int LAYOUT_COLLECTALBUMITEM = 62;

  private static final int LAYOUT_FRAGMENTALBUM = 117;

  private static final int LAYOUT_USERLISTITEM = 224;

  private static final int LAYOUT_CHATITEMVIEW = 61;

  private static final int LAYOUT_ALBUMTITLEHEADERLAYOUT = 56;

  private static final int LAYOUT_DIALOGLOGINOUT = 91;

  private static final int LAYOUT_SEARCHBLOGLAYOUT = 206;

  private static final int LAYOUT_MYACCOUNT = 186;

  private static final int LAYOUT_DIALOGBLACKLISTDIALOG = 77;

  private static final int LAYOUT_ACTIVITYEDITBLOG = 10;

  private static final int LAYOUT_TOOLBAR = 223;

  private static final int LAYOUT_FRAGMENTSPU = 146;

  private static final int LAYOUT_COMMODITYDISCOVERYCATEGORYITEM = 65;

  private static final int LAYOUT_DIALOGFEEDMORE = 85;

  private static final int LAYOUT_PROFILEMAINBLOGITEMVIEW = 192;

  private static final int LAYOUT_SORTBARLAYOUT = 213;

  private static final int LAYOUT_SPLASHADLAYOUT = 214;

  private static final int LAYOUT_FRAGMENTDEALTAB = 126;

  private static final int LAYOUT_PROFILEHEADERVIEW = 189;

  private static final int LAYOUT_VIEWEDITWITHSINGLEDELETE = 239;

  private static final int LAYOUT_ACTIVITYPROMOTIONINFO = 23;

  private static final int LAYOUT_VIEWFEEDCARDFOOTER = 243;

  private static final int LAYOUT_MYNOTIFICATIONLAY = 187;

  private static final int LAYOUT_GROUPLISTITEM = 155;

  private static final int LAYOUT_PROFILEMAINGROUPVIEWHOLDER = 199;

  private static final int LAYOUT_ACTIVITYHOMEGROUP = 15;

  private static final int LAYOUT_GALLERYPICKLAYOUT = 151;

  private static final int LAYOUT_VIEWCHOOSETOPIC = 229;

  private static final int LAYOUT_ALBUMBIGBANGLAYOUT = 53;

  private static final int LAYOUT_ACTIVITYPUBLISHALBUM = 24;

  private static final int LAYOUT_THIRDSHARELAYOUT = 221;

  private static final int LAYOUT_SEARCHCOMMODITYLAYOUT = 207;

  private static final int LAYOUT_DEALBUYBAR = 71;

  private static final int LAYOUT_MOMENTLAYOUT = 184;

  private static final int LAYOUT_RECOMMENDUSERLISTVIEWHOLDER = 202;

  private static final int LAYOUT_FEEDINFOFOOTERLAYOUT = 108;

  private static final int LAYOUT_PROFILEMAINALBUMVIEWHOLDER = 191;

  private static final int LAYOUT_DRAWEEVIEWCHECKITEM = 101;

  private static final int LAYOUT_BADGECOLLECTITEM = 57;

  private static final int LAYOUT_TABVIEWWITHLOGO = 218;

  private static final int LAYOUT_DIALOGREPLACEFEEDTOP = 98;

  private static final int LAYOUT_ACTIVITYPUBLISHCOMMODITYURL = 26;

  private static final int LAYOUT_SELECTEDFEEDVIEW = 210;

  private static final int LAYOUT_ALBUMCOMMODITYVIEW = 55;

  private static final int LAYOUT_LISTLAYOUT = 181;

  private static final int LAYOUT_SELECTEDFEEDVIEWHOLDER = 211;

  private static final int LAYOUT_TALKLAYOUT = 220;

  private static final int LAYOUT_HOTBANNERIMAGEVIEW = 174;

  private static final int LAYOUT_FEEDITEMGROUPCOMMODITY = 110;

  private static final int LAYOUT_GROUPLAYOUT = 154;

  private static final int LAYOUT_NOTICELISTITEM = 188;

  private static final int LAYOUT_DIALOGCLOSEMOMENTAD = 79;

  private static final int LAYOUT_CATEGORYVIEWHOLDER = 60;

  private static final int LAYOUT_LOADINGITEM = 182;

  private static final int LAYOUT_VIEWBADGE = 228;

  private static final int LAYOUT_ADAPTERCAMERAITEM = 51;

  private static final int LAYOUT_ACTIVITYUNREGISTERSUCC = 41;

  private static final int LAYOUT_DIALOGNICKNAME = 92;

  private static final int LAYOUT_ACTIVITYCROPLAYOUT = 7;

  private static final int LAYOUT_COUPONINFOLAYOUT = 69;

  private static final int LAYOUT_HOLDERBADGELAYOUT = 159;

  /**
   * This is the smallest key. No constant in the table is 0, so 0 never stands for a layout here.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  private static final int LAYOUT_COMMODITYRECOMMENDLAYOUT = 67;

  private static final int LAYOUT_DEBUGLAYOUT = 75;

  private static final int LAYOUT_DIALOGFULLSCREENTEXT = 86;

  private static final int LAYOUT_FRAGMENTOLDPHONE = 135;

  private static final int LAYOUT_HOLDERFORWARDNULL = 169;

  private static final int LAYOUT_HOLDERDEALFORWARD = 167;

  private static final int LAYOUT_FEEDUSERLAY = 116;

  private static final int LAYOUT_DIALOGCOLLECTPRAISE = 80;

  private static final int LAYOUT_SESSIONLISTITEM = 212;

  private static final int LAYOUT_COMMODITYSTATUSLAYOUT = 68;

  private static final int LAYOUT_ACTIVITYZDMSEARCHRESULT = 50;

  private static final int LAYOUT_FRAGMENTLOADINGLAYOUT = 133;

  private static final int LAYOUT_SEARCHFEEDINUSERLAYOUT = 208;

  private static final int LAYOUT_LAYOUTPROFILEHEADER = 180;

  private static final int LAYOUT_FRAGMENTZDM = 148;

  private static final int LAYOUT_VIEWCOMMODITYCARD = 231;

  private static final int LAYOUT_VIEWCOMMENTLISTHEADER = 230;

  /**
   * This is the largest key, 244. A layout whose name sorts after all the others would take the
   * next number above it.
   */
  private static final int LAYOUT_VIEWFEEDCOMMENT = 244;

  private static final int LAYOUT_DIALOGNORMALLIST = 93;

  private static final int LAYOUT_ACTIVITYSEARCHEXPOSEDRESULT = 31;

  private static final int LAYOUT_FRAGMENTEDITBLOGWITHHEADER = 128;

  private static final int LAYOUT_SEARCHLAYOUT = 209;

  private static final int LAYOUT_TOASTCENTER = 222;

  private static final int LAYOUT_TAGVIEW = 219;

  private static final int LAYOUT_DIALOGPROFILEMOREACTION = 95;

  private static final int LAYOUT_MOMENTRECUSERITEM = 185;

  private static final int LAYOUT_FEEDDEALINFOMSGLAYOUT = 106;

  private static final int LAYOUT_DIALOGCREATEUSERGROUP = 81;

  private static final int LAYOUT_FEEDDEALAUTHORITEMVIEW = 104;

  private static final int LAYOUT_PUSHSETTING = 201;

  private static final int LAYOUT_MESSAGELAYOUT = 183;

  private static final int LAYOUT_DIALOGDEALNOTICE = 82;

  private static final int LAYOUT_DIALOGREMOVEBLACKLISTDIALOG = 97;

  private static final int LAYOUT_HOMEGROUPLAYOUT = 173;

  private static final int LAYOUT_HOLDERDEAL = 166;

  private static final int LAYOUT_DIALOGCANCELFEEDTOP = 78;

  private static final int LAYOUT_FRAGMENTDEAL = 124;

  private static final int LAYOUT_ALBUMBLOGVIEW = 54;

  private static final int LAYOUT_ACTIVITYCOLLECTSEARCH = 5;

  private static final int LAYOUT_FRAGMENTALBUMTOPLIST = 119;

  private static final int LAYOUT_FRAGMENTHOMEPROFILE = 132;

  private static final int LAYOUT_HOLDERCOMMENTTITLE = 164;

  private static final int LAYOUT_BLOGRECYCLERLAYOUTWITHTOOLBAR = 59;

  private static final int LAYOUT_HOTBANNERLAYOUT = 175;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 122;

  private static final int LAYOUT_FEEDINFOERRORLAYOUT = 107;

  private static final int LAYOUT_REGISTERINFOLAYOUT = 204;

  private static final int LAYOUT_VIEWCOMMODITYFORWARD = 232;

  private static final int LAYOUT_FRAGMENTPROMOTION = 138;

  private static final int LAYOUT_FRAGMENTRANKLIST = 140;

  private static final int LAYOUT_VIEWEDITBLOGLIST = 237;

  private static final int LAYOUT_LAYOUTEMOTION = 178;

  private static final int LAYOUT_COUPONITEMLAYOUT = 70;

  private static final int LAYOUT_DIALOGHOMEAD = 88;

  private static final int LAYOUT_HOLDEREDITBLOGCONTENT = 168;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_GROUPHEADER = 153;

  private static final int LAYOUT_ACTIVITYUSERGROUP = 43;

  private static final int LAYOUT_HOLDERPROMOTION = 171;

  private static final int LAYOUT_DIALOGDELETEUSERGROUP = 84;

  private static final int LAYOUT_FRAGMENTPHOTOSLIDE = 136;

  private static final int LAYOUT_HOMEGROUPHEADERGROUPITEM = 172;

  private static final int LAYOUT_DEALHISTORYITEM = 74;

  private static final int LAYOUT_DIALOGBADGELAYOUT = 76;

  private static final int LAYOUT_DEALDIALOGHEADERLAYOUT = 72;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTGROUP = 142;

  private static final int LAYOUT_ACTIVITYFEEDTABLIST = 13;

  private static final int LAYOUT_DISCOUNTCOMMODITYVIEWHOLDER = 100;

  private static final int LAYOUT_FEEDITEMHOMEGROUPBLOG = 112;

  private static final int LAYOUT_HOLDERGROUPHEADER = 170;

  private static final int LAYOUT_FRAGMENTPOSTTEXTDIALOG = 137;

  private static final int LAYOUT_DIALOGPRIVACY = 94;

  private static final int LAYOUT_HOLDERCOMMENT = 162;

  private static final int LAYOUT_FRAGMENTCHECKOLDPHONE = 121;

  private static final int LAYOUT_HOLDERBLOGTITLE = 161;

  private static final int LAYOUT_VIEWDIALOGNORMALLISTITEM = 235;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  private static final int LAYOUT_FRAGMENTNEWPHONE = 134;

  private static final int LAYOUT_ACTIVITYIMAGEGRID = 16;

  private static final int LAYOUT_FRAGMENTDEALLIST = 125;

  private static final int LAYOUT_FEEDDEALHEADERCOMMODITY = 105;

  private static final int LAYOUT_FRAGMENTEXPOSEDCOMMODITYDETAIL = 129;

  private static final int LAYOUT_SWIPEREFRESHRECYCLERLAYOUT = 216;

  private static final int LAYOUT_VIEWACCOUNTMANAGERITEM = 227;

  private static final int LAYOUT_IMAGEFOLDERLISTITEM = 176;

  private static final int LAYOUT_COMMODITYLAYOUT = 66;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 32;

  private static final int LAYOUT_VIEWDEALNOTICE = 234;

  private static final int LAYOUT_HOLDERALBUMVIEW = 158;

  private static final int LAYOUT_HOLDERCOMMENTFOOTER = 163;

  private static final int LAYOUT_DISCOUNTBANNERVIEW = 99;

  private static final int LAYOUT_FRAGMENTPROMOTIONBLOGDETAIL = 139;

  private static final int LAYOUT_VIEWEMOTIONPANEL = 240;

  private static final int LAYOUT_ACTIVITYCHATLIST = 4;

  private static final int LAYOUT_ACTIVITYPUBLISHCOMMODITY = 25;

  private static final int LAYOUT_FRAGMENTHOME = 130;

  private static final int LAYOUT_FRAGMENTSEARCHTOPIC = 143;

  private static final int LAYOUT_ACTIVITYZDMSEARCH = 49;

  private static final int LAYOUT_FRAGMENTCOMMENTMAIN = 123;

  private static final int LAYOUT_HOLDERBLOGCONTENT = 160;

  private static final int LAYOUT_ACTIVITYUSERLIST = 44;

  private static final int LAYOUT_FEEDAUTHORDEALVIEW = 103;

  private static final int LAYOUT_FRAGMENTTHIRDUSER = 147;

  private static final int LAYOUT_FEEDITEMMOMENTHEAD = 113;

  private static final int LAYOUT_GROUPTALKHEADERVIEW = 156;

  private static final int LAYOUT_DIALOGLKSCHEME = 90;

  private static final int LAYOUT_ACTIVITYZDMCOMMODITY = 48;

  private static final int LAYOUT_FRAGMENTZDMCOMMENTLIST = 149;

  private static final int LAYOUT_FEEDITEMSELECT = 114;

  private static final int LAYOUT_PROFILEMAINCOMMODITYVIEWHOLDER = 195;

  private static final int LAYOUT_ACTIVITYGROUPSEARCHRESULT = 14;

  private static final int LAYOUT_COLLECTDEALITEM = 64;

  private static final int LAYOUT_VIEWFEEDBLOG = 242;

  private static final int LAYOUT_PROFILEMAINALBUMITEMVIEW = 190;

  private static final int LAYOUT_PROFILEMAINGROUPITEMVIEW = 198;

  private static final int LAYOUT_PROFILEMAINITEMHEADERVIEW = 200;

  private static final int LAYOUT_ACTIVITYREGISTER = 29;

  private static final int LAYOUT_ACTIVITYZDMCOMMENTLIST = 47;

  private static final int LAYOUT_COLLECTBLOGITEM = 63;

  private static final int LAYOUT_DEALDIALOGITEMLAYOUT = 73;

  private static final int LAYOUT_FEEDITEMGROUPFOOT = 111;

  private static final int LAYOUT_FRAGMENTALBUMFEEDINFO = 118;

  private static final int LAYOUT_FRAGMENTCHANGEPHONERESULT = 120;

  private static final int LAYOUT_FRAGMENTEDITBLOG = 127;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 131;

  private static final int LAYOUT_FRAGMENTZDMSEARCHRESULT = 150;

  private static final int LAYOUT_GROUPADMINITEM = 152;

  private static final int LAYOUT_GROUPTOPICITEMVIEW = 157;

  private static final int LAYOUT_HOLDERCOMMODITY = 165;

  private static final int LAYOUT_PROFILEMAINBLOGVIEWHOLDER = 193;

  private static final int LAYOUT_PROFILEMAINCOMMODITYITEMVIEW = 194;

  private static final int LAYOUT_PROFILEMAINDEALITEMVIEW = 196;

  private static final int LAYOUT_PROFILEMAINDEALVIEWHOLDER = 197;

  private static final int LAYOUT_SEARCHBAR = 205;
}
