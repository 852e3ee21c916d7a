package com.milerex;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Extends the Data Binding library's DataBinderMapper. Each LAYOUT_ constant is a plain int key,
 * and no two of them may share a value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * From here each constant is one more than the one before it: VIEWFEEDIMGLIST is 245 and
   * VIEWHOLDERZDMITEM reaches 336. Adding a name in the middle means either taking an unused
   * number or moving every later value up by one.
   */
  private static final int LAYOUT_VIEWFEEDIMGLIST = 245;

  private static final int LAYOUT_VIEWFEEDITEMFOOT = 246;

  private static final int LAYOUT_VIEWFORWARDBTN = 247;

  private static final int LAYOUT_VIEWFORWARDDEAL = 248;

  private static final int LAYOUT_VIEWGROUPFEEDBOTTOMBAR = 249;

  private static final int LAYOUT_VIEWGROUPFEEDITEMFOOT = 250;

  private static final int LAYOUT_VIEWHOMERANK = 251;

  private static final int LAYOUT_VIEWHOMETOPLISTCARD = 252;

  private static final int LAYOUT_VIEWHOMETOPLISTCOMMODITY = 253;

  private static final int LAYOUT_VIEWHOMETOPLISTMORE = 254;

  private static final int LAYOUT_VIEWHOTWORDITEM = 255;

  private static final int LAYOUT_VIEWLKCHECKBOX = 256;

  private static final int LAYOUT_VIEWLKSCROLLABLECHECKBOX = 257;

  private static final int LAYOUT_VIEWNETWORKIMAGE = 258;

  private static final int LAYOUT_VIEWPHONEVERIFICATION = 259;

  private static final int LAYOUT_VIEWPOSTTEXTCOMMODITY = 260;

  private static final int LAYOUT_VIEWRANKBAR = 261;

  private static final int LAYOUT_VIEWRANKINFOCOMMENT = 262;

  private static final int LAYOUT_VIEWRICHTEXT = 263;

  private static final int LAYOUT_VIEWSCROLLINGTAB = 264;

  private static final int LAYOUT_VIEWSCROLLINGTAG = 265;

  private static final int LAYOUT_VIEWSEARCHRESULTCOMMODITY = 266;

  private static final int LAYOUT_VIEWSEARCHRESULTGROUP = 267;

  private static final int LAYOUT_VIEWSEQSHOP = 268;

  private static final int LAYOUT_VIEWSORTVIEW = 269;

  private static final int LAYOUT_VIEWTABLAYOUT = 270;

  private static final int LAYOUT_VIEWTAG = 271;

  private static final int LAYOUT_VIEWTAGTEXT = 272;

  private static final int LAYOUT_VIEWTOPLISTALBUMHEADERBANNER = 273;

  private static final int LAYOUT_VIEWTOPLISTALBUMHEADERGROUPCARD = 274;

  private static final int LAYOUT_VIEWTOPLISTCOMMODITY = 275;

  private static final int LAYOUT_VIEWTRACKBLOGCARD = 276;

  private static final int LAYOUT_VIEWTRACKCOMMODITYCARDVIEW = 277;

  private static final int LAYOUT_VIEWTRACKDEALCARD = 278;

  private static final int LAYOUT_VIEWTRACKGROUPCARD = 279;

  private static final int LAYOUT_VIEWTRACKTALKGROUPCARD = 280;

  private static final int LAYOUT_VIEWTRACKUSERCARD = 281;

  private static final int LAYOUT_VIEWZDMCOMMENTHEADER = 282;

  private static final int LAYOUT_VIEWZDMCOMMODITYRECOMMEND = 283;

  private static final int LAYOUT_VIEWZDMSHOP = 284;

  private static final int LAYOUT_VIEWZDMTAG = 285;

  private static final int LAYOUT_VIEWZDMTAGLIST = 286;

  private static final int LAYOUT_VIEWHOLDERALBUM = 287;

  private static final int LAYOUT_VIEWHOLDERALBUMITEMFOOTER = 288;

  private static final int LAYOUT_VIEWHOLDERBLACKLISTHEADER = 289;

  private static final int LAYOUT_VIEWHOLDERCACHEPOSITION = 290;

  private static final int LAYOUT_VIEWHOLDERDEALFOOTER = 291;

  private static final int LAYOUT_VIEWHOLDERDISCOUNTBANNER = 292;

  private static final int LAYOUT_VIEWHOLDEREMPTYFOOTER = 293;

  private static final int LAYOUT_VIEWHOLDEREMPTYUSERGROUP = 294;

  private static final int LAYOUT_VIEWHOLDEREND = 295;

  private static final int LAYOUT_VIEWHOLDERFEEDADCLOSING = 296;

  private static final int LAYOUT_VIEWHOLDERFEEDCOMMENTHEADER = 297;

  private static final int LAYOUT_VIEWHOLDERFEEDDRAFT = 298;

  private static final int LAYOUT_VIEWHOLDERFEEDHEADER = 299;

  private static final int LAYOUT_VIEWHOLDERGROUP = 300;

  private static final int LAYOUT_VIEWHOLDERHOMEBANNER = 301;

  private static final int LAYOUT_VIEWHOLDERHOMEFEEDHEADEAD = 302;

  private static final int LAYOUT_VIEWHOLDERHOMEFEEDHEADER = 303;

  private static final int LAYOUT_VIEWHOLDERHOMEGROUPSORTHEADER = 304;

  private static final int LAYOUT_VIEWHOLDERHOMETOPLIST = 305;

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

  private static final int LAYOUT_VIEWHOLDERZDMITEM = 336;

  /**
   * At 226 this value breaks the run around it, whose neighbours are 336 and 337. The constants
   * are declared in name order, not number order, so a clash cannot be spotted from position.
   * Check the whole class before reusing or changing a number.
   */
  private static final int LAYOUT_VMOMENTUSERGROUP = 226;

  /**
   * Counting resumes at 337 here and ends at 346 with ZDMDISCOVERYCATEGORYITEM, the largest value
   * in the class.
   */
  private static final int LAYOUT_VOTECANDIDATEITEMVIEW = 337;

  private static final int LAYOUT_VOTECANDIDATETHUMBNAILITEMVIEW = 338;

  private static final int LAYOUT_WINDOWCOLLECTACTIVITY = 339;

  private static final int LAYOUT_WINDOWCOLLECTSETTAG = 340;

  private static final int LAYOUT_WINDOWCOLLECTTIP = 341;

  private static final int LAYOUT_WINDOWCOMMENTSORT = 342;

  private static final int LAYOUT_WINDOWGROUPLISTITEM = 343;

  private static final int LAYOUT_WINDOWMOMENTUSERGROUP = 344;

  private static final int LAYOUT_WINDOWPROFILEACTIVITY = 345;

  private static final int LAYOUT_ZDMDISCOVERYCATEGORYITEM = 346;

  /**
   * The 346 is only the initial capacity of the SparseIntArray and equals the largest LAYOUT_
   * value, ZDMDISCOVERYCATEGORYITEM. SparseIntArray grows by itself when more entries are put, so
   * a new constant above 346 still works, but raising this number with it avoids a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(346);

}
