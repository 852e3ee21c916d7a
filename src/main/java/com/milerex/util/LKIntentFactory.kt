package com.milerex.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.Toast
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.milerex.app.ui.badge.BadgeActivity
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.user.profile.feedlist.ProfileFeedListFragment
import com.milerex.app.ui.user.userlist.UserListConstract
import com.milerex.lib.base.LibApplication
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.Stamp
import com.milerex.model.User

object LKIntentFactory {

  @Deprecated("please use Uri.toIntent()")
  @JvmStatic
  fun genetatorLKIntent(uri: Uri): Intent {
    return uri.toIntent()
  }

  /**
   * Returns silently on a null or empty url. The refererId defaults to an empty string, which is
   * still put as an extra on the scheme branch.
   */
  fun startLkActivity(context: Context, url: String?, refererId: String = "") {
    if (url.isNullOrEmpty()) {
      return
    }
    // The "http" prefix also covers "https". Both open through startLkWebActivity, not as a renrirex
    // scheme URI.
    if (url.startsWith("http")) {
      startLkWebActivity(context, url)
    } else {
      val uri = Uri.parse(url)
      val intent = uri.toIntent()
      if (uri.getQueryParameter("refererId").isNullOrEmpty()) {
        intent.putExtra("refererId", refererId)
      }
      context.startActivity(intent)
    }
  }

  fun startAllGroupActivity(context: Context, refererId: String) {
    val uri = Uri.parse("renrirex://allgroup")
    val intent = genetatorLKIntent(uri)
    intent.putExtra("refererId", refererId)
    context.startActivity(intent)
  }

  fun startGroupActivity(context: Context, group: Group?, refererId: String) {
    if (group == null)
      return
    var intent: Intent
    if (group.type == Group.TYPE_TALK) {
      intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://grouptalk"))
    } else {
      intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://group"))
    }
    intent.putExtra("refererId", refererId)
    intent.putExtra("group", group)
    context.startActivity(intent)
  }

  @Deprecated("")
  fun startGroupActivity(context: Context, groupId: Int?) {
    val uri = Uri.parse("renrirex://group")
    val intent = genetatorLKIntent(uri)
    intent.putExtra("gid", groupId)
    context.startActivity(intent)
  }

  @JvmOverloads
  fun startUserInfoActivity(context: Context, user: User?, refererId: String = "") {
    val uri = Uri.parse("renrirex://userinfo")
    val intent = genetatorLKIntent(uri)
    // When user is null both the id and the user extras are null, but the activity is still
    // started.
    intent.putExtra("userID", user?.id)
    intent.putExtra("user", user)
    intent.putExtra("refererId", refererId)
    context.startActivity(intent)
  }

  /**
   * The type value is restricted by the UserListConstract.UserListType annotation. The userID
   * extra may be null.
   */
  fun startUserListActivity(context: Context, @UserListConstract.UserListType type: String, userID: Int?) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://userlist"))
    intent.putExtra("type", type)
    intent.putExtra("userID", userID)
    context.startActivity(intent)
  }

  @JvmStatic
  fun startBadgeActivity(context: Context, userId: Int) {
    BadgeActivity.start(context, userId)
  }

  @JvmStatic
  fun startRecommendUserListActivity(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://recommenduserlist")))
  }

  fun startUserGroupActivity(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://usergroup")))
  }

  /**
   * Uses the extra keys "user_id" and "list_type", unlike the "userID" key used by the other user
   * screens.
   */
  fun startProfileFeedListActivity(context: Context, userID: Int?, @ProfileFeedListFragment.FeedListType type: Int) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://profilefeedlist"))
    intent.putExtra("user_id", userID)
    intent.putExtra("list_type", type)
    context.startActivity(intent)
  }

  fun startMyGroupListActivity(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://grouplist")))
  }

  fun startGroupListActivity(context: Context, userID: Int) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://grouplist"))
    intent.putExtra("userID", userID)
    context.startActivity(intent)
  }

  /**
   * Passes the id as a URI query parameter rather than as an Intent extra.
   */
  fun startUserInfoActivity(context: Context, userId: Int) {
    val uri = Uri.parse("renrirex://userinfo?userID=$userId")
    context.startActivity(genetatorLKIntent(uri))
  }

  fun startLkWebActivity(context: Context, url: String?) {
    if (TextUtils.isEmpty(url)) {
      return
    }
    // appendQueryParameter encodes url, so its own "?" and "&" stay inside the single url
    // parameter. The hide=true parameter is added only on this path.
    val uri = Uri.parse("renrirex://web").buildUpon()
        .appendQueryParameter("url", url)
        .appendQueryParameter("hide", "true")
        .build()
    context.startActivity(uri.toIntent())
  }


  /**
   * Shows a short toast instead of opening a page when url is null or empty.
   */
  fun startWebActivity(context: Context, url: String?) {
    if (TextUtils.isEmpty(url)) {
      Toast.makeText(context, "链接不存在～", Toast.LENGTH_SHORT).show()
      return
    }
    // Uri.encode escapes url before it is concatenated, and no hide parameter is added.
    val uri = Uri.parse("renrirex://web?url=" + Uri.encode(url))
    context.startActivity(genetatorLKIntent(uri))
  }

  @Deprecated("这里应该用FeedUtil打开")
  fun startWebActivityByBCH5(context: Context, url: String) {
    if (TextUtils.isEmpty(url)) {
      Toast.makeText(context, "链接不存在~", Toast.LENGTH_SHORT).show()
      return
    }
    // Falls back to the in-app web page unless LKUtil.isTbUrl accepts the URL and the trade SDK
    // reports it is initialized. initState is null-checked before isInitialized is read.
    if (!LKUtil.isTbUrl(url) || AlibcTradeSDK.initState == null || !AlibcTradeSDK.initState.isInitialized) {
      startWebActivity(context, url)
      return
    }
    // The SDK path needs either the Taobao or the Tmall package installed. Otherwise the URL opens
    // in the in-app web page.
    if (LKUtil.isInstallApp("com.taobao.taobao") || LKUtil.isInstallApp("com.tmall.wireless")) {
      val config = LibApplication.instance().configService().config()
      // Also requires FeedUtil.isAliSuccess, a non-null config and its enableBCWebview flag. If
      // any of these fails, the in-app web page is used.
      if (FeedUtil.isAliSuccess && config != null && config.enableBCWebview) {
        if (!url.startsWith("https://m.tb.cn/h")) {
          val showParams = AlibcShowParams()
          // When both apps are installed, "taobao" is chosen over "tmall".
          showParams.clientType = if (LKUtil.isInstallApp("com.taobao.taobao")) "taobao" else "tmall"
          // Sends the user back into this app through the renrirex scheme after the trade page.
          showParams.backUrl = "renrirex://"
          val trackParams = HashMap<String, String>()
          // The Activity is taken from the context. Taoke params come from FeedUtil, and an empty
          // tracking map is passed.
          AlibcTrade.openByUrl(ActivityUtils.getActivityFromContext(context), "", url, null,
              WebViewClient(), WebChromeClient(), showParams, FeedUtil.getsTaokeParams(), trackParams, object : AlibcTradeCallback {
            override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
            }

            override fun onFailure(code: Int, msg: String) {
            }
          })
        } else {
          startWebActivity(context, url)
        }
      } else {
        startWebActivity(context, url)
      }
    } else {
      startWebActivity(context, url)
    }
  }

  /**
   * Forwards everything to FeedUtil.startActivityForFeed, including a null feed.
   */
  fun startFeedInfoActivity(context: Context, feed: Feed?, position: Int, referer: String) {
    FeedUtil.startActivityForFeed(context, feed, position, referer)
  }

  fun startStampActivity(context: Context, stamp: Stamp, refererId: String) {
    val uri = Uri.parse("renrirex://stamp")
    val intent = genetatorLKIntent(uri)
    // The stamp's id and name travel as the "sid" and "title" extras.
    intent.putExtra("sid", stamp.id)
    intent.putExtra("title", stamp.name)
    intent.putExtra("refererId", refererId)
    context.startActivity(intent)
  }
}
